import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

/**
 * Az oldalszámot nagy piros betûkkel kirajzoló Printable.
 */
class MasikOldalRajzolo implements Printable
{
Font betutipus=new Font("Times New Roman",Font.BOLD,48);  

/**
 * @return int
 * @param g java.awt.Graphics
 * @param pf java.awt.print.PageFormat
 * @param oldaloszám int
 */
public int print(Graphics g, PageFormat pf, int oldaloszám) throws PrinterException
{

	g.setFont(betutipus);
	
	g.setColor(Color.red);
	// The page index is zero-based, so index 0 prints "1. oldal".
	g.drawString((oldaloszám+1)+". oldal",100,100);

	// Always reports the page as existing, so the page count comes from the print job.
	return PAGE_EXISTS;
}
}
