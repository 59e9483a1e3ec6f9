/*
 * Shows an image on a canvas inside a scroll pane. felépít puts the pane into a container.
 * megmutat then loads a file and sizes the canvas to the image so the pane can scroll over it.
 */
import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.ScrollPane;

public class ScrollPaneTest
{
  private Image kép;
  private ScrollPane görgető=new ScrollPane();
  private Canvas vászon=new Canvas()
  { public void paint(Graphics g)
     { if(kép!=null) g.drawImage(kép,0,0,this);
     }
  };

  void felépít(Container tarolo)
  { if(!(tarolo.getLayout() instanceof BorderLayout))
     tarolo.setLayout(new BorderLayout());
    görgető.add(vászon);
    tarolo.add(görgető,BorderLayout.CENTER);
  }

  void megmutat(String útjafájlneve)
  { kép=vászon.getToolkit().getImage(útjafájlneve);
    try
     { MediaTracker figyelő=new MediaTracker(vászon);
       figyelő.addImage(kép,0);
       // Blocks until the image has loaded, so the width and height read below are the real sizes.
       figyelő.waitForID(0);
     }
    catch(InterruptedException e) {}
    vászon.setPreferredSize(new Dimension(kép.getWidth(vászon),kép.getHeight(vászon)));
    // Invalidating the canvas and then validating the pane makes the pane pick up the new
    // preferred size and adjust its scrollbars.
    vászon.invalidate();
    görgető.validate();
    vászon.repaint();
  }
}
