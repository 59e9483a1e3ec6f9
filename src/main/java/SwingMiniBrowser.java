/*
 * Shows the page at the single command-line URL in a read-only JEditorPane inside a screen-sized
 * frame, and follows its links. The hyperlink listener switches to a hand cursor over a link and
 * loads an activated link into the same pane, updating the frame title. Any load failure goes to
 * hiba, which prints the URL and the exception and then ends the process.
 */
import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

//----------------------------------------------------------------------
//  A 'SwingMiniBrowser' osztály egyszerû weboldal megjelenítésére szolgál
// a 'JEditorPane' komponens felhasználásával. Hozzáadunk még egy
// 'HyperlinkListener'-t is, amely "érzékeli" a hivatkozásokat, majd
// megnyitja õket.
public class SwingMiniBrowser
{
public static void main(String[] args)
{
if (args.length != 1)
 {
 System.out.println("Használat: java SwingMiniBrowser URL");
 System.exit(1);
 }

JFrame frame =
 new JFrame("SwingMiniBrowser: " + args[0]);

JEditorPane browser = null;
// If loading fails, hiba exits the process, so browser is non-null once execution passes the
// catch.
try
 {
  browser = new JEditorPane(args[0]);
 }
catch(Exception e) { hiba(args[0],e); }

browser.setEditable(false);

// A final copy lets the anonymous listener capture the pane.
final JEditorPane fbrowser = browser;
fbrowser.addHyperlinkListener(new HyperlinkListener()
{
public void hyperlinkUpdate(HyperlinkEvent e)
{
 if (e.getEventType() == HyperlinkEvent.EventType.ENTERED)
  fbrowser.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
 else if (e.getEventType() == HyperlinkEvent.EventType.EXITED)
  fbrowser.setCursor(Cursor.getDefaultCursor());
 else if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
  {
  try
   {
    fbrowser.setCursor(Cursor.getDefaultCursor());
    fbrowser.setPage(e.getURL());
    frame.setTitle("SwingMiniBrowser: " + e.getURL());
   }
  catch (Exception ex) { hiba(e.getURL().toString(),ex); }
 }
}
});

frame.addWindowListener(new WindowAdapter()
{
public void windowClosing(WindowEvent e)
{
System.exit(0);
}
});

frame.setContentPane(new JScrollPane(browser));
frame.setSize(Toolkit.getDefaultToolkit().getScreenSize());
frame.setVisible(true);
}

//----------------------------------------------------------------------
// Hibakezelés
private static void hiba(String ms, Exception e)
{
System.out.println("Hiba a következõ URL megjelenítésekor: " + ms);
System.out.println(e);
// Exit status -1 marks the failure, and the process ends even when hiba is called from the link
// listener.
System.exit(-1);
}
}
