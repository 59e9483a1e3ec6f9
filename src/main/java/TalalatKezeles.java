import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.font.FontRenderContext;
import java.awt.font.TextHitInfo;
import java.awt.font.TextLayout;

class  TalalatKezeles extends Canvas implements MouseListener
{
  public void TalalatKezeles()
  {
    oldy=0;
    oldx=0;
    y=0;
    x=0;
  }//TalatKezeles()

  public void mouseClicked(MouseEvent e)
  {
    oldx=x;
    oldy=y;
    // Only clicks move the caret. AWT sends a click only when press and release happen without
    // movement between them.
    x=e.getX();
    y=e.getY();
    repaint();
  }//mouseClicked(...)

  public void mouseEntered(MouseEvent e){}
  public void mouseExited(MouseEvent e){}
  public void mousePressed(MouseEvent e){}
  public void mouseReleased(MouseEvent e){}

  public void update(Graphics graphic)
  {
    // No background clear, so the old caret must be erased by hand in white.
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

    //A korábbi karakter pont által meghatározott helyének a vonal alakzatainak kikeresése
    //Innentől nem figyelem az y jelentését mert a feldolgozás egységeként TextLayoutot használok,
    //ahol az y(szöveg alsó(baseline)):
    TextHitInfo oldPointHit=tLayout.hitTestChar(oldx,oldy);
    // getCaretShapes always returns two shapes. The second is null unless the point falls on a
    // boundary between text directions.
    Shape[] oldCaret=tLayout.getCaretShapes(oldPointHit.getInsertionIndex());

    //Korábbi eltüntetése:
    g2.setColor(Color.white);
    // The caret shapes are relative to the layout origin, which is drawn at baseline y=100, so the
    // drawing is shifted to match and shifted back.
    g2.translate(0,100);
    g2.draw(oldCaret[0]);
    g2.translate(0,-100);

    //Kettős lehet: ha a pont az éppen
    //két menetiránynak megfelelő vonalakat tartalmazó jelek elhelyezkedésének határára esik,
    //különben csak egy:
    if (oldCaret[1]!=null)
    {
      g2.setColor(Color.white);
      g2.translate(0,100);
      g2.draw(oldCaret[1]);
      g2.translate(0,-100);
    }

    //Az új pont érvényesítése
    TextHitInfo pointHit=tLayout.hitTestChar(x,y);
    Shape[] caret=tLayout.getCaretShapes(pointHit.getInsertionIndex());

    //Rajzolás:
    g2.setColor(Color.red);
    g2.translate(0,100);
    g2.draw(caret[0]);
    g2.translate(0,-100);

    if (caret[1]!=null)
    {
      // Green marks the second caret of a split so it can be told apart from the first.
      g2.setColor(Color.green);
      g2.translate(0,100);
      g2.draw(caret[1]);
      g2.translate(0,-100);
    }

    g2.setColor(Color.blue);
    // Text is drawn last, so glyph pixels hit by the white eraser caret are restored.
    tLayout.draw(g2,0.0f,100.0f);
  }//paint(...)

  //Adattagok:
  int x,y;
  int oldx,oldy;

  //Indítás:
  public static void main(String[] args)
  {
    TalalatKezeles sK=new TalalatKezeles();
    sK.initScreen();
  }//main(..)
}
