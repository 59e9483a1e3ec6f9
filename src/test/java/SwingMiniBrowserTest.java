/*
 * Writes two HTML pages into a temporary directory, the first linking to the second, and starts
 * SwingMiniBrowser on the first. It then finds the browser's frame by its title prefix and sends a
 * mouse click onto the link text. Each step waits by polling: first for the first page's text,
 * then for the link's position in the view, and finally for the second page's text and a title
 * naming b.html. The EDT and polling helpers edt and amíg are borrowed from SwingProgramokTest.
 */
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.text.BadLocationException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SwingMiniBrowserTest {
   @TempDir Path mappa;

   @Test
   void aHivatkozasraKattintvaBetoltiAMasikOldalt() throws Exception {
      Files.writeString(mappa.resolve("a.html"),
            "<html><body><p>Elso oldal</p><p><a href=\"b.html\">tovabb</a></p></body></html>");
      Files.writeString(mappa.resolve("b.html"), "<html><body><p>Masodik oldal</p></body></html>");
      // a MouseEvent osztály az ablak elõtt töltõdik be: az EDT-n az X szál belépési eseményével holtpontra juthatna
      Class.forName(MouseEvent.class.getName());
      SwingMiniBrowser.main(new String[] {"file://" + mappa.resolve("a.html")});
      JFrame ablak = null;
      // Every displayable frame whose title has the browser prefix is assigned in turn, so the
      // last match in getFrames order is used.
      for (Frame f : Frame.getFrames())
         if (f.isDisplayable() && f.getTitle().startsWith("SwingMiniBrowser: "))
            ablak = (JFrame) f;
      try {
         // The content pane itself is expected to be the scroll pane, and the editor pane is its
         // viewport view.
         JEditorPane böngészõ = (JEditorPane) ((JScrollPane) ablak.getContentPane()).getViewport().getView();
         várSzöveg(böngészõ, "tovabb");
         // a betöltés szála a dokumentumot a nézet elõtt tölti: a hivatkozás helyét addig kérjük, amíg a nézet is tudja
         Rectangle[] r = new Rectangle[1];
         SwingProgramokTest.amíg(() -> {
            try {
               String szöveg = böngészõ.getDocument().getText(0, böngészõ.getDocument().getLength());
               // Offset indexOf + 2 points inside the word tovabb rather than at its edge, so the
               // rectangle lies on the link. While the view lags behind the document,
               // modelToView2D throws BadLocationException, which the lambda turns into false so
               // amíg tries again.
               r[0] = böngészõ.modelToView2D(szöveg.indexOf("tovabb") + 2).getBounds();
               return true;
            } catch (BadLocationException e) {
               return false;
            }
         }, "a hivatkozás helye a nézetben");
         // The click lands 1 pixel right of the character's left edge, at half its height, so it
         // hits the link glyph itself. It is dispatched on the EDT.
         SwingProgramokTest.edt(() -> böngészõ.dispatchEvent(new MouseEvent(böngészõ, MouseEvent.MOUSE_CLICKED,
               System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
               r[0].x + 1, r[0].y + r[0].height / 2, 1, false, MouseEvent.BUTTON1)));
         várSzöveg(böngészõ, "Masodik oldal");
         assertTrue(ablak.getTitle().startsWith("SwingMiniBrowser: file:")
               && ablak.getTitle().endsWith("b.html"), ablak.getTitle());
      } finally {
         ablak.dispose();
      }
   }

   /**
    * Polls at most 100 times with 100 ms sleeps, about 10 seconds in all. It then checks once
    * more, so a timeout fails with the sought text as the message.
    */
   private static void várSzöveg(JEditorPane p, String mit) throws Exception {
      for (int i = 0; i < 100 && !p.getDocument().getText(0, p.getDocument().getLength()).contains(mit); i++)
         Thread.sleep(100);
      assertTrue(p.getDocument().getText(0, p.getDocument().getLength()).contains(mit), mit);
   }
}
