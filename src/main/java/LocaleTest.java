/*
 * Applet that lists every locale DateFormat supports. When one is picked, it shows the current
 * date and time in that locale's short format in the top text field. locales is filled in init in
 * the same order as the list rows, so the selected row index picks the locale.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.List;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.MissingResourceException;

public class LocaleTest extends Applet
                        implements ItemListener
{ private Locale[] locales;
  boolean isStandalone = false;
  List list = new List();
  TextField textField = new TextField();

  //Initialize the applet
  public void init() 
  { list.addItemListener(this);
    this.setLayout(new BorderLayout());
    this.add(list,BorderLayout.CENTER);
    this.add(textField,BorderLayout.NORTH);
    locales=DateFormat.getAvailableLocales();
    
    for(int i=0;i<locales.length;i++)
     try {
     // Each row shows country and language as display name, two-letter code and three-letter ISO
     // code. If a three-letter code is missing, getISO3 throws and the locale's display name is
     // used instead.
     list.add(new StringBuffer(locales[i].getDisplayCountry()).append("(")
               .append(locales[i].getCountry()).append(")[")
               .append(locales[i].getISO3Country()).append("]    ")
               .append(locales[i].getDisplayLanguage()).append("(")
               .append(locales[i].getLanguage()).append(")[")
               .append(locales[i].getISO3Language()).append("]").toString());
     } catch(MissingResourceException e) { list.add(locales[i].getDisplayName()); }
  }
  
  public void itemStateChanged(ItemEvent e)
   { textField.setText(DateFormat.getDateTimeInstance(DateFormat.SHORT,DateFormat.SHORT,
                                                      locales[list.getSelectedIndex()]).format(new Date()));
   }
}
