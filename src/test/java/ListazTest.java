/*
 * Binds a Naplo object under a fixed name in the RMI registry on port 1099, runs Listaz with its
 * output captured, and checks the heading and that the listing includes that name; the name is
 * unbound and the object unexported afterwards.
 */
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.rmi.Naming;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.UnicastRemoteObject;

import org.junit.jupiter.api.Test;

class ListazTest {
   @Test
   void kiirjaABejegyzettNeveket() throws Exception {
      // An ExportException from a registry already listening on port 1099 is swallowed, so the
      // test reuses that registry.
      try { LocateRegistry.createRegistry(1099); } catch (java.rmi.server.ExportException e) { }
      Naplo naplo = new Naplo();
      Naming.rebind("ListazNaplo", naplo);
      try {
         String ki = Kimenet.of(() -> Listaz.main(new String[0]));
         assertTrue(ki.startsWith("Az alapértelmezés szerint elért registry tartalma a következõ:"), ki);
         assertTrue(ki.contains(":1099/ListazNaplo\n"), ki);
      } finally {
         Naming.unbind("ListazNaplo");
         UnicastRemoteObject.unexportObject(naplo, true);
      }
   }
}
