import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.*;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;

import org.junit.jupiter.api.AfterEach;

/** Az AWT-programok tesztjeinek őse: ablak indítása és bezárása, egér, billentyűk, képpontok. */
class Ablak {
   private static final ArrayList<Window> nyitottak = new ArrayList<>();
   private static Robot robot;

   /** Lefuttatja a programot, és visszaadja az új, látható keretét. */
   static Frame indít(Kimenet.Program program) throws Exception {
      // A snapshot taken before the run, so frames left over from earlier tests are not taken for
      // the new one.
      java.util.List<Frame> régiek = Arrays.asList(Frame.getFrames());
      program.fut();
      // Polls up to 200 times, 25 ms apart (about 5 seconds), for a new frame that is already
      // showing.
      for (int i = 0; i < 200; i++, Thread.sleep(25))
         for (Frame f : Frame.getFrames())
            if (!régiek.contains(f) && f.isShowing()) {
               nyitottak.add(f);
               vár();
               return f;
            }
      throw new AssertionError("nem nyílt ablak");
   }

   /** Az ablakok eltüntetése a windowClosing (System.exit) nélkül. */
   @AfterEach
   void bezár() {
      // Only windows found by indít are closed. Other windows stay open.
      nyitottak.forEach(Window::dispose);
      nyitottak.clear();
   }

   static void vár() throws Exception {
      // The Robot is created here on first use. katt, húz, billentyű and gépel use it unchecked,
      // so indít or vár must run before them.
      if (robot == null) robot = new Robot();
      robot.waitForIdle();
      // The 300 ms pause lets later repaints arrive, and the second wait handles the events they
      // queue.
      robot.delay(300);
      robot.waitForIdle();
   }

   /** Vár, amíg a feltétel teljesül, legfeljebb 15 másodpercig; ha nem teljesül, a teszt elbukik. */
   static void amíg(Callable<Boolean> feltétel, String mi) throws Exception {
      // 150 tries 100 ms apart give the 15 seconds. The final check also supplies the assertion
      // result.
      for (int i = 0; i < 150 && !feltétel.call(); i++) Thread.sleep(100);
      assertTrue(feltétel.call(), mi);
   }

   static void katt(Component c, int x, int y, int gomb) throws Exception {
      húz(c, x, y, x, y, gomb);
   }

   static void katt(Component c) throws Exception {
      katt(c, c.getWidth() / 2, c.getHeight() / 2, InputEvent.BUTTON1_DOWN_MASK);
   }

   static void húz(Component c, int x1, int y1, int x2, int y2, int gomb) throws Exception {
      Point p = c.getLocationOnScreen();
      robot.mouseMove(p.x + x1, p.y + y1);
      robot.mousePress(gomb);
      // Ten steps so the program receives drag events rather than one jump. At i = 10 the integer
      // math lands exactly on x2, y2.
      for (int i = 1; i <= 10; i++) robot.mouseMove(p.x + x1 + (x2 - x1) * i / 10, p.y + y1 + (y2 - y1) * i / 10);
      robot.mouseRelease(gomb);
      vár();
   }

   /** Lenyomja, majd fordítva felengedi a billentyűket (pl. Ctrl+T). */
   static void billentyű(int... kódok) throws Exception {
      for (int k : kódok) robot.keyPress(k);
      // Released in reverse so modifiers such as Ctrl stay down until the other keys are up.
      for (int i = kódok.length; --i >= 0;) robot.keyRelease(kódok[i]);
      vár();
   }

   /** Kisbetűk, szóköz, pont, '\n' az Enter. */
   static void gépel(String szöveg) throws Exception {
      for (char c : szöveg.toCharArray()) {
         // Shift is never pressed, so the code typed is the plain key for c.
         int k = c == '\n' ? KeyEvent.VK_ENTER : KeyEvent.getExtendedKeyCodeForChar(c);
         robot.keyPress(k);
         robot.keyRelease(k);
         if (c == '\n') vár(); // a program dolgozza fel az Entert a további betűk előtt
      }
      vár();
   }

   /** A program első komponense (a vászon) képként. */
   static BufferedImage vászon(Kimenet.Program main) throws Exception {
      // The frame's first child is taken to be the canvas.
      return kép(indít(main).getComponent(0));
   }

   static BufferedImage kép(Component c) throws Exception {
      vár();
      // This captures the screen, so anything covering c is captured too.
      return robot.createScreenCapture(new Rectangle(c.getLocationOnScreen(), c.getSize()));
   }

   static Color szín(BufferedImage kép, int x, int y) {
      return new Color(kép.getRGB(x, y));
   }

   static boolean szürke(Color c) {
      // True for black, white and every shade of gray.
      return c.getRed() == c.getGreen() && c.getGreen() == c.getBlue();
   }
}
