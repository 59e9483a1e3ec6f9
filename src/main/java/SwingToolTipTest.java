/*
 * Lets the user tune the shared ToolTipManager. Three scroll bars, each with a range of 0 to
 * 10000, start at the manager's initial, dismiss and reshow delays and write every change back to
 * it. A check box turns tooltips on or off globally. The scroll bars build an HTML tooltip that
 * shows their value and the mouse coordinates, and they place the tooltip above the thumb's value.
 * The labels and the check box pass each tooltip they create through debugGraphics.
 */
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JToolTip;
import javax.swing.ToolTipManager;

public class SwingToolTipTest extends SwingTest implements java.awt.event.ActionListener, java.awt.event.AdjustmentListener
{
   //belépési pont
   public static void main(String[] args)
   {  new SwingToolTipTest().init(args);
   }

   //segédszöveg-kezelõ objektum
   private ToolTipManager tooltipmanager=ToolTipManager.sharedInstance();

   //görgetõsávok az idõzítésekhez
   private ToolTipScrollBar kezdet=new ToolTipScrollBar(this),hossz=new ToolTipScrollBar(this),újra=new ToolTipScrollBar(this);

   //kezelõfelület-építés
   protected void buildGUI()
   {  //komponensek elhelyezése
      // Seven rows hold the three label and scroll bar pairs plus the button panel.
      felület.setLayout(new GridLayout(7,1));
      //idõzítések állítására szolgáló görgetõsávok elhelyezése
      ToolTipLabel c=new ToolTipLabel(this,"Megjelenítésig szükséges várakozási idõ (msec)","initialDelay");
      felület.add(c);
      felület.add(kezdet);
      // The value is set before the listener is added, so this initial setting is not written back
      // to the manager.
      kezdet.setValue(tooltipmanager.getInitialDelay());
      kezdet.addAdjustmentListener(this);
      c=new ToolTipLabel(this,"Megjelenítés eltüntetéséhez szükséges várakozási idõ (msec)","dismissDelay");
      felület.add(c);
      felület.add(hossz);
      hossz.setValue(tooltipmanager.getDismissDelay());
      hossz.addAdjustmentListener(this);
      c=new ToolTipLabel(this,"Megjelenítés újraidõzítéséhez szükséges várakozási idõ (msec)","reshowDelay");
      felület.add(c);
      felület.add(újra);
      újra.setValue(tooltipmanager.getReshowDelay());
      újra.addAdjustmentListener(this);
      
      Container p=new JPanel();
      felület.add(p);
      //tooltip manager ki és bekapcsolható
      JCheckBox b=new ToolTipCheckBox(this,"segédszöveg?",tooltipmanager.isEnabled(),"enabled");
      p.add(b);
      b.addActionListener(this);
      for(int i=0;i<stílusváltás.length;++i)
      {  JButton b2=new JButton(stílusok[i].getName());
         p.add(b2);
         b2.addActionListener(stílusváltás[i]);
         b2.setToolTipText(stílusok[i].getClassName());
      }
      // For example, the panel's tooltip reads "SwingToolTipTest program".
      felület.setToolTipText(getClass().getName()+" program");
   }

   //segédszöveg idõzítéseinek beállítása görgetéssel
   public void adjustmentValueChanged(java.awt.event.AdjustmentEvent e)
   {  JScrollBar b=(JScrollBar)e.getSource();
      // Each bar is identified by comparing it with the three fields; the value is the delay in
      // milliseconds.
      if (kezdet.equals(b))
         tooltipmanager.setInitialDelay(e.getValue());
      else if (hossz.equals(b))
         tooltipmanager.setDismissDelay(e.getValue());
      else if (újra.equals(b))
         tooltipmanager.setReshowDelay(e.getValue());
   }

   //segédszöveg ki/bekapcsolás
   public void actionPerformed(ActionEvent e)
   {  tooltipmanager.setEnabled(((JCheckBox)e.getSource()).isSelected());
   }

   //helyi osztály görgetõsávok létrehozására
   static class ToolTipScrollBar extends JScrollBar
   {  private final SwingToolTipTest outer;  //külsõ osztály referenciája
      //létrehozás
      ToolTipScrollBar(SwingToolTipTest outer)
      {  super(JScrollBar.HORIZONTAL,0,0,0,10000);
         this.outer=outer;
         // The bar never calls setToolTipText, so registering it directly is what makes the
         // manager ask for its tooltip through the overridden getToolTipText methods.
         outer.tooltipmanager.registerComponent(this);
      }
      //HTML segédszöveg definiálása
      public String getToolTipText()
      {  return
         "<html><center>HTML segédszöveg!</center><hr>"+
         "aktuális érték = <B><I>"+getValue()+"</B></I>";
      }
      //HTML segédszöveg kiegészítése az egéresemény koordinátáival
      public String getToolTipText(MouseEvent e)
      {  return getToolTipText()+"<P>Egéresemény koordinátái:<UL><LI>x = "+e.getX()+"<LI>y = "+e.getY()+"</UL>";
      }
      //segédszöveg a sáv tetején, a csúszka aktuális értékének megfelelõ helyen
      public Point getToolTipLocation(MouseEvent e)
      {  Point p=e.getPoint();
         // The tooltip sits on the top edge, at the thumb's share of the width: a width of 500 and
         // a value of 2500 out of 10000 give x=125. The float cast keeps the fraction until the
         // final conversion.
         p.y=0;p.x=(int)((float)getWidth()*getValue()/getMaximum());
         return p;
      }
      //segédszöveg-elem létrehozása
      public JToolTip createToolTip()
      {  return super.createToolTip();
      }
   }

   //helyi osztály címkék létrehozására
   static class ToolTipLabel extends JLabel
   {  private final SwingToolTipTest outer;  //külsõ osztály referenciája
      //létrehozás
      ToolTipLabel(SwingToolTipTest outer, String szöveg,String segédszöveg)
      {  super(szöveg);
         this.outer=outer;
         // The tooltip names the ToolTipManager property that the label's scroll bar controls.
         setToolTipText(segédszöveg);
      }
      //segédszöveg-elem létrehozása nyomkövetéssel
      public JToolTip createToolTip()
      {  JToolTip tip=super.createToolTip();
         // Each new tooltip is passed to the outer debugGraphics before it is shown.
         outer.debugGraphics(tip);
         return tip;
      }
   }

   //helyi osztály jelölõnégyzetek létrehozására
   static class ToolTipCheckBox extends JCheckBox
   {  private final SwingToolTipTest outer;  //külsõ osztály referenciája
      //létrehozás
      ToolTipCheckBox(SwingToolTipTest outer, String szöveg,boolean állapot,String segédszöveg)
      {  super(szöveg,állapot);
         this.outer=outer;
         // The tooltip names the manager property that this box switches.
         setToolTipText(segédszöveg);
      }
      //segédszöveg-elem létrehozása nyomkövetéssel
      public JToolTip createToolTip()
      {  JToolTip tip=super.createToolTip();
         outer.debugGraphics(tip);
         return tip;
      }
   }

}  //class SwingToolTipTest
