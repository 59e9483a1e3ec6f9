/*
 * Describes SmileyBean to bean builder tools: it lists the five editable properties, attaches a
 * drop-down editor to colorScheme, and supplies a display name and short description. The classes
 * are looked up by name through class$ and cached in static fields, with myClass resolved when
 * this class initializes.
 */
package javabook.smiley;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class SmileyBeanBeanInfo extends SimpleBeanInfo {
    
    public PropertyDescriptor[] getPropertyDescriptors() {
        try {
            // Each descriptor needs matching getX and setX methods on SmileyBean, or construction
            // throws IntrospectionException.
            PropertyDescriptor faceColor = new PropertyDescriptor("faceColor", myClass);
            PropertyDescriptor drawColor = new PropertyDescriptor("drawColor", myClass);
            PropertyDescriptor funPercent = new PropertyDescriptor("funPercent", myClass);
            PropertyDescriptor minChange = new PropertyDescriptor("minChangeToNotify", myClass);
            PropertyDescriptor colorScheme = new PropertyDescriptor("colorScheme", myClass);
            // Loads the editor class on first use and caches it, so builders show its tags as the
            // choices for colorScheme.
            colorScheme.setPropertyEditorClass(((class$javabook$smiley$SmileyColorSchemeEditor == null) ? (class$javabook$smiley$SmileyColorSchemeEditor = class$("javabook.smiley.SmileyColorSchemeEditor")) : class$javabook$smiley$SmileyColorSchemeEditor));
            return new PropertyDescriptor[] { 
            		faceColor, 
            		drawColor, 
            		funPercent,
            		minChange,
            		colorScheme
            };
        }
        catch(IntrospectionException e) {
            // A missing accessor is treated as unrecoverable and surfaces as an Error.
            throw new Error(e.toString());
        }
    }
    
    public BeanDescriptor getBeanDescriptor() {
        BeanDescriptor b = 
            new BeanDescriptor(myClass);
        b.setShortDescription("Állítható vidámságú mosolyarc");
        b.setDisplayName("Mosolyarc");
        return b;
    }
    
    /**
     * Looks up a class by name, turning a missing class into NoClassDefFoundError.
     */
    static Class class$(String s) {
        try {
            return Class.forName(s);
        }
        catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    static Class class$javabook$smiley$SmileyBean;
    static Class class$javabook$smiley$SmileyColorSchemeEditor;
    private static final Class myClass =
        (class$javabook$smiley$SmileyBean == null ? (class$javabook$smiley$SmileyBean = class$("javabook.smiley.SmileyBean")) : class$javabook$smiley$SmileyBean);
}
