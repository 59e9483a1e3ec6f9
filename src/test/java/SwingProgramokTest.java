/*
 * Runs each Swing demo program through its main method inside the test JVM and checks its
 * behaviour by sending synthetic mouse and key events and reading component state. indít snapshots
 * the existing frames, calls main and polls until a new showing frame has a focus owner. It keeps
 * that frame in the ablak field and returns its content pane as the program object. bezár disposes
 * the frame after every test and restores the look and feel that was active when the test instance
 * was created. Reads and changes of Swing state go through edt or érték, which run code on the
 * event dispatch thread and rethrow its failure on the test thread. A recursive component search
 * underlies the button lookup and the event helpers.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.*;
import javax.swing.border.CompoundBorder;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** A SwingTest és 18 alosztálya: mindegyiket a main-je építi fel, a kilépésig sosem jutunk el. */
class SwingProgramokTest {
   /**
    * The current test's program frame. It is set by indít and disposed by bezár, and it stays null
    * if no new frame was found.
    */
   private JFrame ablak;
   /**
    * Captured when the instance is created, before any program switches styles. JUnit by default
    * creates a new instance for each test, so every test restores the style that was active before
    * it ran.
    */
   private final LookAndFeel stílus = UIManager.getLookAndFeel();
   /**
    * Display name of the second entry of SwingTest.stílusok. nimbus compares the current look and
    * feel against it, and several tests use it as the text of the button or list item that selects
    * that style.
    */
   private static final String NIMBUS = SwingTest.stílusok[1].getName();

   /**
    * Like Runnable, but allowed to throw checked exceptions, so main calls and test steps can be
    * passed as lambdas.
    */
   interface Lépés { void fut() throws Exception; }

   /** A program main-jét hívja, megvárja az új ablakát és fókuszát, és visszaadja a tartalmát: a programot. */
   @SuppressWarnings("unchecked")
   private <T extends SwingTest> T indít(Lépés main) throws Exception {
      // Frames already present, whether from earlier tests or other programs, are excluded when
      // looking for the new one.
      List<Frame> régiek = Arrays.asList(Frame.getFrames());
      ablak = null;
      // main runs on the test thread. Anything it schedules on the EDT is picked up by the polls
      // below.
      main.fut();
      amíg(() -> {
         // Checked on the EDT through amíg. If several new frames are showing, the last one in
         // getFrames order is kept.
         for (Frame f : Frame.getFrames()) if (!régiek.contains(f) && f.isShowing()) ablak = (JFrame) f;
         return ablak != null;
      }, "a program ablaka");
      // Tests send key events and request focus right after indít, so this waits until the window
      // already has a focus owner.
      amíg(() -> ablak.getFocusOwner() != null, "az ablak fókusza");
      // The unchecked cast relies on each program being its frame's content pane. A wrong T
      // surfaces as a ClassCastException at the caller's assignment.
      return (T) ablak.getContentPane();
   }

   @AfterEach
   void bezár() throws Exception {
      // Runs on the EDT because dispose and setLookAndFeel change Swing state.
      edt(() -> {
         if (ablak != null) ablak.dispose();
         // The look and feel is reset only when a test changed it, for example through the Nimbus
         // button, list item or shortcut.
         if (UIManager.getLookAndFeel() != stílus) UIManager.setLookAndFeel(stílus);
      });
   }

   /**
    * Wraps a void step as a Callable that returns null, so it shares érték's exception forwarding.
    */
   static void edt(Lépés l) throws Exception { érték(() -> { l.fut(); return null; }); }

   @SuppressWarnings("unchecked")
   static <V> V érték(Callable<V> c) throws Exception {
      // Slot 0 receives the result and slot 1 any Throwable. An array is needed because the lambda
      // can only capture effectively final locals.
      Object[] e = new Object[2];
      // invokeAndWait blocks until the code has run on the EDT, and it must not be called from the
      // EDT itself. Catching inside the lambda keeps the original exception rather than letting
      // invokeAndWait wrap it in InvocationTargetException.
      SwingUtilities.invokeAndWait(() -> { try { e[0] = c.call(); } catch (Throwable t) { e[1] = t; } });
      // Errors, including AssertionError from assertions inside the lambda, are rethrown
      // unchanged. Any other failure is rethrown as an Exception.
      if (e[1] instanceof Error) throw (Error) e[1];
      if (e[1] != null) throw (Exception) e[1];
      return (V) e[0];
   }

   /**
    * Each evaluation of the condition runs on the EDT. The repeating, and the use of mi as the
    * description, are left to Ablak.amíg.
    */
   static void amíg(Callable<Boolean> feltétel, String mi) throws Exception {
      Ablak.amíg(() -> érték(feltétel), mi);
   }

   /**
    * Collects components depth-first in tree order: the component itself, then for a JMenu its
    * popup menu, then its children. A JMenu's items belong to its popup rather than to the menu's
    * own child list, so without the extra step menu items would never be found.
    */
   static <T> List<T> mind(Component c, Class<T> t) {
      List<T> lista = new ArrayList<>();
      if (t.isInstance(c)) lista.add(t.cast(c));
      if (c instanceof JMenu) lista.addAll(mind(((JMenu) c).getPopupMenu(), t));
      if (c instanceof Container)
         for (Component g : ((Container) c).getComponents()) lista.addAll(mind(g, t));
      return lista;
   }

   static <T extends AbstractButton> T gomb(Component c, Class<T> t, String szöveg) {
      // Needs an exact text match and returns the first match in mind's order. When nothing
      // matches, the test fails with an AssertionError that names the text.
      for (T b : mind(c, t)) if (szöveg.equals(b.getText())) return b;
      throw new AssertionError("nincs ilyen gomb: " + szöveg);
   }

   static AbstractButton gomb(Component c, String szöveg) { return gomb(c, AbstractButton.class, szöveg); }

   /**
    * popup sets the popup-trigger flag. The click count is always 1 and the button is always
    * BUTTON1.
    */
   static void egér(Component c, int id, int x, int y, boolean popup) {
      // Only press and drag carry the button-1-down modifier, as real events do while the button
      // is held. Release, click, move, enter and exit get 0.
      int gomb1 = id == MouseEvent.MOUSE_PRESSED || id == MouseEvent.MOUSE_DRAGGED ? InputEvent.BUTTON1_DOWN_MASK : 0;
      // dispatchEvent delivers the event synchronously to the component's listeners, which is why
      // the tests call these helpers inside edt.
      c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), gomb1, x, y, 1, popup, MouseEvent.BUTTON1));
   }

   /**
    * Sends press, release and click at the rectangle's centre truncated to int. For x 10 and width
    * 25 the centre 22.5 becomes 22.
    */
   static void kattint(Component c, Rectangle r) {
      for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED})
         egér(c, id, (int) r.getCenterX(), (int) r.getCenterY(), false);
   }

   /**
    * Creates a pressed or released key event with the given modifiers and key code and no
    * character, so text components insert nothing from it.
    */
   static void billentyű(Component c, int id, int mód, int kód) {
      c.dispatchEvent(new KeyEvent(c, id, System.currentTimeMillis(), mód, kód, KeyEvent.CHAR_UNDEFINED));
   }

   /**
    * Typed text travels only in KEY_TYPED events with an undefined key code, one event for each
    * char.
    */
   static void gépel(Component c, String s) {
      for (char k : s.toCharArray())
         c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, k));
   }

   /**
    * Paints the component into an RGB image of its current size on the EDT. A width or height of 0
    * makes the BufferedImage constructor throw IllegalArgumentException.
    */
   static BufferedImage kép(JComponent c) throws Exception {
      return érték(() -> {
         BufferedImage k = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
         Graphics g = k.getGraphics();
         c.paint(g);
         g.dispose();
         return k;
      });
   }

   /**
    * Returns the first showing JDialog in getWindows order, or null, so polls can wait for a modal
    * dialog to appear.
    */
   static Window párbeszéd() {
      for (Window w : Window.getWindows()) if (w instanceof JDialog && w.isShowing()) return w;
      return null;
   }

   /**
    * Compares by display name, so it matches whichever look and feel instance is installed.
    */
   static boolean nimbus() { return UIManager.getLookAndFeel().getName().equals(NIMBUS); }

   @Test
   void swingTest() throws Exception {
      SwingTest d = indít(() -> SwingTest.main(new String[0]));
      assertTrue(d.napló.getText().endsWith("kész!\n"), d.napló.getText());
      // Clicking the button labelled with the Nimbus name is expected to switch the look and feel.
      // bezár later restores the saved one.
      edt(() -> gomb(ablak, NIMBUS).doClick());
      assertTrue(érték(SwingProgramokTest::nimbus));
      // Releasing Delete on the log is expected to clear it completely.
      edt(() -> billentyű(d.napló, KeyEvent.KEY_RELEASED, 0, KeyEvent.VK_DELETE));
      assertEquals("", d.napló.getText());
   }

   @Test
   void swingBorderTest() throws Exception {
      SwingTest d = indít(() -> SwingBorderTest.main(new String[0]));
      // Looked up before the clicks, so the same button is checked afterwards.
      AbstractButton keretes = gomb(ablak, "keretes gomb");
      int sorok = d.napló.getLineCount();
      edt(() -> gomb(ablak, " + ").doClick());
      // + adds exactly one log line, and line index 1 must name a class from the
      // javax.swing.border package. - removes it again.
      assertEquals(sorok + 1, d.napló.getLineCount());
      assertTrue(d.napló.getText().split("\n")[1].startsWith("javax.swing.border."), d.napló.getText());
      assertTrue(keretes.getBorder() instanceof CompoundBorder);
      edt(() -> gomb(ablak, " - ").doClick());
      assertEquals(sorok, d.napló.getLineCount());
   }

   @Test
   void swingBoxTest() throws Exception {
      List<SwingBoxTest.BoxButton> gombok;
      String ki;
      do { // a dobozba véletlenül kerülnek gombok: addig építjük, amíg lesz benne
         if (ablak != null) edt(ablak::dispose);
         // Each round first disposes the previous frame, so indít's snapshot and ablak refer to
         // the new one. The text returned by Kimenet.of for the start-up is kept in ki.
         ki = Kimenet.of(() -> indít(() -> SwingBoxTest.main(new String[0])));
         gombok = mind(ablak, SwingBoxTest.BoxButton.class);
      } while (gombok.isEmpty());
      SwingBoxTest.BoxButton b = gombok.get(0);
      assertTrue(ki.contains(b.getText()), ki);
      // The press and the width read happen in one EDT call, so the width cannot change in
      // between. Pressing at a quarter of the width should set alignmentX to x / width: for width
      // 100, x is 25 and 25 / 100 = 0.25.
      float várt = érték(() -> {
         int x = b.getWidth() / 4;
         egér(b, MouseEvent.MOUSE_PRESSED, x, 3, false);
         return (float) x / b.getWidth();
      });
      assertEquals(várt, b.getAlignmentX());
      // After the press, the button's label must be the leading part of the alignment value's
      // printed form.
      assertTrue(("" + b.getAlignmentX()).startsWith(b.getText()), b.getText());
   }

   @Test
   void swingButtonTest() throws Exception {
      SwingTest d = indít(() -> SwingButtonTest.main(new String[0]));
      edt(() -> gomb(ablak, "keret rajzolása?").doClick());
      assertTrue(d.napló.getText().contains("JCheckBox ActionEvent: keret rajzolása?"), d.napló.getText());
      int gombok = 0;
      // Counts buttons one level below each child of felület, and every one must have its border
      // painting turned off after the checkbox click.
      for (Component c : d.felület.getComponents())
         for (Component b : ((Container) c).getComponents())
            if (b instanceof AbstractButton) {
               assertFalse(((AbstractButton) b).isBorderPainted(), ((AbstractButton) b).getText());
               gombok++;
            }
      // Expects 5 buttons plus 3 for each entry of SwingTest.stílusok: with 4 entries that would
      // be 17.
      assertEquals(5 + 3 * SwingTest.stílusok.length, gombok);
   }

   @Test
   void swingDialogTest() throws Exception {
      SwingTest d = indít(() -> SwingDialogTest.main(new String[0]));
      // Each row holds the menu item text, the UIManager key of the dialog's cancel label, and the
      // log text expected after cancelling.
      String[][] esetek = {
         {"fájlkiválasztás megnyitáshoz", "FileChooser.cancelButtonText", "Nem történt fájlkiválasztás."},
         {"színkiválasztás", "ColorChooser.cancelText", "Nem történt színkiválasztás."}};
      for (String[] e : esetek) {
         AbstractButton elem = érték(() -> gomb(ablak, e[0]));
         // invokeLater rather than edt, because the click opens a modal dialog. An invokeAndWait
         // call would not return until the dialog closed, and that happens only in the steps
         // below.
         SwingUtilities.invokeLater(elem::doClick);
         amíg(() -> párbeszéd() != null, e[0]);
         // The cancel button is found by the look and feel's own label text from UIManager.
         edt(() -> gomb(párbeszéd(), UIManager.getString(e[1])).doClick());
         amíg(() -> d.napló.getText().contains(e[2]), e[2]);
      }
   }

   @Test
   void swingGlassPaneTest() throws Exception {
      SwingTest d = indít(() -> SwingGlassPaneTest.main(new String[0]));
      Component üveg = d.getGlassPane();
      // Samples a point 15 pixels left of the glass pane's right edge and 10 pixels from the top.
      // Its green channel is expected above 150 before the press and below 100 after it.
      int x = üveg.getWidth() - 15, y = 10;
      assertTrue(new Color(kép(d.getRootPane()).getRGB(x, y)).getGreen() > 150);
      edt(() -> egér(üveg, MouseEvent.MOUSE_PRESSED, x, y, false));
      assertTrue(new Color(kép(d.getRootPane()).getRGB(x, y)).getGreen() < 100);
   }

   @Test
   void swingInternalFrameTest() throws Exception {
      SwingTest d = indít(() -> SwingInternalFrameTest.main(new String[0]));
      JDesktopPane asztal = mind(ablak, JDesktopPane.class).get(0);
      edt(() -> {
         // The text field is set to 2 before the click. The new frame is then looked for in layer
         // 2 and the first frame in layer 0.
         mind(ablak, JTextField.class).get(0).setText("2");
         gomb(ablak, "új ablak").doClick();
      });
      JInternalFrame első = asztal.getAllFramesInLayer(0)[0], második = asztal.getAllFramesInLayer(2)[0];
      assertEquals("2. ablak", második.getTitle());
      // Iconifying the first frame should hide it and log iconifyFrame 1. The second frame
      // refuses, logs the refusal, stays visible and deiconified, and its checkbox ends
      // unselected.
      edt(() -> gomb(első, "ikonizált?").doClick());
      edt(() -> gomb(második, "ikonizált?").doClick());
      assertTrue(d.napló.getText().contains("iconifyFrame 1\n"), d.napló.getText());
      assertTrue(d.napló.getText().contains("iconifyFrame 2 az ablak ikonizálása nem megengedett!"));
      assertFalse(első.isShowing());
      assertTrue(második.isShowing());
      assertFalse(második.isIcon()); // a meg nem engedett ikonizálás nyoma sem marad
      assertFalse(gomb(második, "ikonizált?").isSelected());
   }

   @Test
   void swingListTest() throws Exception {
      indít(() -> SwingListTest.main(new String[0]));
      @SuppressWarnings("unchecked") JList<Object> lista = mind(ablak, JList.class).get(0);
      int nimbus = -1;
      for (int i = 0; i < lista.getModel().getSize(); i++) {
         Object elem = lista.getModel().getElementAt(i);
         int index = i;
         // Every entry's renderer must return a JLabel that has an icon. Rendering is done on the
         // EDT.
         assertNotNull(érték(() -> ((JLabel) lista.getCellRenderer()
                                 .getListCellRendererComponent(lista, elem, index, false, false)).getIcon()));
         if (elem.toString().equals(NIMBUS)) nimbus = i;
      }
      // The Nimbus row found in the loop is clicked, which is expected to switch the look and
      // feel.
      Rectangle cella = lista.getCellBounds(nimbus, nimbus);
      edt(() -> kattint(lista, cella));
      assertTrue(érték(SwingProgramokTest::nimbus));
      edt(() -> gomb(ablak, "szerkeszthet\u00f5?").doClick());
      JTextField szerkesztő = mind(ablak, SwingListTest.Editor.class).get(0);
      // Focus is requested and then polled for, because focus changes take effect later through
      // the event queue.
      edt(szerkesztő::requestFocusInWindow);
      amíg(szerkesztő::hasFocus, "a szerkesztő fókuszt kap");
      edt(() -> {
         // selectAll makes the typed text replace the old text. Enter then commits it, so the
         // list's selected value becomes the new text.
         szerkesztő.selectAll();
         gépel(szerkesztő, "Új elem");
         billentyű(szerkesztő, KeyEvent.KEY_PRESSED, 0, KeyEvent.VK_ENTER);
      });
      assertEquals("Új elem", lista.getSelectedValue());
   }

   @Test
   void swingMenuTest() throws Exception {
      SwingMenuTest d = indít(() -> SwingMenuTest.main(new String[0]));
      try {
         // Ctrl+N on the log is expected to switch to Nimbus and tick the matching checkbox menu
         // item. The switch is polled for rather than checked at once.
         edt(() -> billentyű(d.napló, KeyEvent.KEY_PRESSED, InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_N));
         amíg(SwingProgramokTest::nimbus, "Ctrl+N: Nimbus");
         assertTrue(gomb(d.getJMenuBar(), JCheckBoxMenuItem.class, NIMBUS).isSelected());
         // A press with the popup-trigger flag opens the context menu, and clearing the selected
         // path closes it. Both popup events are then expected in the log.
         edt(() -> egér(d.napló, MouseEvent.MOUSE_PRESSED, 20, 20, true));
         edt(() -> MenuSelectionManager.defaultManager().clearSelectedPath());
         assertTrue(d.napló.getText().contains("popupMenuWillBecomeVisible esemény"), d.napló.getText());
         assertTrue(d.napló.getText().contains("popupMenuWillBecomeInvisible esemény"));
      } finally {
         // MenuSelectionManager is a shared singleton, so d is removed from its listeners in
         // finally to keep it out of later tests.
         MenuSelectionManager.defaultManager().removeChangeListener(d);
      }
   }

   @Test
   void swingTimerTest() throws Exception {
      SwingTest d = indít(() -> SwingTimerTest.main(new String[0]));
      JLabel idő = (JLabel) d.felület.getComponent(0);
      String kezdet = idő.getText();
      // Passes once the label's text differs from its first value, the label has moved away from
      // the origin, and it has a nonzero width.
      amíg(() -> !idő.getText().equals(kezdet) && (idő.getX() > 0 || idő.getY() > 0) && idő.getWidth() > 0,
           "az óra jár és mozog");
   }

   @Test
   void swingToolTipTest() throws Exception {
      ToolTipManager tm = ToolTipManager.sharedInstance();
      // ToolTipManager is shared by the whole JVM. Its three delays are saved here and restored in
      // finally, because the scroll bar's value changes the initial delay.
      int[] késések = {tm.getInitialDelay(), tm.getDismissDelay(), tm.getReshowDelay()};
      try {
         indít(() -> SwingToolTipTest.main(new String[0]));
         JScrollBar kezdet = mind(ablak, SwingToolTipTest.ToolTipScrollBar.class).get(0);
         edt(() -> kezdet.setValue(100));
         assertEquals(100, tm.getInitialDelay());
         edt(() -> {
            // Entering and then moving over the bar starts the tooltip's initial-delay timer.
            egér(kezdet, MouseEvent.MOUSE_ENTERED, 50, 5, false);
            egér(kezdet, MouseEvent.MOUSE_MOVED, 52, 6, false);
         });
         amíg(() -> {
            // Tooltips may be shown in separate windows, so all windows are searched rather than
            // only ablak.
            for (Window w : Window.getWindows())
               for (JToolTip t : mind(w, JToolTip.class))
                  if (t.isShowing() && t.getTipText().contains("aktuális érték = <B><I>100")) return true;
            return false;
         }, "a HTML segédszöveg megjelenik");
         // Exiting the bar hides the tooltip again.
         edt(() -> egér(kezdet, MouseEvent.MOUSE_EXITED, 50, 50, false));
      } finally {
         tm.setInitialDelay(késések[0]);
         tm.setDismissDelay(késések[1]);
         tm.setReshowDelay(késések[2]);
      }
   }

   @Test
   void swingRangeTest() throws Exception {
      SwingTest d = indít(() -> SwingRangeTest.main(new String[0]));
      // Setting the slider to 40 must move the scroll bar and the progress bar to 40 too, and the
      // log must show the model's range, value and extent.
      edt(() -> mind(ablak, JSlider.class).get(0).setValue(40));
      assertEquals(40, mind(ablak, JScrollBar.class).get(0).getValue());
      assertEquals(40, mind(ablak, JProgressBar.class).get(0).getValue());
      assertTrue(d.napló.getText().contains("Modell = [0 - 100] : 40 (0)"), d.napló.getText());
      // a fájl olvasását figyelő ablakban Mégsem-et nyomunk
      AbstractButton fájl = gomb(ablak, "ProgressMonitorInputStream");
      edt(fájl::doClick);
      // The first read chunk in the log and the monitor dialog are awaited separately before
      // cancelling.
      amíg(() -> d.napló.getText().contains("F\u00e1jlm\u00fbvelet: import java.awt.BorderLayout;"), "az első adag");
      amíg(() -> párbeszéd() != null, "a ProgressMonitor ablaka");
      // Cancel is found by the option pane's label from UIManager. Afterwards the log reports the
      // interruption and the button is enabled again.
      edt(() -> gomb(párbeszéd(), UIManager.getString("OptionPane.cancelButtonText")).doClick());
      amíg(() -> d.napló.getText().contains("F\u00e1jlm\u00fbvelet: Megszak\u00edt\u00e1s!"), "megszakítás");
      assertTrue(fájl.isEnabled());
   }

   @Test
   void swingScrollPaneTest() throws Exception {
      indít(() -> SwingScrollPaneTest.main(new String[0]));
      JComponent kép = mind(ablak, SwingScrollPaneTest.FixedImagePanel.class).get(0);
      assertEquals(640, kép.getPreferredSize().width);
      // Moving to (100, 60) should set the first ruler slider to 100 and the second to 60.
      edt(() -> egér(kép, MouseEvent.MOUSE_MOVED, 100, 60, false));
      List<JSlider> vonalzók = mind(ablak, JSlider.class);
      assertEquals(100, vonalzók.get(0).getValue());
      assertEquals(60, vonalzók.get(1).getValue());
      BufferedImage k = kép(kép);
      // The alpha byte is masked off. Pixels in column 100 near the top and in row 60 near the
      // left edge must be white.
      assertEquals(0xFFFFFF, k.getRGB(100, 5) & 0xFFFFFF);
      assertEquals(0xFFFFFF, k.getRGB(5, 60) & 0xFFFFFF);
   }

   @Test
   void swingSplitPaneTest() throws Exception {
      indít(() -> SwingSplitPaneTest.main(new String[0]));
      edt(() -> {
         gomb(ablak, "vízszintes").doClick();
         gomb(ablak, "gyors mini/maximalizálás?").doClick();
      });
      JSplitPane osztott = mind(ablak, JSplitPane.class).get(0);
      // After the two clicks, the split pane's orientation must be VERTICAL_SPLIT and one-touch
      // expanding must be on.
      assertEquals(JSplitPane.VERTICAL_SPLIT, osztott.getOrientation());
      assertTrue(osztott.isOneTouchExpandable());
   }

   @Test
   void swingTabbedPaneTest() throws Exception {
      indít(() -> SwingTabbedPaneTest.main(new String[0]));
      JTabbedPane fülek = mind(ablak, JTabbedPane.class).get(0);
      edt(() -> {
         // Adding a page, inserting behind the first and then moving on selects index 1, titled 6.
         // oldal. Deleting it leaves one page more than there are styles, and the last one is
         // titled 5. oldal.
         gomb(ablak, "új oldal").doClick();
         gomb(fülek.getComponentAt(0), "mögé beszúr").doClick();
         gomb(fülek.getComponentAt(0), "k\u00f6vetkez\u00f5").doClick();
      });
      assertEquals(1, fülek.getSelectedIndex());
      assertEquals("6. oldal", fülek.getTitleAt(1));
      edt(() -> gomb(fülek.getComponentAt(1), "töröl").doClick());
      assertEquals(SwingTest.stílusok.length + 1, fülek.getTabCount());
      assertEquals("5. oldal", fülek.getTitleAt(fülek.getTabCount() - 1));
   }

   @Test
   void swingTableTest() throws Exception {
      SwingTest d = indít(() -> SwingTableTest.main(new String[0]));
      List<JTable> táblák = mind(ablak, JTable.class);
      JTable tábla = táblák.get(0), fix = táblák.get(1);
      // rendezés a 2. oszlop szerint, számként: 4, ..., 10, ..., 55, ..., 100 (nem szövegként: 10, 100, 12, ...),
      // az első cellája szerkesztés után is: a szerkesztő szövegként írja vissza az 55-öt
      edt(() -> {
         gomb(ablak, "szerkeszthet\u00f5?").doClick();
         // The edited value 55 is committed with stopCellEditing before the header click, so the
         // sort already sees it.
         tábla.editCellAt(0, 1);
         ((JTextField) tábla.getEditorComponent()).setText("55");
         tábla.getCellEditor().stopCellEditing();
         kattint(tábla.getTableHeader(), tábla.getTableHeader().getHeaderRect(1));
      });
      List<Integer> oszlop = new ArrayList<>();
      // Every cell is parsed as an int whether the model holds a number or text, so the check
      // compares numeric order.
      for (int i = 0; i < tábla.getRowCount(); i++) oszlop.add(Integer.valueOf(tábla.getValueAt(i, 1).toString()));
      List<Integer> rendezett = new ArrayList<>(oszlop);
      rendezett.sort(null);
      assertEquals(rendezett, oszlop);
      // After sorting, the edited 55 must sit at row index 26, with 26 rows sorted before it.
      assertEquals(55, oszlop.get(26));
      // az 1. oszlop fixálása, kiválasztása a fix táblában, majd visszavétele
      edt(() -> {
         gomb(ablak, "oszlop kiválasztható?").doClick();
         kattint(tábla, tábla.getCellRect(0, 0, true));
         gomb(ablak, "oszlopok fixálása").doClick();
      });
      assertEquals(1, fix.getColumnCount());
      // The fixed table must hold exactly the first column, headed 1 (A). After the columns are
      // taken back, the main table again has all 11.
      assertEquals("1 (A)", fix.getColumnModel().getColumn(0).getHeaderValue());
      edt(() -> kattint(fix, fix.getCellRect(0, 0, true)));
      assertTrue(d.napló.getText().contains("Kiválasztott fix oszlopok száma=1"), d.napló.getText());
      edt(() -> gomb(ablak, "oszlopok visszavétele").doClick());
      assertEquals(0, fix.getColumnCount());
      assertEquals(11, tábla.getColumnCount());
      // szerkesztés: a piros-e jelölő bekapcsolása pirosra festi a sort
      edt(() -> kattint(tábla, tábla.getCellRect(0, tábla.getColumnCount() - 2, true)));
      assertEquals(Boolean.TRUE, tábla.getValueAt(0, tábla.getColumnCount() - 2));
      // The flag column is the second to last. After the click its value is TRUE, and the renderer
      // for cell (0, 1) is prepared on the EDT and must paint red.
      assertEquals(Color.red, érték(() -> tábla.prepareRenderer(tábla.getCellRenderer(0, 1), 0, 1).getBackground()));
   }

   @Test
   void swingTextTest() throws Exception {
      SwingTest d = indít(() -> SwingTextTest.main(new String[0]));
      JTextField sor = mind(ablak, JTextField.class).get(0);
      JPasswordField jelszó = mind(ablak, JPasswordField.class).get(0);
      edt(() -> gépel(sor, "abc"));
      // Typing into the line field also changes the password field, so the two share their text.
      assertEquals("abc", new String(jelszó.getPassword()));
      edt(() -> { }); // a sorba állított naplózások lefutnak: egy leütés minden üzenete megmarad
      // After three characters the caret is at 3 and the last insertion was at offset 2.
      assertTrue(d.napló.getText().contains("CaretEvent: pozíció=3") && d.napló.getText().contains("offset=2"), d.napló.getText());
      edt(() -> gomb(ablak, "szöveghossz korlátozva?").doClick());
      // With the limit on, the line field ends with 20 characters: the 3 typed before plus the
      // first 17 of the 25 digits. The text returned by Kimenet.of holds one \7 for each of the
      // other 8.
      String ki = Kimenet.of(() -> edt(() -> gépel(jelszó, "0123456789012345678901234")));
      assertEquals("abc01234567890123456", sor.getText());
      assertEquals("\7".repeat(8), ki);
   }

   @Test
   void swingToolBarTest() throws Exception {
      indít(() -> SwingToolBarTest.main(new String[0]));
      JToolBar eszközök = mind(ablak, JToolBar.class).get(0);
      JComboBox<?> hely = mind(ablak, JComboBox.class).get(0);
      assertEquals("NORTH", hely.getSelectedItem());
      // a fogantyúnál fogva messzire húzzuk: külön ablakba kerül
      edt(() -> {
         // A press near the grip at (5, 5), a drag to (700, 700) and a release make the bar float
         // in its own window, and the location combo then shows no selection (-1).
         egér(eszközök, MouseEvent.MOUSE_PRESSED, 5, 5, false);
         egér(eszközök, MouseEvent.MOUSE_DRAGGED, 700, 700, false);
         egér(eszközök, MouseEvent.MOUSE_RELEASED, 700, 700, false);
      });
      Window úszó = SwingUtilities.getWindowAncestor(eszközök);
      assertNotSame(ablak, úszó);
      assertEquals(-1, hely.getSelectedIndex());
      // az úszó ablak bezárásakor visszakerül a helyére
      edt(() -> úszó.dispatchEvent(new WindowEvent(úszó, WindowEvent.WINDOW_CLOSING)));
      edt(() -> { });
      assertSame(ablak, SwingUtilities.getWindowAncestor(eszközök));
      assertEquals("NORTH", hely.getSelectedItem());
   }

   @Test
   void swingTreeTest() throws Exception {
      SwingTest d = indít(() -> SwingTreeTest.main(new String[0]));
      JTree fa = mind(ablak, JTree.class).get(0);
      // The tree starts with 11 visible rows. The doubled backslashes below produce single
      // backslashes in the expected log text.
      assertEquals(11, fa.getRowCount());
      // a gyerekek csak kinyitáskor születnek
      assertFalse(d.napló.getText().contains("azonosító=gyökér\\0\\0"));
      edt(() -> kattint(fa, fa.getRowBounds(1)));
      amíg(fa::hasFocus, "a fa fókuszt kap");
      // Right arrow on row 1 expands it. The log shows that child 9 was created, and rows grow
      // from 11 to 21.
      edt(() -> billentyű(fa, KeyEvent.KEY_PRESSED, 0, KeyEvent.VK_RIGHT));
      assertTrue(d.napló.getText().contains("Új fapont! azonosító=gyökér\\0\\9"), d.napló.getText());
      assertEquals(21, fa.getRowCount());
      edt(() -> {
         // Hiding row 2, the first child, drops the count to 20. Showing through row 1 and
         // expanding it again brings back 21.
         kattint(fa, fa.getRowBounds(2));
         gomb(ablak, "elrejt").doClick();
      });
      assertEquals(20, fa.getRowCount());
      edt(() -> {
         kattint(fa, fa.getRowBounds(1));
         gomb(ablak, "megmutat").doClick();
         fa.expandRow(1);
      });
      assertEquals(21, fa.getRowCount());
      // átnevezés F2-vel
      edt(() -> {
         kattint(fa, fa.getRowBounds(1));
         gomb(ablak, "szerkeszthet\u00f5?").doClick();
      });
      amíg(fa::hasFocus, "a fa fókuszt kap");
      // F2 starts editing only after the click has selected row 1 and the checkbox has made the
      // tree editable. Focus is awaited after each step.
      edt(() -> billentyű(fa, KeyEvent.KEY_PRESSED, 0, KeyEvent.VK_F2));
      amíg(fa::isEditing, "F2: szerkesztés");
      JTextField mező = mind(fa, JTextField.class).get(0);
      amíg(mező::hasFocus, "a szerkesztőmező fókuszt kap");
      edt(() -> {
         gépel(mező, "alma");
         billentyű(mező, KeyEvent.KEY_PRESSED, 0, KeyEvent.VK_ENTER);
      });
      assertFalse(fa.isEditing());
      // Enter commits the typed text, ending editing and renaming row 1 to alma.
      assertEquals("alma", fa.getPathForRow(1).getLastPathComponent().toString());
      // a máshová rendeződő átnevezett pont viszi a részfáját: elrejtett gyereke rejtve marad
      edt(() -> {
         fa.expandRow(1);
         kattint(fa, fa.getRowBounds(2));
         gomb(ablak, "elrejt").doClick();
         fa.getModel().valueForPathChanged(fa.getPathForRow(1), "zöld");
         fa.expandRow(10);
      });
      // Renamed to zöld, the node sorts down to row 10 when expanded. Its hidden child is still
      // hidden, so the total stays 20.
      assertEquals("zöld", fa.getPathForRow(10).getLastPathComponent().toString());
      assertEquals(20, fa.getRowCount());
   }
}
