/*
 * Starts a Java 3D demo, finds the Canvas3D among its Frame's children, and uses a Robot to read
 * the canvas pixels from the screen, so tests can count colours, compare frames and count
 * connected blobs. kép first waits for a captured frame that contains at least one pure black
 * pixel, then waits until two captures in a row are identical. változás waits for a change from a
 * given image and then settles through kép. menü fires menu items on the event thread. close
 * detaches every canvas from its View before disposing the window.
 */
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.MenuItem;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.util.function.IntPredicate;

import javax.media.j3d.Canvas3D;

/** Tesztsegéd: elindít egy Java 3D-s demót, és a vászna képpontjait olvassa. */
class Ablak3D implements AutoCloseable {
   final Frame ablak;
   final Canvas3D vászon;
   final Robot robot;

   /**
    * The window must exist before its canvas can be searched. The Robot is created afterwards and
    * captures every screenshot for this instance.
    */
   Ablak3D(Kimenet.Program main) throws Exception {
      ablak = Ablak.indít(main);
      vászon = keres(ablak);
      robot = new Robot();
   }

   /**
    * Only the direct children of the Frame are searched. The result is null when none of them is a
    * Canvas3D.
    */
   static Canvas3D keres(Frame f) {
      for (Component c : f.getComponents())
         if (c instanceof Canvas3D) return (Canvas3D) c;
      return null;
   }

   /** A vászon képe a képernyőről. */
   BufferedImage pillanatkép() throws Exception {
      // The one-element array lets the lambda running on the event thread hand the rectangle back.
      // The position and size are read there and the capture happens afterwards on the calling
      // thread.
      Rectangle[] r = new Rectangle[1];
      EventQueue.invokeAndWait(() -> r[0] = new Rectangle(vászon.getLocationOnScreen(), vászon.getSize()));
      return robot.createScreenCapture(r[0]);
   }

   /** Vár, amíg a Java 3D rajzolt (fekete háttér), majd amíg a kép megáll (legfeljebb 3 másodpercig). */
   BufferedImage kép() throws Exception {
      BufferedImage előző = pillanatkép();
      // Polls up to 100 times, 100 ms apart, which is about 10 s. It stops as soon as some pixel
      // has RGB exactly 0. Alpha is masked off by darab, so this test means the black background
      // has been drawn.
      for (int i = 0; i < 100 && darab(előző, c -> c == 0) == 0; i++) {
         robot.delay(100);
         előző = pillanatkép();
      }
      // Up to 30 more captures, 100 ms apart. The first capture that matches the previous one
      // pixel for pixel is returned. Without a match, the last capture is returned.
      for (int i = 0; i < 30; i++) {
         robot.delay(100);
         BufferedImage k = pillanatkép();
         if (eltérés(előző, k) == 0) return k;
         előző = k;
      }
      return előző;
   }

   /** Vár, amíg a kép eltér az adottól, legfeljebb 3 másodpercig. */
   BufferedImage változás(BufferedImage régi) throws Exception {
      // Each loop test takes a fresh capture, for at most 30 tries. If nothing changes within
      // about 3 s, the image returned by kép may still equal régi.
      for (int i = 0; i < 30 && eltérés(régi, pillanatkép()) == 0; i++) robot.delay(100);
      return kép();
   }

   /** A menü adott feliratú pontját választja, ahogy a felhasználó. */
   void menü(String felirat) throws Exception {
      // Only the first menu of the menu bar is searched. Every item with a matching label gets its
      // own ActionEvent, dispatched synchronously on the event thread.
      for (int i = 0; i < ablak.getMenuBar().getMenu(0).getItemCount(); i++) {
         MenuItem m = ablak.getMenuBar().getMenu(0).getItem(i);
         if (m.getLabel().equals(felirat))
            EventQueue.invokeAndWait(() -> m.dispatchEvent(
               new ActionEvent(m, ActionEvent.ACTION_PERFORMED, m.getActionCommand())));
      }
   }

   /**
    * Iterates over a's dimensions, so b must be at least as large. The comparison includes alpha.
    * The result is the number of differing pixels, and 0 means the frames are identical.
    */
   static int eltérés(BufferedImage a, BufferedImage b) {
      int n = 0;
      for (int y = 0; y < a.getHeight(); y++)
         for (int x = 0; x < a.getWidth(); x++)
            if (a.getRGB(x, y) != b.getRGB(x, y)) n++;
      return n;
   }

   /**
    * The predicate gets RGB without alpha, so black is 0 and white is 0xffffff.
    */
   static int darab(BufferedImage k, IntPredicate szín) {
      int n = 0;
      for (int y = 0; y < k.getHeight(); y++)
         for (int x = 0; x < k.getWidth(); x++)
            if (szín.test(k.getRGB(x, y) & 0xffffff)) n++;
      return n;
   }

   static int darab(BufferedImage k, int r, int g, int b) {
      // Each channel may differ from the target by at most 29. For example, pixel 0x1E78DC gives
      // r=30, g=120, b=220: red is 10 away from 20, so it matches (20,120,220). Shifting c by 16
      // is safe because darab already removed alpha.
      return darab(k, c -> Math.abs((c >> 16) - r) < 30 && Math.abs((c >> 8 & 255) - g) < 30 && Math.abs((c & 255) - b) < 30);
   }

   /** A nem fekete képpontok összefüggő foltjainak száma. */
   static int foltok(BufferedImage k) {
      // Counts 8-connected non-black regions with an explicit stack flood fill. A stack of w*h
      // entries is enough because látott lets each pixel be pushed at most once.
      int w = k.getWidth(), h = k.getHeight(), n = 0;
      boolean[] látott = new boolean[w * h];
      int[] verem = new int[w * h];
      for (int i = 0; i < w * h; i++) {
         // Row-major scan, where index i is pixel (i % w, i / w). For example, w=100 and i=250
         // give (50,2). Each unvisited non-black pixel starts a new blob.
         if (látott[i] || (k.getRGB(i % w, i / w) & 0xffffff) == 0) continue;
         n++;
         int sp = 0;
         verem[sp++] = i;
         látott[i] = true;
         while (sp > 0) {
            int p = verem[--sp], x = p % w, y = p / w;
            for (int dy = -1; dy <= 1; dy++)
               for (int dx = -1; dx <= 1; dx++) {
                  // q may be out of range at the edges, but the bounds checks come first and
                  // short-circuit, so látott[q] is only read for a valid neighbour.
                  int q = (y + dy) * w + x + dx;
                  if (x + dx >= 0 && x + dx < w && y + dy >= 0 && y + dy < h && !látott[q]
                        && (k.getRGB(x + dx, y + dy) & 0xffffff) != 0) {
                     látott[q] = true;
                     verem[sp++] = q;
                  }
               }
         }
      }
      return n;
   }

   /**
    * Runs on the event thread. The canvases are removed from their View before the Frame is
    * disposed.
    */
   public void close() throws Exception {
      EventQueue.invokeAndWait(() -> {
         vászon.getView().removeAllCanvas3Ds();
         ablak.dispose();
      });
   }
}
