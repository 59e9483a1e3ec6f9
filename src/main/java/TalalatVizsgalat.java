import java.awt.Canvas;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.Rectangle2D;

class  TalalatVizsgalat extends Canvas implements MouseListener
{
  public void mouseClicked(MouseEvent e){}
  public void mouseEntered(MouseEvent e){}
  public void mouseExited(MouseEvent e){}
  public void mousePressed(MouseEvent e)
  {
    x=e.getX();
    y=e.getY();
    repaint();
  }//mousePressed(...)

  public void mouseReleased(MouseEvent e){}

  public void update(Graphics graphic)
  {
    paint(graphic);
  }//update(...)

  //Kond. at. hívott metódus:
  public void initScreen()
  {
    //Egy frame létrehozása, és canvás kirajzolása rá
    Frame window = new Frame();
    window.add(this);

    //Az eseménykezelő objektumok összekötése:
    this.addMouseListener(this);

    window.addWindowListener(
      new WindowAdapter()
      {
        public void windowClosing(WindowEvent e)
          {
             System.exit(0);
          }
      }
    );//Az ablak bezárásának az eseménykezelése

       window.setSize(500,300);
       window.setVisible(true);
  }//initScreen()

  public void paint(Graphics graphic)
  {
    Graphics2D g2= (Graphics2D)graphic;

    // Both rectangles are refilled on every paint, because update does not clear and a repaint
    // after exposing the window must restore them.
    g2.setColor(Color.blue);     //a téglalapok minden rajzoláskor (átméretezés, felfedés után is)
    g2.fill(kekTeglalap);
    g2.setColor(Color.green);
    g2.fill(zoldTeglalap);
    // The first paint comes before any press, so no hit test runs then and nothing is selected.
    if (first)
    {
      first=false;
      return;
    }

    g2.setColor(Color.white);   //áthúzás szín fehér
    if (selected==1)            //regi kijelolest megkeresem
    {
      // The outline reaches one pixel past the fill on the right and bottom. White erases those
      // red pixels, and the refill restores the ones inside.
      g2.draw(kekTeglalap);     //rajz áthúzás
      g2.setColor(Color.blue);
      g2.fill(kekTeglalap);   //valódi szín beállítása
    }
    else if (selected==2)
    {
      g2.draw(zoldTeglalap);
      g2.setColor(Color.green);
      g2.fill(zoldTeglalap);
    }

    g2.setColor(Color.red);      //rajz áthúzás szín piros
    // Hit test in canvas coordinates. The rectangles span x 10-160 and 200-350, so at most one can
    // match.
    if (kekTeglalap.contains(x,y))
    {
      selected=1;
      g2.draw(kekTeglalap);
    }
    else if (zoldTeglalap.contains(x,y))
    {
      selected=2;
      g2.draw(zoldTeglalap);
    }
    else
      selected=0;
  }//paint(...)

  //Adattagok:
  int x,y;
  int selected=0;
  /**
   * Starts as true, so only the very first paint skips the hit test.
   */
  boolean first=true;
  Rectangle2D kekTeglalap=new Rectangle2D.Float(10,10,150,100);
  Rectangle2D zoldTeglalap=new Rectangle2D.Float(200,10,150,100);

  //Indítás:
  public static void main(String[] args)
  {
    TalalatVizsgalat sK=new TalalatVizsgalat();
    sK.initScreen();
  }//main(..)
}
