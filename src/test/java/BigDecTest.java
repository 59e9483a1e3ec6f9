/*
 * Runs BigDec.main and checks its output, split on line breaks, against six expected values in
 * order.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import org.junit.jupiter.api.Test;

class BigDecTest {
   @Test
   void aKonstrukciokErtekei() throws Exception {
      String ki = Kimenet.of(() -> BigDec.main(new String[0]));
      assertArrayEquals(new String[] {"1.229999999999999982236431605997495353221893310546875",
            "123", "0.123", "0.0", "0", "1.23"}, ki.split("\\R"));
   }
}
