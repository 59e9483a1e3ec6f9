/*
 * Places a horizontal and a vertical scrollbar around a centred label, and one listener rewrites
 * the label with both current values whenever either bar moves.
 */
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Label;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

public class ScrollbarTest implements AdjustmentListener
{
  /**
   * With a maximum of 110 and a visible amount of 10, the value runs from 0 to 100.
   */
  private Scrollbar vízszintes=new Scrollbar(Scrollbar.HORIZONTAL,0,10,0,110);
  private Scrollbar függőleges=new Scrollbar(Scrollbar.VERTICAL,0,10,0,110);
  private Label érték=new Label("",Label.CENTER);

  void felépít(Container tarolo)
  { if(!(tarolo.getLayout() instanceof BorderLayout))
     tarolo.setLayout(new BorderLayout());
    tarolo.add(vízszintes,BorderLayout.SOUTH);
    vízszintes.addAdjustmentListener(this);
    tarolo.add(függőleges,BorderLayout.EAST);
    függőleges.addAdjustmentListener(this);
    tarolo.add(érték,BorderLayout.CENTER);
    // Called with null to fill the label before any scrolling; the event is never read.
    adjustmentValueChanged(null);
  }

  public void adjustmentValueChanged(AdjustmentEvent esemény)
   { érték.setText("Vízszintes: "+vízszintes.getValue()+", függőleges: "+függőleges.getValue());
   }
}
