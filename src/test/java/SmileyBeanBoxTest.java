/*
 * Runs SmileyBeanBox and checks the printed bean description and colour scheme tags. It then types
 * values into the IntBox of its frame and checks the bean and the label. The value 80 is applied,
 * while 150 leaves both unchanged.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.KeyEvent;
import javabook.smiley.IntBox;
import javabook.smiley.SmileyBean;
import javabook.smiley.SmileyBeanBox;
import javabook.smiley.SmileyPanel;
import org.junit.jupiter.api.Test;

class SmileyBeanBoxTest {
   @Test
   void aDobozbaIrtErtekAllitjaAMosolyt() throws Exception {
      String ki = Kimenet.of(() -> SmileyBeanBox.main(new String[0]));
      assertTrue(ki.startsWith("Mosolyarc: Állítható vidámságú mosolyarc"), ki);
      assertTrue(ki.contains("SmileyColorSchemeEditor: [default, gray, atrocious, hideous]"), ki);
      Frame ablak = null;
      for (Frame f : Frame.getFrames())
         if (f.isDisplayable() && f.getTitle().equals("SmileyBeanBox")) ablak = f;
      SmileyPanel panel = (SmileyPanel) ablak.getComponent(0);
      Label címke = (Label) panel.getComponent(0);
      SmileyBean arc = (SmileyBean) panel.getComponent(1);
      IntBox doboz = (IntBox) panel.getComponent(2);
      try {
         beír(doboz, "80");
         assertEquals(80, arc.getFunPercent());
         // The label reads 60 after 80 is entered, and still 60 after the rejected 150.
         assertEquals("60", címke.getText());
         beír(doboz, "150");
         assertEquals(80, arc.getFunPercent());
         assertEquals("60", címke.getText());
      } finally {
         ablak.dispose();
      }
   }

   private static void beír(IntBox doboz, String szöveg) throws Exception {
      EventQueue.invokeAndWait(() -> {
         doboz.setText(szöveg);
         // processKeyEvent is called directly with an Enter press, after setText and on the event
         // thread, to make the box commit its text.
         doboz.processKeyEvent(new KeyEvent(doboz, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
      });
   }
}
