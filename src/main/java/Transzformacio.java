/*
 * Draws a blue 50x100 rectangle through one accumulated AffineTransform. Each of the four buttons
 * composes one more step onto it: a 10-pixel shift, a 45° turn about the rectangle's centre (125,
 * 150), a 2x horizontal stretch, or an x shear. The canvas is then repainted. trafo is never
 * reset, so the effects add up: two Eltolas presses move the shape 20 pixels right and 20 down.
 */
import java.awt.Button;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

class Transzformacio  extends Canvas implements ActionListener {
    AffineTransform trafo = new AffineTransform();
    Button gomb1 = new Button("Eltolas");
    Button gomb2 = new Button("Forgatas");
    Button gomb3 = new Button("Leptekezes");
    Button gomb4 = new Button("Nyiras");

    public void initScreen() {
        Frame f = new Frame();

        Container c = new Panel();
        c.setLayout(new FlowLayout());
        c.add(gomb1);
        c.add(gomb2);
        c.add(gomb3);
        c.add(gomb4);

        f.add(this);
        // The canvas takes the centre of the frame's default BorderLayout and the button panel
        // takes the bottom.
        f.add("South", c);

        gomb1.addActionListener(this);
        gomb2.addActionListener(this);
        gomb3.addActionListener(this);
        gomb4.addActionListener(this);

        f.addWindowListener(
                new WindowAdapter() {
                    public void windowClosing(WindowEvent we) {
                        System.exit(0);
                    }
                }
        );
        f.setSize(300, 300);
        f.setVisible(true);
    }

    public void paint(Graphics g) {
        Graphics2D g2d = (Graphics2D) g;

        Rectangle2D.Float r =
                new Rectangle2D.Float(100, 100, 50, 100);
        // setTransform replaces the Graphics transform rather than adding to it, so trafo alone
        // decides where the rectangle lands.
        g2d.setTransform(trafo);
        g2d.setColor(Color.blue);
        g2d.draw(r);
    }

    public static void main(String[] param) {
        new Transzformacio().initScreen();
    }

    /**
     * Each call multiplies onto trafo from the right, so the newest step is applied to the
     * rectangle's coordinates first. Pressing Forgatas and then Eltolas shifts the shape along the
     * rotated axes.
     */
    public void actionPerformed(ActionEvent ae) {
        if (ae.getActionCommand().compareTo("Eltolas") == 0) {
            trafo.translate(10., 10.);
        } else if (ae.getActionCommand().compareTo("Forgatas") == 0) {
            trafo.rotate(Math.PI / 4, 125., 150.);
        } else if (ae.getActionCommand().compareTo("Leptekezes") == 0) {
            trafo.scale(2.0, 1.0);
        } else {
            // Every other command, which here means only Nyiras, gives x' = x − 0.5·y. At y = 100
            // a point moves 50 pixels left.
            trafo.shear(-0.5, 0.0);
        }
        repaint();
    }
}

/*
 A shear() (nyírás) metódussal olyan alakzatokat tudunk értelmezni, amelyek látszólag
 "ferdén állnak" (mintha szél kezdte volna fújni). Ezúttal csak az x irányú
 argumentum nem nulla, így a nyírás x irányban érzékelhető.
 */
