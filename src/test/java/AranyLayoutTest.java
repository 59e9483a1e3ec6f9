import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.Button;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.Rectangle;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Az AranyLayout az AranyPelda ablakában, és a hibás megadások. */
class AranyLayoutTest {
   @AfterEach
   void bezár() {
      Ablak.bezár();
   }

   @Test
   void AranyPelda() throws Exception {
      for (String irány : new String[] {"ltr", "rtl"}) {
         Frame f = Ablak.indít(() -> AranyPelda.main(new String[] {irány}));
         Insets i = f.getInsets();
         int sz = f.getWidth() - i.left - i.right, m = f.getHeight() - i.top - i.bottom;
         Component[] c = f.getComponents(); // Fél (1/2, 1/4), Negyed (1/4, 1/4), Eredeti (eredeti méret), TextArea (1, 3/4)
         Rectangle fél = c[0].getBounds(), negyed = c[1].getBounds(), eredeti = c[2].getBounds();
         assertEquals(Math.round(sz * 0.5F), fél.width);
         assertEquals(Math.round(m * 0.25F), fél.height);
         assertEquals(Math.round(sz * 0.25F), negyed.width);
         assertEquals(c[2].getPreferredSize(), eredeti.getSize());
         if (irány.equals("ltr")) {
            assertEquals(i.left, fél.x);
            assertEquals(fél.x + fél.width, negyed.x);
            assertEquals(negyed.x + negyed.width, eredeti.x);
         } else {
            assertEquals(i.left + sz, fél.x + fél.width);
            assertEquals(fél.x, negyed.x + negyed.width);
            assertEquals(negyed.x, eredeti.x + eredeti.width);
         }
         assertEquals(new Rectangle(i.left, i.top + fél.height, sz, Math.round(m * 0.75F)), c[3].getBounds()); // új sor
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
