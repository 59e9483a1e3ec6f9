/*
 * Loads kep.gif, then on each paint mirrors it horizontally and draws the original at the top and
 * the mirror 100 pixels lower. The loaded image is first drawn into a BufferedImage so its raster
 * data can be read. A second image of the same size and type receives each data element from the
 * row-reversed position.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.awt.image.DataBuffer;

/**
 * Vízszintes tükrözés képpontonként, soronként a tömbelemek fordított sorrendbe állításával.
 */

class KepTukrozes extends Canvas{
    Image kep;
    BufferedImage eredetiKep;

    public void kepBetoltes(){
        setBackground(Color.white);
        kep = getToolkit().getImage("kep.gif");
        try{
            MediaTracker mediatrac = new MediaTracker(this);
            mediatrac.addImage(kep, 0);
            mediatrac.waitForID(0);
        }
        catch(Exception e){}
    }

    public void paint(Graphics g) {

       Graphics2D g2d = (Graphics2D) g;
       // Off-screen image of the loaded size, so its raster can be read element by element.
       eredetiKep = (BufferedImage) createImage(kep.getWidth(this), kep.getHeight(this));
       Graphics2D kepRajz = eredetiKep.createGraphics();
       kepRajz.drawImage(kep, 0, 0, null);
       kepRajz.dispose();
       // Using the same type gives both images the same data layout, so element indices match.
       BufferedImage ujKep = new BufferedImage(eredetiKep.getWidth(), eredetiKep.getHeight(), eredetiKep.getType());
       DataBuffer eredetiAdatok = eredetiKep.getRaster().getDataBuffer();
       DataBuffer ujAdatok = ujKep.getRaster().getDataBuffer();

       int meret = eredetiAdatok.getSize();
       int szelesseg = eredetiKep.getWidth();
       int mozgato = 0;

       // e only counts the iterations; mozgato walks the destination indices from 0 up to meret-1.
       for(int e = meret - 1; e >= 0; e--){
         // The source is the same row start (mozgato/width*width) plus the reversed column; e.g.
         // with width 4 and index 5, the row start is 4 and the column is 1, so the source is
         // 4+3-1=6. Each data element is treated as one pixel.
         ujAdatok.setElem(mozgato, eredetiAdatok.getElem(mozgato / szelesseg * szelesseg + szelesseg - 1 - mozgato % szelesseg));
         mozgato++;
       }

       g2d.drawImage(eredetiKep, 0, 0, this);
       // The mirror is drawn 100 pixels below the original.
       g2d.drawImage(ujKep, 0, 100, this);

    }

   public static void main(String[] args){
       Frame f = new Frame();
       KepTukrozes k = new KepTukrozes();
       k.kepBetoltes();
       f.add(k);
       f.addWindowListener(new WindowAdapter(){
                    public void windowClosing(WindowEvent w){
                       System.exit(0);
                   }
               });
       f.setSize(100, 200);
       f.setVisible(true);
   }
}
