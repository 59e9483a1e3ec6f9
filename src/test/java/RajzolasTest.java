import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** A Java 2D rajzoló programjai: a vászon képpontjai. */
class RajzolasTest {
   @AfterEach
   void bezár() {
      Ablak.bezár();
   }

   static BufferedImage vászon(Kimenet.Program main) throws Exception {
      return Ablak.kép(Ablak.indít(main).getComponent(0));
   }

   @Test
   void CAG() throws Exception {
      BufferedImage k = vászon(() -> CAG.main(new String[0]));
      assertEquals(Color.blue, Ablak.szín(k, 30, 85));
      assertEquals(Ablak.szín(k, 5, 250), Ablak.szín(k, 140, 85)); // a kivágott rész háttér
   }

   @Test
   void Kombinalas() throws Exception {
      BufferedImage k = vászon(() -> Kombinalas.main(new String[0]));
      Color piros = Ablak.szín(k, 50, 100), mindkettő = Ablak.szín(k, 130, 100), zöld = Ablak.szín(k, 200, 100);
      assertTrue(piros.getRed() > 200 && piros.getGreen() < 150, piros.toString());
      assertTrue(zöld.getGreen() > 200 && zöld.getRed() < 150, zöld.toString());
      assertTrue(mindkettő.getRed() > 80 && mindkettő.getGreen() > 150 && mindkettő.getBlue() < 80, mindkettő.toString());
   }

   @Test
   void Mintak() throws Exception {
      BufferedImage k = vászon(() -> Mintak.main(new String[0]));
      int piros = 0, fehér = 0;
      for (int x = 20; x < 24; x++)
         for (int y = 20; y < 24; y++) {
            if (k.getRGB(x, y) == Color.red.getRGB()) piros++;
            if (k.getRGB(x, y) == Color.white.getRGB()) fehér++;
         }
      assertTrue(piros > 0 && fehér > 0, piros + " " + fehér);
   }

   @Test
   void Szinatmenet() throws Exception {
      BufferedImage k = vászon(() -> Szinatmenet.main(new String[0]));
      assertTrue(Ablak.szín(k, 12, 12).getGreen() < 30);
      assertTrue(Ablak.szín(k, 100, 110).getGreen() > 60);
      assertEquals(Color.white, Ablak.szín(k, 155, 205));
   }

   @Test
   void Szinmodell() throws Exception {
      BufferedImage k = vászon(() -> Szinmodell.main(new String[0]));
      for (Color c : new Color[] {Ablak.szín(k, 100, 100), Ablak.szín(k, 100, 250)}) {
         assertTrue(Ablak.szürke(c), c.toString());
         assertNotEquals(Ablak.szín(k, 10, 10), c);
      }
   }

   @Test
   void KepEloallitas() throws Exception {
      BufferedImage k = vászon(() -> KepEloallitas.main(new String[0]));
      for (int y = 0; y < 90; y += 10) {
         Color c = Ablak.szín(k, 50, y), alatta = Ablak.szín(k, 50, y + 10);
         assertTrue(Ablak.szürke(c) && c.getRed() < alatta.getRed(), y + ": " + c + " " + alatta);
      }
   }

   @Test
   void Profile() throws Exception {
      BufferedImage k = vászon(() -> Profile.main(new String[0]));
      Color c = Ablak.szín(k, 100, 100);
      assertTrue(Ablak.szürke(c) && c.getRed() < 200, c.toString());
   }

   @Test
   void Iterator() throws Exception {
      BufferedImage k = vászon(() -> Iterator.main(new String[0]));
      assertEquals(Color.black, Ablak.szín(k, 100, 100)); // a görbe csúcsa
      assertEquals(Color.black, Ablak.szín(k, 10, 200));
      assertNotEquals(Color.black, Ablak.szín(k, 100, 150));
   }
}
