/*
 * Drives the MenuTest window through its menu bar, help menu, popup menu, keyboard shortcuts and
 * file dialog, checking after each step which card of the frame is visible. Menu choices are fired
 * as the events the AWT peers would send. The popup, the shortcuts and the dialog go through
 * simulated keys and clicks from Ablak's helpers. Each of those steps is followed by polling until
 * the expected card shows, or until the image has been drawn.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.*;
import java.awt.event.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class MenuTestTest extends Ablak {
   @AfterEach
   void tulajdonság() {
      // képbetöltés sets this property so the AWT file dialog is used; clearing it after each test
      // keeps it from affecting later tests in the same JVM.
      System.clearProperty("sun.awt.disableGtkFileDialogs");
   }

   /** A látható kártya: 0 Névjegy, 1 ScrollPaneTest, 2 CheckboxTest, 3 TextTest, 4 ListTest, 5 ScrollbarTest. */
   static int lap(Frame f) {
      // Returns the index of the first visible child, which works because the frame holds one
      // component per card; -1 means no card is shown.
      for (int i = 0; i < f.getComponentCount(); i++) if (f.getComponent(i).isVisible()) return i;
      return -1;
   }

   /** Amit a menü társosztálya küld a választáskor: ActionEvent, a jelölős menüpontnál ItemEvent. */
   static void választ(MenuItem m) throws Exception {
      EventQueue.invokeAndWait(() -> {
         // The checkbox state is set before dispatching, so it matches the SELECTED event the
         // listeners receive; running inside invokeAndWait means the handler has finished when
         // this returns.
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
      // Card 1 is the one shown at startup.
      assertEquals(1, lap(f));
      Menu példák = f.getMenuBar().getMenu(1), fájlPéldák = (Menu) f.getMenuBar().getMenu(0).getItem(2);
      for (int i = 0; i < 5; i++) {
         választ(példák.getItem(i));
         assertEquals(i + 1, lap(f));
         // Example: for i = 0, Examples item 0 shows card 1, then j = 2 in the File submenu shows
         // card 3; (i + 2) % 5 never equals i, so every selection visibly changes the card.
         int j = (i + 2) % 5;
         választ(fájlPéldák.getItem(j));
         assertEquals(j + 1, lap(f));
         // Exactly one File example may stay checked: item j on, the other four cleared.
         for (int k = 0; k < 5; k++) assertEquals(k == j, ((CheckboxMenuItem) fájlPéldák.getItem(k)).getState());
      }
      választ(f.getMenuBar().getHelpMenu().getItem(0));
      assertEquals(0, lap(f));
      katt(f, 100, 100, InputEvent.BUTTON3_DOWN_MASK); // felbukkanó menü, 2. pont: CheckboxTest
      billentyű(KeyEvent.VK_DOWN);
      billentyű(KeyEvent.VK_DOWN);
      billentyű(KeyEvent.VK_ENTER);
      amíg(() -> lap(f) == 2, "felbukkanó menü: CheckboxTest");
      // Each pair is a key pressed with Ctrl and the card it must show, e.g. Ctrl+T gives card 3
      // and Ctrl+S card 1.
      for (int[] g : new int[][] {{KeyEvent.VK_T, 3}, {KeyEvent.VK_L, 4}, {KeyEvent.VK_S, 1}, {KeyEvent.VK_C, 2}}) {
         billentyű(KeyEvent.VK_CONTROL, g[0]);
         amíg(() -> lap(f) == g[1], "Ctrl+" + (char) g[0]);
      }
      // Adding Shift makes this shortcut differ from Ctrl+S, which leads to card 1.
      billentyű(KeyEvent.VK_CONTROL, KeyEvent.VK_SHIFT, KeyEvent.VK_S);
      amíg(() -> lap(f) == 5, "Ctrl+Shift+S");
      képbetöltés(f, "kep.gif");
      // The image loads asynchronously, so the pixels of card 1 are polled: blue at (5,5) and
      // yellow at (5,75).
      amíg(() -> {
         java.awt.image.BufferedImage k = kép(f.getComponent(1));
         return KepekTest.kék(szín(k, 5, 5)) && KepekTest.sárga(szín(k, 5, 75));
      }, "a kep.gif látszik");
      // a nézetnél szélesebb kép: a vászon felveszi a méretét, a görgetősáv végigviszi rajta
      ScrollPane görgető = (ScrollPane) ((Container) f.getComponent(1)).getComponent(0);
      képbetöltés(f, "kep.jpg");
      // Once the canvas inside the scroll pane is 400 px wide, a narrower viewport proves that the
      // image needs scrolling.
      amíg(() -> görgető.getComponent(0).getWidth() == 400, "a vászon a kep.jpg szélessége");
      assertTrue(görgető.getViewportSize().width < 400);
   }

   /** Fájl/Képbetöltés: az AWT fájldialógusába, az előző név helyére, a kép nevét írjuk. */
   static void képbetöltés(Frame f, String név) throws Exception {
      // Must be set before the dialog is created for the setting to take effect on it.
      System.setProperty("sun.awt.disableGtkFileDialogs", "true");
      MenuItem m = f.getMenuBar().getMenu(0).getItem(0);
      // invokeLater is used because the handler opens a modal FileDialog; invokeAndWait would
      // block this thread until the dialog closed, so it could never be typed into.
      EventQueue.invokeLater(() -> m.dispatchEvent(new ActionEvent(m, ActionEvent.ACTION_PERFORMED, "")));
      amíg(() -> java.util.Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof FileDialog && w.isFocused()),
           "a fájldialógus");
      // End followed by Shift+Home selects the whole name field, so the typed name replaces the
      // previous one, and the newline confirms the dialog.
      billentyű(KeyEvent.VK_END);
      billentyű(KeyEvent.VK_SHIFT, KeyEvent.VK_HOME);
      gépel(név + "\n");
      // Loading succeeds when card 1 is shown and the frame title ends with "/" plus the file
      // name.
      amíg(() -> lap(f) == 1 && f.getTitle().endsWith("/" + név), név + " a címben");
   }
}
