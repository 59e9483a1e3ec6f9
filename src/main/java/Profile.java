/*
 * Fills a square in a window with half-intensity gray, built from an ICC color profile read from a
 * file; closing the window ends the program.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.color.ICC_ColorSpace;
import java.awt.color.ICC_Profile;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class Profile extends Canvas {
    public void paint(Graphics g) {
	Graphics2D g2d = (Graphics2D)g;
	ICC_ColorSpace cs = null;
	try {
	    // Any failure here, such as the profile file failing to load, lands in the empty catch, so
	    // the square is simply not drawn.
	    ICC_Profile pr = ICC_Profile.getInstance("GRAY.pf");
	    cs = new ICC_ColorSpace(pr);
	    float[] ret = new float[1];
	    ret[0] = (float)0.5;
	    g2d.setColor(new Color(cs, ret, (float)1.0));
	    g2d.fillRect(50,50,100,100);
	} catch (Exception e) {
	
	}
	
    }
    public static void main(String argv[]) {
	Frame f = new Frame();
	f.add(new Profile());
	f.addWindowListener(new WindowAdapter() {
	    public void windowClosing(WindowEvent w) {
		System.exit(0);
	    }
	});
	f.setSize(200,400);
	f.setVisible(true);
    }
}
