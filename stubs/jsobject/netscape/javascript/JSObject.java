// Helyettesítő (stand-in) a böngésző LiveConnect hídja helyett; lásd lent és a README-t.
package netscape.javascript;

import java.applet.Applet;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.text.MutableAttributeSet;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.parser.ParserDelegator;

/**
 * Helyettesítő: a böngésző LiveConnect hídja (netscape.javascript.JSObject)
 * helyett, a jdk.jsobject modul foltjaként (--patch-module). Csak azt tudja,
 * amit a JScriptTest hív: az ablak az applet oldalát (document base) olvassa
 * be, és annak document.forms gyűjteményét, az űrlapok elemeit adja.
 * Szkriptet nem futtat, így a call() mindig JSException, mint a böngészőben
 * az oldalon nem definiált függvény hívása.
 */
public class JSObject {
    private String név;
    private Hashtable tagok = new Hashtable();
    private Vector rések = new Vector();

    private JSObject(String név) {
        this.név = név;
    }

    public static JSObject getWindow(Applet applet) {
        JSObject ablak = new JSObject("[object Window]");
        JSObject dokumentum = new JSObject("[object HTMLDocument]");
        final JSObject űrlapok = new JSObject("[object HTMLCollection]");
        ablak.tagok.put("document", dokumentum);
        dokumentum.tagok.put("forms", űrlapok);
        try {
            Reader be = new InputStreamReader(
                applet.getDocumentBase().openStream(), "UTF-8");
            new ParserDelegator().parse(be, new HTMLEditorKit.ParserCallback() {
                JSObject elemek;
                public void handleStartTag(HTML.Tag t, MutableAttributeSet a, int pos) {
                    if (t == HTML.Tag.FORM) {
                        JSObject űrlap = new JSObject("[object HTMLFormElement]");
                        elemek = new JSObject("[object HTMLCollection]");
                        űrlap.tagok.put("elements", elemek);
                        űrlapok.rések.addElement(űrlap);
                    }
                }
                public void handleSimpleTag(HTML.Tag t, MutableAttributeSet a, int pos) {
                    // Only input tags become elements here; a browser's form.elements also lists
                    // select, textarea and button controls.
                    if (t == HTML.Tag.INPUT && elemek != null)
                        elemek.rések.addElement(
                            new JSObject("[object HTMLInputElement]"));
                }
            }, true);
            be.close();
        } catch (Exception e) {
            throw new JSException(e);
        }
        return ablak;
    }

    public Object getMember(String név) throws JSException {
        if (név.equals("length"))
            return Double.valueOf(rések.size());
        return tagok.get(név);
    }

    public Object getSlot(int index) throws JSException {
        return rések.elementAt(index);
    }

    public Object call(String függvény, Object... paraméterek) throws JSException {
        throw new JSException(függvény + " is not defined");
    }

    public String toString() {
        return név;
    }
}
