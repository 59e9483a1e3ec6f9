import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.font.FontRenderContext;
import java.awt.font.TextHitInfo;
import java.awt.font.TextLayout;

class  SzovegKijeloles extends Canvas implements MouseListener,MouseMotionListener
{
  public void SzovegKijeloles()
  {
    y2=0;
    y1=0;
    x2=0;
    x1=0;
    oldy2=0;
    oldy1=0;
    oldx2=0;
    oldx1=0;
  }//SzovegKijeloles()

  public void mouseClicked(MouseEvent e)
  {
  }//mouseClicked(...)

  public void mouseEntered(MouseEvent e)
  {
  }//mouseEntered(...)

  public void mouseExited(MouseEvent e)
  {
  }//mouseExited(...)

  public void mousePressed(MouseEvent e)
  {
    //A régi elkérése
    oldx1=x1;
    oldy1=y1;

    //A rajz megtörténjen
    x1=e.getX();
    y1=e.getY();
    // A press starts an empty selection, with start and end both at the press point, until a drag
    // or release moves the end.
    x2=x1;
    y2=y1;
    repaint();
  }//mousePressed(...)

  public void mouseReleased(MouseEvent e)
  {
    //A régi elkérése
    oldx1=x1;
    oldy1=y1;
    // The previous end is kept so paint can whiten the old highlight before drawing the new one.
    oldx2=x2;
    oldy2=y2;

    //A rajz is megtörténjen
    x2=e.getX();
    y2=e.getY();
    repaint();
  }//mouseReleased(...)

  public void mouseDragged(MouseEvent e)
  {
    //A régi elkérése
    oldx1=x1;
    oldy1=y1;
    oldx2=x2;
    oldy2=y2;

    //A rajz is megtörténjen
    x2=e.getX();
    y2=e.getY();
    repaint();
  }//mouseDragged(...)

  public void mouseMoved(MouseEvent e)
  {
  }//mouseMoved(...)

  /**
   * Skips the default background clear. paint then erases only the previous highlight by filling
   * it white.
   */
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
    // Drag events come only through the motion listener. Without it the selection would change
    // only on press and release.
    this.addMouseMotionListener(this);

    window.addWindowListener(
      new WindowAdapter()
      {
        public void windowClosing(WindowEvent e)
          {
             System.exit(0);
          }
      }
    );//Az ablak bezárásának az eseménykezelése

       window.setSize(500,200);
       window.setVisible(true);
  }//initScreen()

  public void paint(Graphics graphic)
  {
    Graphics2D g2= (Graphics2D)graphic;

    //Tipográfiai adatoskhoz azonosítók kérése:
    FontRenderContext renderContext = g2.getFontRenderContext();

    //A szöveg tipográfiai paramétereinek megadása:
    Font font=new Font("Times New Roman",Font.BOLD,12);

    //A szöveg összeállítása
    String str= new String("Ez a szoveg 12 pontos, kover Times New Roman betutipussal irodott.");

    //A feldolgozás egysége:
    TextLayout tLayout= new TextLayout(str,font,renderContext);

    //Előző kerejts kikeresése
    TextHitInfo oldBegin=tLayout.hitTestChar(oldx1,oldy1);
    // The old range is recomputed from the saved coordinates, because nothing from the previous
    // paint is stored.
    TextHitInfo oldEnd=tLayout.hitTestChar(oldx2,oldy2);

    //Undo by repaint
    Shape oldSelectionShape=tLayout.getLogicalHighlightShape(oldBegin.getInsertionIndex(),oldEnd.getInsertionIndex());
    // White over the old highlight takes the place of the background clear that update skips.
    g2.setColor(Color.white);
    // The layout is drawn with its baseline at y=100. Highlight shapes are relative to that
    // origin, so they are shifted by the same amount and shifted back.
    g2.translate(0,100);
    g2.fill(oldSelectionShape);
    g2.translate(0,-100);

    //Az új kiválasztás megállapítása:
    TextHitInfo begin=tLayout.hitTestChar(x1,y1);
    TextHitInfo end=tLayout.hitTestChar(x2,y2);

    //A rajz elkészítése:
    //Innentől a szöveg rajzolásának és az aláhúzásnak a helyét nem kell figyelembe venniink,
    //mert a rajzolási algo megegyezik a getLogicalHighlight... algoval:

    //Háttérszín beállítása a kiválasztottnak:
    Shape selectionShape=tLayout.getLogicalHighlightShape(begin.getInsertionIndex(),end.getInsertionIndex());
    g2.setColor(Color.red);
    g2.translate(0,100);
    g2.fill(selectionShape);
    g2.translate(0,-100);

    g2.setColor(Color.blue);
    // Text is drawn last so the glyphs stay on top of the highlight.
    tLayout.draw(g2,0,100);

  }//paint(...)

  //Adattagok:
  int x1,x2,y1,y2;
  int oldx1,oldx2,oldy1,oldy2;

  //Indítás:
  public static void main(String[] args)
  {
    SzovegKijeloles sK=new SzovegKijeloles();
    sK.initScreen();
  }//main(..)
}
