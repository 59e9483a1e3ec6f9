/*
 * Loads kep.gif, converts it to 8-bit grayscale, and thresholds it through a lookup table. Gray
 * levels above 60 become 255 and levels 0..60 become 0. paint redraws both the grayscale original
 * at the top and the black-and-white result 100 pixels lower.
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
import java.awt.image.ByteLookupTable;
import java.awt.image.LookupOp;
import java.awt.image.LookupTable;

/**
 * Küszöbölés
 */

class Kuszoboles extends Canvas{
    Image kep;
    BufferedImage eredetiKep, ujKep;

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
       // Drawing into a TYPE_BYTE_GRAY image converts the loaded picture to a single gray band.
       eredetiKep = new BufferedImage(kep.getWidth(this), kep.getHeight(this), BufferedImage.TYPE_BYTE_GRAY);
       Graphics2D kepRajz = eredetiKep.createGraphics();
       kepRajz.drawImage(kep, 0, 0, null);
       kepRajz.dispose();
       ujKep = new BufferedImage(kep.getWidth(this), kep.getHeight(this), BufferedImage.TYPE_BYTE_GRAY);

       byte[] kuszob = new byte[256];
       for(int a = 0; a < 256; a++){
           // e.g. 61 maps to 255 and 60 maps to 0; ByteLookupTable reads the stored bytes as
           // unsigned, so (byte)255 acts as white.
           if(a > 60)
               kuszob[a] = (byte)255;
           else
               kuszob[a] = 0;

       }

        // Offset 0 lets each gray value index the table directly.
        LookupTable lt = new ByteLookupTable(0, kuszob);
        LookupOp lop = new LookupOp(lt, null);
        // A single table covers the one gray band, with the output written into ujKep.
        lop.filter(eredetiKep, ujKep);

        g2d.drawImage(eredetiKep, 0, 0, this);
        g2d.drawImage(ujKep, 0, 100, null);
    }

   public static void main(String[] args){
       Frame f = new Frame();
       Kuszoboles k = new Kuszoboles();
       k.kepBetoltes();
       f.add(k);
       f.addWindowListener(new WindowAdapter(){
                    public void windowClosing(WindowEvent w){
                       System.exit(0);
                   }
               });
       f.setSize(200, 200);
       f.setVisible(true);
   }
}
