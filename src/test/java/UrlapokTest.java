import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.List;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Gombok, szövegmezők, listák. */
class UrlapokTest {
   @AfterEach
   void bezár() {
      Ablak.bezár();
   }

   static int[] pixelek(Component c) throws Exception {
      BufferedImage k = Ablak.kép(c);
      return k.getRGB(0, 0, k.getWidth(), k.getHeight(), null, 0, k.getWidth());
   }

   /** Minden gombnyomás után más a rajz. */
   static void mindenGombVáltoztat(Component vászon, Button... gombok) throws Exception {
      int[] előtte = pixelek(vászon);
      for (Button g : gombok) {
         Ablak.katt(g);
         int[] utána = pixelek(vászon);
         assertFalse(Arrays.equals(előtte, utána), g.getLabel());
         előtte = utána;
      }
   }

   @Test
   void Kontur() throws Exception {
      Kontur k = new Kontur();
      Ablak.indít(() -> k.initScreen());
      // a CAP_SQUARE feliratú gomb első nyomása a kezdeti CAP_BUTT-ot állítja be, a második a CAP_ROUND-ot
      Ablak.katt(k.gomb2);
      assertEquals("CAP_BUTT", k.gomb2.getLabel());
      mindenGombVáltoztat(k, k.gomb1, k.gomb1, k.gomb2, k.gomb2, k.gomb3);
      assertEquals("JOIN_BEVEL CAP_SQUARE Minta Be", k.gomb1.getLabel() + " " + k.gomb2.getLabel() + " " + k.gomb3.getLabel());
   }

   @Test
   void Transzformacio() throws Exception {
      Transzformacio t = new Transzformacio();
      Ablak.indít(() -> t.initScreen());
      mindenGombVáltoztat(t, t.gomb1, t.gomb2, t.gomb3, t.gomb4);
   }

   @Test
   void Strategia() throws Exception {
      Frame f = Ablak.indít(() -> Strategia.main(new String[0]));
      assertEquals("Strategy", f.getTitle());
      assertTrue(f.getComponent(0) instanceof TextArea && f.getComponent(0).getHeight() > 100);
      Container gombok = (Container) f.getComponent(1);
      assertEquals("Ok", ((Button) gombok.getComponent(0)).getLabel());
      assertEquals("Cancel", ((Button) gombok.getComponent(1)).getLabel());
      assertTrue(gombok.getComponent(1).isShowing());
   }

   @Test
   void TextTest() throws Exception {
      Frame f = Ablak.indít(() -> TextTest.main(new String[0]));
      Component[] c = f.getComponents(); // Felhasználó:, Jelszó:, Napló:, Belép, felhasználó, jelszó, napló...
      Button belép = (Button) c[3];
      Ablak.katt(c[4]);
      Ablak.gépel("anna");
      assertFalse(belép.isEnabled());
      Ablak.katt(c[5]);
      Ablak.gépel("titok");
      assertTrue(belép.isEnabled());
      Ablak.katt(belép);
      String napló = ((TextArea) c[6]).getText();
      assertTrue(napló.startsWith("felhasználó megváltozott!\n"), napló);
      assertTrue(napló.contains("jelszó megváltozott!\n") && napló.endsWith("******Belépés********\n"), napló);
   }

   @Test
   void ListTest() throws Exception {
      Frame f = Ablak.indít(() -> ListTest.main(new String[0]));
      BorderLayout bl = (BorderLayout) f.getLayout();
      Choice művelet = (Choice) ((Container) bl.getLayoutComponent(BorderLayout.NORTH)).getComponent(0);
      List bal = (List) bl.getLayoutComponent(BorderLayout.WEST), jobb = (List) bl.getLayoutComponent(BorderLayout.EAST);
      Ablak.katt(bl.getLayoutComponent(BorderLayout.SOUTH));
      Ablak.gépel("alma\nkorte\n   \n");
      assertArrayEquals(new String[] {"alma", "korte"}, bal.getItems()); // üres sort nem vesz fel
      int[][] lépések = {{0, 2}, {1, 3}, {0, 4}}; // kijelölt sor, művelet: Átmásol, Átmozgat, Töröl
      for (int[] l : lépések) {
         EventQueue.invokeAndWait(() -> {
            for (int i : bal.getSelectedIndexes()) bal.deselect(i);
            bal.select(l[0]);
            művelet.select(l[1]);
            művelet.dispatchEvent(new ItemEvent(művelet, ItemEvent.ITEM_STATE_CHANGED, művelet.getSelectedItem(), ItemEvent.SELECTED));
         });
      }
      assertArrayEquals(new String[0], bal.getItems());
      assertArrayEquals(new String[] {"alma", "korte"}, jobb.getItems());
   }
}
