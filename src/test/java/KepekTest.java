/*
 * Captures the canvas of each image program with the inherited vászon and checks its colours.
 * Depending on the program, it counts pixels that are strongly blue, yellow or red, compares
 * mirrored pixel pairs, or checks that the lower copy is a black-and-white threshold of the upper
 * one. kék and sárga use a cut of above 200 for the strong channels and below 60 for the weak
 * ones.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.function.Predicate;

import org.junit.jupiter.api.Test;

/** A kep.gif (80x80, fent kék, lent sárga) és a kep.jpg képeit mutató programok. */
class KepekTest extends Ablak {
   static boolean kék(Color c) {
      return c.getBlue() > 200 && c.getRed() < 60 && c.getGreen() < 60;
   }

   static boolean sárga(Color c) {
      return c.getBlue() < 60 && c.getRed() > 200 && c.getGreen() > 200;
   }

   /**
    * Counts every pixel for which the predicate holds. The scan order does not affect the count.
    */
   static int hány(BufferedImage k, Predicate<Color> feltétel) {
      int db = 0;
      for (int x = 0; x < k.getWidth(); x++)
         for (int y = 0; y < k.getHeight(); y++) if (feltétel.test(szín(k, x, y))) db++;
      return db;
   }

   @Test
   void Kep() throws Exception {
      BufferedImage k = vászon(() -> Kep.main(new String[0]));
      assertTrue(hány(k, KepekTest::kék) > 100 && hány(k, KepekTest::sárga) > 100);
      assertTrue(hány(k, c -> c.getRed() > 200 && c.getGreen() < 60 && c.getBlue() < 60) > 50); // a piros szöveg
   }

   @Test
   void KepTukrozes() throws Exception {
      BufferedImage k = vászon(() -> KepTukrozes.main(new String[0]));
      assertTrue(kék(szín(k, 5, 5)) && sárga(szín(k, 5, 75)));
      for (int[] p : new int[][] {{5, 5}, {40, 40}, {70, 75}})
         assertEquals(k.getRGB(p[0], p[1]), k.getRGB(79 - p[0], 100 + p[1])); // vízszintes tükörkép, nem fejre állítva
   }

   @Test
   void Kuszoboles() throws Exception {
      BufferedImage k = vászon(() -> Kuszoboles.main(new String[0]));
      assertTrue(szürke(szín(k, 40, 40)));
      // The upper image must be darker at the top than at the bottom.
      assertTrue(szín(k, 40, 5).getRed() < szín(k, 40, 75).getRed());
      for (int y = 100; y < 180; y++) {
         int v = szín(k, 40, y).getRed();
         // Each pixel of the lower copy must be exactly 255 where the matching upper pixel has red
         // above 60, and 0 otherwise. For example, red 61 gives 255 and red 60 gives 0.
         assertTrue(v == (szín(k, 40, y - 100).getRed() > 60 ? 255 : 0), y + ": " + v);
      }
   }

   @Test
   void TexturazottBetuk() throws Exception {
      BufferedImage k = vászon(() -> TexturazottBetuk.main(new String[0]));
      assertTrue(hány(k, KepekTest::kék) > 100 && hány(k, KepekTest::sárga) > 100);
   }
}
