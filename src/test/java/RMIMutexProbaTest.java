/*
 * Starts the RMI mutex factory, runs RMIMutexProba and expects it to report a timeout after 5
 * seconds. It then checks that asking the factory for an unknown mutex name throws
 * RMIMutexNemtalalt. Both the factory and the mutex name RMI_mutex_mkx1 are unbound afterwards.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.rmi.Naming;
import java.rmi.registry.LocateRegistry;

import org.junit.jupiter.api.Test;

class RMIMutexProbaTest {
   @Test
   void aFoglaltMutexreOtMasodpercigVar() throws Exception {
      try { LocateRegistry.createRegistry(1099); } catch (java.rmi.server.ExportException e) { }
      assertEquals("RMI mutex factory fut!", Kimenet.of(() -> RMIMutexFactory.main(new String[0])).trim());
      try {
         assertEquals("Timeout 5 sec. utan!", Kimenet.of(() -> RMIMutexProba.main(new String[0])).trim());
         RMIMutexFactoryInterface gyar = (RMIMutexFactoryInterface) Naming.lookup("RMI_mutexek");
         assertThrows(RMIMutexNemtalalt.class, () -> gyar.Refmutex("nincsilyen"));
      } finally {
         Naming.unbind("RMI_mutexek");
         Naming.unbind("RMI_mutex_mkx1");
      }
   }
}
