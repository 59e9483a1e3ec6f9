/*
 * Exercises two-phase booking across named calendars. The first two tests bind Naptar instances by
 * name in an RMI registry on port 1099 and run TranzakcioManager against those names. The printed
 * lines then show which transactions committed or were rolled back. Names are unbound in finally
 * so a later test can bind them again. The third test builds the objects directly, checks the
 * calendars' elfoglaltsag maps, and unexports the objects at the end.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.rmi.Naming;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.UnicastRemoteObject;

import org.junit.jupiter.api.Test;

class TranzakcioManagerTest {
   @Test
   void ketNaptarbaFoglalEgyszer() throws Exception {
      // createRegistry throws ExportException when port 1099 is already exported, for example by
      // the other test in this JVM. Ignoring it lets either test run first.
      try { LocateRegistry.createRegistry(1099); } catch (java.rmi.server.ExportException e) { }
      String ki = Kimenet.of(() -> {
         Naptar.main(new String[] {"Kovacs"});
         Naptar.main(new String[] {"Nagy"});
      });
      assertEquals("Kovacs naptára aktív!\nNagy naptára aktív!", ki.trim());
      String[] foglalas = {"hetfo 10:00", "ertekezlet", "Kovacs", "Nagy"};
      try {
         ki = Kimenet.of(() -> TranzakcioManager.main(foglalas));
         // The \d+ accepts any transaction number. Two attempts, two closings and one success mean
         // the slot was booked in both calendars.
         assertTrue(ki.matches("(?s)Lefoglalási kísérlet:hetfo 10:00-kor elfoglaltság:ertekezlet\n"
               + "Lefoglalási kísérlet:hetfo 10:00-kor elfoglaltság:ertekezlet\n"
               + "(T\\d+ tranzakció lezárva.\n){2}T\\d+ tranzakció sikeres: hetfo 10:00-kor ertekezlet\n"), ki);
         // Booking the same slot again must fail with a rollback, because both calendars already
         // hold it.
         ki = Kimenet.of(() -> TranzakcioManager.main(foglalas));
         assertTrue(ki.matches("(?s)(T\\d+ tranzakció lezárva.\n){2}"
               + "A tranzakció nem sikerült: T\\d+ tranzakció visszacsinálva!\n"), ki);
      } finally {
         Naming.unbind("Kovacs");
         Naming.unbind("Nagy");
      }
   }

   @Test
   void ismeretlenNaptarUtanVisszacsinal() throws Exception {
      try { LocateRegistry.createRegistry(1099); } catch (java.rmi.server.ExportException e) { }
      Kimenet.of(() -> Naptar.main(new String[] {"Kovacs"}));
      try {
         String ki = Kimenet.of(() -> TranzakcioManager.main(new String[] {"szerda 8:00", "reggeli", "Kovacs", "Szabo"}));
         // Szabo is not bound, so the failure message names it. The Kovacs part must also be
         // undone; the following booking of the same slot in Kovacs can only succeed if that
         // rollback freed it.
         assertTrue(ki.endsWith("tranzakció lezárva.\nA tranzakció nem sikerült: Szabo\n"), ki);
         ki = Kimenet.of(() -> TranzakcioManager.main(new String[] {"szerda 8:00", "masik", "Kovacs"}));
         assertTrue(ki.endsWith("tranzakció sikeres: szerda 8:00-kor masik\n"), ki);
      } finally {
         Naming.unbind("Kovacs");
      }
   }

   @Test
   void ketFazisuVeglegesites() throws Exception {
      Naptar kovacs = new Naptar("Kovacs"), nagy = new Naptar("Nagy");
      TranzakcioManager t1 = new TranzakcioManager("T1"), t2 = new TranzakcioManager("T2");
      Kimenet.of(() -> {
         // mindenki igennel szavaz: mindkét naptárban megmarad
         kovacs.Lefoglal("kedd 9:00", "fodrasz", t1);
         nagy.Lefoglal("hetfo 10:00", "ebed", t1);
         t1.Veglegesit();
         // Kovacs foglalt, nemmel szavaz: Nagy új foglalása is visszacsinálódik
         kovacs.Lefoglal("kedd 9:00", "ertekezlet", t2);
         nagy.Lefoglal("kedd 9:00", "ertekezlet", t2);
         assertThrows(TranzakcioException.class, () -> t2.Veglegesit());
      });
      // Kovacs keeps fodrasz from t1, and t2's entry in Nagy is gone, so the failed commit undid
      // t2 on both sides.
      assertEquals("fodrasz", kovacs.elfoglaltsag.get("kedd 9:00"));
      assertEquals("ebed", nagy.elfoglaltsag.get("hetfo 10:00"));
      assertNull(nagy.elfoglaltsag.get("kedd 9:00"));
      // Passing true forces the unexport even if calls are pending, so the exported objects stop
      // listening once the test ends.
      for (java.rmi.Remote o : new java.rmi.Remote[] {kovacs, nagy, t1, t2})
         UnicastRemoteObject.unexportObject(o, true);
   }
}
