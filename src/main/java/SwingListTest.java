import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.Collator;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ComboBoxEditor;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The JList and the editable JComboBox share one ListaModell, and the combo's selected item is
 * read from the list's selection, so choosing in either changes both.
 */
public class SwingListTest extends SwingTest implements ListSelectionListener, ItemListener, ActionListener
{
public static void main(String args[]) { new SwingListTest().init(args); }

// modell a ListaModell számára
private ListaModell modell = new ListaModell(this);
// kiválasztás modell a JList és JComboBox számára
private SelectionModel kiválasztásmodell = new SelectionModel(this,stílusváltás.length);
// lista
private JList lista = new JList(modell);
// legördülő lista
private ComboBox legördülõlista = new ComboBox(this,modell);
// nem alapértelmesett szerkesztő a legördülő listához
private Editor editor = new Editor(this);

//----------------------------------------------------------------------
// felület kiépítése
protected void buildGUI()
{
// egérgörgetéshez
felület.add(new JScrollPane(napló));
// lista a baloldalon
felület.add(new JScrollPane(lista),BorderLayout.WEST);
// listaértékek táblázata
for (int i=0;i<stílusváltás.length;i++)
 modell.add(stílusváltás[i]);
// The same renderer is given to the combo below, so list rows and combo rows show the same icons.
lista.setCellRenderer(new Renderer(this));
// kiválasztás modell
lista.setSelectionModel(kiválasztásmodell);
lista.addListSelectionListener(this);
// legördülő lista
felület.add(legördülõlista,BorderLayout.NORTH);
legördülõlista.addItemListener(this);
// JComboBox fires ActionEvents both when its selection changes and when an edit is committed.
// "add" lets actionPerformed tell these apart from the buttons' commands.
legördülõlista.setActionCommand("add"); // lista elem hozzáadó parancs
legördülõlista.addActionListener(this);
legördülõlista.setRenderer(lista.getCellRenderer());
legördülõlista.setEditor(editor);

// gombok
JPanel panel = new JPanel();
panel.setPreferredSize(new Dimension(350,100));
felület.add(panel,BorderLayout.SOUTH);
AbstractButton b;
// 1. gomb a listaelem eltávolítására
b = new JButton("töröl");
panel.add(b);
b.setActionCommand("remove");
b.addActionListener(this);
// 2. gomb a rejtett listaelemek megjelenítésére
b = new JButton("mind");
panel.add(b);
b.setActionCommand("show");
b.addActionListener(this);
// 3. gomb a listaelem elrejtésére
b = new JButton("elrejt");
panel.add(b);
b.setActionCommand("hide");
b.addActionListener(this);
// szerkesztés állapota
JCheckBox jchek = new JCheckBox("szerkeszthetõ?",legördülõlista.isEditable());
panel.add(jchek);
jchek.setActionCommand("edit");
jchek.setToolTipText("editable");
jchek.addActionListener(this);

// címke a kijelölési módhoz
JComponent lab = new JLabel("Kiválasztási mód");
panel.add(lab);
lab.setToolTipText("selectionMode");
// legördülő lista a kiválasztási módhoz
String[] st = { "MULTIPLE_INTERVAL", "SINGLE_INTERVAL", "SINGLE" };
JComboBox sb = new JComboBox(st);
panel.add(sb);
sb.setToolTipText("selectionMode");
sb.addItemListener(this);

debugGraphics(lista);
debugGraphics(legördülõlista);
}

//----------------------------------------------------------------------
// ListSelectionListener.valueChanged()
public void valueChanged(ListSelectionEvent e)
{
naplóz("ListSelectionEvent: valueIsAdjusting=" + e.getValueIsAdjusting()
      + ", firstIndex=" + e.getFirstIndex()
      + ", lastIndex=" + e.getLastIndex());
// An Action entry runs only when the selection has settled on exactly one row that was just added
// to the selection. It is invoked with a null event.
if (!e.getValueIsAdjusting() && kiválasztásmodell.getSelectedIndexCount() == 1
    && kiválasztásmodell.hozzávétel && (lista.getSelectedValue() instanceof Action))
 // ha egy elem van kiválasztva, akkor meghívja a hozzátartozó Action-ját
 ((Action)lista.getSelectedValue()).actionPerformed(null);
// szerkesztéshez szinkronizálja a legördülő listát
if (kiválasztásmodell.hozzávétel && legördülõlista.isEditable())
 legördülõlista.getEditor().setItem(legördülõlista.getSelectedItem());
// újrarajzolás, hogy a kiválasztás rögtön látszódjon
legördülõlista.repaint(); 
}

//----------------------------------------------------------------------
// ItemListener.itemStateChanged()
public void itemStateChanged(ItemEvent e)
{
boolean kijelölve = e.getStateChange() == ItemEvent.SELECTED;
naplóz("JComboBox ItemEvent(" + (kijelölve ? "SELECTED" : "DESELECTED") + ") : "
       + e.getItem());
// Events from the style combo and all DESELECTED events are ignored, so only a newly chosen mode
// from the selection-mode combo gets past here.
if (legördülõlista.equals(e.getSource()) || !kijelölve)
 return;
// beállítja a kiválasztás módját
int selectionMode = 0;
// The cast holds because only the mode combo, which holds Strings, reaches here. An unknown name
// leaves selectionMode at 0, which is SINGLE_SELECTION.
String s = (String)e.getItem();
if (s.equals("MULTIPLE_INTERVAL"))
 selectionMode = ListSelectionModel.MULTIPLE_INTERVAL_SELECTION;
else if (s.equals("SINGLE_INTERVAL"))
 selectionMode = ListSelectionModel.SINGLE_INTERVAL_SELECTION;
else if (s.equals("SINGLE"))
 selectionMode = ListSelectionModel.SINGLE_SELECTION;
// Cleared through SelectionModel first so its counter drops back to zero before the mode changes.
lista.clearSelection();
lista.setSelectionMode(selectionMode);
}

//----------------------------------------------------------------------
// ActionListener.actionPerformed()
public void actionPerformed(ActionEvent e)
{
if ("add".equals(e.getActionCommand())) // JComboBox ActionEvent
 {
 naplóz("JComboBox ActionEvent");
 // ha a legördülő lista megjelenik és szerkesztés módban van, vagy ha a szerkesztőnek nincs fókusza,
 // akkor nem változtat semmit, mert az ItemListener vette észre
 if (!legördülõlista.isEditable() || legördülõlista.isPopupVisible() || !editor.hasFocus())
  return;
 // Reached only when the combo is editable, its popup is closed and the editor has focus. getItem
 // returns the editor text.
 String s = legördülõlista.getEditor().getItem().toString();
 // hozzáadja a szerkesztett szöveget a listához
 modell.add(s);
 // Each added row raises the selection cap by one, so the new row can be selected together with
 // all earlier ones.
 kiválasztásmodell.maximum++; // az új elem is kiválasztható
 // kiválasztja az új listaelemet
 lista.clearSelection();
 // The selection was cleared just above, so the counter is back to zero; true scrolls the new row
 // into view.
 lista.setSelectedValue(s,true);
 }
else
 if ("remove".equals(e.getActionCommand())) // 1. gomb - remove
  {
  // először a kijelölt listatételeket lejegyzi ...
  Object[] kiválasztva = lista.getSelectedValues();
  // és csak ezután távolíthatja el, mivel utána nem marad semmi kijelölt tétel !!!
  lista.clearSelection();
  // eltávolítja a kiválasztott listatételeket
  for (int i=kiválasztva.length;--i>=0;)
   modell.remove(kiválasztva[i]);
  }
 else
  if ("hide".equals(e.getActionCommand())) // 3. gomb - hide
   {
   // először a kijelölt listatételeket lejegyzi ...
   Object[] kiválasztva = lista.getSelectedValues();
   // és csak ezután rejtheti el, mivel utána nem marad semmi kijelölt tétel !!!
   lista.clearSelection();
   // elrejti a kiválasztott listatételeket
   for (int i=kiválasztva.length;--i>=0;)
    modell.hide(kiválasztva[i]);
   }
  else
   if ("show".equals(e.getActionCommand())) // 2. gomb - show
    {
     lista.clearSelection();
     // az összes rejtett listatételt láthatóvá teszi
     modell.showAll();
    }
   else
    if ("edit".equals(e.getActionCommand())) // 4. gomb - edit
     // álapotát jelzõ jelölt négyzet állapotának adja
     legördülõlista.setEditable(((JCheckBox)e.getSource()).isSelected());
}

//----------------------------------------------------------------------
// ComboBoxModelből és DefaultListModelből származik
static class ListaModell extends DefaultListModel implements ComboBoxModel,ListDataListener
{
// rejtett lista
Vector nemlátható;
// összehasonlító a rendezéshez
private Collator collator;
/**
 * Visible rows stay sorted in the DefaultListModel itself. Hidden rows wait unsorted in nemlátható
 * and regain their sorted place on show.
 */
private final SwingListTest outer;

//----------------------------------------------------------------------
// konstruktor
ListaModell(SwingListTest sw)
{
outer = sw;
nemlátható = new Vector();
collator = Collator.getInstance();
addListDataListener(this);
}
//----------------------------------------------------------------------
// ComboBoxModel.getSelectedItem()
public Object getSelectedItem()
{
// The combo's selection is the list's first selected value, or null when nothing is selected.
return outer.lista.getSelectedValue();
}

//----------------------------------------------------------------------
// ComboBoxModel.setSelectedItem()
public void setSelectedItem(Object o)
{
// Goes through the list, so SelectionModel counts it; true scrolls it into view.
outer.lista.setSelectedValue(o,true);
}

//----------------------------------------------------------------------
// a listaelemeket a nevük szerint sorba rendezve szúrja be
public void add(Object u)
{
 // bináris keresés a beszúrandó elem helyére
 int balszél = 0;
 // Lower-bound binary search over [balszél, jobbszél); rows stay sorted only if every insert comes
 // through here. Example: rows "alma", "körte", "szilva" and new "barack": közép 1, not greater
 // than "körte", so jobbszél = 1. Then közép 0, greater than "alma", so balszél = 1; it is
 // inserted at 1. An empty model gives index 0, and an equal item goes before its equals.
 int jobbszél = getSize();
 int közép = (balszél + jobbszél) >> 1;
 while (jobbszél > balszél)
  {
   // melyik intervallumot kell tovább vizsgálni (felezünk) ?
   if (nagyobb(u,getElementAt(közép)))
    balszél = közép + 1;
   else
    jobbszél = közép;
   közép = (balszél + jobbszél) >> 1;
  }
 insertElementAt(u,közép);
}

//----------------------------------------------------------------------
// Collator osztállyal összehasonlítja az objektumokat
private boolean nagyobb(Object o1, Object o2)
{
// Compares toString values with the default locale's Collator, so a null element fails here.
return (collator.compare(o1.toString(),o2.toString()) > 0);
}

//----------------------------------------------------------------------
// eltávolítja a megadott objektumot mind láthatóban mind rejtettban
public boolean remove(Object o)
{
// Drops the object from both stores; the result only tells whether it was visible.
nemlátható.removeElement(o);
return removeElement(o);
}

//----------------------------------------------------------------------
// elrejti a megadott objektumot
public void hide(Object u)
{
// Only a visible object moves to the hidden store, so hiding it twice does not duplicate it.
if (removeElement(u)) // ha láthatóban volt, akkor 
 nemlátható.addElement(u); // rejtettbe helyezi
}

//----------------------------------------------------------------------
// láthatóvá teszi a megadott rejtett objektumot
public void show(Object u)
{
// A shown object goes back through add and lands at its sorted place.
if (nemlátható.removeElement(u)) // ha rejtettben volt, akkor
 add(u); // láthatóba helyezi
}

//----------------------------------------------------------------------
// minden rejtett elemre meghívja a 'show()' metódust
public void showAll()
{
// Counts down because show removes the current element from nemlátható; the elements still ahead
// keep their indices.
for (int i=nemlátható.size();--i>=0;)
 show(nemlátható.elementAt(i));
}

//----------------------------------------------------------------------
//----------------------------------------------------------------------
// ListDataListener.intervalAdded()
public void intervalAdded(ListDataEvent e)
{
outer.naplóz("ListDataEvent intervalAdded: index0=" + e.getIndex0() + ", index1=" + e.getIndex1());
}

//----------------------------------------------------------------------
// ListDataListener.intervalRemoved()
public void intervalRemoved(ListDataEvent e)
{
outer.naplóz("ListDataEvent intervalRemoved: index0=" + e.getIndex0() + ", index1=" + e.getIndex1());
}

//----------------------------------------------------------------------
// ListDataListener.contentsChanged()
public void contentsChanged(ListDataEvent e)
{
outer.naplóz("ListDataEvent felületsChanged: index0=" + e.getIndex0() + ", index1=" + e.getIndex1());
}

} // ListaModell

//----------------------------------------------------------------------
// a ListSelectionModel-ből származik
static class SelectionModel extends DefaultListSelectionModel
{
// maximális kiválasztott elemek száma a modellben
int maximum;
// aktuális kiválasztott elemek száma a modellben
int aktuális;
// hozzáadás (true) vagy törlés (false)
boolean hozzávétel;
// éppen hozzáadás folyik-e
private boolean felvétel;
/**
 * Keeps aktuális equal to the number of selected rows and never lets it pass maximum. hozzávétel
 * tells valueChanged whether the last change added rows. The count stays right only while every
 * change passes through the overrides below.
 */
private final SwingListTest outer;

//----------------------------------------------------------------------
// konstruktor - beállítja a maximális kiválasztható elemek számát
SelectionModel(SwingListTest sw,int max)
{
super();
outer = sw;
maximum = max;
}

//----------------------------------------------------------------------
// ListSelectionModel.getSelectedIndexCount()
public int getSelectedIndexCount()
{
return aktuális;
}

//----------------------------------------------------------------------
// ListSelectionModel.setSelectionInterval()
public void setSelectionInterval(int kezdet,int vég)
{
// beállítja a 'hozzávétel' logikai változóját
clearSelection();
// felvétel is true only while addSelectionInterval is calling the base method. The base routes
// single-selection adds through setSelectionInterval, so this call goes straight to the base
// instead of recursing and counting the rows a second time.
if (felvétel)
 {
 // biztossá válhatunk benne, hogy kiválaszthatóhoz adjuk hozzá a listaelemet
 super.setSelectionInterval(kezdet,vég);
 return;
 }
addSelectionInterval(kezdet,vég);
} 

//----------------------------------------------------------------------
// ListSelectionModel.addSelectionInterval()
public void addSelectionInterval(int kezdet,int vég)
{
// -1 esetén változatlanul továbbadja
if (kezdet == -1)
 {
 // -1 stands for no index and is passed on without touching the counter.
 super.addSelectionInterval(kezdet,vég);
 return;
 }
// ha minden elem ki van választva, akkor nem csinál semmit
if (maximum == aktuális)
 return;
// csak egy elem kiválasztását engedélyezi
if (getSelectionMode() == SINGLE_SELECTION)
 kezdet = vég;

// csökkenő ciklus hozzáadás fele
if (kezdet > vég)
 {
 // Swapped so the counting loop always runs upward.
 int temp = kezdet;
 kezdet = vég;
 vég = temp;
 }
// hozzáadás
for (int i=kezdet;i<=vég;i++)
 if (!isSelectedIndex(i))
  {
   // Only rows not yet selected are counted. Example: maximum 5, aktuális 3, interval 0..9 with
   // none selected: row 0 makes 4 and row 1 makes 5. vég becomes 1, so only rows 0 and 1 are
   // added.
   aktuális++;
   if (aktuális == maximum)
    {
    vég = i; // nem lépi túl az elemek max. kiválasztható számát
    // kilép a ciklusból, mivel elérte az elemek max. számát
    break;
    }
 }
hozzávétel = true; // elem hozzáadása a kiválasztáshoz
// felvétel marks the base call so that its re-entry into setSelectionInterval or
// removeSelectionInterval is recognised; it is reset right after.
felvétel = true;
super.addSelectionInterval(kezdet,vég);
felvétel = false;
}

//----------------------------------------------------------------------
// ListSelectionModel.clearSelection()
public void clearSelection()
{
// Routed through removeSelectionInterval so the counter drops; an empty selection needs nothing.
if (!isSelectionEmpty())
 removeSelectionInterval(getMinSelectionIndex(),getMaxSelectionIndex());
}

//----------------------------------------------------------------------
// ListSelectionModel.removeSelectionInterval()
public void removeSelectionInterval(int kezdet,int vég)
{
// csökkenő ciklus törlés fele
if (kezdet > vég)
 {
   int temp = kezdet;
   kezdet = vég;
   vég = temp;
 }
// eltávolítjuk azon elemek számát, amelyek ki vannak választva
for (int i=kezdet;i<=vég;i++)
 if (isSelectedIndex(i))
  aktuális--;
// elem törlése a kiválasztásból
if (!felvétel)
 hozzávétel = false;
// The rows were counted off above because after this call isSelectedIndex no longer reports them.
// When the base clears old rows during an add, hozzávétel stays true.
super.removeSelectionInterval(kezdet,vég);
}

} // SelectionModel

//----------------------------------------------------------------------
//----------------------------------------------------------------------
// renderer a lista elem ikonhoz
static class Renderer extends DefaultListCellRenderer
{
private final SwingListTest outer;

Renderer(SwingListTest sw)
{
super();
outer = sw;
}

public Component getListCellRendererComponent(JList list,Object value,int índex,boolean kijelölve,boolean fókusz)
{
super.getListCellRendererComponent(list, value, índex, kijelölve, fókusz);
// The base call sets up this same label, which is reused for every row. The icon must therefore be
// set or cleared each time, or one row's icon would show on the next.
if (value instanceof LaFAction)
 setIcon(((LaFAction)value).getIcon());
else
 setIcon(null);
return this;
}
} // Renderer

//----------------------------------------------------------------------
//----------------------------------------------------------------------
// Szerkesztõ a SwingListTest számára
static class Editor extends JTextField implements ComboBoxEditor
{
private final SwingListTest outer;

//----------------------------------------------------------------------
// konstruktor
Editor(SwingListTest sw)
{
super();
outer = sw;
}

//----------------------------------------------------------------------
// ComboBoxEditor.setItem()
public void setItem(Object o)
{
if (o == null)
 setText("");
else
 setText(o.toString());
}

//----------------------------------------------------------------------
// ComboBoxEditor.getEditorComponent()
public Component getEditorComponent()
{
return this;
}

//----------------------------------------------------------------------
// ComboBoxEditor.getItem()
public Object getItem()
{
// Returns the text as a String; actionPerformed adds it to the list.
return getText();
}

//----------------------------------------------------------------------
// Mivel a JTextField saját maga végzi a FocusEvent-ek kezelését ezért
// a JComboBox FocusListener-jét (FocusAdapter) nem szabad beállítani !!!
public void addFocusListener(FocusListener l)
{
// Only FocusAdapter subclasses are dropped; other listeners are added as usual.
if (l instanceof FocusAdapter)
 return;
super.addFocusListener(l);
}
} // Editor

//----------------------------------------------------------------------
//----------------------------------------------------------------------
// A JComboBox-ból származik
static class ComboBox extends JComboBox implements JComboBox.KeySelectionManager
{
private KeySelectionManager alapértelmezés;
private final SwingListTest outer;

ComboBox(SwingListTest sw,ListaModell model)
{
super(model);
outer = sw;
// The default manager is kept before this object replaces it, so selectionForKey can ask it first.
alapértelmezés = createDefaultKeySelectionManager();
setKeySelectionManager(this);
}

//----------------------------------------------------------------------
// KeySelectionManager.selectionForKey()
public int selectionForKey(char kód, ComboBoxModel model)
{
int elem = alapértelmezés.selectionForKey(kód,model);
// Fallback when the default manager finds nothing: digits count from '1', so '1' selects index 0
// and '3' index 2 if there are three rows. '0' and any out-of-range index give -1, meaning no
// selection.
if (elem == -1)
 {
 // a '1' karakter az első elem
 elem = kód-'1';
 if ((elem < 0) || (elem >= model.getSize()))
  elem = -1;
 }
outer.naplóz("KeySelectionManager selectionForKey '" + kód + "' = " + elem);
return elem;
}
} // ComboBox
}
