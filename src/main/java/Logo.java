/*
 * Applet that loads the image named by the imagefile parameter and scrolls it vertically in a
 * loop. A background thread raises i by 4 pixels every 100 ms up to the image height, and update
 * draws the image split at row i so it wraps around. start creates a thread only when none is
 * recorded. stop clears thd, and run then exits once its current pass over the height ends.
 */
import java.applet.Applet;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;

public class Logo extends Applet implements Runnable {
    
    Image img;
    Thread thd = null;
    int i=0;
    int imgWidth, imgHeight;
    static String imgName;
    
    public void run() {
        Thread thisThd = Thread.currentThread();
        if ((imgName = getParameter("imagefile")) == null) {
            return;
        }
        img = getImage(getCodeBase(), imgName);
        repaint();
        MediaTracker mt = new MediaTracker(this); // megvárja, amíg a kép betöltődik
        mt.addImage(img, 0);
        try {
             mt.waitForID(0);
        } catch (InterruptedException e) {}
        imgWidth = img.getWidth(this);
        imgHeight = img.getHeight(this);
        // Nothing is animated when the image did not load to a positive height.
        if (img == null || imgHeight <= 0) return;
        while (thd == thisThd)
            for (i=0; i<imgHeight; i+=4) {
                repaint();
                try {
                    thd.sleep(100); 
                } catch (InterruptedException e) {}
            }
    }
    
    public void update(Graphics g) {
        if (img == null) return;
        g.clearRect(0,0,imgWidth,imgHeight);
        g.clipRect(0,0,imgWidth,i);
        g.drawImage(img,0,i-imgHeight,null);
        g.setClip(0,i,imgWidth,imgHeight-i);
        g.drawImage(img,0,i,null);
        showStatus("Name:"+imgName+", "+"Size:"+imgHeight+"x"+imgWidth);
    }
    
    public void start() {
        if (thd == null) {
            thd = new Thread(this);
            thd.start();
        }
    }
    
    public void stop() {
        thd = null;
    }
    
}
