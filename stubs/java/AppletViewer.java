// Helyettesítő (stand-in) a Java 17-ből hiányzó appletviewer helyett; lásd lent és a README-t.
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Label;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import javax.swing.text.MutableAttributeSet;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.parser.ParserDelegator;

/**
 * Helyettesítő: a JDK appletviewer programja helyett, amely a Java 17-ből
 * hiányzik. Használat: ./run AppletViewer OLDAL.html
 * Beolvassa az oldal <applet> elemét és <param> elemeit, létrehozza az
 * appletet, meghívja az init()-et, keretben megjeleníti, és csak ezután
 * hívja a start()-ot; az ablak bezárásakor a stop()-ot és a destroy()-t.
 */
public class AppletViewer extends Frame implements AppletStub, AppletContext {
    Applet applet;
    URL oldal, kódbázis;
    String kód;
    int szélesség, magasság;
    Hashtable paraméterek = new Hashtable();
    Label állapotsor = new Label();

    public AppletViewer(String fájl) throws Exception {
        oldal = new File(fájl).getAbsoluteFile().toURI().toURL();
        kódbázis = new URL(oldal, ".");
        Reader be = new InputStreamReader(oldal.openStream(), "UTF-8");
        new ParserDelegator().parse(be, new HTMLEditorKit.ParserCallback() {
            public void handleStartTag(HTML.Tag t, MutableAttributeSet a, int pos) {
                if (t == HTML.Tag.APPLET) {
                    kód = (String) a.getAttribute(HTML.Attribute.CODE);
                    szélesség = Integer.parseInt((String) a.getAttribute(HTML.Attribute.WIDTH));
                    magasság = Integer.parseInt((String) a.getAttribute(HTML.Attribute.HEIGHT));
                }
            }
            public void handleSimpleTag(HTML.Tag t, MutableAttributeSet a, int pos) {
                if (t == HTML.Tag.PARAM)
                    paraméterek.put(a.getAttribute(HTML.Attribute.NAME),
                                    a.getAttribute(HTML.Attribute.VALUE));
            }
        }, true);
        be.close();
        setTitle("Applet Viewer: " + kód);
        applet = (Applet) Class.forName(kód.replaceFirst("\\.class$", ""))
            .getDeclaredConstructor().newInstance();
        applet.setStub(this);
        applet.setPreferredSize(new Dimension(szélesség, magasság));
        applet.init();
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                applet.stop();
                applet.destroy();
                dispose();
            }
        });
        // A keret felépítése az eseménykezelő szálon, a Swing appletek miatt:
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
                add(applet, BorderLayout.CENTER);
                add(állapotsor, BorderLayout.SOUTH);
                pack();
                setVisible(true);
            }
        });
        applet.start();
    }

    public static void main(String[] args) throws Exception {
        new AppletViewer(args[0]).addWindowListener(new WindowAdapter() {
            public void windowClosed(WindowEvent e) {
                System.exit(0);
            }
        });
    }

    // AppletStub
    public boolean isActive() { return true; }
    public URL getDocumentBase() { return oldal; }
    public URL getCodeBase() { return kódbázis; }
    public String getParameter(String név) { return (String) paraméterek.get(név); }
    public AppletContext getAppletContext() { return this; }
    public void appletResize(int w, int h) {
        applet.setPreferredSize(new Dimension(w, h));
        pack();
    }

    // AppletContext
    public Image getImage(URL url) { return Toolkit.getDefaultToolkit().getImage(url); }
    public void showStatus(String szöveg) { állapotsor.setText(szöveg); }
    /**
     * Always null in this stub, while a real applet context loads the clip from the URL.
     */
    public AudioClip getAudioClip(URL url) { return null; }
    /**
     * Always null here, whereas a real context returns the page's applet with that name.
     */
    public Applet getApplet(String név) { return null; }
    /**
     * Null here, while a real applet context returns an enumeration of the page's applets.
     */
    public Enumeration getApplets() { return null; }
    public void showDocument(URL url) { }
    public void showDocument(URL url, String cél) { }
    public void setStream(String kulcs, InputStream adat) { }
    public InputStream getStream(String kulcs) { return null; }
    public Iterator getStreamKeys() { return null; }
}
