/*
 * Paints two overlapping rectangles with 50% alpha using SRC_OVER. The red one spans x 10..160 and
 * the green one x 100..250. Where they overlap (x 100..160), green is blended over red.
 */
import java.awt.AlphaComposite;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Kombinálás (alpha csatorna).
 */
class Kombinalas extends Canvas {
    public void paint(Graphics g){
        Graphics2D g2d=(Graphics2D) g;
        // The composite applies to both fills.
        g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f));
        g2d.setColor(Color.red);
        g2d.fillRect(10,10, 150,200);
        g2d.setColor(Color.green);
        g2d.fillRect(100, 10, 150, 200);
    }

    public static void main(String[] args){
        Frame frame = new Frame();
        frame.add(new Kombinalas());
        frame.addWindowListener(new WindowAdapter(){
            public void windowClosing(WindowEvent e){
                System.exit(0);
            }
        });
        frame.setSize( 300, 300 );
        frame.setVisible(true);
    }

}
