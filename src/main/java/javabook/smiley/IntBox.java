/*
 * A numeric AWT text field that lets through only digits, Delete (127) and Backspace (8), and on
 * Enter publishes its integer as the bound property "value". The constructor enables key events so
 * that processKeyEvent runs even when no key listener is registered. Enter reads the text through
 * getValue and writes it back through setValue, which fires a change from the last value set.
 */
package javabook.smiley;

import java.awt.AWTEvent;
import java.awt.TextField;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;

public class IntBox extends TextField implements Serializable {
    
    public IntBox() {
        enableEvents(AWTEvent.KEY_EVENT_MASK);
    }
    
    public int getValue() {
        try {
            // Empty text, or a number past int range such as "99999999999", makes parseInt throw,
            // so the box reads as 0.
            return Integer.parseInt(getText());
        } 
        catch(NumberFormatException e) {
            return 0;
        }
    }
    
    public void setValue(int newFunPercent) 
    {
        // The old value is the last value passed through setValue, not a fresh parse of the text;
        // PropertyChangeSupport fires nothing when old and new are equal.
        int prev = this.prev;
        setText(Integer.toString(newFunPercent));
        int t = getValue();
        changes.firePropertyChange("value", new Integer(prev), new Integer(t));
        this.prev = t;
    }
    
    public void addPropertyChangeListener(PropertyChangeListener listener) 
    {
        changes.addPropertyChangeListener(listener);
    }
    
    public void removePropertyChangeListener(PropertyChangeListener listener) 
    {
        changes.removePropertyChangeListener(listener);
    }
    
    public void processKeyEvent(KeyEvent e) {
        char c = e.getKeyChar();
        // Allowed keys return unconsumed, so the field inserts or deletes them as usual.
        if( c >= '0' && c <= '9' || c == 127 || c == 8) {
            return;
        }
        else if( c == '\n') {
            int i = getValue();
            setValue(i);
        } 
        else {
            // A consumed key is never inserted, which keeps letters and signs out of the text.
            e.consume();
        }
    }
    
    private PropertyChangeSupport changes = new PropertyChangeSupport(this);
    
    private int prev = 0;
}
