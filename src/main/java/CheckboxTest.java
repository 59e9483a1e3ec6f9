/*
 * Shows three independent checkboxes beside three mutually exclusive radio buttons in a two-column
 * grid. A status label at the bottom lists the checked fruit labels followed by the selected size,
 * and one listener method serves every box.
 */
import java.awt.BorderLayout;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class CheckboxTest implements ItemListener
{
  private Checkbox[] jelölők={new Checkbox("Alma"),new Checkbox("Körte"),new Checkbox("Szilva")};
  private CheckboxGroup csoport=new CheckboxGroup();
  private Checkbox[] rádiógombok={new Checkbox("Kicsi",csoport,true),
    new Checkbox("Közepes",csoport,false),new Checkbox("Nagy",csoport,false)};
  private Label állapot=new Label();

  void felépít(Container tarolo)
  { if(!(tarolo.getLayout() instanceof BorderLayout))
     tarolo.setLayout(new BorderLayout());
    Container gombok=new Panel(new GridLayout(0,2));
    // Both arrays are indexed with the same i, so rádiógombok needs at least as many entries as
    // jelölők; adding one of each per pass fills a grid row left to right.
    for(int i=0;i<jelölők.length;i++)
     { gombok.add(jelölők[i]);
       jelölők[i].addItemListener(this);
       gombok.add(rádiógombok[i]);
       rádiógombok[i].addItemListener(this);
     }
    tarolo.add(gombok,BorderLayout.CENTER);
    tarolo.add(állapot,BorderLayout.SOUTH);
    // Called with null to fill the label before any click; the handler never reads its event.
    itemStateChanged(null);
  }

  public void itemStateChanged(ItemEvent esemény)
   { StringBuffer szöveg=new StringBuffer();
     for(int i=0;i<jelölők.length;i++)
      if(jelölők[i].getState())
       szöveg.append(jelölők[i].getLabel()).append(", ");
     // Kicsi is selected at construction, so getSelectedCheckbox has a box to return on the first
     // call. With Alma and Szilva checked and Kicsi selected, the label reads "Alma, Szilva,
     // Kicsi".
     állapot.setText(szöveg.append(csoport.getSelectedCheckbox().getLabel()).toString());
   }
}
