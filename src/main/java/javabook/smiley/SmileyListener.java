package javabook.smiley;

import java.util.EventListener;

/**
 * Receives SmileyEvents that a SmileyBean sends when its percent moves by at least its threshold.
 */
public interface SmileyListener extends EventListener {
    public void smileyChanged(SmileyEvent evt);
}
