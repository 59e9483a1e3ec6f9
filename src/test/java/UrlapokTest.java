/*
 * Tests AWT form demos. Each test opens a window through the inherited indít and drives it with
 * katt, gépel and amíg. It then checks button labels, enabled states, log text and list contents,
 * or compares raw canvas pixels. mindenGombVáltoztat is the shared check that each button press
 * visibly changes the drawing.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.*;
import java.awt.List;
import java.awt.event.ItemEvent;
import java.awt.image.DataBufferInt;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/** Gombok, szövegmezők, listák. */
class UrlapokTest extends Ablak {
   static int[] pixelek(Component c) throws Exception {
      // Gives one int per pixel. The cast throws ClassCastException if the image from kép is not
      // backed by an int buffer.
      return ((DataBufferInt) kép(c).getRaster().getDataBuffer()).getData();
   }

   /** Minden gombnyomás után más a rajz. */
   static void mindenGombVáltoztat(Component vászon, Button... gombok) throws Exception {
      int[] előtte = pixelek(vászon);
      for (Button g : gombok) {
         katt(g);
         // Each press is compared with the picture just before it, so pressing a toggle twice must
         // change the picture twice. régi exists because the lambda cannot capture the reassigned
         // előtte.
         int[] régi = előtte;
         amíg(() -> !Arrays.equals(régi, pixelek(vászon)), g.getLabel());
         // Re-reads the pixels only after the change is seen, giving the next button a fresh
         // baseline.
         előtte = pixelek(vászon);
      }
   }

   @Test
   void Kontur() throws Exception {
      Kontur k = new Kontur();
      indít(() -> k.initScreen());
      katt(k.gomb2); // a "CAP_SQUARE" gomb első nyomása a kezdeti CAP_BUTT-ot állítja be
      mindenGombVáltoztat(k, k.gomb1, k.gomb1, k.gomb2, k.gomb2, k.gomb3);
      assertEquals("JOIN_BEVEL CAP_SQUARE Minta Be", k.gomb1.getLabel() + " " + k.gomb2.getLabel() + " " + k.gomb3.getLabel());
   }

   @Test
   void Transzformacio() throws Exception {
      Transzformacio t = new Transzformacio();
      indít(() -> t.initScreen());
      mindenGombVáltoztat(t, t.gomb1, t.gomb2, t.gomb3, t.gomb4);
   }

   @Test
   void Strategia() throws Exception {
      Frame f = indít(() -> Strategia.main(new String[0]));
      // The first child must be a TextArea taller than 100 pixels, so it takes the main area of
      // the frame.
      assertTrue(f.getTitle().equals("Strategy") && f.getComponent(0) instanceof TextArea && f.getComponent(0).getHeight() > 100);
      Container gombok = (Container) f.getComponent(1);
      assertEquals("Cancel", ((Button) gombok.getComponent(1)).getLabel());
      // isShowing also requires the button's panel and frame to be visible, not just the button
      // itself.
      assertTrue(gombok.getComponent(1).isShowing());
   }

   @Test
   void TextTest() throws Exception {
      Component[] c = indít(() -> TextTest.main(new String[0])).getComponents(); // 3 címke, Belép, felhasználó, jelszó, napló
      katt(c[4]);
      gépel("anna");
      // With only a user name typed, Belép at c[3] stays disabled. It must become enabled once the
      // password field also has text.
      assertFalse(c[3].isEnabled());
      katt(c[5]);
      gépel("titok");
      amíg(c[3]::isEnabled, "Belép");
      katt(c[3]);
      amíg(() -> ((TextArea) c[6]).getText().endsWith("******Belépés********\n"), "a belépés a naplóban");
      String napló = ((TextArea) c[6]).getText();
      // The user-name change is logged before anything else, and the password change somewhere
      // after it.
      assertTrue(napló.startsWith("felhasználó megváltozott!\n"), napló);
      assertTrue(napló.contains("jelszó megváltozott!\n"), napló);
   }

   @Test
   void ListTest() throws Exception {
      BorderLayout bl = (BorderLayout) indít(() -> ListTest.main(new String[0])).getLayout();
      // The operation Choice is the first child of the NORTH panel.
      Choice művelet = (Choice) ((Container) bl.getLayoutComponent(BorderLayout.NORTH)).getComponent(0);
      List bal = (List) bl.getLayoutComponent(BorderLayout.WEST), jobb = (List) bl.getLayoutComponent(BorderLayout.EAST);
      katt(bl.getLayoutComponent(BorderLayout.SOUTH));
      gépel("alma\nkorte\n   \n");
      assertArrayEquals(new String[] {"alma", "korte"}, bal.getItems()); // üres sort nem vesz fel
      for (int[] l : new int[][] {{0, 2}, {1, 3}, {0, 4}}) // kijelölt sor, művelet: Átmásol, Átmozgat, Töröl
         EventQueue.invokeAndWait(() -> {
            // Clears every earlier selection first, so only row l[0] is acted on.
            for (int i : bal.getSelectedIndexes()) bal.deselect(i);
            bal.select(l[0]);
            művelet.select(l[1]);
            művelet.dispatchEvent(new ItemEvent(művelet, ItemEvent.ITEM_STATE_CHANGED, művelet.getSelectedItem(), ItemEvent.SELECTED));
         });
      // Trace from [alma, korte]: copying row 0 puts alma on the right; moving row 1 moves korte
      // over; deleting row 0 removes alma. The left list ends empty and the right one holds alma
      // and korte.
      assertArrayEquals(new String[0], bal.getItems());
      assertArrayEquals(new String[] {"alma", "korte"}, jobb.getItems());
   }
}
