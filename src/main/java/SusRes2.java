import java.applet.Applet;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

//Egérgombokkal megállítani, elindítani a szálakat
// (mindkettôt külön): bal gomb a bal, jobb gomb a jobb karikát.
public class SusRes2 extends Applet implements MouseListener {

    Karika bal;
    Karika jobb;

    /* A JDK belsô tudása:
     Listener   Actions
     =============================================
     MouseListener				
     mouseClicked(Button down & up without movement)
     mouseEntered(cursor enters the observed window)
     mouseExited(cursor exits the observed window)
     mousePressed(Button press)
     mouseReleased(Button release)
     */
    public void init() {
        setFont(new Font("TimesRoman", Font.BOLD, 12));
        addMouseListener(this);
    }

    /**
     * A Thread object can be started only once, so every start() builds new Karika threads.
     */
    public void start() {
        bal = new Karika(getGraphics(), 70, 100, 200);
        jobb = new Karika(getGraphics(), 200, 100, 300);

        bal.start();
        jobb.start();
    }

    public void paint(Graphics g) {
        g.drawString("Próbálgasd az egérgombokat",
                65, 30);
    }

    /**
     * bal and jobb are set by start(), which runs before stop().
     */
    public void stop() {
        bal.stopp();
        jobb.stopp();
    }

    public void destroy() {
        // Unregisters the listener added in init().
        removeMouseListener(this);
    }

    // Az egérgombok kezelése:
    public void mousePressed(MouseEvent e) {
        // Left is tested first; BUTTON3_MASK shares its value with META_MASK. Any other button,
        // including the middle one, does nothing.
        if ((e.getModifiers() & InputEvent.BUTTON1_MASK)
                == InputEvent.BUTTON1_MASK) // Bal gomb
        {
            bal.pause();
        } else if ((e.getModifiers() & InputEvent.BUTTON3_MASK)
                == InputEvent.BUTTON3_MASK) // Jobb gomb
        {
            jobb.pause();
        }
    }

    /**
     * Empty bodies are required by MouseListener; only presses act.
     */
    public void mouseClicked(MouseEvent e) {
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
    }
}
