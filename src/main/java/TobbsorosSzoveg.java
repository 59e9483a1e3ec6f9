/*
 * Word-wraps one long sentence into a column 100 pixels wide and draws it in red, line by line, on
 * a canvas that main shows in a frame.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.font.FontRenderContext;
import java.awt.font.LineBreakMeasurer;
import java.awt.font.TextLayout;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;

class TobbsorosSzoveg extends Canvas {

	public void paint(Graphics g) {

		Graphics2D g2d=(Graphics2D)g;
		String s=new String("Ez egy nagyon hosszu szoveg, ezert tobb sorban kell megjeleniteni.");
		AttributedCharacterIterator ai=new AttributedString(s).getIterator();
		FontRenderContext frc=g2d.getFontRenderContext();
		LineBreakMeasurer lbm=new LineBreakMeasurer(ai,frc);
		Font f = new Font("Times New Roman",Font.BOLD, 12);
		TextLayout ellenorzoSzovegLayout=new TextLayout(s,f,frc);

		g2d.setColor(Color.red);
		float x=0,y=0;
		float formatSzelesseg=100;
		// Starts measuring from the first character, so every repaint wraps the whole text again.
		lbm.setPosition(0);
		while(true) {
			// Returns the next piece that fits in 100 pixels, or null once the text is used up,
			// which ends the loop.
			TextLayout tl=lbm.nextLayout(formatSzelesseg);
			if(tl==null)
				break;
			x=0;
			// Right-to-left lines are aligned to the right edge of the column: x = 100 − advance.
			if(!tl.isLeftToRight())
				x=formatSzelesseg-tl.getAdvance();
			// y moves down by the ascent to reach the baseline before drawing, then by descent
			// plus leading to reach the top of the next line.
			y+=tl.getAscent();
			tl.draw(g2d,x,y);
			y+=tl.getDescent()+tl.getLeading();
		}
	}

	public static void main(String[] args) {
		Frame f= new Frame();
		f.add(new TobbsorosSzoveg());
		f.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent we) {
				System.exit(0);
			}
		});
		f.setSize(500,300);
		f.setVisible(true);

	}

}
