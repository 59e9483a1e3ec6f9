/*
 * Paints a blue crescent in a 300×300 frame that can be closed: the first ellipse minus its
 * overlap with the second.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;

class CAG extends Canvas {
	public void paint(Graphics g) {
		// Kiterjesztett grafika
		Graphics2D g2 = (Graphics2D)g;

		Ellipse2D.Float ell1 = new Ellipse2D.Float(10, 10, 150, 150);
		Ellipse2D.Float ell2 = new Ellipse2D.Float(100, 10, 250, 150);

		Area area = new Area(ell1);
		// ell1 spans x 10 to 160 and ell2 starts at x 100, so the subtraction removes the area
		// they share and leaves the left side of the circle.
		area.subtract(new Area(ell2));
		g2.setColor(Color.blue);
		g2.fill(area);
	}

	public static void main(String[] args) {
		Frame f = new Frame();
		f.add(new CAG());
		// Closing the window ends the JVM through System.exit(0).
		f.addWindowListener(
			new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					System.exit(0);
				}
			}
		);
		f.setSize(300, 300);
		f.setVisible(true);
	}
}
