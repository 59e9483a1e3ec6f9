/*
 * Builds a 100x100 8-bit grayscale image directly from a sample array and paints it at the
 * top-left corner. kepKeszites fills a raster in which each row a has the value a, wraps it in a
 * gray ComponentColorModel, and stores the result in kep. It must run before the first paint. The
 * result is a vertical gradient from black at the top to dark gray (100 of 255) at the bottom.
 */
import java.awt.Canvas;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Transparency;
import java.awt.color.ColorSpace;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.ComponentColorModel;
import java.awt.image.DataBuffer;
import java.awt.image.DataBufferByte;
import java.awt.image.PixelInterleavedSampleModel;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;

/**
 * Kép előállítása pixeladatokból.
 */
class KepEloallitas extends Canvas{
    BufferedImage kep;

    public void kepKeszites(){

    // 10000 = 100*100 samples, one per pixel in a single band.
    int[] pixelek = new int[10000];
    int width = 100;
    int height = 100;
    // Pixel stride 1, scanline stride width and band offset 0 place pixel (x,y) at index y*100+x
    // in the byte buffer.
    WritableRaster raster =
             Raster.createWritableRaster(new PixelInterleavedSampleModel
                      (DataBuffer.TYPE_BYTE, width, height, 1, width,
                                                new int[]{0}), new DataBufferByte(10000), null);
    for (int a = 0; a < 100; a++){
        for(int b = 0 ; b < 100 ; b++)
            pixelek[a*100+b] = a;
    }
    raster.setPixels(0, 0, width, height, pixelek);
    ColorSpace cSpace = ColorSpace.getInstance(ColorSpace.CS_GRAY);
    // One 8-bit gray component with no alpha, matching the single-band byte raster.
    ColorModel cModel = new ComponentColorModel(cSpace, new int[]{8}, false, false, Transparency.OPAQUE , DataBuffer.TYPE_BYTE);
    kep = new BufferedImage(cModel, raster, false, null);
   }

    public void paint(Graphics g) {
        Graphics2D g2d = (Graphics2D) g;
        g2d.drawImage(kep, 0, 0, this);

    }

   public static void main(String[] args){
       Frame f = new Frame();
       KepEloallitas k = new KepEloallitas();
       k.kepKeszites();
       f.add(k);
       f.addWindowListener(new WindowAdapter(){
                    public void windowClosing(WindowEvent w){
                       System.exit(0);
                   }
               });
       f.setSize(150, 150);
       f.setVisible(true);
   }
}
