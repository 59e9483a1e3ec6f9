/*
 * On a SwingTest window, the + button wraps one test button in a new, randomly chosen border layer
 * and the - button peels off the outermost layer. Layers nest as CompoundBorders, with new layers
 * outside and old ones inside. After each change keretlista walks that chain from the outside in
 * and writes each layer's class, title and insets into napló.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.TitledBorder;

public class SwingBorderTest extends SwingTest implements ActionListener {

    /**
     * Reassigned for every button built in buildGUI, so afterwards it refers only to the "keretes
     * gomb" button, which actionPerformed and keretlista work on.
     */
    private JButton gomb;
    private Icon ikon;

    public static void main(String args[]) {
        SwingBorderTest teszt = new SwingBorderTest();
        teszt.init(args);
    }
    // Feliratos keretek be- és kikapcsolása
    private JCheckBox felirat = new JCheckBox("feliratos keretek?");

    protected void buildGUI() {

        ikon = loadIcon("images/wood.jpg");
        // Log terület:
        felület.add(new JScrollPane(napló));

        // Keretátalakító gombok elkészítése:
        JPanel panel = new JPanel();
        felület.add(panel, BorderLayout.SOUTH);
        panel.setPreferredSize(new Dimension(265, 100));
        panel.add(felirat);
        gomb = new JButton(" + ");
        panel.add(gomb);
        // Both of these buttons share this listener and are told apart only by their action
        // command, "+" or "-"; the style buttons get their own listeners.
        gomb.setActionCommand("+");
        gomb.addActionListener(this);
        gomb = new JButton(" - ");
        panel.add(gomb);
        gomb.setActionCommand("-");
        gomb.addActionListener(this);

        // Megjelenítési stílus váltása:
        for (int i = 0; i < stílusváltás.length; i++) {
            // stílusok must have at least as many entries as stílusváltás, since the same index
            // names the button and picks its listener.
            gomb = new JButton(stílusok[i].getName());
            panel.add(gomb);
            gomb.addActionListener(stílusváltás[i]);
        }

        // Keret vizsgálata:
        gomb = new JButton("keretes gomb");
        debugGraphics(gomb);
        felület.add(gomb, BorderLayout.NORTH);
        keretlista();
    }

    public void actionPerformed(ActionEvent e) {
        Border korábbi = gomb.getBorder();

        if (e.getActionCommand().equals("+")) { // Keretet ráadunk a gombra
            // The new layer will sit outside, so it is compared only with the current outermost
            // border.
            if (korábbi instanceof CompoundBorder) {
                // A külsô keretet vizsgáljuk
                korábbi = ((CompoundBorder) korábbi).getOutsideBorder();
            }

            String targyat = null;

            if (korábbi instanceof TitledBorder) {
                String strpar = ((TitledBorder) korábbi).getTitle();
                // Titles built below have the form name@justification, position, so the text
                // before '@' is the wrapped border's short class name.
                targyat = strpar.substring(0, strpar.indexOf("@"));
            } else if (korábbi != null) {
                targyat = korábbi.getClass().getName();
                // Keeps the part after the last dot, so javax.swing.border.EtchedBorder gives
                // EtchedBorder.
                targyat = targyat.substring(targyat.lastIndexOf(".") + 1);
            }

            Border keret = null;
            String keretnév = null; // dummy-értékeket adok nekik
            // Addig sorsolunk, amíg a legkülsô kerettel azonos fajtát kapunk
            do {
                // Redraws until the new kind differs from the outermost layer; a button with no
                // border accepts the first draw. Lowered and raised bevels are both BevelBorder,
                // so one never directly follows the other.
                double rand = Math.random();

                // 20% az esélye annak, hogy üres keretet kapjunk
                if (rand < 0.2) {
                    // Each inset is 0 to 9 pixels, because Math.random() is below 1.
                    int top = (int) (Math.random() * 10);
                    int left = (int) (Math.random() * 10);
                    int bottom = (int) (Math.random() * 10);
                    int right = (int) (Math.random() * 10);
                    keret = BorderFactory.createEmptyBorder(top, left, bottom, right);
                } // 20% az esélye annak, hogy vésett keretet kapjunk
                else if (rand < 0.4) {
                    keret = BorderFactory.createEtchedBorder();
                } // 20% az esélye annak, hogy vonalkeretet kapjunk
                else if (rand < 0.6) {
                    int vonal = (int) (Math.random() * 10);
                    keret = BorderFactory.createLineBorder(gomb.getForeground(),
                            vonal);
                } // 10% az esélye annak, hogy süllyesztett keretet kapjunk
                else if (rand < 0.7) {
                    keret = BorderFactory.createLoweredBevelBorder();
                } // 20% az esélye annak, hogy mintás (matte) keretet kapjunk
                else if (rand < 0.9) {
                    int top = (int) (Math.random() * 10);
                    int left = (int) (Math.random() * 10);
                    int bottom = (int) (Math.random() * 10);
                    int right = (int) (Math.random() * 10);
                    keret = BorderFactory.createMatteBorder(top, left, bottom,
                            right, ikon);
                } // 10% az esélye a kiemelt keretnek
                else {
                    keret = BorderFactory.createRaisedBevelBorder();
                }

                // A keret osztályának rövid neve
                keretnév = keret.getClass().getName();
                keretnév = keretnév.substring(keretnév.lastIndexOf(".") + 1);
            } while (korábbi != null && targyat.equals(keretnév));

            // Megpróbálom a border feliratozhatóságát is megoldani:
            boolean határbiz = felirat.isSelected();
            if (határbiz) {
                int pozíció;
                double rand = Math.random();
                // Six equal bands pick the title position and three pick the justification; with
                // CENTER (2) and BOTTOM (5), an etched border gets the title EtchedBorder@2, 5.
                if (rand < 1 / 6.0) {
                    pozíció = TitledBorder.ABOVE_TOP;
                } else if (rand < 2 / 6.0) {
                    pozíció = TitledBorder.TOP;
                } else if (rand < 3 / 6.0) {
                    pozíció = TitledBorder.BELOW_TOP;
                } else if (rand < 4 / 6.0) {
                    pozíció = TitledBorder.ABOVE_BOTTOM;
                } else if (rand < 5 / 6.0) {
                    pozíció = TitledBorder.BOTTOM;
                } else {
                    pozíció = TitledBorder.BELOW_BOTTOM;
                }

                int elrendezés;
                rand = Math.random();
                if (rand < 1 / 3.0) {
                    elrendezés = TitledBorder.LEFT;
                } else if (rand < 2 / 3.0) {
                    elrendezés = TitledBorder.CENTER;
                } else {
                    elrendezés = TitledBorder.RIGHT;
                }

                // The title border wraps keret, so the name stored in the title still names the
                // inner kind for the next + comparison.
                keret = BorderFactory.createTitledBorder(keret,
                        keretnév + "@" + elrendezés + ", " + pozíció,
                        elrendezés, pozíció);
            }

            // The current border becomes the inside of the new compound, so repeated + clicks nest
            // layers through getInsideBorder.
            gomb.setBorder(BorderFactory.createCompoundBorder(keret, gomb.getBorder()));
        } else if (e.getActionCommand().equals("-")) {
            Border újkeret;
            // Removing the outermost layer means keeping its inside; a border that is not compound
            // is the last layer, so the button is left with none.
            if (korábbi instanceof CompoundBorder) {
                újkeret = ((CompoundBorder) korábbi).getInsideBorder();
            } else {
                újkeret = null;
            }
            gomb.setBorder(újkeret);
        }
        keretlista();
    }

    public void run() {
        super.run();
        keretlista();
    }

    // A gomb kereteinek listázása a naplóba, kívülrôl befelé
    private void keretlista() {
        napló.setText(
                "Keretlista kívülrõl befelé: [méretadatok: fent, balra, lent, jobbra]\n");
        Border keret = gomb.getBorder();
        // At each CompoundBorder the outside is printed and the walk moves inward; a plain border
        // is printed and ends the walk. For Compound(B2, Compound(B1, X)) the lines are B2, B1, X.
        while (keret != null) {
            Border k;
            if (keret instanceof CompoundBorder) {
                k = ((CompoundBorder) keret).getOutsideBorder();
            } else {
                k = keret;
            }
            napló.append(k.getClass().getName());
            if (k instanceof TitledBorder) {
                napló.append("(" + ((TitledBorder) k).getTitle() + ")");
            }
            // Insets are measured for this button, because a border's insets can depend on the
            // component.
            Insets méretek = k.getBorderInsets(gomb);
            napló.append(" [" + méretek.top + ", " + méretek.left + ", "
                    + méretek.bottom + ", " + méretek.right);
            napló.append("]\n");
            if (keret instanceof CompoundBorder) {
                keret = ((CompoundBorder) keret).getInsideBorder();
            } else {
                break;
            }
        }
        // Moves the caret to the start so the scroll pane shows the top of the list.
        napló.setCaretPosition(0);
        // Lays out felület again, since a new border changes the button's insets and size.
        felület.revalidate();
    }
}
