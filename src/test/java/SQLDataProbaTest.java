/*
 * Runs SQLDataProba and checks its three output lines: the two records read through the type map,
 * and the full-name value written back split into its two parts.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class SQLDataProbaTest {
   @Test
   void aTipusterkepenAtOlvasEsIr() throws Exception {
      String[] sorok = Kimenet.of(() -> SQLDataProba.main(new String[0])).split("\\R");
      assertEquals("Beolvasva: SZEMELY TELJESNEV Kovács Anna, telefon: 06-1-234-5678, fotó: 3 bájt", sorok[0]);
      assertEquals("Beolvasva: LAKHELY ajtó: 3, házszám: 12, utca: Fő utca, város: Budapest, tulajdonos: null", sorok[1]);
      assertEquals("Kiírva: TELJESNEV [Kovács, Anna]", sorok[2]);
   }
}
