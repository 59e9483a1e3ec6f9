/*
 * Fills a 150-by-200 rectangle on an AWT canvas with a repeating pattern. Each paint call draws a
 * red circle on white into a 4x4 image and tiles it through a TexturePaint whose anchor rectangle
 * has the same 4x4 size. main puts the canvas in a 300x300 frame and ends the program when the
 * window is closed.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.TexturePaint;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

/**
 * Minta kitöltés.
 *
 */
class Mintak extends Canvas {
    public void paint(Graphics og) {

        Graphics2D g2d = (Graphics2D)og;

        // A mintaként alkalmazott bufferelt kép létrehozása
        BufferedImage bi =
            new BufferedImage(4, 4,
                              BufferedImage.TYPE_INT_RGB);
        // 2D renderelő létrehozása
        Graphics2D gg = bi.createGraphics();
        gg.setColor(Color.white);
        // The white fill comes first, so the corners outside the oval keep a background colour in
        // every tile.
        gg.fillRect(0,0,4,4);
        gg.setColor(Color.red);
        gg.fillOval(0,0,4,4);

        // Befoglaló téglalap a leképezéshez
        Rectangle2D r = new Rectangle2D.Float(0,0,4,4);
        // Megfelelő TexturePaint példány létrehozása
        TexturePaint tp = new TexturePaint(bi, r);

        // Az alkalmazott minta beállítása
        g2d.setPaint(tp);
        // Terület kitöltése
        g2d.fillRect(10, 10, 150, 200);

    }

    public static void main(String[] args) {
        Frame f = new Frame();
        f.add(new Mintak());
        // Without this listener, closing the frame would not end the program, because an AWT Frame
        // does nothing on close by itself.
        f.addWindowListener(new WindowAdapter(){
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });
        f.setSize(300,300);
        f.setVisible(true);
    }
}
