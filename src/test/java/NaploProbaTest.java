/*
 * Starts the Naplo server in the local registry and expects both NaploProba clients to print the
 * three logged events. After "Naplo" is unbound, NaploProba must report that logging is not
 * running.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.rmi.Naming;
import java.rmi.registry.LocateRegistry;

import org.junit.jupiter.api.Test;

class NaploProbaTest {
   @Test
   void aSzerverKiirjaAHaromEsemenyt() throws Exception {
      try { LocateRegistry.createRegistry(1099); } catch (java.rmi.server.ExportException e) { }
      assertEquals("Naplózás aktív!", Kimenet.of(() -> Naplo.main(new String[0])).trim());
      String harom = "Elsõ esemény...\nMásodik esemény...\nHarmadik esemény...";
      try {
         assertEquals(harom, Kimenet.of(() -> NaploProba.main(new String[0])).trim());
         assertEquals(harom, Kimenet.of(() -> NaploProba2.main(new String[0])).trim());
      } finally {
         Naming.unbind("Naplo");
      }
      assertEquals("Naplózás nem fut, ezért nem tesztelhetõ ...",
            Kimenet.of(() -> NaploProba.main(new String[0])).trim());
   }
}
