/*
 * Draws a line of large text as a red outline and fills its letters with an image. kepBetoltes
 * loads kep.jpg and blocks on a MediaTracker until loading ends. paint then clips to the glyph
 * outline and stretches the image over the outline's bounding box. main loads the image before the
 * frame is shown.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;

class TexturazottBetuk extends Canvas {
    Image kep;

    public void kepBetoltes() {
        setBackground(Color.white);
        kep = getToolkit().getImage("kep.jpg");
        try {
            MediaTracker tracker = new MediaTracker(this);
            tracker.addImage(kep, 0);
            // Blocks until image 0 finishes loading or fails. Any exception is ignored.
            tracker.waitForID(0);
        } catch (Exception e) {
        }
    }

    public void paint(Graphics g) {
        Graphics2D g2d = (Graphics2D) g;
        FontRenderContext context = g2d.getFontRenderContext();

        Font f = new Font("Times New Roman", Font.BOLD, 72);
        String s = new String("Ez egy szoveg !");
        TextLayout tl = new TextLayout(s, f, context);

        AffineTransform translate = new AffineTransform();
        // Outline coordinates are relative to the baseline, and the letters rise above y = 0.
        // Moving them 100 pixels down keeps them inside the canvas.
        translate.setToTranslation(0, 100);

        Shape outline = tl.getOutline(translate);
        g2d.setColor(Color.red);
        g2d.draw(outline);

        // From here on, drawing appears only inside the letter shapes, so the stretched image
        // shows as the texture of the letters.
        g2d.setClip(outline);
        Rectangle bounds = outline.getBounds();
        g2d.drawImage(kep, bounds.x, bounds.y, bounds.width, bounds.height, this);
    }

    public static void main(String[] args) {
        Frame f = new Frame();
        TexturazottBetuk tb = new TexturazottBetuk();
        f.add(tb);
        tb.kepBetoltes();
        f.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent wev) {
                System.exit(0);
            }
        });
        f.setSize(500, 200);
        f.setVisible(true);
    }
}
