/*
 * Demonstrates Swing text components by sharing one document model, Modell, between a single-line
 * field and a password field, so text typed in either appears in both. The text area napló serves
 * as the log and can also be edited. Check boxes switch enabled and editable for all three
 * components and line and word wrap for the log, and a combo box sets the two fields' alignment.
 * Modell filters every insert and reports document changes, while caret moves and Enter presses
 * are reported by the outer class. All of these reports go through naplóz, which batches them and
 * writes them later on the event thread.
 */
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.CaretEvent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class SwingTextTest extends SwingTest implements javax.swing.event.CaretListener, java.awt.event.ActionListener, java.awt.event.ItemListener
{
   //belépési pont
   public static void main(String[] args)
   {  new SwingTextTest().init(args);
   }

   //felhasználói adatok
   private Modell modell=new Modell(this,20);
   /**
    * By default newlines are turned into spaces and there is no length limit; Modell reads both
    * boxes on every insert.
    */
   private JCheckBox korlát=new JCheckBox("szöveghossz korlátozva?",false), egysoros=new JCheckBox("egysoros?",true);
   private JTextField soreditor=new JTextField();
   private JPasswordField jelszó=new JPasswordField();
   /**
    * Messages waiting to be written to the log; null means none are pending.
    */
   private String szöveg;

   //kezelõi felület építése
   protected void buildGUI()
   {  //soreditor panel elhelyezése
      felület.add(soreditor,BorderLayout.NORTH);
      // The same Modell is set on jelszó below, so each edit fires exactly one DocumentEvent,
      // which Modell logs, whichever field it came from.
      soreditor.setDocument(modell);
      soreditor.addCaretListener(this);
      soreditor.addActionListener(this);
      debugGraphics(soreditor);
      //napló panel elhelyezése
      Container p=new JPanel(new BorderLayout());
      felület.add(p);
      p.add(new JScrollPane(napló));
      napló.addCaretListener(this);
      // Making the log editable lets the "editable" check box switch it together with the two
      // fields.
      napló.setEditable(true);
      debugGraphics(napló);
      //jelszó panel elhelyezése
      p.add(jelszó,BorderLayout.SOUTH);
      jelszó.setDocument(modell);
      jelszó.addCaretListener(this);
      jelszó.addActionListener(this);
      debugGraphics(jelszó);
      //beállítópanel elhelyezése
      JPanel bp=new JPanel();
      felület.add(bp,BorderLayout.SOUTH);
      bp.setPreferredSize(new Dimension(350,140));
      //engedélyezhetõség beállítása
      JCheckBox b=new JCheckBox("engedélyezve?",true);
      bp.add(b);
      b.setToolTipText("JTextComponent.enabled");
      // actionPerformed tells the check boxes apart by these command strings, so the strings must
      // match exactly.
      b.setActionCommand("enable");
      b.addActionListener(this);
      //szerkeszthetõség beállítása
      b=new JCheckBox("szerkeszthetõ?",true);
      bp.add(b);
      b.setToolTipText("JTextComponent.editable");
      b.setActionCommand("editable");
      b.addActionListener(this);
      //beírási kényszerek beállítása
      bp.add(egysoros);
      bp.add(korlát);
      // The tooltip shows the limit as a number, for example "20" from the value given to Modell.
      korlát.setToolTipText(""+modell.maxhossz);
      //szövegigazítás beállítására szolgáló választólista
      JComponent c=new JLabel("szövegigazítás:");
      bp.add(c);
      c.setToolTipText("JTextField.setHorizontalAlignment");
      // itemStateChanged compares the selected item to these exact strings.
      String [] igazítás={"LEFT","CENTER","RIGHT"};
      JComboBox l=new JComboBox(igazítás);
      bp.add(l);
      l.setToolTipText("SwingConstants");
      l.addItemListener(this);
      //sorok tördelése beállítása
      b=new JCheckBox("sorok tördelése?",napló.getLineWrap());
      bp.add(b);
      b.setToolTipText("JTextArea.lineWrap");
      b.setActionCommand("wrap");
      b.addActionListener(this);
      //tördelés csak szóhatáron
      b=new JCheckBox("tördelés csak szavaknál?",napló.getWrapStyleWord());
      bp.add(b);
      b.setToolTipText("JTextArea.wrapStyleWord");
      b.setActionCommand("word");
      b.addActionListener(this);
      //stílusok beállítására szolgáló gombok létrehozása
      for(int i=0;i<stílusváltás.length;++i)
      {  JButton b2=new JButton(stílusok[i].getName());
         bp.add(b2);
         // The loop is bounded by stílusváltás but also indexes stílusok with the same i, so
         // stílusok needs at least as many entries.
         b2.addActionListener(stílusváltás[i]);
      }
   }

   //üzenet kiírása a napló területére (a még ki nem írt üzenetek után fûzve)
   protected void naplóz(String szöveg)
   {  this.szöveg=this.szöveg==null?szöveg:this.szöveg+"\n"+szöveg;
      // Several messages logged before run executes are joined with newlines, for example "a" then
      // "b" become "a\nb", and are written in one call. Each call queues a run, so later runs find
      // szöveg null.
      SwingUtilities.invokeLater(this);
   }

   //üzenet kiírása a napló területére (most már az esemény szálon)
   public void run()
   {  if (szöveg==null)
      {  super.run();
         // With nothing pending, the inherited run handles the call; the return keeps a null text
         // from being logged.
         return;
      }
      super.naplóz(szöveg);
      // Clearing afterwards makes the next naplóz start a new batch.
      szöveg=null;
   }

   //akcióesemények kezelése
   public void actionPerformed(ActionEvent e)
   {  //Enter a szövegmezõkben: csak naplózás
      // Enter in either field lands here, because JPasswordField extends JTextField; the logged
      // class name shows which field it was.
      if (e.getSource() instanceof JTextField)
      {  naplóz("ActionEvent: forrás="+e.getSource().getClass().getName());
         return;
      }
      //egyébként valamelyik jelölõnégyzet
      AbstractButton a=(AbstractButton)e.getSource();
      if (e.getActionCommand().equals("enable"))
      {  soreditor.setEnabled(a.isSelected());
         napló.setEnabled(a.isSelected());
         jelszó.setEnabled(a.isSelected());
      }
      else
      if (e.getActionCommand().equals("editable"))
      {  soreditor.setEditable(a.isSelected());
         napló.setEditable(a.isSelected());
         jelszó.setEditable(a.isSelected());
      }
      else
      if (e.getActionCommand().equals("wrap"))
      {  napló.setLineWrap(a.isSelected()); }
      else
      if (e.getActionCommand().equals("word"))
      {  napló.setWrapStyleWord(a.isSelected()); }
   }

   //állapotváltás
   public void itemStateChanged(ItemEvent e)
   {  if (e.getStateChange()!=ItemEvent.SELECTED) return;
      // If no item matched, the value stays 0, which is the value of SwingConstants.CENTER.
      int i=0;
      String elem=(String)e.getItem();
      if (elem.equals("LEFT"))
         i=SwingConstants.LEFT;
      else
      if (elem.equals("CENTER"))
         i=SwingConstants.CENTER;
      else
      if (elem.equals("RIGHT"))
         i=SwingConstants.RIGHT;
      // Both fields always get the same alignment.
      soreditor.setHorizontalAlignment(i);
      jelszó.setHorizontalAlignment(i);
   }

   //kurzorváltás
   public void caretUpdate(CaretEvent e)
   {  naplóz("CaretEvent: pozíció="+e.getDot()+", kijelölés másik vége="+e.getMark());
   }

   //dokumentummodell beírási korlátozással
   static class Modell extends PlainDocument implements DocumentListener
   {  private final SwingTextTest outer;  //külsõ osztály referenciája
      //adatok
      int maxhossz;  //maximális szöveghossz
      //létrehozás
      Modell(SwingTextTest outer,int x)
      {  this.outer=outer;
         // Registering on its own document means every insert or removal is logged once, whichever
         // field caused it.
         maxhossz=x; addDocumentListener(this);
      }
      //szöveg beillesztése (beírás korlátozásával)
      public void insertString(int offs,String s,AttributeSet a) throws BadLocationException
            //indítás paraméterek: a beillesztés kezdetének pozíciója,
            //                     a beillesztendõ szöveg,
            //                     karakter attribútum-gyûjtemény
      {  //sorvége cseréje szóközre egysoros üzemmódban
         // Replacing keeps the length the same, for example "ab\ncd" becomes "ab cd". The limit
         // then rejects the whole insert rather than trimming it: with maxhossz 20 and 18
         // characters present, "abc" gives 21 and only prints the BEL character, while "ab" gives
         // 20 and is inserted.
         if (outer.egysoros.isSelected()) s=s.replace('\n',' ');
         //a hosszkorlát túllépésekor csak hangjelzés, beírás nélkül
         if (outer.korlát.isSelected() && s.length()+getLength()>maxhossz)
            System.out.print((char)7);
         else super.insertString(offs, s, a);
      }

      //dokumentum-változás (beillesztés, törlés, változás) eseményének kezelése
      public void insertUpdate(DocumentEvent e)
            //indítás paraméter: a modell-változás esemény
      {  outer.naplóz("DocumentEvent: insertUpdate: offset="+e.getOffset()+", hossz="+e.getLength());
      }
      /**
       * A deletion of 3 characters at position 5 logs offset=5, hossz=3.
       */
      public void removeUpdate(DocumentEvent e)
      {  outer.naplóz("DocumentEvent: removeUpdate: offset="+e.getOffset()+", hossz="+e.getLength());
      }
      public void changedUpdate(DocumentEvent e)
      {  outer.naplóz("DocumentEvent: changedUpdate: offset="+e.getOffset()+", hossz="+e.getLength());
      }
   }

}  //class SwingTextTest
