/*
 * Runs SzemesHajasok.main with no arguments and expects the returned text to hold the intersection
 * line {3, 4}.
 */
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SzemesHajasokTest {
   @Test
   void aKetHalmazMetszete() throws Exception {
      String ki = Kimenet.of(() -> SzemesHajasok.main(new String[0]));
      assertTrue(ki.contains("Barnahajúak és kék a szemük:{3, 4}"), ki);
   }
}
