/*
 * Shows the current date and time in a label on a panel with no layout manager, driven by two
 * Swing timers. One timer fires every second, refreshes the text and resizes the label to its
 * preferred size. The other moves the label to a random place inside the panel and then gives
 * itself a new random delay. Both timers use the shared rectangle téglalap as scratch space, and
 * they run on the event thread, so they never overlap.
 */
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.Timer;

public class SwingTimerTest extends SwingTest
{
   //belépési pont
   public static void main(String[] args)
   {  new SwingTimerTest().init(args);
   }

   //adatok
   //formázási eszközök
   private java.text.DateFormat formázó;

   /**
    * The same Date is reused and its time is reset on each tick.
    */
   private Date idõpont;

   //szöveg a kezelõfelületen
   private JLabel idõ;

   //kezelõfelület-építés
   protected void buildGUI()
   {  felület.setLayout(null);
      // With no layout manager the label has zero size until the first tick sets its bounds.
      idõpont=new Date();
      //szöveg létrehozása és elhelyezése
      formázó=java.text.DateFormat.getDateTimeInstance();
      idõ=new JLabel(formázó.format(idõpont));
      felület.add(idõ);
      debugGraphics(idõ);
      //méretezés
      setPreferredSize(300,200);
      //idõzítés létrehozása és indítása
      new Timer(1000,new ActionListener()
      {  public void actionPerformed(ActionEvent e)
         {  idõpont.setTime(System.currentTimeMillis());
            idõ.setText(formázó.format(idõpont));
            idõ.getBounds(téglalap);
            Dimension size=idõ.getPreferredSize();
            téglalap.width=size.width;
            téglalap.height=size.height;
            idõ.setBounds(téglalap);
         }
      }).start();
      new Timer(1000,new ActionListener()
      {  public void actionPerformed(ActionEvent e)
         {  idõ.getBounds(téglalap);
            // The range keeps the label inside the panel: a width of 300 and a label width of 120
            // give x from 0 to 179.
            téglalap.x=(int)(Math.random()*(felület.getWidth()-téglalap.width));
            téglalap.y=(int)(Math.random()*(felület.getHeight()-téglalap.height));
            idõ.setBounds(téglalap);
            ((Timer)e.getSource()).setDelay(3000+(int)(Math.random()*5000));
         }
      }).start();
   }
   /**
    * Scratch rectangle shared by both timers.
    */
   private Rectangle téglalap=new Rectangle();

}  //class SwingTimerTest
