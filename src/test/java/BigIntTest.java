/*
 * Runs BigInt.main and expects exactly twelve output lines, but only the first seven are compared
 * with fixed values.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import org.junit.jupiter.api.Test;

class BigIntTest {
   @Test
   void aKonstrukciokErtekei() throws Exception {
      String[] sorok = Kimenet.of(() -> BigInt.main(new String[0])).split("\\R");
      assertEquals(12, sorok.length);
      assertArrayEquals(new String[] {"256", "-128", "128", "0", "0", "-128", "0"},
            Arrays.copyOf(sorok, 7));
   }
}
