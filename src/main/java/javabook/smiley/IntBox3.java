/*
 * A numeric text field that filters typing through a KeyListener's keyTyped instead of overriding
 * processKeyEvent, and reports its integer as the bound property "value". The nested adapter keeps
 * a reference to its box so that Enter can call back into getValue and setValue. Parsing and
 * firing work as in IntBox.
 */
package javabook.smiley;

import java.awt.TextField;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;

public class IntBox3 extends TextField implements Serializable {
    
    static class MyKeyAdapter extends KeyAdapter {
        
        MyKeyAdapter(IntBox3 box) {
            this.box = box;
        }
        
        public void keyTyped(KeyEvent evt) {
            char c = evt.getKeyChar();
            
            // Echoes every typed character to standard output, including ones that are then
            // consumed.
            System.out.println(c);
            if (c >= '0' && c <= '9' || c == 127 || c == 8) {
                return;
            } else if (c == '\n') {
                int i = box.getValue();
                box.setValue(i);
            } else {
                // Consuming the key-typed event is what stops the TextField from inserting the
                // character.
                evt.consume();
            }
        }
        
        private final IntBox3 box;
    };
    
    public IntBox3() {
        // Field initializers run before the constructor body, so myKeyAdapter already exists here.
        addKeyListener(myKeyAdapter);
    }
    
    public int getValue() {
        try {
            return Integer.parseInt(getText());
        } catch (NumberFormatException e) {
            // Unparseable or empty text counts as 0.
            return 0;
        }
    }
    
    public void setValue(int newFunPercent) {
        // The old value is the last committed value; an unchanged value fires no event.
        int prev = this.prev;
        setText(Integer.toString(newFunPercent));
        int t = getValue();
        changes.firePropertyChange("value", new Integer(prev),
                new Integer(t));
        this.prev = t;
    }
    
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changes.addPropertyChangeListener(listener);
    }
    
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        changes.removePropertyChangeListener(listener);
    }
    
    private PropertyChangeSupport changes = new PropertyChangeSupport(
            this);
    
    private int prev = 0;
    
    /**
     * A single adapter per box, bound to this instance.
     */
    private MyKeyAdapter myKeyAdapter = new MyKeyAdapter(this);
    
}
