/*
 * Carries the old and new fun percent of one smiley change, plus their signed difference.
 */
package javabook.smiley;

import java.util.EventObject;

public class SmileyEvent extends EventObject {
    
    /** Creates a new instance of SmileyEvent */
    SmileyEvent(Object source, int oldFunPercent, int newFunPercent) {
        super(source);
        oldValue = oldFunPercent;
        newValue = newFunPercent;
    }
    
    public int getFunPercent() {
        return newValue;
    }

    public int getOldFunPercent() {
        return oldValue;
    }
    
    public int getChangedBy() {
        // Positive when the face got happier: 50 to 70 gives 20, and 70 to 50 gives -20.
        return newValue - oldValue;
    }
    
    protected int oldValue;
    protected int newValue;
}
