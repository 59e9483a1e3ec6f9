/*
 * Builds a two-list AWT editor: a choice of commands, two multi-select lists and a text field, all
 * handled by this one listener object. Only one list is enabled at a time. That enabled list
 * receives typed text and is the source for copy, move and delete, while the other list is the
 * destination. felépít sets a BorderLayout on whatever container it gets and wires every listener,
 * so it can fill a frame or a panel.
 */
import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Container;
import java.awt.Frame;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class ListTest extends WindowAdapter
 implements ItemListener, ActionListener
{
  public static void main(String[] args)
  { 
   ListTest obj=new ListTest();
   Window w=new Frame("ListTest");
  
   obj.felépít(w);
   w.addWindowListener(obj);
   
   w.pack();
   w.show();
  } 
  
  private Choice legördíthetõlista=new Choice();
  /**
   * Both lists show five rows and allow multiple selection; felépít disables the right one at
   * start.
   */
  private List ballista=new List(5,true);
  private List jobblista=new List(5,true);
  private TextField szövegmezõ=new TextField();
  
  void felépít(Container tarolo)
  { if(!(tarolo.getLayout() instanceof BorderLayout))
     tarolo.setLayout(new BorderLayout());
    
    Container felsosor=new Panel();
    felsosor.add(legördíthetõlista);
    legördíthetõlista.add("<--Aktivál");
    legördíthetõlista.add("Aktivál-->");
    legördíthetõlista.add("Átmásol");
    legördíthetõlista.add("Átmozgat");
    legördíthetõlista.add("Töröl");
    tarolo.add(felsosor,BorderLayout.NORTH);
    legördíthetõlista.addItemListener(this);
    
    tarolo.add(ballista,BorderLayout.WEST);
    ballista.addItemListener(this);
    jobblista.setEnabled(false);
    tarolo.add(jobblista,BorderLayout.EAST);
    jobblista.addItemListener(this);
    
    szövegmezõ.addActionListener(this);
    tarolo.add(szövegmezõ,BorderLayout.SOUTH);
    szövegmezõ.addActionListener(this);
  }
  
  public void actionPerformed(ActionEvent esemény)
   { if(szövegmezõ.getText().trim().length()==0) return;  //üres sort nem veszünk fel
     if(ballista.isEnabled())
      ballista.add(szövegmezõ.getText());
     else
      jobblista.add(szövegmezõ.getText());
     szövegmezõ.setText("");
   }
  
  public void itemStateChanged(ItemEvent esemény)
   { List amelyik=(ballista.isEnabled())?ballista:jobblista;
     // The enabled list is the source; a_másik is the other one.
     List a_másik=(amelyik==ballista)?jobblista:ballista;
     if(esemény.getSource() instanceof List)
      { szövegmezõ.setText(amelyik.getItem(((Integer)esemény.getItem()).intValue()));
        return;
      }
     switch(legördíthetõlista.getSelectedIndex())
      { case 0: //<--Aktivál
         ballista.setEnabled(true);
         jobblista.setEnabled(false);
         break;
        case 1: //Aktivál-->
         ballista.setEnabled(false);
         jobblista.setEnabled(true);
         break;
        case 2: //Átmásol
        case 3: //Átmozgat
          int[] melyikeket=amelyik.getSelectedIndexes();
          for(int i=0;i<melyikeket.length;i++)
           {int j=melyikeket[i]; String amit=amelyik.getItem(j);
            // Rows go to the same index in the other list, but an equal row already there is not
            // inserted again. Example: copying "a","c" from rows 0 and 2 into ["a","b"] skips "a"
            // and appends "c", because index 2 is past the end.
            if(j<a_másik.getItemCount())
             {if(!amit.equals(a_másik.getItem(j)))
               a_másik.add(amit,j);
             }
             else
              a_másik.add(amit);
           }
          // Move falls through into the delete case after copying.
          if(legördíthetõlista.getSelectedIndex()==2) break;  //Átmásol
        case 4: //Töröl
          melyikeket=amelyik.getSelectedIndexes();
          // Removing from the highest index down keeps the lower indexes still valid.
          for(int i=melyikeket.length;--i>=0;)
           amelyik.remove(melyikeket[i]);
        default:
      }
   }
  
  public void windowClosing(WindowEvent esemény)
  { System.exit(0);
  } // windowClosing  
}
