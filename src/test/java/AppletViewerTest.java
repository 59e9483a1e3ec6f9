/*
 * Opens HTML pages in AppletViewer and checks what the applets show, through component state,
 * screen pixels, or the status bar. oldal runs one step against the viewer and then always closes
 * the window with WINDOW_CLOSING. The helpers dispatch work synchronously on the event thread,
 * walk the component tree recursively, find buttons by label and capture screen regions relative
 * to a component. Timing-dependent checks rely on sleeps or polling loops. Some tests start a
 * local HTTP server or an RMI registry and tear them down in finally blocks.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Label;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.rmi.Naming;
import java.rmi.Remote;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Function;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.UIManager;

import com.sun.net.httpserver.HttpServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** Az appletek az AppletViewer helyettesítőben, ahogy a felhasználó látja őket. */
class AppletViewerTest {
   /**
    * One test step, given the opened viewer. It may throw any exception, and oldal still closes
    * the window.
    */
   interface Lépés { void fut(AppletViewer v) throws Exception; }

   /** Megnyitja az oldalt, elvégzi a lépést, majd bezárja az ablakot (stop, destroy). */
   static void oldal(String név, Lépés lépés) throws Exception {
      // The lifecycle test measures at least 1000 ms of blocking start() before its step runs, so
      // init and start have already happened when the constructor returns.
      AppletViewer v = new AppletViewer(név);
      try {
         lépés.fut(v);
      } finally {
         // The close event is sent from finally, so a failed assertion still shuts the applet down
         // and leaves no window behind.
         esemény(() -> v.dispatchEvent(new WindowEvent(v, WindowEvent.WINDOW_CLOSING)));
      }
   }

   static void esemény(Runnable r) throws Exception {
      // invokeAndWait blocks until the runnable has finished on the event thread. An exception
      // thrown inside it arrives wrapped in an InvocationTargetException.
      EventQueue.invokeAndWait(r);
   }

   static void kattint(Component gomb) throws Exception {
      esemény(() -> {
         // Swing buttons go through doClick so their listeners fire normally. Other components get
         // a raw ActionEvent with an empty command.
         if (gomb instanceof AbstractButton) ((AbstractButton) gomb).doClick();
         else gomb.dispatchEvent(new ActionEvent(gomb, ActionEvent.ACTION_PERFORMED, ""));
      });
   }

   /**
    * Depth-first search, with each match added before the matches inside it. The container c
    * itself is never included.
    */
   static <T> List<T> elemek(Container c, Class<T> típus) {
      List<T> l = new ArrayList<>();
      for (Component k : c.getComponents()) {
         if (típus.isInstance(k)) l.add(típus.cast(k));
         if (k instanceof Container) l.addAll(elemek((Container) k, típus));
      }
      return l;
   }

   static Button gomb(Container c, String felirat) {
      // The first matching button in traversal order wins. get() throws NoSuchElementException
      // when no button has that label.
      return elemek(c, Button.class).stream().filter(b -> b.getLabel().equals(felirat)).findFirst().get();
   }

   /**
    * Captures a w×h region offset by (x,y) from the component's screen origin. The result holds
    * w*h ARGB values in row-major order and reflects whatever is visible on screen there.
    */
   static int[] pixelek(Component c, int x, int y, int w, int h) throws Exception {
      Point p = c.getLocationOnScreen();
      return new Robot().createScreenCapture(new Rectangle(p.x + x, p.y + y, w, h)).getRGB(0, 0, w, h, null, 0, w);
   }

   @Test
   void susRes2BalGombMegallitjaABalKarikat() throws Exception {
      oldal("SusRes2.html", v -> {
         // The pause lets both animations start. The press at (70,100) falls inside the left
         // region checked below, which spans x 15–134 and y 45–164.
         Thread.sleep(800);
         esemény(() -> v.applet.dispatchEvent(new MouseEvent(v.applet, MouseEvent.MOUSE_PRESSED,
               System.currentTimeMillis(), InputEvent.BUTTON1_MASK, 70, 100, 1, false, MouseEvent.BUTTON1)));
         Thread.sleep(500);
         // Two 120×120 regions at x=15 and x=145 are captured again after 700 ms. The left one
         // must be unchanged and the right one must differ.
         int[] bal = pixelek(v.applet, 15, 45, 120, 120), jobb = pixelek(v.applet, 145, 45, 120, 120);
         Thread.sleep(700);
         assertTrue(Arrays.equals(bal, pixelek(v.applet, 15, 45, 120, 120)), "a bal karika áll");
         assertFalse(Arrays.equals(jobb, pixelek(v.applet, 145, 45, 120, 120)), "a jobb karika forog");
      });
   }

   @Test
   void rsaClientKodolEsVisszafejt() throws Exception {
      oldal("RSAClient.html", v -> {
         TextArea szöveg = elemek(v.applet, TextArea.class).get(0);
         Label állapot = elemek(v.applet, Label.class).stream()
               .filter(l -> l.getText().startsWith("Állapot")).findFirst().get();
         kattint(gomb(v.applet, "Kódolás"));
         // Encoding before any key pair exists must report an error in the status label.
         assertEquals("Állapot: HIBA, nincsen aktív kulcspár", állapot.getText());
         kattint(gomb(v.applet, "Új kulcsok"));
         // The first text field holds the public modulus as a decimal number, and it must exceed
         // 2000 bits.
         TextField nyilvános = elemek(v.applet, TextField.class).get(0);
         assertTrue(new BigInteger(nyilvános.getText()).bitLength() > 2000, "a modulus 2048 bites");
         szöveg.setText("Szia RSA! Árvíztűrő");
         kattint(gomb(v.applet, "Kódolás"));
         // The ciphertext must be one or more decimal numbers, each followed by '|'.
         assertTrue(szöveg.getText().matches("(\\d+\\|)+"), szöveg.getText());
         kattint(gomb(v.applet, "Dekódolás"));
         assertEquals("Szia RSA! Árvíztűrő", szöveg.getText());
         assertEquals("Állapot: a szöveg sikeresen visszafejtve", állapot.getText());
      });
   }

   @Test
   void localeTestMindenLocaleSzerepelEsMagyarDatumotMutat() throws Exception {
      oldal("LocaleTest.html", v -> {
         LocaleTest a = (LocaleTest) v.applet;
         Locale[] locales = DateFormat.getAvailableLocales();
         // The list items are expected in the same order as DateFormat.getAvailableLocales(). If
         // hu_HU were absent, indexOf would give -1 and getItem would fail.
         int hu = Arrays.asList(locales).indexOf(new Locale("hu", "HU"));
         assertEquals(locales.length, a.list.getItemCount());
         assertTrue(a.list.getItem(hu).contains("(HU)[HUN]"), a.list.getItem(hu));
         esemény(() -> {
            // Programmatic select does not fire an ItemEvent, so the event is dispatched by hand
            // to trigger the applet's listener.
            a.list.select(hu);
            a.list.dispatchEvent(new ItemEvent(a.list, ItemEvent.ITEM_STATE_CHANGED, hu, ItemEvent.SELECTED));
         });
         // Expected format: a four-digit year, then two-digit month and day, each followed by a
         // period and a space, then hour:minute with a one- or two-digit hour.
         assertTrue(a.textField.getText().matches("\\d{4}\\. \\d\\d\\. \\d\\d\\. \\d{1,2}:\\d\\d"), a.textField.getText());
      });
   }

   @ParameterizedTest
   @ValueSource(strings = {"Logo.html", "LogoJav.html"})
   void logoGorgetiAKepet(String lap) throws Exception {
      oldal(lap, v -> {
         // After 1 s of running, the 120×200 area is captured twice 300 ms apart. The two captures
         // must differ.
         Thread.sleep(1000);
         int[] kép = pixelek(v.applet, 0, 0, 120, 200);
         Thread.sleep(300);
         assertFalse(Arrays.equals(kép, pixelek(v.applet, 0, 0, 120, 200)), "a kép gördül");
         assertEquals("Name:logo.gif, Size:200x120", v.állapotsor.getText());
      });
   }

   /** A kép egy másodpercig érkezik egy helyi HTTP-szerverről: az applet megvárja, és csak utána görget. */
   @ParameterizedTest
   @ValueSource(strings = {"Logo", "LogoJav"})
   void logoMegvarjaALassanErkezoKepet(String kód) throws Exception {
      // Port 0 lets the system pick a free port, and backlog 0 means the system default. The
      // server listens on loopback only.
      HttpServer szerver = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
      szerver.createContext("/", k -> {
         // Every request waits 1 s and then gets logo.gif from the working directory, whatever
         // path was requested.
         try { Thread.sleep(1000); } catch (InterruptedException e) { }
         byte[] kép = Files.readAllBytes(Paths.get("logo.gif"));
         k.sendResponseHeaders(200, kép.length);
         k.getResponseBody().write(kép);
         k.close();
      });
      szerver.start();
      // The image URL uses the port actually bound, read back from the server.
      String kép = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":"
            + szerver.getAddress().getPort() + "/" + kód + ".gif";
      Path lap = Files.createTempFile(kód, ".html");
      // A temporary page embeds the chosen applet class and passes the delayed URL in the
      // imagefile parameter.
      Files.writeString(lap, "<applet code=\"" + kód + ".class\" width=120 height=200>\n"
            + "<param name=\"imagefile\" value=\"" + kép + "\">\n</applet>\n");
      try {
         oldal(lap.toString(), v -> {
            // Polls up to 50 × 100 ms, about 5 s, until the status bar reports the loaded size.
            for (int i = 0; i < 50 && !v.állapotsor.getText().endsWith("Size:200x120"); i++) Thread.sleep(100);
            assertEquals("Name:" + kép + ", Size:200x120", v.állapotsor.getText());
         });
      } finally {
         // The server is stopped and the temporary page deleted even when the test fails.
         szerver.stop(0);
         Files.delete(lap);
      }
   }

   /** Az oldal paraméterei szerint a start() 1 másodpercig blokkol; a resize gomb felcseréli a méreteket. */
   static void életciklus(String lap, Function<Applet, String> napló, Function<Applet, Component> resize)
         throws Exception {
      // The timestamp is taken before the viewer opens, so the elapsed time includes the blocking
      // start().
      long kezdet = System.currentTimeMillis();
      // The one-element array carries the viewer out of the lambda, so the log can be read after
      // the window has closed.
      AppletViewer[] nézet = new AppletViewer[1];
      oldal(lap, v -> {
         nézet[0] = v;
         assertTrue(System.currentTimeMillis() - kezdet >= 1000, "a start() blokkolt");
         kattint(resize.apply(v.applet));
         // A single resize click must leave the applet at 240×640.
         assertEquals(new Dimension(240, 640), v.applet.getSize());
      });
      // The empty task is queued after the close handling, so waiting for it ensures stop and
      // destroy have been logged before the text is read.
      esemény(() -> { });
      String szöveg = napló.apply(nézet[0].applet);
      // Only the presence of each step's line is checked, not the order of the lines.
      for (String lépés : new String[] {"init", "start", "actionPerformed", "stop", "destroy"})
         assertTrue(szöveg.contains("lépés: " + lépés + " meghívása"), szöveg);
   }

   @Test
   void lifeTestNaplozzaAzEletciklust() throws Exception {
      életciklus("LifeTest.html", a -> ((LifeTest) a).szövegmező.getText(),
            a -> ((LifeTest) a).gombMéretváltoztatás);
   }

   @Test
   void swingLifeTestNaplozzaAzEletciklust() throws Exception {
      életciklus("SwingLifeTest.html", a -> ((SwingLifeTest) a).textArea.getText(),
            a -> ((SwingLifeTest) a).resizeButton);
   }

   @Test
   void javaChatAppletkentCseveg() throws Exception {
      // Uses the default RMI port 1099. If creation fails with ExportException, the existing
      // registry is used and registry stays null, so cleanup leaves that registry alone.
      Registry registry = null;
      try {
         registry = LocateRegistry.createRegistry(1099);
      } catch (java.rmi.server.ExportException e) { }
      RMIChatServer szerver = new RMIChatServer();
      // rebind replaces any earlier binding under this name.
      Naming.rebind("rmi://localhost/DefaultChatSzoba", szerver);
      try {
         oldal("JavaChat.html", v -> {
            List<TextField> mezők = elemek(v.applet, TextField.class);
            TextArea üzenetek = elemek(v.applet, TextArea.class).get(0);
            // Field 1 takes the nickname and field 0 takes the message, as the later steps show.
            esemény(() -> mezők.get(1).setText("Teszt"));
            kattint(gomb(v.applet, "Belépés"));
            esemény(() -> mezők.get(0).setText("Szia"));
            kattint(gomb(v.applet, "Küldés"));
            // Waits up to about 5 s for the message to come back through the server.
            for (int i = 0; i < 50 && !üzenetek.getText().contains("Teszt: Szia"); i++) Thread.sleep(100);
            assertTrue(üzenetek.getText().contains("Teszt belépett a szobába."), üzenetek.getText());
            assertTrue(üzenetek.getText().contains("Teszt: Szia"), üzenetek.getText());
            kattint(gomb(v.applet, "Kilépés"));
            // The applet's private Kli field holds its exported client object. Unexporting it
            // releases the RMI export the applet created.
            java.lang.reflect.Field kliens = JavaChat.class.getDeclaredField("Kli");
            kliens.setAccessible(true);
            UnicastRemoteObject.unexportObject((Remote) kliens.get(v.applet), true);
         });
      } finally {
         // Cleanup goes in this order: unbind the name, unexport the server, then unexport the
         // registry only if this test created it.
         Naming.unbind("rmi://localhost/DefaultChatSzoba");
         UnicastRemoteObject.unexportObject(szerver, true);
         if (registry != null) UnicastRemoteObject.unexportObject(registry, true);
      }
   }

   @Test
   void swingTestAppletkentKilepesGombNelkul() throws Exception {
      oldal("SwingTest.html", v -> {
         SwingTest a = (SwingTest) v.applet;
         assertTrue(a.napló.getText().endsWith("kész!\n"), a.napló.getText());
         List<String> gombok = new ArrayList<>();
         // Buttons with empty text are skipped. The remaining labels must equal the installed
         // look-and-feel names in the same order.
         for (JButton b : elemek(a.getContentPane(), JButton.class)) if (!b.getText().isEmpty()) gombok.add(b.getText());
         List<String> stílusok = new ArrayList<>();
         for (UIManager.LookAndFeelInfo s : UIManager.getInstalledLookAndFeels()) stílusok.add(s.getName());
         assertEquals(stílusok, gombok);
      });
   }

   @Test
   void jScriptTestVillogEsAzOldalHivasaira() throws Exception {
      oldal("JScriptTest.html", v -> {
         JScriptTest a = (JScriptTest) v.applet;
         Set<Color> színek = new HashSet<>();
         // Takes 12 samples 100 ms apart, about 1.2 s. The sleep sits in the loop's update part,
         // so it runs after each sample.
         for (int i = 0; i < 12; i++, Thread.sleep(100)) színek.add(a.getBackground());
         assertEquals(2, színek.size(), "villog");
         // Stopping the applet halts the blinking, so the colours set next are not overwritten.
         // The 700 ms pause lets pending changes settle.
         a.stop();
         Thread.sleep(700);
         // Per the assertions below, true sets the foreground and false sets the background.
         a.szinez("0x0000FF", true);
         a.szinez("0xFF0000", false);
         Thread.sleep(700);
         assertEquals(Color.BLUE, a.getForeground());
         assertEquals(Color.RED, a.getBackground());
         assertEquals("window=[object Window]\ndocument=[object HTMLDocument]\nforms=[object HTMLCollection]\n"
               + "forms.lenght=1\nforms[0]: [object HTMLFormElement]\n    elements[0]: [object HTMLInputElement]\n"
               + "netscape.javascript.JSException: showProps is not defined\n", Kimenet.of(a::listaz));
      });
   }
}
