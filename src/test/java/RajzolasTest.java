/*
 * Runs each Java 2D drawing program and samples single pixels of its rendered canvas, obtained
 * through Ablak's vászon helper. Exact colours are checked where a shape is filled plainly;
 * thresholds or grey tests are used where blending, gradients or colour conversion change values.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/** A Java 2D rajzoló programjai: a vászon képpontjai. */
class RajzolasTest extends Ablak {
   @Test
   void CAG() throws Exception {
      BufferedImage k = vászon(() -> CAG.main(new String[0]));
      assertEquals(Color.blue, szín(k, 30, 85));
      // The point in the cut-out area must match the background sampled at (5,250).
      assertEquals(szín(k, 5, 250), szín(k, 140, 85)); // a kivágott rész háttér
   }

   @Test
   void Kombinalas() throws Exception {
      BufferedImage k = vászon(() -> Kombinalas.main(new String[0]));
      Color piros = szín(k, 50, 100), mindkettő = szín(k, 130, 100), zöld = szín(k, 200, 100);
      // Blending makes exact values unreliable, so thresholds check mostly red at the left and
      // mostly green at the right.
      assertTrue(piros.getRed() > 200 && piros.getGreen() < 150 && zöld.getGreen() > 200 && zöld.getRed() < 150);
      // The overlap must be yellowish: red and green raised, blue low.
      assertTrue(mindkettő.getRed() > 80 && mindkettő.getGreen() > 150 && mindkettő.getBlue() < 80, mindkettő.toString());
   }

   @Test
   void Mintak() throws Exception {
      BufferedImage k = vászon(() -> Mintak.main(new String[0]));
      java.util.Set<Color> színek = new java.util.HashSet<>();
      // The 16 pixels from (20,20) to (23,23) must contain exactly red and white.
      for (int x = 20; x < 24; x++) for (int y = 20; y < 24; y++) színek.add(szín(k, x, y));
      assertEquals(java.util.Set.of(Color.red, Color.white), színek); // a 4x4-es minta
   }

   @Test
   void Szinatmenet() throws Exception {
      BufferedImage k = vászon(() -> Szinatmenet.main(new String[0]));
      // Little green near the corner and more towards the middle shows the gradient; (155,205)
      // lies outside it on white.
      assertTrue(szín(k, 12, 12).getGreen() < 30);
      assertTrue(szín(k, 100, 110).getGreen() > 60);
      assertEquals(Color.white, szín(k, 155, 205));
   }

   @Test
   void Szinmodell() throws Exception {
      BufferedImage k = vászon(() -> Szinmodell.main(new String[0]));
      // Both samples must be grey and differ from the background sampled at (10,10).
      for (Color c : new Color[] {szín(k, 100, 100), szín(k, 100, 250)}) {
         assertTrue(szürke(c), c.toString());
         assertNotEquals(szín(k, 10, 10), c);
      }
   }

   @Test
   void KepEloallitas() throws Exception {
      BufferedImage k = vászon(() -> KepEloallitas.main(new String[0]));
      // Steps down the column x = 50 from y = 0 to 80; each sample must be grey and darker than
      // the one 10 px below, so brightness rises downwards.
      for (int y = 0; y < 90; y += 10) {
         Color c = szín(k, 50, y), alatta = szín(k, 50, y + 10);
         assertTrue(szürke(c) && c.getRed() < alatta.getRed(), y + ": " + c + " " + alatta);
      }
   }

   @Test
   void Profile() throws Exception {
      BufferedImage k = vászon(() -> Profile.main(new String[0]));
      Color c = szín(k, 100, 100);
      // Grey with red below 200 rules out a blank white canvas.
      assertTrue(szürke(c) && c.getRed() < 200, c.toString());
   }

   @Test
   void Iterator() throws Exception {
      BufferedImage k = vászon(() -> Iterator.main(new String[0]));
      // Points on the curve are black, while (100,150), below its peak, must not be.
      assertEquals(Color.black, szín(k, 100, 100)); // a görbe csúcsa
      assertEquals(Color.black, szín(k, 10, 200));
      assertNotEquals(Color.black, szín(k, 100, 150));
   }
}
