/*
 * Runs Toldalek.main with System.err redirected to a buffer and passes only if nothing was written
 * there. The finally block restores stderr even if main throws.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

class ToldalekTest {
   @Test
   void megnyitjaADemoTxtt() {
      PrintStream régi = System.err;
      ByteArrayOutputStream hiba = new ByteArrayOutputStream();
      System.setErr(new PrintStream(hiba));
      try {
         Toldalek.main(new String[0]);
      } finally {
         System.setErr(régi);
      }
      assertEquals("", hiba.toString());
   }
}
