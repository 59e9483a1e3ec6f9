import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.AncestorEvent;

/**
 * Docks a toolbar on a chosen side and keeps the combo box in line with where it is.
 */
public class SwingToolBarTest extends SwingTest implements javax.swing.event.AncestorListener, ActionListener, ItemListener
{
   //belépési pont
   public static void main(String[] args)
   {  new SwingToolBarTest().init(args);
   }

   //segédeszköz
   private JToolBar segédeszközpanel=new JToolBar();

   //legördülõlista az áthelyezéshez
   private JComboBox legördülõlista;

   //kezelõfelület-építés
   protected void buildGUI()
   {  //segédeszköz-panel elhelyezése
      segédeszközpanel.addAncestorListener(this);
      segédeszközpanel.addSeparator();
      // The exit button is added only when applet_e is false.
      if (!applet_e)
      {  AbstractButton b=new JButton("kilépés");
         b.setAction(kilépés);
         segédeszközpanel.add(b);
         //nyomkövetéskor ikon nélkül
         if (nyomkövetés) b.setIcon(null);
      }
      segédeszközpanel.addSeparator();
      for(int i=0;i<stílusváltás.length;++i)
      {  AbstractButton b=new JButton(stílusok[i].getName());
         b.setAction(SwingTest.stílusváltás[i]);
         segédeszközpanel.add(b);
         // setAction has replaced the text with the action's name; the mnemonic is its first
         // letter.
         b.setMnemonic(b.getText().charAt(0));
         segédeszközpanel.addSeparator();
         //nyomkövetéskor ikon nélkül
         if (nyomkövetés) b.setIcon(null);
      }
      felület.add(segédeszközpanel,BorderLayout.NORTH);
      //napló panel elhelyezése
      Container p=new JPanel(new BorderLayout());
      felület.add(p);
      p.add(new JScrollPane(napló));
      //beállítópanel elhelyezése
      JPanel bp=new JPanel();
      p.add(bp,BorderLayout.SOUTH);
      bp.setPreferredSize(new Dimension(300,155));
      //engedélyezhetõség beállítása
      JCheckBox b=new JCheckBox("engedélyezett",segédeszközpanel.isEnabled());
      bp.add(b);
      b.setToolTipText("enabled");
      b.setActionCommand("enable");
      b.addActionListener(this);
      //áthelyezhetõség beállítása
      b=new JCheckBox("mozgatható",segédeszközpanel.isFloatable());
      bp.add(b);
      b.setToolTipText("floatable");
      b.setActionCommand("float");
      b.addActionListener(this);
      //keretezés beállítása
      b=new JCheckBox("keretes",segédeszközpanel.isBorderPainted());
      bp.add(b);
      b.setToolTipText("borderPainted");
      b.setActionCommand("border");
      b.addActionListener(this);
      //áthelyezés
      JComponent c=new JLabel("Segédeszköz panel helye:");
      bp.add(c);
      String [] által={"NORTH","EAST","SOUTH","WEST"};
      legördülõlista=new JComboBox(által);
      bp.add(legördülõlista);
      legördülõlista.setToolTipText("BorderLayout.");
      legördülõlista.addItemListener(this);
      //méretezés
      setPreferredSize(400,400);
      debugGraphics(segédeszközpanel);
      if (nyomkövetés) setLaF(1);
   }

   //a jelölõnégyzetek akcióinak végrehajtása
   public void actionPerformed(ActionEvent e)
   {  AbstractButton b=(JCheckBox)e.getSource();
      //áthelyezhetõség beállítása
      if (e.getActionCommand().equals("float"))
         segédeszközpanel.setFloatable(b.isSelected());
      else
      //szegély beállítása
      if (e.getActionCommand().equals("border"))
         segédeszközpanel.setBorderPainted(b.isSelected());
      else
      //ha mindegyik nem, akkor csak az engedélyezés maradt
         segédeszközpanel.setEnabled(b.isSelected());
   }
   
   
   //áthelyezés állapota
   private boolean áthelyezés=false;

   //állapotváltás
   public void itemStateChanged(ItemEvent e)
   {
      //ha áthelyezés folyamatban, akkor nem reagálunk
      if (áthelyezés)
         return;
      //ellenõrzés: csak a kiválasztás eseményére reagálunk
      if (e.getStateChange()!=ItemEvent.SELECTED) return;
      //a panel eltávolítása, majd elhelyezése a kiválasztott oldalon
      String elem=(String)e.getItem();
      // Removing the panel fires ancestorRemoved at once. Without the flag it would set the combo
      // to −1 and lose the choice. The flag is cleared before re-adding, so ancestorAdded is
      // handled, but it returns because an item is selected.
      áthelyezés=true;
      felület.remove(segédeszközpanel);
      áthelyezés=false;
      // Side positions need a vertical toolbar, top and bottom a horizontal one.
      if (elem.equals("NORTH"))
      {  segédeszközpanel.setOrientation(SwingConstants.HORIZONTAL);
         felület.add(segédeszközpanel,BorderLayout.NORTH);
      }
      else
      if (elem.equals("EAST"))
      {  segédeszközpanel.setOrientation(SwingConstants.VERTICAL);
         felület.add(segédeszközpanel,BorderLayout.EAST);
      }
      else
      if (elem.equals("SOUTH"))
      {  segédeszközpanel.setOrientation(SwingConstants.HORIZONTAL);
         felület.add(segédeszközpanel,BorderLayout.SOUTH);
      }
      else
      if (elem.equals("WEST"))
      {  segédeszközpanel.setOrientation(SwingConstants.VERTICAL);
         felület.add(segédeszközpanel,BorderLayout.WEST);
      }
      //elrendezés frissítése
      getRootPane().revalidate();
   }

   //a panel felkerült egy szülõre
   public void ancestorAdded(AncestorEvent e)
   {  Container szülõ=e.getAncestorParent();
      naplóz("ancestorAdded: komponens="+e.getAncestor());
      naplóz("               szülõ="+szülõ);
      //csak akkor, ha a felületre került és még nincs kiválasztott hely
      if (!felület.equals(szülõ) || legördülõlista.getSelectedIndex()>-1)
         return;
      //a hely beállítása az esemény szálon, amikor már ismert a panel helyzete
      áthelyezés=true;
      // Deferred because the panel's location is known only after layout. The flag routes run() to
      // the toolbar branch. It also makes itemStateChanged ignore the setSelectedItem calls, so
      // the panel isn't moved again.
      SwingUtilities.invokeLater(this);
   }

   //a legördülõlista beállítása a panel aktuális helye alapján
   public void run()
   {  if (!áthelyezés)
      {  super.run(); return; }
      // Location maps to a side. x>0 gives EAST. x=0, y>0 gives SOUTH. At (0,0) it is NORTH if
      // horizontal, else WEST.
      Point hely=segédeszközpanel.getLocation();
      if (hely.x==0)
         if (hely.y==0)
         {  if (segédeszközpanel.getOrientation()==SwingConstants.HORIZONTAL)
               legördülõlista.setSelectedItem("NORTH");
            else
               legördülõlista.setSelectedItem("WEST");
         }
         else
            legördülõlista.setSelectedItem("SOUTH");
      else
         legördülõlista.setSelectedItem("EAST");
      // Cleared so later selections move the panel and later runs go to the base class.
      áthelyezés=false;
   }

   //a panel lekerült egy szülõrõl
   public void ancestorRemoved(AncestorEvent e)
   {  Container szülõ=e.getAncestorParent();
      naplóz("ancestorRemoved: komponens="+e.getAncestor());
      naplóz("                 szülõ="+szülõ);
      //áthelyezés közben nem reagálunk
      if (áthelyezés)
         return;
      //ha a felületrõl került le..
      if (felület.equals(szülõ))
      {  //akkor nincs kiválasztott hely
         // The panel left felület, e.g. when floated. Clearing the selection lets the next
         // ancestorAdded on felület pick the side again.
         legördülõlista.setSelectedIndex(-1); return; }
      //egyébként a befogadó ablak elrejtése
      if (szülõ!=null) SwingUtilities.windowForComponent(szülõ).hide();
   }

   //a panel elmozdult
   public void ancestorMoved(AncestorEvent e)
   {  //csak naplózás
      Container szülõ=e.getAncestorParent();
      naplóz("ancestorMoved: komponens="+e.getAncestor());
      naplóz("               szülõ="+szülõ);
   }

}  //class SwingToolBarTest
