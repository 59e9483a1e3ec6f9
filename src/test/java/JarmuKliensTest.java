/*
 * Starts JarmuSzerver on a background thread once before all tests and waits for its IOR file. The
 * tests then run JarmuKliens against that server, checking the printed vehicle data, the updated
 * values, and that a swapped pair of IOR files raises CORBA BAD_PARAM. After all tests the
 * server's ORB is destroyed, the thread is joined, and both IOR files are removed.
 */
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import weltavio.JarmuKliens;
import weltavio.JarmuSzerver;

class JarmuKliensTest {
   static Thread szerver;

   @BeforeAll
   static void szerverIndul() throws Exception {
      // A stale file is deleted first, so the wait below only sees the file this server writes. A
      // missing file has length 0.
      new File("teherauto.ior").delete();
      // The property is set before the server starts, so the server host is pinned to loopback.
      System.setProperty("com.sun.corba.ee.ORBServerHost", "127.0.0.1");
      szerver = new Thread(() -> {
         try {
            JarmuSzerver.main(new String[0]);
         } catch (Exception e) {
            e.printStackTrace();
         }
      });
      szerver.start();
      // Polls up to 300 × 100 ms, about 30 s. Setup continues even if the file never appears.
      for (int i = 0; i < 300 && new File("teherauto.ior").length() == 0; i++)
         Thread.sleep(100);
   }

   @AfterAll
   static void szerverLeall() throws Exception {
      // Destroying the ORB lets the server's main return. The join waits at most 10 s.
      JarmuSzerver.orb.destroy();
      szerver.join(10000);
      System.clearProperty("com.sun.corba.ee.ORBServerHost");
      new File("autobusz.ior").delete();
      new File("teherauto.ior").delete();
   }

   @Test
   void aKliensKiirjaAJarmuveketEsAzAtallitottErtekeket() throws Exception {
      String ki = Kimenet.of(() -> JarmuKliens.main(new String[0]));
      assertTrue(ki.contains("autobusz BKV-101, Volan, 45 ferohely"), ki);
      assertTrue(ki.contains("Rendszam: BKV-101\nTulajdonos: Volan\n"), ki);
      assertTrue(ki.contains("Uj ferohely: 50"), ki);
      assertTrue(ki.contains("Rendszam: TIR-202\nTulajdonos: Fuvarozo Kft.\n"), ki);
      assertTrue(ki.contains("Uj max. terheles: 40"), ki);
   }

   @Test
   void teherautoAutobuszkentBadParam() {
      // The IOR files are passed in swapped positions.
      assertThrows(org.omg.CORBA.BAD_PARAM.class,
            () -> JarmuKliens.main(new String[] {"teherauto.ior", "autobusz.ior"}));
   }
}
