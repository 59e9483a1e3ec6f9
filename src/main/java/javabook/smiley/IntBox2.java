/*
 * Behaves exactly as IntBox: key filtering, parsing and firing of "value" changes match, with its
 * previous value and change support held in package-visible fields. setValue must run for
 * listeners to hear a change, and Enter triggers it from the typed text.
 */
package javabook.smiley;

import java.awt.AWTEvent;
import java.awt.TextField;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;

public class IntBox2 extends TextField implements Serializable {
    
    public IntBox2() {
        enableEvents(AWTEvent.KEY_EVENT_MASK);
    }
    
    public void addPropertyChangeListener(PropertyChangeListener l) {
        pcs_.addPropertyChangeListener(l);
    }
    
    public void removePropertyChangeListener(PropertyChangeListener l) {
        pcs_.removePropertyChangeListener(l);
    }
    
    public int getValue() {
        try {
            return Integer.parseInt(getText());
        }
        catch(NumberFormatException e) {
            return 0;
        }
    }
    
    /**
     * Fires from prev_ to the re-parsed value. From the initial 0, setValue(20) reports 0 to 20,
     * while a second setValue(20) fires nothing because the two values are equal.
     */
    public void setValue(int i) {
        int old = prev_;
        setText(Integer.toString(i));
        int t = getValue();
        pcs_.firePropertyChange("value", new Integer(old), new Integer(t));
        prev_ = t;
    }
    
    public void processKeyEvent(KeyEvent evt) {
        char c = evt.getKeyChar();
        // Digits, Delete and Backspace pass through; Enter commits; every other key is consumed so
        // it never reaches the text.
        if (c >= '0' && c <= '9' || c == 127 || c == 8) {
            return;
        }
        else if (c == '\n') {
            int t = getValue();
            setValue(t);
        }
        else {
            evt.consume();
        }
    }
    
    /**
     * Holds the value last committed through setValue, which is the old value of the next change
     * event.
     */
    int prev_ = 0;
    PropertyChangeSupport pcs_ = new PropertyChangeSupport(this);
}
