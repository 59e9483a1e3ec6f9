/*
 * Opens a 300×300 frame whose canvas fills a rectangle with a red-to-white gradient; closing the
 * window exits the program.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class Szinatmenet extends Canvas
{
	public void paint(Graphics g)
	{
		Graphics2D g2 = (Graphics2D) g; 
		Color c1 = Color.red;
		Color c2 = Color.white;
		// The colour shifts from red at (10,10) to white at (50,200); pixels past either end keep
		// that end's colour, so the lower part of the rectangle is solid white.
		GradientPaint grad = new GradientPaint(10.0f,10.0f,c1,50.0f,200.0f,c2);
		g2.setPaint(grad);
		g2.fillRect(10,10,150,200);
	}//paint()

	public static void main(String[] args)
	{
		Frame keretObj=new Frame();
		keretObj.add(new Szinatmenet());
		keretObj.addWindowListener(
		    new WindowAdapter()
			{
				public void windowClosing(WindowEvent e)
				{
					System.exit(0);
				}
			}
		);
		keretObj.setSize(300,300);
		keretObj.setVisible(true);
	}
}
