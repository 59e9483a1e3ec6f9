/*
 * Builds the same menu structure twice, once into the window's menu bar and once into a popup menu
 * opened over the log area, and logs menu, popup and selection-path events to the log. töltmenü
 * fills whichever container it is given, so both copies share the stílusváltás entries as their
 * actions. buildGUI must run before any mouse event reaches popup, since popup uses popupmenü. The
 * change listener on the shared MenuSelectionManager reports each menu path selected anywhere in
 * the application.
 */
import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class SwingMenuTest extends SwingTest implements MenuListener, MouseListener,
                                                        PopupMenuListener, ChangeListener
{
public static void main(String args[]) { new SwingMenuTest().init(args); }

/**
 * Created in buildGUI and used by popup; it is null until buildGUI has run.
 */
private JPopupMenu popupmenü;

//----------------------------------------------------------------------
// felületkészítés
//----------------------------------------------------------------------
private void töltmenü(JComponent menüzet, int orientáció)
{
// menü
JMenu nmenü = new JMenu("Stílusok");
nmenü.setToolTipText(nmenü.getText());
// The mnemonic is the title's first letter, 'S'. The submenu below uses the second letter, 't', so
// the two do not clash.
nmenü.setMnemonic(nmenü.getText().charAt(0));
nmenü.addMenuListener(this);
debugGraphics(nmenü);
for (int i=0;i<stílusváltás.length;i++)
 {
  // The item's first character becomes its mnemonic, so each item text must be non-empty. The
  // submenu copy uses the second character, which needs at least two characters.
  JMenuItem ji = nmenü.add(stílusváltás[i]);
  ji.setMnemonic(ji.getText().charAt(0));
  ji.setToolTipText(ji.getText());
  debugGraphics(ji);
 }
// almenü
JMenu almenü = new JMenu("Stílusok almenü");
almenü.setToolTipText(almenü.getText());
almenü.setMnemonic(almenü.getText().charAt(1));
almenü.addMenuListener(this);
debugGraphics(almenü);
for (int i=0;i<stílusváltás.length;i++)
 {
  JMenuItem ji = almenü.add(stílusváltás[i]);
  ji.setMnemonic(ji.getText().charAt(1));
  ji.setToolTipText(ji.getText());
  debugGraphics(ji);
 }
nmenü.addSeparator();
nmenü.add(almenü);
// jelölõnégyzet menü
JMenu jnegyzet = new JMenu("Stílusok CheckBox menü");
jnegyzet.addMenuListener(this);
debugGraphics(jnegyzet);
jnegyzet.setToolTipText(jnegyzet.getText());
jnegyzet.setMnemonic('c');
for (int i=0;i<stílusváltás.length;i++)
 {
  JCheckBoxMenuItem jcbm = new JCheckBoxMenuItem(stílusok[i].getName());
  jcbm.addActionListener(stílusváltás[i]);
  jnegyzet.add(jcbm);
  // The upper-cased first letter is passed as a key code, which for letters equals the VK_
  // constant, so a name starting with 'm' gives Ctrl+M. The radio items below use the second
  // letter instead.
  jcbm.setAccelerator(KeyStroke.getKeyStroke(jcbm.getText().toUpperCase().charAt(0),KeyEvent.CTRL_MASK,false));
  jcbm.setToolTipText(jcbm.getText() + " CheckBox");
  debugGraphics(jcbm);
 }
almenü.addSeparator();
almenü.add(jnegyzet);
// gombkapcsoló menü
JMenu gombkapcsoló = new JMenu("Stílusok RadioButton menü");
gombkapcsoló.setToolTipText(gombkapcsoló.getText());
gombkapcsoló.setMnemonic('r');
gombkapcsoló.addMenuListener(this);
debugGraphics(gombkapcsoló);
// The ButtonGroup keeps at most one radio item selected, unlike the independent checkbox items
// above.
ButtonGroup csoport = new ButtonGroup();
for (int i=0;i<stílusváltás.length;i++)
 {
  JRadioButtonMenuItem rbm = new JRadioButtonMenuItem(stílusok[i].getName());
  rbm.addActionListener(stílusváltás[i]);
  csoport.add(rbm);
  gombkapcsoló.add(rbm);
  rbm.setAccelerator(KeyStroke.getKeyStroke(rbm.getText().toUpperCase().charAt(1),KeyEvent.CTRL_MASK,false));  
  rbm.setToolTipText(rbm.getText() + " RadioButton");
  debugGraphics(rbm);
 }
jnegyzet.addSeparator();
jnegyzet.add(gombkapcsoló);            

// Menüsor
menüzet.add(nmenü);
// elválasztó menük között
menüzet.add(new JSeparator(orientáció));
// különbözõ stílusok menük
for (int i=0;i<stílusváltás.length;i++)
 {
  // One disabled menu per style name sits directly on the bar or popup. These menus have no items
  // and only display the names.
  JMenu archive = new JMenu(stílusok[i].getName());
  archive.setEnabled(false);
  menüzet.add(archive);
  debugGraphics(archive);  
 }
// elválasztó menük között
menüzet.add(new JSeparator(orientáció));
// a menüzet maradék része összenyomódik
menüzet.add(Box.createGlue());
// súgó menü
JMenu súgó = new JMenu("Súgó");
// The mnemonic is the F1 key code rather than a character of the title.
súgó.setMnemonic(KeyEvent.VK_F1);
súgó.setToolTipText(súgó.getText());
súgó.addMenuListener(this);
debugGraphics(súgó);
// Névjegy
JMenuItem névjegy = súgó.add("Névjegy");
névjegy.setToolTipText(névjegy.getText());
debugGraphics(névjegy);
// kilépés menü csak alkalmazásként
if (!applet_e)
 {
 // Separator súgó és kilépés között
 súgó.addSeparator();
 // this.kilépés is the field, not the local being declared here. The exit entry exists only when
 // applet_e is false, and it is bound to Alt+X.
 JMenuItem kilépés = súgó.add(this.kilépés);
 kilépés.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X,KeyEvent.ALT_MASK,false));
 kilépés.setHorizontalTextPosition(SwingConstants.CENTER);
 kilépés.setForeground(Color.white);
 kilépés.setToolTipText(kilépés.getText());
 debugGraphics(kilépés);
 }
menüzet.add(súgó);
}

//----------------------------------------------------------------------
protected void buildGUI()
{
// menüsor felépítése
JMenuBar jmb = new JMenuBar();
// The bar lays its menus side by side, so it gets VERTICAL separators. The popup stacks its
// entries, so it gets HORIZONTAL ones.
töltmenü(jmb, SwingConstants.VERTICAL);
jmb.setToolTipText("Fõmenüsor");
setJMenuBar(jmb);
debugGraphics(jmb);

// popup menü felépítése
popupmenü = new JPopupMenu("Popupmenü");
töltmenü(popupmenü, SwingConstants.HORIZONTAL);
popupmenü.addPopupMenuListener(this);
popupmenü.setToolTipText("Popupmenü");
debugGraphics(popupmenü);
// minden egérgomb figyelése a popup menühöz   
napló.addMouseListener(this);

// egéggörgetéshez a napló sáv
felület.add(new JScrollPane(napló));
// The default MenuSelectionManager is shared, so stateChanged hears selection changes from both
// the menu bar and the popup.
MenuSelectionManager.defaultManager().addChangeListener(this);
}
    
//----------------------------------------------------------------------
// MouseListener.mouseEntered()
public void mouseEntered(MouseEvent e) {}

//----------------------------------------------------------------------
// MouseListener.mouseExited()
public void mouseExited(MouseEvent e) {}

//----------------------------------------------------------------------
// MouseListener.mousePressed()
public void mousePressed(MouseEvent e) { popup(e); }

//----------------------------------------------------------------------
// MouseListener.mouseReleased()
public void mouseReleased(MouseEvent e) { popup(e); }

//----------------------------------------------------------------------
// MouseListener.mouseClicked()
public void mouseClicked(MouseEvent e) { popup(e); }

//----------------------------------------------------------------------
// Popup menü kezelése
private void popup(MouseEvent e)
{
// Depending on the platform, isPopupTrigger is true on press or on release, which is why all three
// mouse handlers call popup. A hidden popup is outside the window's component tree, so its UI is
// refreshed to the current look and feel before each showing.
if (e.isPopupTrigger()){
 // a popup menü felületének frissítése
 SwingUtilities.updateComponentTreeUI(popupmenü);
 // popup menü elindítása a kurzor helyén
 popupmenü.show(e.getComponent(),e.getX(),e.getY());
}
}

//----------------------------------------------------------------------
// PopupMenuListener.popupMenuWillBecomeVisible()
public void popupMenuWillBecomeVisible(PopupMenuEvent e)
{
naplóz("popupMenuWillBecomeVisible esemény");
}

//----------------------------------------------------------------------
// PopupMenuListener.popupMenuWillBecomeInvisible()
public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
{
naplóz("popupMenuWillBecomeInvisible esemény");
}

//----------------------------------------------------------------------
// PopupMenuListener.popupMenuCanceled()
public void popupMenuCanceled(PopupMenuEvent e)
{
naplóz("popupMenuCanceled esemény");
}

//----------------------------------------------------------------------
// ChangeListener.stateChanged()
public void stateChanged(ChangeEvent e)
{
// The path runs from the root element down to the deepest selected one. A null or empty path means
// the selection was cleared.
MenuElement[] p = ((MenuSelectionManager)e.getSource()).getSelectedPath();
napló.append("Menü kiválasztás: ");
if ((p == null) || (p.length == 0))
 {
 naplóz("törölve");
 return;
 }
// Elements are written deepest first with ' < ' between them. Choosing a style in the bar's
// Stílusok menu logs the item's tooltip, then (JPopupMenu) for the menu's untitled popup, then
// Stílusok, then Fõmenüsor.
for (int i=p.length;--i >= 0;)
 {
  // Each element is cast to JComponent to read its tooltip. An element without a tooltip shows its
  // class's simple name in parentheses instead.
  String s = ((JComponent)p[i]).getToolTipText();
  if ((s == null) || (s.length() == 0))
   {
    s = p[i].getClass().getName();
    s = "(" + s.substring(s.lastIndexOf(".")+1) + ")";
   }
  napló.append(s);
  if (i > 0)
    napló.append(" < ");
 }
// naplóz with empty text follows the pieces appended to napló, just as the cleared branch ends
// with a naplóz call.
naplóz("");
}

//----------------------------------------------------------------------
// MenuListener.menuCanceled()
public void menuCanceled(MenuEvent e)
{
// The cast holds because töltmenü registers this listener only on JMenus.
naplóz("menuCanceled esemény: " + ((JMenu)e.getSource()).getText());
}

//----------------------------------------------------------------------
// MenuListener.menuSelected()
public void menuSelected(MenuEvent e)
{
naplóz("menuSelected esemény: " + ((JMenu)e.getSource()).getText());
}

//----------------------------------------------------------------------
// MenuListener.menuDeselected()
public void menuDeselected(MenuEvent e)
{
naplóz("menuDeselected esemény: " + ((JMenu)e.getSource()).getText());
}
}
