/*
 * Acts as a minimal bean box. It introspects SmileyBean through its BeanInfo and prints the
 * display name, short description, each property's type and any property editor with its tags. It
 * then shows three Smiley panels side by side in a frame that disposes itself on close.
 */
package javabook.smiley;

import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.util.Arrays;

/**
 * A fejlesztőeszköz (bean box) szerepe a legegyszerűbb formában: kiírja, amit
 * az Introspector a BeanInfo-n át a SmileyBean-ről talál, és egy ablakban
 * megmutatja a három tesztpanelt.
 */
public class SmileyBeanBox {
    
    public static void main(String[] args) throws Exception {
        SmileyBean bean = new SmileyBean();
        // Introspector uses an explicit BeanInfo class for SmileyBean if one exists; otherwise it
        // reflects over the getters and setters.
        BeanInfo info = Introspector.getBeanInfo(SmileyBean.class);
        BeanDescriptor bd = info.getBeanDescriptor();
        System.out.println(bd.getDisplayName() + ": " + bd.getShortDescription());
        PropertyDescriptor[] pd = info.getPropertyDescriptors();
        for (int i = 0; i < pd.length; i++) {
            System.out.println("  " + pd[i].getName() + " (" + 
                    pd[i].getPropertyType().getName() + ")");
            // Returns null when the descriptor has no editor class and no editor is found for the
            // property type, hence the null check.
            PropertyEditor editor = pd[i].createPropertyEditor(bean);
            if (editor != null) {
                System.out.println("    " + editor.getClass().getName() + ": " +
                        Arrays.asList(editor.getTags()));
            }
        }
        
        Frame f = new Frame("SmileyBeanBox");
        f.setLayout(new GridLayout(1, 3));
        f.add(new SmileyPanel());
        f.add(new SmileyPanel1());
        f.add(new SmileyEventTest());
        f.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                // Disposing instead of calling System.exit lets the JVM end once no windows or
                // other non-daemon threads remain.
                e.getWindow().dispose();
            }
        });
        // pack sizes the frame to the panels' preferred sizes, and GridLayout(1,3) gives each
        // panel an equal width.
        f.pack();
        f.setVisible(true);
    }
}
