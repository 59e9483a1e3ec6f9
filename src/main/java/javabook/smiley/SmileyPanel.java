/*
 * Chains an IntBox, a SmileyBean and a SmileyChangedLabel: values committed in the box drive the
 * face, and large jumps update the label.
 */
package javabook.smiley;

import java.awt.BorderLayout;
import java.awt.Panel;
import java.io.Serializable;

public class SmileyPanel extends Panel implements Serializable 
{
  public SmileyPanel() {
      setLayout(new BorderLayout());
      smileyBean_ = new SmileyBean();
      intBox_ = new IntBox();
      smileyChangedLabel_ = new SmileyChangedLabel();

      // The listeners are wired before setValue(20), so that value reaches the bean: 50 to 20 is a
      // jump of 30, which passes the default threshold, and the label shows "-30".
      intBox_.addPropertyChangeListener(smileyBean_);
      smileyBean_.addSmileyListener(smileyChangedLabel_);

      intBox_.setValue(20);
      add("North", smileyChangedLabel_);
      add("Center", smileyBean_);
      add("South", intBox_);
  }
  
  private SmileyBean smileyBean_;
  private IntBox intBox_;
  private SmileyChangedLabel smileyChangedLabel_;
}
