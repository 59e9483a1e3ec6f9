/*
 * Draws the same percent-driven smiley as SmileyBean, but with only two colors and no color
 * scheme, threshold or SmileyEvent delivery. setFunPercent runs the same checks: range, then veto,
 * then store, then repaint, then a property change. It can listen to a numeric field's "value"
 * changes to follow typed input.
 */
package javabook.smiley;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;

public class SmileyBean2 extends Component implements
PropertyChangeListener {
    
    public void paint(Graphics g) {
        g.setColor(bgColor);
        g.fillArc(5, 5, 40, 40, 0, 360);
        g.setColor(ourColor);
        g.drawArc(5, 5, 40, 40, 0, 360);
        g.fillArc(15, 18, 5, 5, 0, 360);
        g.fillArc(30, 18, 5, 5, 0, 360);
        
        // The mouth sweep scales to at most 150 degrees with rounding: 40 percent gives (int)(0.5
        // + 60) = 60.
        int f = (int) (0.5 + ourFunPercent / 100d * MAX_SMILEY_ANGLE);
        // Near-flat mouths below 4 degrees collapse to a zero-extent arc.
        if(f < 4) {
            f = 0;
        }
        // For f = 60 the arc starts at -(120)/2 = -60 and sweeps -60 clockwise, symmetric about
        // the bottom of the circle.
        g.drawArc(15, 15, 20, 20, -(180-f)/2, -f);
    }
    
    public void propertyChange(PropertyChangeEvent evt) {
        // The new value must be an Integer, as IntBox's "value" events supply.
        Integer t = (Integer)evt.getNewValue();
        try {
            // Vetoed values are dropped, and out-of-range ones are ignored inside setFunPercent.
            setFunPercent(t.intValue());
        } catch (PropertyVetoException e) {
            /*
             * ignore it...
             * 
             */
        }
    }
    
    public Dimension getPreferredSize() {
        return new Dimension(50, 50);
    }
    
    /**
     * @return Returns the ourColor.
     */
    public synchronized Color getColor() {
        return ourColor;
    }
    /**
     * @param ourColor The ourColor to set.
     */
    public void setColor(Color ourColor) {
        Color old = this.ourColor;
        this.ourColor = ourColor;
        changes.firePropertyChange("color", old, ourColor);
        repaint();
    }
    /**
     * @return Returns the bgColor.
     */
    public synchronized Color getBgColor() {
        return bgColor;
    }
    /**
     * @param bgColor The bgColor to set.
     */
    public void setBgColor(Color bgColor) {
        Color old = this.bgColor;
        this.bgColor = bgColor;
        changes.firePropertyChange("bgColor", old, bgColor);
        repaint();
    }
    /**
     * @return Returns the ourFunPercent.
     */
    public synchronized int getFunPercent() {
        return ourFunPercent;
    }
    /**
     * @param ourFunPercent The ourFunPercent to set.
     */
    public void setFunPercent(int ourFunPercent)
    throws PropertyVetoException {
        // Outside 0..100 the call does nothing and throws nothing.
        if(ourFunPercent <= 100 && ourFunPercent >= 0) {
            int old = this.ourFunPercent;
            // A veto throws before the new value is stored, leaving the old percent in place.
            vetos.fireVetoableChange(
                    "funPercent", 
                    new Integer(old), 
                    new Integer(ourFunPercent));
            this.ourFunPercent = ourFunPercent;
            // Repaints every time, even when the value is unchanged.
            repaint();
            // PropertyChangeSupport sends nothing when the old and new Integer are equal.
            changes.firePropertyChange(
                    "funPercent", 
                    new Integer(old), 
                    new Integer(ourFunPercent));
        }
    }
    
    public void addPropertyChangeListener(PropertyChangeListener l) {
        changes.addPropertyChangeListener(l);
    }
    
    public void removePropertyChangeListener(PropertyChangeListener l) {
        changes.removePropertyChangeListener(l);
    }
    
    public void addVetoableChangeListener(VetoableChangeListener l) {
        vetos.addVetoableChangeListener(l);
    }
    
    public void removeVetoableChangeListener(VetoableChangeListener l) {
        vetos.removeVetoableChangeListener(l);
    }
    
    private PropertyChangeSupport changes = new 
    PropertyChangeSupport(this);
    private VetoableChangeSupport vetos = new 
    VetoableChangeSupport(this);
    
    private Color ourColor = Color.black;
    private Color bgColor = Color.yellow;
    private int ourFunPercent = 50;
    private static final int MAX_SMILEY_ANGLE = 150;
}
