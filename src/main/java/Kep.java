/*
 * Loads kep.gif, blocking until it is ready, and paints a sentence in which one character is
 * replaced by that image. paint builds an attributed string whose CHAR_REPLACEMENT attribute
 * carries the image aligned to the Roman baseline. A TextLayout then lays out the text and draws
 * it in red.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.font.FontRenderContext;
import java.awt.font.GraphicAttribute;
import java.awt.font.ImageGraphicAttribute;
import java.awt.font.TextAttribute;
import java.awt.font.TextLayout;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;

/**
 * Kép gif vagy jpg formátumból.
 */

class Kep extends Canvas{
    Image kep;

    public void kepBetoltes(){
        setBackground(Color.white);
        kep = getToolkit().getImage("kep.gif");
        try{
            MediaTracker mediatrac = new MediaTracker(this);
            mediatrac.addImage(kep, 0);
            // Blocks until the image is loaded; load errors and interrupts are swallowed, so paint
            // may receive an incomplete image.
            mediatrac.waitForID(0);
        }
        catch(Exception e){}
    }

    public void paint(Graphics g) {

       Graphics2D g2d = (Graphics2D) g;
       Font f = new Font("Times New Roman", Font.BOLD, 12);
       String s = "Ebbe a szovegbe kell beagyazni a kepet.";
       AttributedString as = new AttributedString(s);
       ImageGraphicAttribute iga = new ImageGraphicAttribute(kep, GraphicAttribute.ROMAN_BASELINE);
       // The range [10,11) covers exactly one character, index 10 ('v'), which the image replaces
       // in the layout.
       as.addAttribute(TextAttribute.CHAR_REPLACEMENT, iga, 10, 11);
       AttributedCharacterIterator aci = as.getIterator();
       FontRenderContext frc = g2d.getFontRenderContext();
       TextLayout tl = new TextLayout(aci, frc);
       g2d.setColor(Color.red);
       // 100 is the baseline y; the text starts at the left edge.
       tl.draw(g2d, 0, 100);
    }

    public static void main(String[] args){
       Frame f = new Frame();
       Kep k = new Kep();
       // Loading before the frame is shown makes the image available for the first paint.
       k.kepBetoltes();
       f.add(k);
       f.addWindowListener(new WindowAdapter(){
                    public void windowClosing(WindowEvent w){
                       System.exit(0);
                   }
               });
       f.setSize(500, 300);
       f.setVisible(true);
   }
}
