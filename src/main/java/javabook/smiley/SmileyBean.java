/*
 * Draws a smiley face whose mouth curves more as a "fun percent" from 0 to 100 rises, and exposes
 * its colors, threshold and color scheme as bound bean properties. setFunPercent first asks
 * vetoable listeners, then stores and repaints, then fires a property change, and finally sends a
 * SmileyEvent when the jump is at least minChangeToNotify. As a PropertyChangeListener it can be
 * wired to a numeric field so that typed values drive the face.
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
import java.util.Vector;

public class SmileyBean extends Component implements
		PropertyChangeListener {
	
	public void paint(Graphics g) {
		
		g.setColor(faceColor);
		g.fillArc(5, 5, 40, 40, 0, 360);
		g.setColor(drawColor);
		g.drawArc(5, 5, 40, 40, 0, 360);
		g.fillArc(15, 18, 5, 5, 0, 360);
		g.fillArc(30, 18, 5, 5, 0, 360);
		
		// The mouth's sweep in degrees scales with the percent and rounds to nearest: 50 gives
		// (int)(0.5 + 75) = 75, and 100 gives 150.
		int f = (int) (0.5 + ourFunPercent / 100d * MAX_SMILEY_ANGLE);
		// Sweeps under 4 degrees are dropped, so 2 percent (3.5, truncated to 3) draws a
		// zero-extent arc, while 3 percent gives 5.
		if (f < 4) {
			f = 0;
		}
		// Centers the arc on the bottom of its circle and draws it clockwise: for f = 75 it starts
		// at -(105)/2 = -52 and sweeps -75, ending at -127.
		g.drawArc(15, 15, 20, 20, -(180 - f) / 2, -f);
	}
	
	public void propertyChange(PropertyChangeEvent evt) {
		// Expects the event's new value to be an Integer, as IntBox's "value" events carry.
		Integer t = (Integer) evt.getNewValue();
		try {
			// A vetoed or out-of-range value leaves the face as it was.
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
	 * @return Returns the drawColor.
	 */
	public synchronized Color getDrawColor() {
		return drawColor;
	}
	
	/**
	 * @param drawColor
	 *            The drawColor to set.
	 */
	public void setDrawColor(Color drawColor) {
		Color old = this.drawColor;
		this.drawColor = drawColor;
		changes.firePropertyChange("drawColor", old, drawColor);
		repaint();
	}
	
	/**
	 * @return Returns the faceColor.
	 */
	public synchronized Color getFaceColor() {
		return faceColor;
	}
	
	/**
	 * @param faceColor
	 *            The faceColor to set.
	 */
	public void setFaceColor(Color faceColor) {
		Color old = this.faceColor;
		this.faceColor = faceColor;
		changes.firePropertyChange("faceColor", old, faceColor);
		repaint();
	}
	
	/**
	 * @return Returns the minChangeToNotify.
	 */
	public synchronized int getMinChangeToNotify() {
		return minChangeToNotify;
	}
	
	/**
	 * @param minChangeToNotify
	 *            The minChangeToNotify to set.
	 */
	public void setMinChangeToNotify(int minChangeToNotify) {
		int oldMinChange = this.minChangeToNotify;
		this.minChangeToNotify = minChangeToNotify;
		changes.firePropertyChange("minChangeToNotify",
				oldMinChange, minChangeToNotify);
	}

	/**
	 * @return Returns the colorScheme.
	 */
	public synchronized String getColorScheme() {
		return colorScheme;
	}
	
	/**
	 * @param selectedColorScheme
	 *            The colorScheme to set; unknown names fall back to the default.
	 */
	public void setColorScheme(String selectedColorScheme) {
		// Known names set both colors; any other name falls to the default scheme.
		String newColorScheme = null;
		
		if (selectedColorScheme.equals(COL_GRAY)) {
			setFaceColor(Color.lightGray);
			setDrawColor(Color.darkGray);
			newColorScheme = selectedColorScheme;
		}
		else if (selectedColorScheme.equals(COL_ATROCIOUS)) {
			setFaceColor(new Color(10, 75, 10));
			setDrawColor(new Color(255, 128, 128));
			newColorScheme = selectedColorScheme;
		}
		else if (selectedColorScheme.equals(COL_HIDEOUS)) {
			setFaceColor(new Color(255, 200, 0));
			setDrawColor(new Color(255, 95, 255));
			newColorScheme = selectedColorScheme;
		}
		else {
			newColorScheme = COL_DEFAULT;
		}

		// The default scheme restores yellow and black, whether it was asked for by name or
		// reached by fallback.
		if (newColorScheme.equals(COL_DEFAULT)) {
			setFaceColor(Color.yellow);
			setDrawColor(Color.black);
		}
		
		// Stored after the colors, and with no change event of its own.
		colorScheme = newColorScheme;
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
    throws PropertyVetoException 
    {
        // Values outside 0..100 are silently ignored: nothing is stored, fired or repainted.
        if(ourFunPercent <= 100 && ourFunPercent >= 0) {
            int oldFunPercent = this.ourFunPercent;
            // A vetoing listener throws PropertyVetoException here, before the field changes, so a
            // rejected value leaves state untouched and the exception reaches the caller.
            vetos.fireVetoableChange(
                    "funPercent", 
                    new Integer(oldFunPercent), 
                    new Integer(ourFunPercent));
            this.ourFunPercent = ourFunPercent;
            // Repainting is skipped when the value is unchanged.
            if(oldFunPercent != ourFunPercent) {
                repaint();
            }
            changes.firePropertyChange(
                    "funPercent", 
                    new Integer(oldFunPercent), 
                    new Integer(ourFunPercent));

            // With the default threshold of 10, moving from 50 to 55 sends no SmileyEvent, but 50
            // to 60 does; a threshold of 0 or below notifies even on equal values.
            if( Math.abs(oldFunPercent - ourFunPercent) >= minChangeToNotify) {
            	notifySmileyChanged(oldFunPercent, ourFunPercent);
            }
        }
    }
    
    public synchronized void addSmileyListener(SmileyListener sl) {
        smileyListeners.addElement(sl);
    }
    
    public synchronized void removeSmileyListener(SmileyListener sl) {
        smileyListeners.removeElement(sl);
    }

    protected void notifySmileyChanged(int oldFunPercent, int newFunPercent) { 
	    Vector list;

        Vector targets = new Vector();

        SmileyEvent e = new SmileyEvent(this, oldFunPercent, newFunPercent);
        // Make a local copy of the listener list to deliver events to.
        synchronized (this) {
            // Copying under the lock lets listeners add or remove themselves during delivery
            // without disturbing this loop.
            list = (Vector) smileyListeners.clone();
        }
        // Send the event to all listeners... in the copied list 
        // of receivers. No lock is held on 'this' on this point.
        for (int i = 0; i < list.size(); i++) {
            SmileyListener target = (SmileyListener)list.elementAt(i);
            target.smileyChanged(e);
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
    
    /**
     * Registered SmileyListener objects, guarded by this object's lock in add, remove and the copy
     * in notifySmileyChanged.
     */
    private Vector smileyListeners = new Vector();

    
    private Color drawColor = Color.black;
    private Color faceColor = Color.yellow;
    
    /**
     * Percent shown by the mouth, kept within 0..100 by setFunPercent.
     */
    private int ourFunPercent = 50;
    
    /**
     * Smallest absolute jump in percent that triggers a SmileyEvent.
     */
    private int minChangeToNotify = 10;
    
    /**
     * Mouth sweep in degrees at 100 percent.
     */
    private static final int MAX_SMILEY_ANGLE = 150;

    private String colorScheme = COL_DEFAULT;
    
    /**
     * These four names match the tags that SmileyColorSchemeEditor offers.
     */
    public static final String COL_DEFAULT = "default";
    public static final String COL_GRAY = "gray";
    public static final String COL_ATROCIOUS = "atrocious";
    public static final String COL_HIDEOUS = "hideous";
    
}
