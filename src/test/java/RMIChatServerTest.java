/*
 * Tests the RMI chat in two ways. End to end, two JavaChat windows work against a registered
 * server. The remaining tests exercise an RMIChatServer directly with stub participants: kicking,
 * unknown commands, an unreachable newcomer, and a client started before the server. GUI steps
 * find frames by title and reach JavaChat's controls by their child index.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Button;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.rmi.Naming;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.UnicastRemoteObject;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Test;

class RMIChatServerTest {
   // a JavaChat elemei a hozzáadás sorrendjében: 0 üzenetek, 1 társak, 3 üzenet, 4 Küldés, 5 saját név, 6 Belépés, 7 Kilépés
   static void var(BooleanSupplier feltetel) throws InterruptedException {
      // Polls up to 100 times at 50 ms, about 5 s, then asserts, so a condition still false at the
      // end fails the test.
      for (int i = 0; i < 100 && !feltetel.getAsBoolean(); i++) Thread.sleep(50);
      assertTrue(feltetel.getAsBoolean());
   }

   static void ir(JavaChat chat, int mezo, String szoveg) throws Exception {
      // The text is set on the event thread, and invokeAndWait returns only after it has been
      // applied.
      EventQueue.invokeAndWait(() -> ((TextField) chat.getComponent(mezo)).setText(szoveg));
   }

   static void nyom(JavaChat chat, int gomb) throws Exception {
      Button b = (Button) chat.getComponent(gomb);
      // Waits for the button to become enabled first, since the window keeps some buttons disabled
      // in some states, as the Login and Send checks at startup show.
      var(b::isEnabled);
      EventQueue.invokeAndWait(() -> b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel())));
   }

   /** a kliens visszahívási objektumát kivezeti az RMI-ből */
   static void kliensLezar(JavaChat chat) throws Exception {
      // The callback object is held in the private field Kli and reached by reflection; a forced
      // unexport stops it accepting remote calls after the test.
      java.lang.reflect.Field kli = JavaChat.class.getDeclaredField("Kli");
      kli.setAccessible(true);
      UnicastRemoteObject.unexportObject((java.rmi.Remote) kli.get(chat), true);
   }

   static String uzenetek(JavaChat chat) {
      return ((TextArea) chat.getComponent(0)).getText();
   }

   @Test
   void annaEsBelaCsetel() throws Exception {
      try { LocateRegistry.createRegistry(1099); } catch (java.rmi.server.ExportException e) { }
      assertEquals("ChatServer fut ...", Kimenet.of(() -> RMIChatServer.main(new String[0])).trim());
      // Two calls open two windows in this JVM; filtering on displayability skips frames disposed
      // by earlier tests.
      JavaChat.main(new String[0]);
      JavaChat.main(new String[0]);
      Frame[] ablakok = Arrays.stream(Frame.getFrames())
            .filter(f -> f.isDisplayable() && "Java Chat".equals(f.getTitle())).toArray(Frame[]::new);
      try {
         assertEquals(2, ablakok.length);
         // Each frame's first component is its JavaChat panel.
         JavaChat anna = (JavaChat) ablakok[0].getComponent(0), bela = (JavaChat) ablakok[1].getComponent(0);
         assertFalse(anna.getComponent(6).isEnabled());
         assertFalse(anna.getComponent(4).isEnabled());
         ir(anna, 5, "Anna");
         nyom(anna, 6);
         ir(bela, 5, "Bela");
         nyom(bela, 6);
         ir(anna, 3, "Szia Bela");
         nyom(anna, 4);
         // Delivery goes through the server's callbacks, so the other window's text area is polled
         // for the line "name: text".
         var(() -> uzenetek(bela).contains("Anna: Szia Bela\n"));
         ir(bela, 3, "Szia Anna");
         nyom(bela, 4);
         var(() -> uzenetek(anna).contains("Bela: Szia Anna\n"));
         var(() -> !bela.getComponent(4).isEnabled());
         // Both windows' participant lists must hold exactly the two names; sorting removes any
         // dependence on order.
         for (JavaChat chat : new JavaChat[] {anna, bela})
            assertEquals(Arrays.asList("Anna", "Bela"),
                  Arrays.asList(((java.awt.List) chat.getComponent(1)).getItems()).stream().sorted().toList());
         nyom(anna, 7);
         nyom(bela, 7);
         for (JavaChat chat : new JavaChat[] {anna, bela}) kliensLezar(chat);
      } finally {
         // Disposing the windows and unbinding the room name in finally lets later tests open
         // windows and rebind it.
         for (Frame f : ablakok) f.dispose();
         Naming.unbind("DefaultChatSzoba");
      }
   }

   // a szerver visszahívásait feljegyző résztvevő
   static class Resztvevo implements RMIChatClientIf {
      /**
       * Records each callback as a line. tarsBelepes records nothing, so joins show up only as
       * server messages with an empty sender.
       */
      StringBuilder lattak = new StringBuilder();
      public void uzenetFogadas(String nev, String uzenet) { lattak.append(nev + ": " + uzenet + "\n"); }
      public void tarsBelepes(String nev) throws java.rmi.RemoteException { }
      public void tarsKilepes(String nev) { lattak.append("kilépett: " + nev + "\n"); }
      public void kirugtak() { lattak.append("kirúgták\n"); }
   }

   @Test
   void kirugasEsIsmeretlenParancs() throws Exception {
      // Calls go straight to the server object without a registry, and it is unexported in
      // finally.
      RMIChatServer szerver = new RMIChatServer();
      Resztvevo anna = new Resztvevo(), bela = new Resztvevo();
      szerver.tarsBelepes("Anna", anna);
      szerver.tarsBelepes("Bela", bela);
      // A command message must still return 1.
      assertEquals(1, szerver.uzenetFogadas("Anna", "/kirug Bela"));
      // The kicked participant gets a message with an empty sender, then its own leave notice and
      // finally the kirugtak callback, in that order.
      assertTrue(bela.lattak.toString().endsWith(": Kirúgtak a csetbõl,biztos jó okuk volt rá.\n"
            + "kilépett: Bela\nkirúgták\n"), bela.lattak.toString());
      assertTrue(anna.lattak.toString().endsWith(": Bela kilepett a szobabol, mert Anna kirugta.\n"));
      // Afterwards the name list holds only the participant who issued the kick.
      assertEquals(java.util.Set.of("Anna"), szerver.nevlistaSzinkronizalas().keySet());
      String eddig = anna.lattak.toString();
      // System.err is redirected to catch the server's report of the unknown command.
      PrintStream regi = System.err;
      ByteArrayOutputStream hiba = new ByteArrayOutputStream();
      System.setErr(new PrintStream(hiba, true, "UTF-8"));
      try {
         assertEquals(1, szerver.uzenetFogadas("Anna", "/tánc"));
      } finally {
         System.setErr(regi);
         UnicastRemoteObject.unexportObject(szerver, true);
      }
      assertEquals("Ismeretlen parancs ...", hiba.toString("UTF-8").trim());
      // The unknown command must not reach the participants: their record is unchanged.
      assertEquals(eddig, anna.lattak.toString());
   }

   @Test
   void elerhetetlenUjResztvevoAKiesik() throws Exception {
      RMIChatServer szerver = new RMIChatServer();
      Resztvevo anna = new Resztvevo();
      szerver.tarsBelepes("Anna", anna);
      PrintStream regi = System.err;
      // The server's error output is silenced while the failing newcomer joins.
      System.setErr(new PrintStream(new ByteArrayOutputStream()));
      try {
         // This stub throws RemoteException on the join callback, imitating an unreachable client;
         // the server must drop it and tell the others the connection broke.
         szerver.tarsBelepes("Bela", new Resztvevo() {
            public void tarsBelepes(String nev) throws java.rmi.RemoteException { throw new java.rmi.RemoteException(); }
         });
      } finally {
         System.setErr(regi);
         UnicastRemoteObject.unexportObject(szerver, true);
      }
      assertEquals(java.util.Set.of("Anna"), szerver.nevlistaSzinkronizalas().keySet());
      assertEquals(": Anna belépett a szobába.\n: Bela kapcsolata bontott!\n", anna.lattak.toString());
   }

   @Test
   void aKliensKesobbIndultSzerverhezIsBelep() throws Exception {
      try { LocateRegistry.createRegistry(1099); } catch (java.rmi.server.ExportException e) { }
      JavaChat.main(new String[0]);
      Frame ablak = Arrays.stream(Frame.getFrames())
            .filter(f -> f.isDisplayable() && "Java Chat".equals(f.getTitle())).findFirst().get();
      JavaChat chat = (JavaChat) ablak.getComponent(0);
      try {
         // The server is bound only after the window exists; logging in must still reach it, as
         // the name list from a fresh lookup shows.
         Kimenet.of(() -> RMIChatServer.main(new String[0]));
         ir(chat, 5, "Cecil");
         nyom(chat, 6);
         RMIChatServerIf szerver = (RMIChatServerIf) Naming.lookup("DefaultChatSzoba");
         assertEquals(java.util.Set.of("Cecil"), szerver.nevlistaSzinkronizalas().keySet());
         nyom(chat, 7);
         kliensLezar(chat);
      } finally {
         ablak.dispose();
         Naming.unbind("DefaultChatSzoba");
      }
   }
}
