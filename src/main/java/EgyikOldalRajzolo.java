import java.awt.Color;
import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

/**
 * A nyomtatható terület keretét és benne egy kék kört kirajzoló Printable.
 */
class EgyikOldalRajzolo implements Printable
{

/**
 * @return int
 * @param g java.awt.Graphics
 * @param pf java.awt.print.PageFormat
 * @param oldaloszám int
 */
public int print(Graphics g, PageFormat pf, int oldaloszám) throws PrinterException
{
	int x=(int)pf.getImageableX(), y=(int)pf.getImageableY();
	int sz=(int)pf.getImageableWidth(), m=(int)pf.getImageableHeight();

	g.setColor(Color.black);
	// Subtracting one from width and height keeps the right and bottom edges inside the imageable
	// area.
	g.drawRect(x,y,sz-1,m-1);
	g.setColor(Color.blue);
	// The size comes from the width only: diameter sz/2, inset sz/4 from the left and from the
	// top.
	g.fillOval(x+sz/4,y+sz/4,sz/2,sz/2);

	return PAGE_EXISTS;
}
}
