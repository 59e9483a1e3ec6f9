/*
 * Starts the receiving and the sending program as two separate JVM processes on a port that was
 * free a moment earlier, with the sender given the system property feledekenyseg set to 0.5. The
 * test then checks that the receiver prints all five words, in order, and that the sender ends by
 * itself. indít builds each java command line from the running JVM's own java.home and class path,
 * so both child processes load the same classes as the test.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.DatagramSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class SorozatfogadTest {
   private static Process indít(String... args) throws Exception {
      // Four fixed slots come before the caller's arguments: the java executable, the UTF-8 flag,
      // -cp and the class path. For the three receiver arguments the array therefore has 7
      // entries.
      String[] parancs = new String[args.length + 4];
      parancs[0] = System.getProperty("java.home") + "/bin/java";
      parancs[1] = "-Dfile.encoding=UTF-8";
      parancs[2] = "-cp";
      parancs[3] = System.getProperty("java.class.path");
      System.arraycopy(args, 0, parancs, 4, args.length);
      // Merging stderr into stdout lets a single readAllBytes call collect everything the child
      // prints, so any error output would also show up in the compared text.
      return new ProcessBuilder(parancs).redirectErrorStream(true).start();
   }

   @Test
   void mindenSzoMegerkezikVesztesegesKuldoEseten() throws Exception {
      int port;
      // Port 0 lets the operating system pick a free port. The socket is closed before the
      // receiver binds, so the port is only likely, not certain, to still be free.
      try (DatagramSocket s = new DatagramSocket(0)) {
         port = s.getLocalPort();
      }
      // mindkét program külön JVM-ben fut, csak a küldõ csomagjai vesznek el
      Process vevõ = indít("Sorozatfogad", "" + port, "5");
      Process küldõ = indít("-Dfeledekenyseg=0.5", "Sorozatkuld", "localhost", "" + port,
            "alma", "barack", "szilva", "meggy", "eper");
      try {
         // The receiver must exit on its own within 30 seconds. Its output is read only after
         // that, so readAllBytes returns rather than waiting on a live process.
         assertTrue(vevõ.waitFor(30, TimeUnit.SECONDS));
         assertEquals(String.join("\n",
               "*Fogadtam egy csomagot a localhost számítógéptõl.  A tartalma: alma",
               "*Fogadtam egy csomagot a localhost számítógéptõl.  A tartalma: barack",
               "*Fogadtam egy csomagot a localhost számítógéptõl.  A tartalma: szilva",
               "*Fogadtam egy csomagot a localhost számítógéptõl.  A tartalma: meggy",
               "*Fogadtam egy csomagot a localhost számítógéptõl.  A tartalma: eper"),
               new String(vevõ.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim());
         // minden nyugta megérkezett: a küldõ magától befejezi
         assertTrue(küldõ.waitFor(10, TimeUnit.SECONDS));
      } finally {
         // Both children are killed in finally, so a failed assertion or an expired wait leaves no
         // process running.
         vevõ.destroyForcibly();
         küldõ.destroyForcibly();
      }
   }
}
