/*
 * Launches each Java 3D demo through Ablak3D inside try-with-resources, so its window is closed
 * afterwards, and takes a settled frame with kép. Depending on the demo, the test then checks
 * counts of pixels near a colour, the number of connected non-black blobs, or that the frame
 * changes after a menu action, a checkbox toggle, a mouse drag or plain running. Colour counts
 * allow up to 29 per channel, and thresholds are numbers of canvas pixels.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.CheckboxMenuItem;
import java.awt.EventQueue;
import java.awt.Menu;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/** A Java 3D-s demók: a vászon képpontjai indulás után és a menü vagy az egér után. */
class Java3DTest {
   static final String[] SEMMI = new String[0];

   @Test
   void appearanceDemoFeherKekEsAttetszoKocka() throws Exception {
      try (Ablak3D a = new Ablak3D(() -> AppearanceDemo.main(SEMMI))) {
         BufferedImage k = a.kép();
         assertTrue(Ablak3D.darab(k, 255, 255, 255) > 500, "fehér kocka");
         assertTrue(Ablak3D.darab(k, 20, 120, 220) > 500, "kék, megvilágított kocka");
         assertTrue(Ablak3D.darab(k, 88, 8, 88) > 500, "áttetsző bíbor kocka");
      }
   }

   @Test
   void backgroundDemoEgKockaMogott() throws Exception {
      try (Ablak3D a = new Ablak3D(() -> BackgroundDemo.main(SEMMI))) {
         BufferedImage k = a.kép();
         // A 1×1 subimage turns darab into a yes-or-no check of a single pixel, giving 1 or 0.
         assertEquals(1, Ablak3D.darab(k.getSubimage(2, 2, 1, 1), 0, 0, 255), "az ég teteje kék");
         assertEquals(1, Ablak3D.darab(k.getSubimage(2, 123, 1, 1), 255, 255, 0), "az ég alja sárga");
         assertTrue(Ablak3D.darab(k, 255, 0, 0) > 300, "a kocka piros lapja");
      }
   }

   @Test
   void behaviorDemoEgerrelForgat() throws Exception {
      try (Ablak3D a = new Ablak3D(() -> BehaviorDemo.main(SEMMI))) {
         BufferedImage k = a.kép(), új = k;
         assertTrue(Ablak3D.darab(k, 255, 0, 0) > 500);
         Point p = a.vászon.getLocationOnScreen();
         // The drag starts at the centre of the canvas in screen coordinates.
         p.translate(a.vászon.getWidth() / 2, a.vászon.getHeight() / 2);
         // a forgató viselkedés csak élővé válása után kapja az egér eseményeit: addig húzunk, amíg a kép változik
         for (int n = 0; n < 5 && Ablak3D.eltérés(k, új) == 0; n++) {
            a.robot.mouseMove(p.x, p.y);
            a.robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
            // Ten moves of 5 px right and 2 px down, ending 50 px right and 20 px below the
            // centre.
            for (int i = 1; i <= 10; i++) a.robot.mouseMove(p.x + 5 * i, p.y + 2 * i);
            a.robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
            // változás returns once the frame differs from k, or after about 3 s. Up to five drags
            // are tried.
            új = a.változás(k);
         }
         assertNotEquals(0, Ablak3D.eltérés(k, új));
      }
   }

   @Test
   void interpolatorDemoMagatolForog() throws Exception {
      try (Ablak3D a = new Ablak3D(() -> InterpolatorDemo.main(SEMMI))) {
         BufferedImage k = a.kép();
         assertTrue(Ablak3D.darab(k, 255, 0, 255) > 300);
         assertNotEquals(0, Ablak3D.eltérés(k, a.változás(k)));
      }
   }

   @Test
   void lightingDemoMindenFenyforrasKapcsol() throws Exception {
      try (Ablak3D a = new Ablak3D(() -> LightingDemo.main(SEMMI))) {
         BufferedImage k = a.kép();
         Menu m = a.ablak.getMenuBar().getMenu(0);
         // Every item of the first menu is cast to CheckboxMenuItem. Each toggle must change the
         // frame compared with the one after the previous toggle.
         for (int i = 0; i < m.getItemCount(); i++) {
            CheckboxMenuItem c = (CheckboxMenuItem) m.getItem(i);
            EventQueue.invokeAndWait(() -> {
               // setState does not fire an ItemEvent, so the state is flipped and an event
               // carrying the new state is dispatched by hand.
               c.setState(!c.getState());
               c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c.getLabel(),
                  c.getState() ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
            });
            BufferedImage új = a.változás(k);
            assertNotEquals(0, Ablak3D.eltérés(k, új), c.getLabel());
            k = új;
         }
      }
   }

   @Test
   void lineArrayDemoKulonSzakaszok() throws Exception {
      try (Ablak3D a = new Ablak3D(() -> LineArrayDemo.main(SEMMI))) {
         // foltok counts 8-connected non-black regions, so four separate segments give 4.
         assertEquals(4, Ablak3D.foltok(a.kép()));
      }
   }

   @Test
   void lineStripArrayDemoOsszefuggoTorottVonal() throws Exception {
      try (Ablak3D a = new Ablak3D(() -> LineStripArrayDemo.main(SEMMI))) {
         BufferedImage k = a.kép();
         assertEquals(1, Ablak3D.foltok(k));
         assertTrue(Ablak3D.darab(k, c -> c != 0) > 200);
      }
   }

   @Test
   void pointArrayDemoPontok() throws Exception {
      try (Ablak3D a = new Ablak3D(() -> PointArrayDemo.main(SEMMI))) {
         assertTrue(Ablak3D.foltok(a.kép()) > 30);
      }
   }

   @Test
   void quadArrayDemoKitoltottNegyszogek() throws Exception {
      try (Ablak3D a = new Ablak3D(() -> QuadArrayDemo.main(SEMMI))) {
         BufferedImage k = a.kép();
         assertEquals(1, Ablak3D.foltok(k));
         assertTrue(Ablak3D.darab(k, c -> c != 0) > 5000);
      }
   }

   @Test
   void switchDemoCsakAzElsoEsHarmadikKocka() throws Exception {
      try (Ablak3D a = new Ablak3D(() -> SwitchDemo.main(SEMMI))) {
         BufferedImage k = a.kép();
         assertTrue(Ablak3D.darab(k, 255, 255, 255) > 500, "1. kocka");
         // The second cube's colour must be completely absent.
         assertEquals(0, Ablak3D.darab(k, 20, 120, 220), "2. kocka");
         assertTrue(Ablak3D.darab(k, 88, 8, 88) > 500, "3. kocka");
      }
   }

   @Test
   void text3DDemoSzovegEsTengelyek() throws Exception {
      try (Ablak3D a = new Ablak3D(() -> Text3DDemo.main(SEMMI))) {
         BufferedImage k = a.kép();
         assertTrue(Ablak3D.darab(k, 255, 255, 255) > 500, "TEXT3D");
         // Pixels that are neither black nor white are counted as the axes.
         assertTrue(Ablak3D.darab(k, c -> c != 0 && c != 0xffffff) > 100, "tengelyek");
      }
   }

   @Test
   void textureDemoClampEsWrapValtoztat() throws Exception {
      try (Ablak3D a = new Ablak3D(() -> TextureDemo.main(SEMMI))) {
         BufferedImage k = a.kép();
         assertTrue(Ablak3D.darab(k, c -> c != 0) > 3000);
         // Each menu action must change the frame compared with the previous step.
         for (String m : new String[] {"S coordinate CLAMP", "T coordinate CLAMP", "S coordinate WRAP", "T coordinate WRAP"}) {
            a.menü(m);
            BufferedImage új = a.változás(k);
            assertNotEquals(0, Ablak3D.eltérés(k, új), m);
            k = új;
         }
      }
   }

   @Test
   void transformDemoMozgatForgatNagyit() throws Exception {
      try (Ablak3D a = new Ablak3D(() -> TransformDemo.main(SEMMI))) {
         BufferedImage k = a.kép();
         int kocka = Ablak3D.darab(k, c -> c != 0);
         for (String m : new String[] {"Eltolás", "Forgatás", "Skálázás", "Identitás"}) {
            a.menü(m);
            BufferedImage új = a.változás(k);
            assertNotEquals(0, Ablak3D.eltérés(k, új), m);
            // The count is compared with kocka, which was measured on the first frame before any
            // action. Scaling must more than double the non-black pixels.
            if (m.equals("Skálázás")) assertTrue(Ablak3D.darab(új, c -> c != 0) > 2 * kocka, m);
            k = új;
         }
      }
   }
}
