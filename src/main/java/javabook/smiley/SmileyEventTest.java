/*
 * Puts a SmileyBean above a SmileyChangedLabel and subscribes the label to the bean's
 * SmileyEvents. The panel has no input field, so the label stays empty until code changes the
 * bean's percent.
 */
package javabook.smiley;

import java.awt.BorderLayout;
import java.awt.Panel;
import java.io.Serializable;

public class SmileyEventTest extends Panel  implements Serializable {
    
    public SmileyEventTest() {
        sb.addSmileyListener(scl);
        setLayout(new BorderLayout());
        add("North", sb);
        add("South", scl);
    }
    
    private SmileyBean sb = new SmileyBean();
    private SmileyChangedLabel scl = new SmileyChangedLabel();
    
}
