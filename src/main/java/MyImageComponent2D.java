/*
 * Loads an image file into a Java 3D ImageComponent2D. The AWT toolkit fetches the image, a
 * PixelGrabber copies its pixels straight into the int array behind a BufferedImage, and that
 * BufferedImage backs the component.
 */
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.awt.image.PixelGrabber;

import javax.media.j3d.ImageComponent2D;

class MyImageComponent2D{

  ImageComponent2D imageComponent2D = null;

  public MyImageComponent2D(String fn, int width, int height,  
                                 int format,int type) {

    Image im = Toolkit.getDefaultToolkit().getImage(fn);

    BufferedImage bi = new BufferedImage(width, height, format);
    // This cast requires a format with int pixels, such as TYPE_INT_RGB. The grabber writes into
    // this array, so the BufferedImage sees the pixels directly.
    int[] pixel_buffer =((DataBufferInt)bi.getRaster().getDataBuffer()).getData();

    PixelGrabber pg = new PixelGrabber(im,0,0,width, height, 
                                       pixel_buffer, 0, width);
 
    try{
       pg.grabPixels();
    } catch (InterruptedException e) {}

    imageComponent2D = new ImageComponent2D(type, bi);
    // These read capabilities let size, format and image still be queried once the component is
    // live or compiled.
    imageComponent2D.setCapability(ImageComponent2D.ALLOW_SIZE_READ);
    imageComponent2D.setCapability(ImageComponent2D.ALLOW_FORMAT_READ);
    imageComponent2D.setCapability(ImageComponent2D.ALLOW_IMAGE_READ);
  }//konstruktor

  public ImageComponent2D getImageComponent2D(){
    return imageComponent2D;
  }//getImageComponent2D

}//class
