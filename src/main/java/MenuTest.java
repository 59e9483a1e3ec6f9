/*
 * Shows a frame whose pages are stacked with a CardLayout. Pages are switched from checkbox items
 * under Fájl/Példák, from plain items in a Példák menu, and from a popup menu. Every switch goes
 * through megmutat, which shows the page named by a string and sets each checkbox to whether its
 * key is that string. The page names are the constants used both as menu labels and as card keys,
 * so an item's action command selects its card. Pages are filled by calling felépít on the example
 * classes with a fresh panel.
 */
import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.CheckboxMenuItem;
import java.awt.Component;
import java.awt.Container;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.MenuShortcut;
import java.awt.Panel;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Hashtable;

public class MenuTest extends WindowAdapter 
 implements ActionListener,ItemListener,MouseListener
{
 /**
  * Static, so main and the instance methods work on the same window.
  */
 private static Frame ablak=new Frame("MenuTest");
 private static final String NÉVJEGY="Névjegy";
 private static final String SCROLLPANETEST="ScrollPaneTest";
 private static final String CHECKBOXTEST="CheckboxTest";
 private static final String TEXTTEST="TextTest";
 private static final String LISTTEST="ListTest";
 private static final String SCROLLBARTEST="ScrollbarTest";
 
 public static void main(String[] args)
 { MenuTest obj=new MenuTest();
   //felépíti a menüket és a tartalmakat
   obj.felépít();
   ablak.addWindowListener(obj);
   
   ablak.pack();
   ablak.show();
 } 

 /**
  * Maps each page name to its CheckboxMenuItem so megmutat can update the ticks; 7 is only the
  * initial capacity.
  */
 private Hashtable példamenük=new Hashtable(7);
 
 private PopupMenu felbukkanómenü=new PopupMenu("Példák");
 
 private FileDialog fájldialógus;
 
 /**
  * Kept as a field because képbetöltés passes loaded file paths to this page.
  */
 private ScrollPaneTest scrollpanetest;
 
 private void felépít()
 { //elõször a fõmenüt
   MenuBar fõmenü=new MenuBar();
   ablak.setMenuBar(fõmenü);
   //Fájl menü
   Menu fájl=new Menu("Fájl");
   fájl.setShortcut(new MenuShortcut('F'));
   fõmenü.add(fájl);
   //Fájl/Képbetöltés
   MenuItem Képbetöltés=new MenuItem("Képbetöltés");
   fájl.add(Képbetöltés);
   Képbetöltés.addActionListener(new ActionListener()
   {
    public void actionPerformed(ActionEvent esemény)
    { képbetöltés();
    }
   });
   //Fájl/elválasztóvonal
   fájl.addSeparator();
   //Fájl/Példák (menüalcsoport)
   Menu példák=new Menu("Példák");
   példák.setShortcut(new MenuShortcut('P'));
   fájl.add(példák);
   //Fájl/Példák/ScrollPaneTest
   CheckboxMenuItem scrollpanetestmenüpont=new CheckboxMenuItem(SCROLLPANETEST);
   scrollpanetestmenüpont.setShortcut(new MenuShortcut('S'));
   példák.add(scrollpanetestmenüpont);
   példamenük.put(SCROLLPANETEST,scrollpanetestmenüpont);
   scrollpanetestmenüpont.addItemListener(this);
   //Fájl/Példák/CheckboxTest
   CheckboxMenuItem checkboxtestmenüpont=new CheckboxMenuItem(CHECKBOXTEST);
   checkboxtestmenüpont.setShortcut(new MenuShortcut('C'));
   példák.add(checkboxtestmenüpont);
   példamenük.put(CHECKBOXTEST,checkboxtestmenüpont);
   checkboxtestmenüpont.addItemListener(this);
   //Fájl/Példák/TextTest
   CheckboxMenuItem texttestmenüpont=new CheckboxMenuItem(TEXTTEST);
   texttestmenüpont.setShortcut(new MenuShortcut('T'));
   példák.add(texttestmenüpont);
   példamenük.put(TEXTTEST,texttestmenüpont);
   texttestmenüpont.addItemListener(this);
   //Fájl/Példák/ListTest
   CheckboxMenuItem listtestmenüpont=new CheckboxMenuItem(LISTTEST);
   listtestmenüpont.setShortcut(new MenuShortcut('L'));
   példák.add(listtestmenüpont);
   példamenük.put(LISTTEST,listtestmenüpont);
   listtestmenüpont.addItemListener(this);
   //Fájl/Példák/ScrollbarTest
   CheckboxMenuItem scrollbartestmenüpont=new CheckboxMenuItem(SCROLLBARTEST);
   // S is already used by ScrollPaneTest, so this shortcut also needs Shift.
   scrollbartestmenüpont.setShortcut(new MenuShortcut('S',true));
   példák.add(scrollbartestmenüpont);
   példamenük.put(SCROLLBARTEST,scrollbartestmenüpont);
   scrollbartestmenüpont.addItemListener(this);
   //Fájl/elválasztóvonal
   fájl.addSeparator();
   //Fájl/Kilépés
   MenuItem kilépésmenüpont=new MenuItem("Kilépés");
   fájl.add(kilépésmenüpont);
   kilépésmenüpont.addActionListener(new ActionListener()
   {
    public void actionPerformed(ActionEvent esemény)
    { MenuTest.this.windowClosing(null); //meghívtam a windowClosinget
    }
   });  
   //Példák
   Menu példasegédmenü=new Menu("Példák",true);
   fõmenü.add(példasegédmenü);
   //Példák/ScrollPaneTest
   MenuItem scrollpanetestmegnevezett=new MenuItem(SCROLLPANETEST);
   példasegédmenü.add(scrollpanetestmegnevezett);
   // With no explicit action command set, an item reports its label, so actionPerformed receives
   // the page name.
   scrollpanetestmegnevezett.addActionListener(this);
   //Példák/CheckboxTest
   MenuItem checkboxtestmegnevezett=new MenuItem(CHECKBOXTEST);
   példasegédmenü.add(checkboxtestmegnevezett);
   checkboxtestmegnevezett.addActionListener(this);
   //Példák/TextTest
   MenuItem texttestmegnevezett=new MenuItem(TEXTTEST);
   példasegédmenü.add(texttestmegnevezett);
   texttestmegnevezett.addActionListener(this);
   //Példák/ListTest
   MenuItem listtestmegnevezett=new MenuItem(LISTTEST);
   példasegédmenü.add(listtestmegnevezett);
   listtestmegnevezett.addActionListener(this);
   //Példák/ScrollbarTest
   MenuItem scrollbartestmegnevezett=new MenuItem(SCROLLBARTEST);
   példasegédmenü.add(scrollbartestmegnevezett);
   scrollbartestmegnevezett.addActionListener(this);
   //Súgó menü
   Menu súgómenü=new Menu("Súgó");
   fõmenü.add(súgómenü);
   // Registers Súgó as the bar's help menu, which the platform may place apart from the others.
   fõmenü.setHelpMenu(súgómenü);
   //Súgó/Névjegy
   MenuItem névjegymenüpont=new MenuItem(NÉVJEGY);
   súgómenü.add(névjegymenüpont);
   névjegymenüpont.addActionListener(this);
   //popup menü (az ablakhoz adjuk)
   ablak.add(felbukkanómenü);
   //ScrollPaneTest
   MenuItem scrollpanetestmegnevezett2=new MenuItem(SCROLLPANETEST);
   felbukkanómenü.add(scrollpanetestmegnevezett2);
   scrollpanetestmegnevezett2.addActionListener(this);
   //CheckboxTest
   MenuItem checkboxtestmegnevezett2=new MenuItem(CHECKBOXTEST);
   felbukkanómenü.add(checkboxtestmegnevezett2);
   checkboxtestmegnevezett2.addActionListener(this);
   //TextTest
   MenuItem texttestmegnevezett2=new MenuItem(TEXTTEST);
   felbukkanómenü.add(texttestmegnevezett2);
   texttestmegnevezett2.addActionListener(this);
   //ListTest
   MenuItem listtestmegnevezett2=new MenuItem(LISTTEST);
   felbukkanómenü.add(listtestmegnevezett2);
   listtestmegnevezett2.addActionListener(this);
   //ScrollbarTest
   MenuItem scrollbartestmegnevezett2=new MenuItem(SCROLLBARTEST);
   felbukkanómenü.add(scrollbartestmegnevezett2);
   scrollbartestmegnevezett2.addActionListener(this);
   //Képbetöltés
   fájldialógus=new FileDialog(ablak);
   fájldialógus.setMode(FileDialog.LOAD);
   fájldialógus.setTitle("Képbetöltés");
   //most következnek a tartalmak, CardLayout-tal egymás mögött
   ablak.setLayout(new CardLayout());
   //névjegy mutatás
   Container névjegytartalom=new Panel(new BorderLayout());
   // Each page is added under its name as the CardLayout key, the same string megmutat later
   // passes to show.
   ablak.add(névjegytartalom,NÉVJEGY);
   névjegytartalom.add(new Label(NÉVJEGY,Label.CENTER));
   //ScrollpanetTest mutatás
   Panel scrollpanetesttartalom=new Panel();
   ablak.add(scrollpanetesttartalom,SCROLLPANETEST);
   scrollpanetest=new ScrollPaneTest();
   // The example lays out the given panel itself; ListTest.felépít, for instance, sets a
   // BorderLayout and wires its own listeners.
   scrollpanetest.felépít(scrollpanetesttartalom);
   //CheckboxTest mutatás
   Panel checkboxteszttartalom=new Panel();
   ablak.add(checkboxteszttartalom,CHECKBOXTEST);
   new CheckboxTest().felépít(checkboxteszttartalom);
   //TextTest mutatás
   Panel texttesttartalom=new Panel();
   ablak.add(texttesttartalom,TEXTTEST);
   new TextTest().felépít(texttesttartalom);
   //ListTest mutatás
   Panel listateszttartalom=new Panel();
   ablak.add(listateszttartalom,LISTTEST);
   new ListTest().felépít(listateszttartalom);
   //ScrollbarTest mutatás
   Panel scrollbarteszttartalom=new Panel();
   ablak.add(scrollbarteszttartalom,SCROLLBARTEST);
   new ScrollbarTest().felépít(scrollbarteszttartalom);
   //monitorozás és láthatóság:
   egérfigyelés(ablak);
   // Starts on ScrollPaneTest and ticks its checkbox.
   megmutat(SCROLLPANETEST);
 } 

 private void egérfigyelés(Component cucc)
  { cucc.addMouseListener(this);
    if(cucc instanceof Container) //a cucc az Container-e?
     {Component[] gyerekek=((Container)cucc).getComponents();
      // Registers on the component and recurses into each child of a container, so nested panels
      // report mouse events too.
      for(int i=gyerekek.length;--i>=0;)
       egérfigyelés(gyerekek[i]);
     }
  }

 private void képbetöltés()
 { fájldialógus.show();
   String fájlneve=fájldialógus.getFile(); //null, ha nem választott fájlt
   // getFile is null when the dialog is cancelled, and then nothing changes.
   if(fájlneve==null) return;
   // Switches to the image page first so the loaded result is visible.
   megmutat(SCROLLPANETEST); //visszamutatunk
   String útjafájlneve=new StringBuffer().append(fájldialógus.getDirectory()).append(fájlneve).toString();
   // The title shows the class name followed by the full path.
   ablak.setTitle(new StringBuffer().append(getClass().getName()).append(" - ").append(útjafájlneve).toString());
   scrollpanetest.megmutat(útjafájlneve);
 }
 /**
  * a megadott nevû lapot mutatja, és a jelölõs menüpontokat ehhez igazítja
  * @param mit_mutat java.lang.String
  */
 private void megmutat(String mit_mutat)
  {
  ((CardLayout)ablak.getLayout()).show(ablak,mit_mutat);
  // Sets every checkbox, so the old page's tick is cleared and only the shown page's stays on.
  Enumeration példát_keres=példamenük.keys();
  while(példát_keres.hasMoreElements())
  { String adott_példa=(String)példát_keres.nextElement();
    ((CheckboxMenuItem)példamenük.get(adott_példa)).setState(adott_példa==mit_mutat);
  }
  }

 /**
  * Shared by all plain and popup items; choosing ListTest, for example, delivers "ListTest" and
  * shows that card.
  */
 public void actionPerformed(ActionEvent esemény)
  { megmutat(esemény.getActionCommand());
  }  
  
 public void itemStateChanged(ItemEvent esemény)
  { if(esemény.getStateChange()!=ItemEvent.SELECTED) return;
    megmutat (((CheckboxMenuItem)esemény.getSource()).getActionCommand());
  } 

 public void mouseEntered(MouseEvent e) {}
 public void mouseExited(MouseEvent e) {}
 /**
  * Some platforms flag the popup trigger on press and others on release, so both are forwarded to
  * one check.
  */
 public void mousePressed(MouseEvent e)
  { mouseClicked(e);
  }
 public void mouseReleased(MouseEvent e)
  { mouseClicked(e);
  }

 public void mouseClicked(MouseEvent e)
  { if(e.isPopupTrigger())
     felbukkanómenü.show(e.getComponent(),e.getX(),e.getY());
  }

 /**
  * Exits the whole JVM, whether the frame is closed or Kilépés is chosen.
  */
 public void windowClosing(WindowEvent esemény)
  { System.exit(0);
  }
}
