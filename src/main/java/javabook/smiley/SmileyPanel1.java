/*
 * Links an IntBox to a SmileyBean so that committed numbers set the face, with both starting at 0.
 */
package javabook.smiley;

import java.awt.BorderLayout;
import java.awt.Panel;
import java.beans.PropertyVetoException;
import java.io.Serializable;

public class SmileyPanel1 extends Panel implements Serializable {
    
    public SmileyPanel1() {
        
        setLayout(new BorderLayout());
        smileyBean_ = new SmileyBean();
        
        try {
            // Sets the bean to 0 directly, because the box's initial value never reaches it: the
            // listener is added later.
            smileyBean_.setFunPercent(0);
        } catch (PropertyVetoException e) {
            /* Ignore it... */
        }
        
        intBox_ = new IntBox();
        // Starting from 0, this setValue(0) fires no change anyway.
        intBox_.setValue(0);
        
        add("North", smileyBean_);
        add("South", intBox_);
        
        // Only values committed after this point, by Enter, update the bean.
        intBox_.addPropertyChangeListener(smileyBean_);
        
        
    }
    
    private SmileyBean smileyBean_;
    private IntBox intBox_;
    
}
