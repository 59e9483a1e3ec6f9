/*
 * A yellow label that listens for SmileyEvent and shows how far the fun percent moved, as a signed
 * number.
 */
package javabook.smiley;

import java.awt.Color;
import java.awt.Label;
import java.io.Serializable;

public class SmileyChangedLabel extends Label implements Serializable, 
SmileyListener 
{
  public SmileyChangedLabel() {
      setBackground(Color.yellow);
  }
  
  /* (non-Javadoc)
   * @see javabook.smiley.SmileyListener#smileyChanged(javabook.smiley.SmileyEvent)
   */
  public void smileyChanged(SmileyEvent evt) {
  	// Shows the new value minus the old, so a drop from 50 to 20 reads "-30".
  	setText(Integer.toString( evt.getChangedBy() ) );
  }
}
