/*
 * Runs AranyPelda once left-to-right and once right-to-left. Each run checks that the components
 * get their expected share of the frame's inner area, sit in one row in order (mirrored for rtl),
 * and that the TextArea starts a new row below them. It also checks that AranyLayout rejects a
 * component added without AranyConstraints, and that AranyConstraints rejects a fraction of 2 in
 * either position.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.*;

import org.junit.jupiter.api.Test;

/** Az AranyLayout az AranyPelda ablakában, és a hibás megadások. */
class AranyLayoutTest extends Ablak {
   @Test
   void AranyPelda() throws Exception {
      for (String irány : new String[] {"ltr", "rtl"}) {
         Frame f = indít(() -> AranyPelda.main(new String[] {irány}));
         Insets i = f.getInsets();
         // Inner width and height, excluding the insets, are the base for every fraction.
         int sz = f.getWidth() - i.left - i.right, m = f.getHeight() - i.top - i.bottom;
         Component[] c = f.getComponents(); // Fél (1/2, 1/4), Negyed (1/4, 1/4), Eredeti (eredeti méret), TextArea (1, 3/4)
         assertEquals(new Dimension(Math.round(sz * 0.5F), Math.round(m * 0.25F)), c[0].getSize());
         assertEquals(Math.round(sz * 0.25F), c[1].getWidth());
         assertEquals(c[2].getPreferredSize(), c[2].getSize());
         int x = i.left; // a sor eleje, jobbról balra tükrözve
         for (int j = 0; j < 3; x += c[j++].getWidth())
            assertEquals(x, irány.equals("rtl") ? 2 * i.left + sz - c[j].getX() - c[j].getWidth() : c[j].getX());
         assertEquals(new Rectangle(i.left, i.top + c[0].getHeight(), sz, Math.round(m * 0.75F)), c[3].getBounds()); // új sor
      }
   }

   @Test
   void hibásMegadás() {
      Panel p = new Panel(new AranyLayout());
      assertThrows(IllegalArgumentException.class, () -> p.add(new Button("AranyConstraints nélkül")));
      assertThrows(IllegalArgumentException.class, () -> new AranyConstraints(2F, 0.5F));
      assertThrows(IllegalArgumentException.class, () -> new AranyConstraints(0.5F, 2F));
   }
}
