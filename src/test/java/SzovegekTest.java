/*
 * Checks four text-layout demos by their pixels. Each test starts a program through the inherited
 * vászon or indít helpers, may drive it with katt or húz, and then counts strongly red pixels in
 * chosen rectangles with piros. A count of zero proves nothing red was drawn there. Expected
 * states are handed to amíg as conditions with a description.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/** A TextLayout programjai: tördelés, kijelölés, kurzor, találat. */
class SzovegekTest extends Ablak {
   /** A piros képpontok száma az (x1,y1)-(x2,y2) téglalapban. */
   static int piros(BufferedImage k, int x1, int y1, int x2, int y2) {
      // Bounds are half-open: x1 and y1 are included, x2 and y2 are not, so x1 >= x2 gives 0.
      int db = 0;
      for (int x = x1; x < x2; x++)
         for (int y = y1; y < y2; y++) {
            Color c = szín(k, x, y);
            // (255,0,0) counts as red, but an anti-aliased (230,120,120) does not, because green
            // is not below 100.
            if (c.getRed() > 200 && c.getGreen() < 100 && c.getBlue() < 100) db++;
         }
      return db;
   }

   @Test
   void TobbsorosSzoveg() throws Exception {
      BufferedImage k = vászon(() -> TobbsorosSzoveg.main(new String[0]));
      int sorok = 0;
      // Counts the top edge of each red band in the left 105-pixel strip: a row with red whose row
      // above has none. Starting y at 1 keeps y-1 in range.
      for (int y = 1; y < 150; y++) if (piros(k, 0, y, 105, y + 1) > 0 && piros(k, 0, y - 1, 105, y) == 0) sorok++;
      assertTrue(sorok >= 3, "sorok: " + sorok);
      assertEquals(0, piros(k, 105, 0, k.getWidth(), k.getHeight())); // 100 pont széles hasáb
   }

   @Test
   void SzovegKijeloles() throws Exception {
      Component c = indít(() -> SzovegKijeloles.main(new String[0])).getComponent(0);
      assertEquals(0, piros(kép(c), 0, 80, 300, 110));
      // The drag runs from x 20 to x 200 at y 95. The check that follows looks only at 30–190,
      // away from both ends of the drag.
      húz(c, 20, 95, 200, 95, InputEvent.BUTTON1_DOWN_MASK);
      amíg(() -> piros(kép(c), 30, 85, 190, 100) > 1000, "a kijelölés");
      // No red right of x 220, so the selection ends near the release point.
      assertEquals(0, piros(kép(c), 220, 80, 300, 110));
   }

   @Test
   void TalalatKezeles() throws Exception {
      Component c = indít(() -> TalalatKezeles.main(new String[0])).getComponent(0);
      assertEquals(0, piros(kép(c), 150, 80, 250, 110));
      katt(c, 200, 95, InputEvent.BUTTON1_DOWN_MASK);
      // More than 5 red pixels in a 20-pixel strip is enough for a thin caret.
      amíg(() -> piros(kép(c), 190, 80, 210, 110) > 5, "a kurzor a kattintásnál");
      assertEquals(0, piros(kép(c), 0, 80, 180, 110));
   }

   @Test
   void TalalatVizsgalat() throws Exception {
      Frame f = indít(() -> TalalatVizsgalat.main(new String[0]));
      Component c = f.getComponent(0);
      assertEquals(Color.blue, szín(kép(c), 80, 10));
      katt(c, 50, 50, InputEvent.BUTTON1_DOWN_MASK);
      // The click at (50,50) should outline the blue rectangle in red at (80,10).
      amíg(() -> Color.red.equals(szín(kép(c), 80, 10)), "a kék téglalap kerete");
      assertEquals(Color.green, szín(kép(c), 280, 10));
      f.setSize(520, 320); // átméretezés után is mindkét téglalap látszik, a kijelölés is
      amíg(() -> c.getWidth() > 500 && Color.green.equals(szín(kép(c), 280, 50)), "a zöld téglalap");
      // The red outline survives the resize.
      assertEquals(Color.red, szín(kép(c), 80, 10));
   }
}
