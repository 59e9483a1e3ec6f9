import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Tesztsegéd az AWT-programokhoz: ablak indítása és bezárása, kattintás, gépelés, képpontok. */
class Ablak {
   private static final List<Window> nyitottak = new ArrayList<>();
   private static Robot robot;

   /** Lefuttatja a programot, és visszaadja az új, látható keretét. */
   static Frame indít(Kimenet.Program program) throws Exception {
      List<Frame> régiek = Arrays.asList(Frame.getFrames());
      program.fut();
      for (int i = 0; i < 200; i++, Thread.sleep(25))
         for (Frame f : Frame.getFrames())
            if (!régiek.contains(f) && f.isShowing()) {
               nyitottak.add(f);
               vár();
               return f;
            }
      throw new AssertionError("nem nyílt ablak");
   }

   /** A tesztek után: minden megnyitott ablak eltűnik (a windowClosing, azaz a System.exit nélkül). */
   static void bezár() {
      for (Window w : nyitottak) w.dispose();
      nyitottak.clear();
   }

   static Robot robot() throws Exception {
      if (robot == null) robot = new Robot();
      return robot;
   }

   static void vár() throws Exception {
      robot().waitForIdle();
      robot().delay(300);
      robot().waitForIdle();
   }

   static void katt(Component c, int x, int y, int gomb) throws Exception {
      Point p = c.getLocationOnScreen();
      robot().mouseMove(p.x + x, p.y + y);
      robot().mousePress(gomb);
      robot().mouseRelease(gomb);
      vár();
   }

   static void katt(Component c) throws Exception {
      katt(c, c.getWidth() / 2, c.getHeight() / 2, InputEvent.BUTTON1_DOWN_MASK);
   }

   static void húz(Component c, int x1, int y1, int x2, int y2) throws Exception {
      Point p = c.getLocationOnScreen();
      robot().mouseMove(p.x + x1, p.y + y1);
      robot().mousePress(InputEvent.BUTTON1_DOWN_MASK);
      for (int i = 1; i <= 10; i++) robot().mouseMove(p.x + x1 + (x2 - x1) * i / 10, p.y + y1 + (y2 - y1) * i / 10);
      robot().mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
      vár();
   }

   /** Lenyomja, majd fordított sorrendben felengedi a billentyűket (pl. Ctrl+T). */
   static void billentyű(int... kódok) throws Exception {
      for (int k : kódok) robot().keyPress(k);
      for (int i = kódok.length; --i >= 0;) robot().keyRelease(kódok[i]);
      vár();
   }

   /** Kisbetűk, szóköz, számjegyek, '/', '.', és '\n' az Enterre. */
   static void gépel(String szöveg) throws Exception {
      for (char c : szöveg.toCharArray()) {
         int k = c == '\n' ? KeyEvent.VK_ENTER : KeyEvent.getExtendedKeyCodeForChar(c);
         robot().keyPress(k);
         robot().keyRelease(k);
         if (c == '\n') vár(); // az Enter feldolgozása a további betűk előtt
      }
      vár();
   }

   static BufferedImage kép(Component c) throws Exception {
      vár();
      return robot().createScreenCapture(new Rectangle(c.getLocationOnScreen(), c.getSize()));
   }

   static Color szín(BufferedImage kép, int x, int y) {
      return new Color(kép.getRGB(x, y));
   }

   static boolean szürke(Color c) {
      return c.getRed() == c.getGreen() && c.getGreen() == c.getBlue();
   }
}
