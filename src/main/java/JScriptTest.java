import java.applet.Applet;
import java.awt.Color;
import java.awt.Graphics;

import netscape.javascript.JSObject;

/**
 *
 * HTML Source:
 *
<applet code="JScriptTest.class" width=480 height=100 id="cmj" name="theApplet" 
mayscript="Mayscript">
<param name="text" value="Hard-wired text string">
</applet>
<br>
<form name="con">
<input type="button" value="Szinezes"
onclick="cmj.szinez(document.con.colorEntry.value, true)"><br>
<input type="text" name="colorEntry" size=20 value="0x0000FF"><br>
<input type="button" value="HÃ¡ttÃ©rszÃ­n"
onclick="cmj.szinez(document.con.bcolorEntry.value, false)"><br>
<input type="text" name="bcolorEntry" size=20 value="0xFF0000"><br>
<input type="text" name="idoEntry" size=20 value="500"
onChange="cmj.ido=idoEntry.value">(ido)<br>
<input type="button" value="Start" onclick="cmj.start()">(Villog)<br>
<input type="button" value="Stop" onclick="cmj.stop();">(Nem villog)<br>
<input type="button" value="List" onclick="cmj.listaz();">(List)<br>
Uzenet: <input type="text" name="uzenetEntry" size=80 onChange="cmj.text = 
uzenetEntry.value;cmj.repaint()">(Uzenet = Ãºj szÃ¶veg)<br>
</form>

*/

public class JScriptTest extends Applet implements Runnable {
  /**
   * Volatile so that the run loop sees stop() clearing the field.
   */
  private volatile Thread kicker = null; 
  public String text = null;
  public int ido;

  /**
   * Accepts "0x" or "#" hex, octal with a leading 0, or else decimal. For example, "0x0000FF"
   * gives 255, which is blue. A lone "0" is decimal. Unparsable text is ignored and leaves the
   * colours unchanged.
   */
  public void szinez(final String in, final boolean foreground) {
    int c=0;
    try {
      if(in.startsWith("0x")) c=Integer.parseInt(in.substring(2),16); else
      if(in.startsWith("#")) c=Integer.parseInt(in.substring(1),16); else
      if(in.startsWith("0") && in.length()>1) c=Integer.parseInt(in.substring(1),8); else
      c=Integer.parseInt(in,10);
      if(foreground)
       setForeground(new Color(c));
      else
       setBackground(new Color(c));
      repaint();
    } catch(NumberFormatException e) {}
  }

  public void paint(Graphics g) {
    if(text!=null)
      g.drawString(text,0,50);
  }

  public void start() {
    if (kicker == null) {
      kicker = new Thread(this);
      kicker.start();
    }
  }

  public void stop() {
    // The thread is not interrupted. The run loop ends at its next check, after its current sleep.
    if (kicker != null)
      kicker = null;
  }

  public void run() {
    // Each pass swaps the foreground and background colours to make the text blink. The loop exits
    // once kicker no longer refers to this thread.
    while (Thread.currentThread() == kicker) {
       Color c;
        c = getForeground();
        setForeground(getBackground());
        setBackground(c);
      try {
        // At least 500 ms between swaps. Values of ido below 500, including the default 0, use
        // 500.
        Thread.sleep( ido<500?500:ido);
      } catch (Exception e) {}
    }
  }

  public void listaz() {
    try {
      JSObject win;
      JSObject doc;
      JSObject forms;
      win = JSObject.getWindow(this);
      System.out.println("window="+win);
      doc=(JSObject)win.getMember("document");
      System.out.println("document="+doc);
      forms=(JSObject)doc.getMember("forms");
      System.out.println("forms="+forms);
      // JavaScript numbers arrive as Double.
      int fl=((Double)forms.getMember("length")).intValue();
      System.out.println("forms.lenght="+fl);
      for(int fi=0;fi<fl;fi++) {
        JSObject form=(JSObject)forms.getSlot(fi);
        System.out.println("forms["+fi+"]: "+form);
        JSObject elements=(JSObject)form.getMember("elements");
        int el=((Double)elements.getMember("length")).intValue();
        for(int ei=0;ei<el;ei++) {
          JSObject element=(JSObject)elements.getSlot(ei);
          System.out.println("    elements["+ei+"]: "+element);
          // Calls the page's showProps function with the element and its path expression. Any
          // failure is caught and printed below.
          win.call("showProps",new Object[]{element,"document.forms["+fi+"].elements["+ei+"]"});
        }
      }
    } catch (Exception e){
       System.out.println(""+e+"");
    }
  }
}
