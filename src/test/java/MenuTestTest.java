import static org.junit.jupiter.api.Assertions.*;

import java.awt.*;
import java.awt.event.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class MenuTestTest extends Ablak {
   @AfterEach
   void tulajdonság() {
      System.clearProperty("sun.awt.disableGtkFileDialogs");
   }

   /** A látható kártya: 0 Névjegy, 1 ScrollPaneTest, 2 CheckboxTest, 3 TextTest, 4 ListTest, 5 ScrollbarTest. */
   static int lap(Frame f) {
      for (int i = 0; i < f.getComponentCount(); i++) if (f.getComponent(i).isVisible()) return i;
      return -1;
   }

   /** Amit a menü társosztálya küld a választáskor: ActionEvent, a jelölős menüpontnál ItemEvent. */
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
      Frame f = indít(() -> MenuTest.main(new String[0]));
      assertEquals(1, lap(f));
      Menu példák = f.getMenuBar().getMenu(1), fájlPéldák = (Menu) f.getMenuBar().getMenu(0).getItem(2);
      for (int i = 0; i < 5; i++) {
         választ(példák.getItem(i));
         assertEquals(i + 1, lap(f));
         int j = (i + 2) % 5;
         választ(fájlPéldák.getItem(j));
         assertEquals(j + 1, lap(f));
         for (int k = 0; k < 5; k++) assertEquals(k == j, ((CheckboxMenuItem) fájlPéldák.getItem(k)).getState());
      }
      választ(f.getMenuBar().getHelpMenu().getItem(0));
      assertEquals(0, lap(f));
      katt(f, 100, 100, InputEvent.BUTTON3_DOWN_MASK); // felbukkanó menü, 2. pont: CheckboxTest
      billentyű(KeyEvent.VK_DOWN);
      billentyű(KeyEvent.VK_DOWN);
      billentyű(KeyEvent.VK_ENTER);
      assertEquals(2, lap(f));
      for (int[] g : new int[][] {{KeyEvent.VK_T, 3}, {KeyEvent.VK_L, 4}, {KeyEvent.VK_S, 1}, {KeyEvent.VK_C, 2}}) {
         billentyű(KeyEvent.VK_CONTROL, g[0]);
         assertEquals(g[1], lap(f));
      }
      billentyű(KeyEvent.VK_CONTROL, KeyEvent.VK_SHIFT, KeyEvent.VK_S);
      assertEquals(5, lap(f));
      // Fájl/Képbetöltés: az AWT fájldialógusába a kep.gif nevét írjuk
      System.setProperty("sun.awt.disableGtkFileDialogs", "true");
      MenuItem képbetöltés = f.getMenuBar().getMenu(0).getItem(0);
      EventQueue.invokeLater(() -> képbetöltés.dispatchEvent(new ActionEvent(képbetöltés, ActionEvent.ACTION_PERFORMED, "")));
      vár();
      gépel("kep.gif\n");
      assertEquals(1, lap(f));
      assertTrue(f.getTitle().endsWith("/kep.gif"), f.getTitle());
      java.awt.image.BufferedImage k = kép(f.getComponent(1));
      assertTrue(KepekTest.kék(szín(k, 5, 5)) && KepekTest.sárga(szín(k, 5, 75)));
   }
}
