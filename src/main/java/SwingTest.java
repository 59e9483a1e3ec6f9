/*
 * Provides a base that runs a Swing demo either as an applet or as a standalone frame, with a
 * look-and-feel switcher, a log area and optional graphics debugging; subclasses add their own GUI
 * by overriding buildGUI. Both entry points, init() for applets and init(String[]) for
 * applications, go through start. start sets up debug flashing, fills the shared stílusváltás
 * action array, prepares the log and only then calls buildGUI. Look-and-feel changes go through
 * setLaF, which records an index and schedules run on the event dispatch thread to restyle the
 * whole root pane.
 */
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.DebugGraphics;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.RepaintManager;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UIManager.LookAndFeelInfo;

public class SwingTest extends JApplet
    implements Runnable {
    /**
     * Cleared by init(String[]) before anything calls loadIcon, so in application mode icons are
     * read from file paths rather than from the code base.
     */
    protected boolean applet_e=true;
    /**
     * Created only in application mode and stays null for applets, which is why buildGUI adds the
     * exit button only for applications.
     */
    protected Action kilépés;
    protected JPanel felület;
    public SwingTest() {
        // Engedélyezi a mûveletek kezelését
	// a szálból:
        getRootPane().putClientProperty(
          "defeatSystemEventQueueCheck",
          Boolean.TRUE);
    }
    protected final void init(
        String[] args) {
        applet_e=false;
        // Uses this applet as the frame's content pane, so both modes share one component tree.
        JFrame alkalmazás=new JFrame(
          getClass().getName()+" alkalmazás");
        alkalmazás.setContentPane(this);
        kilépés=new AbstractAction("Kilépés", loadIcon(
            "images/gradient.jpg")) {
                public void actionPerformed(
                  ActionEvent e)
                    { System.exit(0); }
            };
        // Closing the window goes through the same exit action; the event argument is null because
        // the action never reads it.
        alkalmazás.addWindowListener(
          new WindowAdapter() {
                public void windowClosing(
                    WindowEvent e)
                { kilépés.actionPerformed(null); }
            });
        // A parancssorból hívva a
	// "-d" kulcs és
        // ennek értéke a demo
	// indulásakor a programnak
	// jelzi, hogy szükség van a
	// grafikai nyomkövetésre.
        String debugParam=null;
        // Only a first argument starting with "-d" turns on tracing. "-d30" yields "30", and "-d"
        // followed by "30" also yields "30". A lone "-d" yields an empty but non-null string,
        // which still enables tracing with the default timing.
        if(args.length>0) {
            debugParam=args[0];
            if(debugParam.startsWith(DEBUGPARAM)) {
                debugParam=
                  debugParam.substring(
                    DEBUGPARAM.length());
                if(debugParam.length()==0 &&
                    args.length>1)
                    debugParam+=args[1];
            } else {
                debugParam=null;
            }
        }
        // Builds the GUI on the calling thread, then packs and shows the frame on the event
        // dispatch thread, waiting until that is done.
        start(debugParam);
        // Az eseménykezelõ szálon, a
        // stílusváltás után:
        try {
            SwingUtilities.invokeAndWait(
              new Runnable() {
                public void run() {
                    alkalmazás.pack();
                    alkalmazás.show();
                }
            });
        } catch(Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * The applet entry point reads the "debugGraphics" parameter; a missing parameter gives null,
     * which leaves tracing off.
     */
    public final void init() {
        applet_e=true;
	// Applet (appletviewer)
        start(getParameter(APPLETDEBUGPARAM));
    }
    private final void start(
          String parameter) {
        // A non-numeric parameter keeps the value 20. For example, 20 gives a flash time of 20 and
        // 2 flashes, while "50" gives 50 and 5.
        if(parameter!=null) {
            nyomkövetés=true;
            int devMode=20;
            try {
              devMode=Integer.
                parseInt(parameter);
            } catch(Exception ex) { }
            DebugGraphics.
              setFlashTime(devMode);
            DebugGraphics.
              setFlashCount(devMode/10);
        }
        ImageIcon háttér=
            loadIcon("images/wood.jpg");
        // Fills every slot, counting down. This must happen before buildGUI, which reads the
        // actions. The array is static, so a second instance would replace the actions with ones
        // bound to itself.
        for(int i=stílusváltás.length;
                                --i>=0;)
            stílusváltás[i]=
                new LaFAction(this,i,háttér);
        // The log is read-only for typing, but releasing DELETE clears it.
        napló.setEditable(false);
        napló.addKeyListener(
          new KeyAdapter() {
                public void keyReleased(
                  KeyEvent e) {
                  if(e.getKeyCode()==
                    KeyEvent.VK_DELETE)
                      napló.
                        setText("");
                }
            });
        // Relies on the default content pane being a JPanel, and is set before buildGUI, which
        // adds to felület.
        felület=(JPanel)getContentPane();
        buildGUI();
    }
    public ImageIcon loadIcon(
        String filename) {
        // In applet mode the file name is resolved against the applet's code base; otherwise it is
        // used as a local path.
        if(applet_e)
            return new ImageIcon(
                      getImage(getCodeBase(),
                                filename));
        return new ImageIcon(filename);
    }
    public static final String DEBUGPARAM="-d";
    public static final String APPLETDEBUGPARAM=
        "debugGraphics";
    protected boolean nyomkövetés=false;
    protected void debugGraphics(
                               JComponent comp)
    {
        // Double buffering is switched off both on the component and globally through
        // RepaintManager, so each drawing step of the flashing is visible on screen.
        if(!nyomkövetés) return;
        comp.setDoubleBuffered(false);
        RepaintManager.currentManager(comp).
          setDoubleBufferingEnabled(false);
        comp.setDebugGraphicsOptions(
          DebugGraphics.FLASH_OPTION);
    }
    /**
     * Looked up once per class load and shared by every instance; an index into it is also an
     * index into stílusváltás.
     */
    protected static final LookAndFeelInfo[]
          stílusok=
              UIManager.
                getInstalledLookAndFeels();
    static class LaFAction
        extends AbstractAction {
        int index;
        private final SwingTest owner;
        LaFAction(SwingTest owner,int i, Icon icon) {
            super(stílusok[i].getName(),icon);
            this.owner=owner;
            index=i;
        }
        /**
         * Disables the chosen action and re-enables all others, then asks the owner to apply the
         * chosen style.
         */
        public void actionPerformed(
            ActionEvent e) {
            for(int i=
                stílusváltás.length;
                                 --i>=0;)
                if(index==i) {
                    stílusváltás[i].
                        setEnabled(false);
                    owner.setLaF(i);
                } else {
		    stílusváltás[i].
                        setEnabled(true);
                }
        }
        public String toString() {
            return stílusok[index].
                getName();
        }
        /**
         * Returns the icon given to the super constructor, which AbstractAction stores under
         * SMALL_ICON.
         */
        public Icon getIcon() {
            return (Icon)getValue(
              AbstractAction.SMALL_ICON);
        }
    }
    protected static final LaFAction[]
            stílusváltás=new LaFAction[
                stílusok.length];
    /**
     * Only the most recent setLaF value counts: if it is called twice before run executes, both
     * scheduled runs apply the later index.
     */
    private int lafindex;
    public void setLaF(int stílus) {
        lafindex=stílus;
        SwingUtilities.invokeLater(this);
    }
    public void run() {
        // Only switches when the requested class differs from the active one. After switching, it
        // updates the UI delegates of the whole tree and then revalidates and repaints so sizes
        // and colours refresh.
        if(!UIManager.getLookAndFeel().
            getClass().getName().
              equals(stílusok[lafindex].
                getClassName()))
            try {
                UIManager.setLookAndFeel(
                  stílusok[lafindex].
                    getClassName());
                SwingUtilities.
                    updateComponentTreeUI(
                        getRootPane());
                getRootPane().
                    revalidate();
                getRootPane().repaint();
            } catch(Exception e) {
                e.printStackTrace();
            }
    }
    protected JTextArea napló=
        new JTextArea(5,10);
    /**
     * Moving the caret to the document end makes a surrounding scroll pane follow the newest line.
     */
    protected void naplóz(String s) {
        napló.append(s);
        napló.append("\n");
        napló.setCaretPosition(
            napló.getDocument().
                getLength());
    }
    public void setPreferredSize(int w,
                                 int h) {
        // Csak alkalmazásként
	// van hatása:
        if(applet_e) return;
        felület.setPreferredSize(
                new Dimension(w,h));
    }
    public static void main(String[] args) {
        new SwingTest().init(args);
    }
    /**
     * Default GUI used when SwingTest runs on its own: the log at the top, a label in the centre
     * and one style button per look and feel at the bottom, with each step recorded in the log.
     */
    protected void buildGUI() {
        naplóz(
   "Felhasználói felület felépítése...");
        felület.add(new JScrollPane(napló),
                                    BorderLayout.NORTH);
        naplóz(
     "napló felvéve");
        felület.add(new JLabel(
          "Alap Swing tesztprogram",JLabel.CENTER));
        naplóz("címke felvéve");
        Container vezérlõpanel=
            new JPanel();
        felület.add(vezérlõpanel,
                                BorderLayout.SOUTH);
        napló.append(
     "gombok felvétele: ");
        for(int i=0;i<stílusváltás.length;i++) {
            AbstractButton gomb=
                new JButton(stílusok[i].
                    getName());
            vezérlõpanel.add(gomb);
            gomb.addActionListener(
              stílusváltás[i]);
            // Builds a comma-separated list of button names on one log line; naplóz later adds the
            // line break.
            if(i>0) napló.append(", "+
                      gomb.getText());
            else napló.append(gomb.getText());

        }
        if(!applet_e) {
            AbstractButton gomb=
                new JButton(
                  "kilépés");
            vezérlõpanel.add(gomb);
            gomb.addActionListener(
              kilépés);
        }
        naplóz("\nkész!");
        debugGraphics(felület);
        // With tracing on, switches to the second installed look and feel.
        if(nyomkövetés)
            setLaF(1);
    }
}
