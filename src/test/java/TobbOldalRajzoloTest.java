/*
 * Prints the book's pages through TobbOldalRajzolo and counts the page objects in the PDF that
 * appears in ~/PDF. Files present before the run are ignored. Each new, complete file is scanned
 * and then deleted. Polling stops after six pages or 300 rounds.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/** A könyv 6 oldala a CUPS PDF-nyomtatójára (README, Install): egy új PDF a ~/PDF mappában. */
class TobbOldalRajzoloTest {
   @Test
   void TobbOldalRajzolo() throws Exception {
      File mappa = new File(System.getProperty("user.home"), "PDF");
      List<File> régiek = Arrays.asList(mappa.exists() ? mappa.listFiles() : new File[0]);
      assertEquals("", Kimenet.of(() -> TobbOldalRajzolo.main(new String[0])));
      int oldalak = -1;
      // 300 rounds with a 100 ms sleep bound the wait to about 30 seconds. oldalak stays -1 if no
      // finished PDF appears.
      for (int i = 0; i < 300 && oldalak != 6; i++, Thread.sleep(100)) {
         File[] most = mappa.listFiles();
         for (File f : most == null ? new File[0] : most)
            if (!régiek.contains(f)) {
               String pdf = new String(Files.readAllBytes(f.toPath()), StandardCharsets.ISO_8859_1);
               // A file without the closing %%EOF may still be written, so it is retried in a
               // later round.
               if (!pdf.trim().endsWith("%%EOF")) continue;
               // The lookahead skips /Type /Pages tree nodes, so only single page objects are
               // counted.
               Matcher m = Pattern.compile("/Type\\s*/Page(?!s)").matcher(pdf);
               for (oldalak = 0; m.find(); oldalak++);
               f.delete();
            }
      }
      assertEquals(6, oldalak);
   }
}
