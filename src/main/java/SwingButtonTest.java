/*
 * Shows Swing button types: a south panel of checkboxes and two combo boxes that set button
 * properties, and one radio, toggle and plain button per entry of stílusok. The class itself
 * listens for change, item and action events on these controls and logs each through naplóz with
 * the button's simple class name and model state. The five checkboxes carry action commands that
 * choose which property actionPerformed copies from the checkbox's selection onto the buttons.
 * Those buttons, and the targets of the two combos, are found by walking felület's children two
 * levels deep.
 */
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 *  Gombok próbája
 *  Létrehoz gombokat és rácsatlakozik az eseményfigyelőikkel,
 *  állítja tulajdonságaikat.
 */

public class SwingButtonTest extends SwingTest implements ChangeListener, ItemListener, ActionListener {

  /** A program belépési pontja */
  public static void main(String[] args) {
    new SwingButtonTest().init(args);
  }

  protected void buildGUI() {
    felület.add(new JScrollPane(napló));
    JPanel tulajdonságok = new JPanel();
    felület.add(tulajdonságok, BorderLayout.SOUTH);
    // BorderLayout gives a south component the full width but its preferred height, so the panel
    // is 150 pixels tall.
    tulajdonságok.setPreferredSize(new Dimension(100, 150));

    // a gombokhoz tartozó címke
    JLabel felirat = new JLabel("Kiválasztható gombok");
    tulajdonságok.add(felirat);
    // Each tooltip names the Swing class or property that the control demonstrates.
    felirat.setToolTipText("JCheckBox");

    // üres, láthatatlan ikon a rollover állapothoz
    final Icon rolloverIkon = new Icon() {
        public void paintIcon(Component c, Graphics g, int x, int y) { }
        public int getIconWidth() { return 0; }
        public int getIconHeight() { return 0; }
      };

    // a gomb engedélyezett állapotát állítja
    JCheckBox enabled = new JCheckBox("engedélyezve?", true);
    tulajdonságok.add(enabled);
    enabled.setToolTipText("enabled");
    // This command string picks the branch in actionPerformed; the other four checkboxes follow
    // the same pattern.
    enabled.setActionCommand("enable");
    enabled.addActionListener(this);
    enabled.addItemListener(this);
    enabled.addChangeListener(this);
    enabled.setRolloverIcon(rolloverIkon);
    debugGraphics(enabled);

    // annak megadására, hogy a gombok figyeljék-e az egeret
    JCheckBox rollover = new JCheckBox("egér figyelése?", true);
    tulajdonságok.add(rollover);
    rollover.setToolTipText("rolloverEnabled");
    rollover.setActionCommand("rollover");
    rollover.addActionListener(this);
    rollover.addItemListener(this);
    rollover.addChangeListener(this);
    rollover.setRolloverIcon(rolloverIkon);
    debugGraphics(rollover);

    // szegély rajzolásának engedélyezése
    JCheckBox borderPainted = new JCheckBox("keret rajzolása?", true);
    tulajdonságok.add(borderPainted);
    borderPainted.setToolTipText("borderPainted");
    borderPainted.setActionCommand("border");
    borderPainted.addActionListener(this);
    borderPainted.addItemListener(this);
    borderPainted.addChangeListener(this);
    borderPainted.setRolloverIcon(rolloverIkon);
    debugGraphics(borderPainted);

    // a fókusz téglalap rajzolását teszi lehetővé
    JCheckBox focusPainted = new JCheckBox("fókusz rajzolása?", true);
    tulajdonságok.add(focusPainted);
    focusPainted.setToolTipText("focusPainted");
    focusPainted.setActionCommand("focus");
    focusPainted.addActionListener(this);
    focusPainted.addItemListener(this);
    focusPainted.addChangeListener(this);
    focusPainted.setRolloverIcon(rolloverIkon);
    debugGraphics(focusPainted);

    // engedélyezni, hogy kitöltse a bennük lévő, teljes komponenst jelölő területet
    JCheckBox contentAreaFilled = new JCheckBox("tartalom kitöltése?", true);
    tulajdonságok.add(contentAreaFilled);
    contentAreaFilled.setToolTipText("contentAreaFilled");
    contentAreaFilled.setActionCommand("content");
    contentAreaFilled.addActionListener(this);
    contentAreaFilled.addItemListener(this);
    contentAreaFilled.addChangeListener(this);
    contentAreaFilled.setRolloverIcon(rolloverIkon);
    debugGraphics(contentAreaFilled);

    // a szöveg vízszintes poziciója
    felirat = new JLabel("Vízszintes pozíció");
    tulajdonságok.add(felirat);
    felirat.setToolTipText("horizontalTextPosition");
    // Entries are the names of SwingConstants fields, mapped back to the constants in
    // itemStateChanged.
    Object[] listázható = { "RIGHT", "TRAILING", "CENTER", "LEADING", "LEFT" };
    vízszintes = new JComboBox(listázható);
    tulajdonságok.add(vízszintes);
    vízszintes.setToolTipText("SwingConstants.");
    vízszintes.addItemListener(this);

    // a szöveg függőleges poziciója
    felirat = new JLabel("Függõleges pozíció");
    tulajdonságok.add(felirat);
    felirat.setToolTipText("verticalTextPosition");
    listázható = new Object[] { "CENTER", "TOP", "BOTTOM" };
    függõleges = new JComboBox(listázható);
    tulajdonságok.add(függõleges);
    függõleges.setToolTipText("SwingConstants.");
    függõleges.addItemListener(this);

    // rádió gombok
    Container rádiók = Box.createHorizontalBox();
    felület.add(rádiók, BorderLayout.NORTH);
    felirat = new JLabel("Rádió gombok");
    rádiók.add(felirat);
    felirat.setToolTipText("JRadioButton");
    // Radio, toggle and plain buttons all join this one group, so selecting a radio or toggle
    // button clears the selected one in the other groups.
    ButtonGroup csoport = new ButtonGroup(); // a gombok közös csoportja
    for (int i = 0; i < stílusok.length; i++) {
      rádiók.add(Box.createGlue());
      JRadioButton rádió = new JRadioButton(stílusok[i].getName());
      rádiók.add(rádió);
      csoport.add(rádió);
      rádió.addActionListener(stílusváltás[i]);
      rádió.addActionListener(this);
      rádió.addItemListener(this);
      rádió.addChangeListener(this);
      rádió.setRolloverIcon(rolloverIkon);
      // The three groups use the first, second and third letters of the same style name as
      // mnemonics, so their keys differ.
      rádió.setMnemonic(rádió.getText().charAt(0));
      debugGraphics(rádió);
    }

    // toggle gombok
    Container toggle = Box.createVerticalBox();
    felirat = new JLabel("Kétállapotú gombok");
    toggle.add(felirat);
    felirat.setToolTipText("JToggleButton");
    felület.add(toggle, BorderLayout.WEST);
    for (int i = 0; i < stílusok.length; i++) {
      toggle.add(Box.createGlue());
      JToggleButton toggleb = new JToggleButton(stílusok[i].getName());
      toggle.add(toggleb);
      csoport.add(toggleb);
      toggleb.addActionListener(stílusváltás[i]);
      toggleb.addActionListener(this);
      toggleb.addItemListener(this);
      toggleb.addChangeListener(this);
      // Toggle and plain buttons show the style's icon; radio buttons keep their indicator.
      toggleb.setIcon(stílusváltás[i].getIcon());
      toggleb.setRolloverIcon(rolloverIkon);
      toggleb.setMnemonic(toggleb.getText().charAt(1));
      debugGraphics(toggleb);
    }

    // nyomó gombok
    Container gombok = Box.createVerticalBox();
    felirat = new JLabel("Nyomógombok");
    gombok.add(felirat);
    felirat.setToolTipText("JButton");
    felület.add(gombok, BorderLayout.EAST);
    for (int i = 0; i < stílusok.length; i++) {
      gombok.add(Box.createGlue());
      JButton gomb = new JButton(stílusok[i].getName());
      gombok.add(gomb);
      csoport.add(gomb);
      gomb.addActionListener(stílusváltás[i]);
      gomb.addActionListener(this);
      gomb.addItemListener(this);
      gomb.addChangeListener(this);
      gomb.setIcon(stílusváltás[i].getIcon());
      gomb.setRolloverIcon(rolloverIkon);
      // Style names shorter than three characters would make charAt(2) throw
      // StringIndexOutOfBoundsException here.
      gomb.setMnemonic(gomb.getText().charAt(2));
      debugGraphics(gomb);
    }
  }

  /**
   *  GUI komponensre változó esemény
   */

  public void stateChanged(ChangeEvent e) {
    // The cast holds because this listener is added only to buttons; a ChangeEvent fires on every
    // model change, such as rollover, arm and press, so hovering alone logs lines.
    AbstractButton b = (AbstractButton) e.getSource();
    naplóz("ChangeEvent: isEnabled="+b.getModel().isEnabled()+
           ", isRollover="+b.getModel().isRollover()+
           ", isBorderPainted="+b.isBorderPainted()+
           ", isFocusPainted="+b.isFocusPainted()+
           ", isContentAreaFilled="+b.isContentAreaFilled(), b);
  }

  /**
   *  Kiválasztás változását jelző esemény
   */

  public void itemStateChanged(ItemEvent e) {
    // A combo fires DESELECTED for the old item and then SELECTED for the new one.
    boolean selected = e.getStateChange() == ItemEvent.SELECTED;
    if (vízszintes.equals(e.getSource())) {
      // Ignoring the deselection half applies the new position once per choice.
      if (!selected) return;
      // CENTER stays if no name matches.
      int align = SwingConstants.CENTER;
      String a = (String) vízszintes.getSelectedItem();
      if (a.equals("RIGHT")) align = SwingConstants.RIGHT;
      else if (a.equals("LEADING")) align = SwingConstants.LEADING;
      else if (a.equals("CENTER")) align = SwingConstants.CENTER;
      else if (a.equals("TRAILING")) align = SwingConstants.TRAILING;
      else if (a.equals("LEFT")) align = SwingConstants.LEFT;
      // Walks felület's children from the last index down to 1, and each child's children the same
      // way, so index 0 at either level is never visited; in the panel and boxes built here index
      // 0 is the leading label. Glue fillers fail the instanceof test.
      for (int i = felület.getComponentCount(); --i > 0;) {
        Container c = (Container) felület.getComponent(i);
        for (int j = c.getComponentCount(); --j > 0;) {
          Component d = c.getComponent(j);
          if (d instanceof AbstractButton)
            ((AbstractButton) d).setHorizontalTextPosition(align);
        }
      }
      return;
    }
    if (függõleges.equals(e.getSource())) {
      if (!selected) return;
      int align = SwingConstants.CENTER;
      String a = (String) függõleges.getSelectedItem();
      if (a.equals("TOP")) align = SwingConstants.TOP;
      else if (a.equals("BOTTOM")) align = SwingConstants.BOTTOM;
      else if (a.equals("CENTER")) align = SwingConstants.CENTER;
      // Same two-level walk as the horizontal case, setting the vertical text position.
      for (int i = felület.getComponentCount(); --i > 0;) {
        Container c = (Container) felület.getComponent(i);
        for (int j = c.getComponentCount(); --j > 0;) {
          Component d = c.getComponent(j);
          if (d instanceof AbstractButton)
            ((AbstractButton) d).setVerticalTextPosition(align);
        }
      }
      return;
    }
    // Only buttons reach this point, since both combo branches returned.
    AbstractButton b = (AbstractButton) e.getSource();
    String type = selected ? "szelekció" : "deszelekció";
    naplóz("ItemEvent("+type+")", b);
  }

  /**
   *  Gomb-eseményre történő akció összeállítása
   */

  public void actionPerformed(ActionEvent e) {
    AbstractButton b = (AbstractButton) e.getSource();
    // Every action is logged before any property change.
    naplóz("ActionEvent", b);
    // Only the five checkboxes set a command; for the other buttons AbstractButton returns their
    // text, so style buttons match no branch and are only logged.
    String cmd = b.getActionCommand();
    JComboBox a = null, d = null;
    if (cmd.equals("enable")) {
      for (int i = felület.getComponentCount(); --i > 0;) {
        Container c = (Container) felület.getComponent(i);
        for (int j = c.getComponentCount(); --j > 0;) {
          Component o = c.getComponent(j);
          // Skips the enable checkbox itself, so it stays clickable to enable the others again.
          if (o instanceof AbstractButton && !o.equals(b))
            ((AbstractButton) o).setEnabled(b.isSelected());
        }
      }
      return;
    }
    if (cmd.equals("rollover")) {
      // Unlike the enable branch, this and the later branches also change the checkbox that was
      // clicked.
      for (int i = felület.getComponentCount(); --i > 0;) {
        Container c = (Container) felület.getComponent(i);
        for (int j = c.getComponentCount(); --j > 0;) {
          Component o = c.getComponent(j);
          if (o instanceof AbstractButton)
            ((AbstractButton) o).setRolloverEnabled(b.isSelected());
        }
      }
      return;
    }
    // Each remaining branch copies the checkbox's selection onto one property of every button
    // found by the walk.
    if (cmd.equals("border")) {
      for (int i = felület.getComponentCount(); --i > 0;) {
        Container c = (Container) felület.getComponent(i);
        for (int j = c.getComponentCount(); --j > 0;) {
          Component e1 = c.getComponent(j);
          if (e1 instanceof AbstractButton)
            ((AbstractButton) e1).setBorderPainted(b.isSelected());
        }
      }
      return;
    }
    if (cmd.equals("focus")) {
      for (int i = felület.getComponentCount(); --i > 0;) {
        Container c = (Container) felület.getComponent(i);
        for (int j = c.getComponentCount(); --j > 0;) {
          Component f = c.getComponent(j);
          if (f instanceof AbstractButton)
            ((AbstractButton) f).setFocusPainted(b.isSelected());
        }
      }
      return;
    }
    if (cmd.equals("content")) {
      for (int i = felület.getComponentCount(); --i > 0;) {
        Container c = (Container) felület.getComponent(i);
        for (int j = c.getComponentCount(); --j > 0;) {
          Component g = c.getComponent(j);
          if (g instanceof AbstractButton)
            ((AbstractButton) g).setContentAreaFilled(b.isSelected());
        }
      }
      return;
    }
  }

  /** Esemény naplózása */
  private void naplóz(String üzenet, AbstractButton b) {
    String className = b.getClass().getName();
    // Strips the package: "javax.swing.JRadioButton" becomes "JRadioButton"; with no dot,
    // lastIndexOf gives -1 and +1 keeps the whole name.
    className = className.substring(className.lastIndexOf(".")+1);
    // Passes the assembled line to the one-argument naplóz.
    naplóz(className+" "+üzenet+": "+b.getText()+
           ", isSelected="+b.isSelected()+
           ", isArmed="+b.getModel().isArmed()+
           ", isPressed="+b.getModel().isPressed());
  }

  /**
   * Read in itemStateChanged and compared with the event source to tell combo events from button
   * events.
   */
  private JComboBox vízszintes; // szöveg vízszintes poziciója
  private JComboBox függõleges; // szöveg függőleges poziciója
}
