/*
 * Runs Movepoint and SetScaled with their output captured and compares each with a fixed sequence
 * of scales and values.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** A BigDecimal tizedesvessző-mozgatása és kerekítései. */
class SkalazasTest {
   @Test
   void Movepoint() throws Exception {
      String ki = Kimenet.of(() -> Movepoint.main(new String[0]));
      // Collapsing all whitespace to single spaces makes the comparison independent of line
      // breaks.
      assertEquals("2 0.100 3 10.0 1 1 100 0 0.100 3", ki.trim().replaceAll("\\s+", " "));
   }

   @Test
   void SetScaled() throws Exception {
      String ki = Kimenet.of(() -> SetScaled.main(new String[0]));
      assertEquals("1.230 1 0 0 0 0 1 0 1 1 0 0 -1 0 0 -1 0 -1 -1", ki.trim().replaceAll("\\s+", " "));
   }
}
