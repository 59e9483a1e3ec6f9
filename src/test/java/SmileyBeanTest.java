/*
 * Tests SmileyBean without a window. The fun percentage stays at 100 when 101 is set, and stays
 * unchanged when a vetoable listener vetoes. Listeners hear a change only once it reaches the
 * notification threshold. The colour scheme editor sets schemes from text, and an unknown name
 * leaves the default scheme.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.Color;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.List;
import javabook.smiley.SmileyBean;
import javabook.smiley.SmileyColorSchemeEditor;
import org.junit.jupiter.api.Test;

class SmileyBeanTest {
   @Test
   void szazFelettEsVetoraMaradAzErtek() throws Exception {
      SmileyBean arc = new SmileyBean();
      arc.setFunPercent(100);
      arc.setFunPercent(101);
      assertEquals(100, arc.getFunPercent());
      // The listener vetoes every change, so setFunPercent must throw and keep 100.
      arc.addVetoableChangeListener(e -> { throw new PropertyVetoException("nem", e); });
      assertThrows(PropertyVetoException.class, () -> arc.setFunPercent(30));
      assertEquals(100, arc.getFunPercent());
   }

   @Test
   void aFigyeloCsakALegalabbMinChangeToNotifyValtozastHallja() throws Exception {
      SmileyBean arc = new SmileyBean();
      List<Integer> hallott = new ArrayList<>();
      arc.addSmileyListener(e -> hallott.add(e.getChangedBy()));
      // Only one change, of 10 from 59 to 69, is reported, so the first step from the default
      // value stayed below the threshold.
      arc.setFunPercent(59);
      arc.setFunPercent(69);
      assertEquals(List.of(10), hallott);
   }

   @Test
   void aSzinsemaSzerkesztoSzovegebolAllitottSema() {
      SmileyBean arc = new SmileyBean();
      SmileyColorSchemeEditor szerkesztő = new SmileyColorSchemeEditor();
      szerkesztő.setValue(arc.getColorScheme());
      szerkesztő.setAsText("gray");
      arc.setColorScheme(szerkesztő.getAsText());
      assertEquals(Color.lightGray, arc.getFaceColor());
      // After an unknown name the bean ends up on the default scheme with a yellow face.
      szerkesztő.setAsText("piros");
      arc.setColorScheme(szerkesztő.getAsText());
      assertEquals("default", arc.getColorScheme());
      assertEquals(Color.yellow, arc.getFaceColor());
   }
}
