/*
 * Runs Mikrobusz with its output captured and checks the first two lines: the minibus, then a bus
 * with the same plate and owner and one place fewer, 7 instead of 8.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class MikrobuszTest {
   @Test
   void helyetteAutobuszJonVisszaEggyelKevesebbHellyel() throws Exception {
      String[] sorok = Kimenet.of(() -> Mikrobusz.main(new String[0])).split("\\R");
      assertEquals("Mikrobusz, rendszam=ABC-123 tulajdonos=Kiss Janos ulesek szama=8", sorok[0]);
      assertEquals("Autobusz, rendszam=ABC-123 tulajdonos=Kiss Janos ferohely=7", sorok[1]);
   }
}
