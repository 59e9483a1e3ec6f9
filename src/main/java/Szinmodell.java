/*
 * Paints two 100×100 squares, the upper one in 50% gray from the one-component gray colour space
 * and the lower one in that same colour converted to CIE XYZ, so the two renderings can be
 * compared; closing the window exits.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.color.ColorSpace;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class Szinmodell extends Canvas
{
	public void paint(Graphics g)
	{
		Graphics2D g2 = (Graphics2D) g;
		//Szürke színtér:
		ColorSpace cs = ColorSpace.getInstance(ColorSpace.CS_GRAY);
		// The gray space has a single component, so one value in 0..1 gives the whole colour.
		float compArray[] = new float[1];
		compArray [0]=0.5f;
		// An alpha of 1.0 makes the colour fully opaque.
		Color c = new Color(cs,compArray,1.0f);
		g2.setColor(c);
		g2.fillRect(50,50,100,100);
		//CIE XYZ-modell szürkeáraánytalálás:
		ColorSpace cs2 = ColorSpace.getInstance(ColorSpace.CS_CIEXYZ);
		float compArray2[]=new float[1];
		// toCIEXYZ returns X, Y and Z, the three components the CIEXYZ space needs to build c2.
		compArray2 = cs.toCIEXYZ(compArray);
		Color c2=new Color(cs2,compArray2,1.0f);
		g2.setColor(c2);
		g2.fillRect(50,200,100,100);
	}//paint()
	
	public static void main(String[] args)
	{
		Frame keretObj=new Frame();
		keretObj.add(new Szinmodell());
		keretObj.addWindowListener(
		    new WindowAdapter()
			{
				public void windowClosing(WindowEvent e)
				{
					System.exit(0);
				}
			}
		);
		keretObj.setSize(200,400);
		keretObj.setVisible(true);
	}//main()
}
