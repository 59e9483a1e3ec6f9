import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.CheckboxMenuItem;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class MenuTestTest {
   @AfterEach
   void bezár() {
      Ablak.bezár();
      System.clearProperty("sun.awt.disableGtkFileDialogs");
   }

   /** A látható kártya sorszáma: 0 Névjegy, 1 ScrollPaneTest, 2 CheckboxTest, 3 TextTest, 4 ListTest, 5 ScrollbarTest. */
   static int lap(Frame f) {
      for (int i = 0; i < f.getComponentCount(); i++) if (f.getComponent(i).isVisible()) return i;
      return -1;
   }

   /** Ahogy a menü társosztálya jelzi a választást: ActionEvent, a jelölős menüpontnál ItemEvent. */
   static void választ(MenuItem m) throws Exception {
      EventQueue.invokeAndWait(() -> {
         if (m instanceof CheckboxMenuItem) {
            ((CheckboxMenuItem) m).setState(true);
            m.dispatchEvent(new ItemEvent((CheckboxMenuItem) m, ItemEvent.ITEM_STATE_CHANGED, m.getLabel(), ItemEvent.SELECTED));
         } else
            m.dispatchEvent(new ActionEvent(m, ActionEvent.ACTION_PERFORMED, m.getActionCommand()));
      });
   }

   @Test
   void MenuTest() throws Exception {
      Frame f = Ablak.indít(() -> MenuTest.main(new String[0]));
      assertEquals(1, lap(f));
      Menu példák = f.getMenuBar().getMenu(1), fájlPéldák = (Menu) f.getMenuBar().getMenu(0).getItem(2);
      for (int i = 0; i < 5; i++) {
         választ(példák.getItem(i));
         assertEquals(i + 1, lap(f), példák.getItem(i).getLabel());
         választ(fájlPéldák.getItem((i + 2) % 5));
         assertEquals((i + 2) % 5 + 1, lap(f), fájlPéldák.getItem((i + 2) % 5).getLabel());
         for (int j = 0; j < 5; j++) assertEquals(j == (i + 2) % 5, ((CheckboxMenuItem) fájlPéldák.getItem(j)).getState());
      }
      választ(f.getMenuBar().getHelpMenu().getItem(0));
      assertEquals(0, lap(f));
      // jobb gomb: a felbukkanó menü 2. pontja, a CheckboxTest
      Ablak.katt(f, f.getWidth() / 2, f.getHeight() / 2, InputEvent.BUTTON3_DOWN_MASK);
      Ablak.billentyű(KeyEvent.VK_DOWN);
      Ablak.billentyű(KeyEvent.VK_DOWN);
      Ablak.billentyű(KeyEvent.VK_ENTER);
      assertEquals(2, lap(f));
      // gyorsbillentyűk
      int[][] gyors = {{KeyEvent.VK_T, 3}, {KeyEvent.VK_L, 4}, {KeyEvent.VK_S, 1}, {KeyEvent.VK_C, 2}};
      for (int[] g : gyors) {
         Ablak.billentyű(KeyEvent.VK_CONTROL, g[0]);
         assertEquals(g[1], lap(f), KeyEvent.getKeyText(g[0]));
      }
      Ablak.billentyű(KeyEvent.VK_CONTROL, KeyEvent.VK_SHIFT, KeyEvent.VK_S);
      assertEquals(5, lap(f));
      // Fájl/Képbetöltés: a fájldialógusba a kep.gif nevét írjuk
      System.setProperty("sun.awt.disableGtkFileDialogs", "true");
      MenuItem képbetöltés = f.getMenuBar().getMenu(0).getItem(0);
      EventQueue.invokeLater(() -> képbetöltés.dispatchEvent(new ActionEvent(képbetöltés, ActionEvent.ACTION_PERFORMED, "")));
      Ablak.vár();
      Ablak.gépel("kep.gif\n");
      assertEquals(1, lap(f));
      assertTrue(f.getTitle().endsWith("/kep.gif"), f.getTitle());
      BufferedImage kép = Ablak.kép(f.getComponent(1));
      Color fent = Ablak.szín(kép, 5, 5), lent = Ablak.szín(kép, 5, 75);
      assertTrue(fent.getBlue() > 200 && fent.getRed() < 50, fent.toString());
      assertTrue(lent.getRed() > 200 && lent.getBlue() < 50, lent.toString());
   }
}
