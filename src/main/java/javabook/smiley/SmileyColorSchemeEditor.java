/*
 * Offers the four color scheme names as fixed choices for a builder's property sheet.
 */
package javabook.smiley;

import java.beans.PropertyEditorSupport;

public class SmileyColorSchemeEditor extends PropertyEditorSupport {
	
	public String[] getTags() {
		// These strings must match SmileyBean's COL_ constants for setColorScheme to recognize
		// them.
		return new String[] {
			"default",
			"gray",
			"atrocious",
			"hideous"
		};
	}
}
