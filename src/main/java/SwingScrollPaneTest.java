/*
 * Wraps a fixed-size image panel in a JScrollPane and logs how its viewport moves. The column and
 * row headers hold disabled sliders used as rulers, each as long as the image in its direction.
 * The four corners hold buttons that log their text, and two combo boxes switch the horizontal and
 * vertical scroll-bar policies. Mouse motion over the image moves both ruler knobs to the
 * pointer's coordinates and draws a crosshair there. Every viewport change logs the view position
 * and the visible size.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class SwingScrollPaneTest extends SwingTest implements ChangeListener, ActionListener, ItemListener, MouseMotionListener {
    
    // rendszerindítás -------------------------------------------------------|
    
    public static void main(String[] args) {
        new SwingScrollPaneTest().init(args);
    }
    
    // adattagok -------------------------------------------------------------|
    
    private JScrollPane görgethetõpanel;
    
    // felépítés -------------------------------------------------------------|
    
    protected void buildGUI() {
        // a napló
        felület.add(new JScrollPane(napló), BorderLayout.NORTH);
        // a görgethetõ terület
        FixedImagePanel panel = new FixedImagePanel(this, "images/hatter.jpg");
        // The listener sits on the image panel itself, so event coordinates are in image pixels,
        // the same scale as the rulers built from its preferred size.
        panel.addMouseMotionListener(this);
        görgethetõpanel = new JScrollPane(panel);
        felület.add(görgethetõpanel);
        // The viewport fires a ChangeEvent whenever its view position or extent changes, so both
        // scrolling and resizing reach stateChanged.
        görgethetõpanel.getViewport().addChangeListener(this);
        // Ruler lengths equal the image's width and height, so a ruler value of x points at image
        // column x.
        görgethetõpanel.setColumnHeaderView(new Linear(this, SwingConstants.HORIZONTAL, panel.getPreferredSize().width));
        görgethetõpanel.setRowHeaderView(new Linear(this, SwingConstants.VERTICAL, panel.getPreferredSize().height));
        // Only the preferred height counts for the horizontal bar and only the width for the
        // vertical one, so both bars become 40 pixels thick.
        görgethetõpanel.getHorizontalScrollBar().setPreferredSize(new Dimension(40, 40));
        görgethetõpanel.getVerticalScrollBar().setPreferredSize(new Dimension(40, 40));
        // a sarkok feliratozása
        JButton FB = new JButton("bal fels\u00f5 sarok");
        FB.setToolTipText(FB.getText());
        FB.addActionListener(this);
        // A corner is visible only where two headers, or a header and a scroll bar, leave an empty
        // cell; the lower-left one, for example, needs the row header and a horizontal scroll bar.
        görgethetõpanel.setCorner(ScrollPaneConstants.UPPER_LEFT_CORNER, FB);
        JButton JF = new JButton("jobb fels\u00f5 sarok");
        JF.setToolTipText(JF.getText());
        JF.addActionListener(this);
        görgethetõpanel.setCorner(ScrollPaneConstants.UPPER_RIGHT_CORNER, JF);
        JButton JA = new JButton("jobb als\u00f3 sarok");
        JA.setToolTipText(JA.getText());
        JA.addActionListener(this);
        görgethetõpanel.setCorner(ScrollPaneConstants.LOWER_RIGHT_CORNER, JA);
        JButton BA = new JButton("bal als\u00f3 sarok");
        BA.setToolTipText(BA.getText());
        BA.addActionListener(this);
        görgethetõpanel.setCorner(ScrollPaneConstants.LOWER_LEFT_CORNER, BA);
        // a vezérlõpanel
        JPanel vezérlõpanel = new JPanel();
        felület.add(vezérlõpanel, BorderLayout.SOUTH);
        vezérlõpanel.setPreferredSize(new Dimension(350, 100));
        // a legördülõ menüpontok beállítására
        Object[] opciók = {"AS_NEEDED", "ALWAYS", "NEVER"};
        // a vízszintes görgetõsáv beállítása
        JComponent vízkép = new JLabel("v\u00edzszintes g\u00f6rget\u00f5s\u00e1v megjelen\u00edt\u00e9se:");
        vezérlõpanel.add(vízkép);
        vízkép.setToolTipText("horizontalScrollBarPolicy");
        // The combo items are the suffixes of the ScrollPaneConstants names; itemStateChanged maps
        // them back to constants.
        JComboBox vízlista = new JComboBox(opciók);
        vezérlõpanel.add(vízlista);
        // This tooltip prefix is also how itemStateChanged tells the two combo boxes apart.
        vízlista.setToolTipText("HORIZONTAL_SCROLLBAR_");
        vízlista.addItemListener(this);
        // a függõleges görgetõsáv beállítása
        JComponent függképernyõ = new JLabel("f\u00fcgg\u00f5leges g\u00f6rget\u00f5s\u00e1v megjelen\u00edt\u00e9se:");
        vezérlõpanel.add(függképernyõ);
        függképernyõ.setToolTipText("verticalScrollBarPolicy");
        JComboBox függlista = new JComboBox(opciók);
        vezérlõpanel.add(függlista);
        függlista.setToolTipText("VERTICAL_SCROLLBAR_");
        függlista.addItemListener(this);
        // stílusok választógombjai
        for (int i = 0; i < stílusváltás.length; i++) {
            AbstractButton gomb = new JButton(stílusok[i].getName());
            vezérlõpanel.add(gomb);
            gomb.addActionListener(stílusváltás[i]);
        }
        // a terület alapméret megadása
        setPreferredSize(350, 400);
        // nyomkövetés
        debugGraphics(görgethetõpanel);
        // nyomkövetéskor az 1-es stílus beállítása
        if (nyomkövetés) setLaF(1);
    }
    
    // események -------------------------------------------------------------|
    
    // történt-e képernyõ-módosulás
    public void stateChanged(ChangeEvent e) {
        // Only the viewport is registered for ChangeEvents, so the cast holds; the position is the
        // top-left view pixel shown, and the size is the visible area.
        JViewport nézet = (JViewport)e.getSource();
        Point pont = nézet.getViewPosition();
        Dimension méret = nézet.getExtentSize();
        naplóz("ChangeEvent: poz\u00edci\u00f3="+pont.x+","+pont.y+"; m\u00e9ret="+méret.width+"*"+méret.height);
    }
    
    // megnyomták-e valamelyik sarokgombot
    public void actionPerformed(ActionEvent e) {
        // Only the four corner buttons use this listener; the style buttons have their own.
        naplóz(((AbstractButton)e.getSource()).getText());
    }
    
    // történt-e valamelyik legördülõ menüben kiválasztás
    public void itemStateChanged(ItemEvent e) {
        // A combo selection fires DESELECTED for the old item and SELECTED for the new one;
        // handling only the latter applies each change once.
        if (e.getStateChange() != ItemEvent.SELECTED)
            return;
        // One of the branches below always overwrites this 0, because the items are only the three
        // strings in opciók.
        int beállítás = 0;
        String opció = (String)e.getItem();
        // Choosing NEVER in vízlista, for example, whose tooltip starts with HORIZONTAL, sets
        // HORIZONTAL_SCROLLBAR_NEVER.
        if (((JComboBox)e.getSource()).getToolTipText().startsWith("HORIZONTAL")) {
            if (opció.equals("ALWAYS"))
                beállítás = ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS;
            else if (opció.equals("AS_NEEDED"))
                beállítás = ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED;
            else if (opció.equals("NEVER"))
                beállítás = ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER;
            görgethetõpanel.setHorizontalScrollBarPolicy(beállítás);
        } else {
            if (opció.equals("ALWAYS"))
                beállítás = ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS;
            else if (opció.equals("AS_NEEDED"))
                beállítás = ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED;
            else if (opció.equals("NEVER"))
                beállítás = ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER;
            görgethetõpanel.setVerticalScrollBarPolicy(beállítás);
        }
        // revalidate lays the pane out again so a bar appears or disappears at once.
        görgethetõpanel.revalidate();
    }
    
    // a mutatót a panelhez képest húzzák
    public void mouseDragged(MouseEvent e) {
        // A drag is handled like a move, so the rulers and crosshair keep following while a mouse
        // button is held.
        mouseMoved(e);
    }
    
    // a mutatót a panelhez képest mozgatják
    public void mouseMoved(MouseEvent e) {
        // The casts rely on buildGUI having installed Linear headers and a FixedImagePanel view.
        // Coordinates outside the image, as during a drag, are clamped by each ruler slider's
        // 0..length range.
        Linear oszlop = (Linear)görgethetõpanel.getColumnHeader().getView();
        oszlop.setValue(e.getX());
        Linear sor = (Linear)görgethetõpanel.getRowHeader().getView();
        sor.setValue(e.getY());
        FixedImagePanel kisérletipanel = (FixedImagePanel)görgethetõpanel.getViewport().getView();
        kisérletipanel.setPoint(e.getPoint());
    }
    
    // belsõ osztályok -------------------------------------------------------|
    
    // rögzített méretû, képet mutató panel célkereszttel
    static class FixedImagePanel extends JComponent {
        /**
         * pont stays null until the first mouse event, so no crosshair is drawn before then.
         */
        Point pont;
        ImageIcon kép;
        Dimension méret;
        
        // példányosít
        FixedImagePanel(SwingScrollPaneTest applet, String kép) {
            // The fixed size comes from the loaded icon's width and height, so the scroll pane
            // scrolls over exactly the image.
            this.kép = applet.loadIcon(kép);
            méret = new Dimension(this.kép.getIconWidth(), this.kép.getIconHeight());
        }
        
        // a célkereszt pozíciójának beállítása
        public void setPoint(Point pont) {
            this.pont = pont;
            repaint();
        }
        
        // a panel kirajzolása
        public void paintComponent(Graphics g) {
            // The image is drawn at its natural size from the top-left corner; passing the panel
            // as observer lets it repaint as image data arrives.
            g.drawImage(kép.getImage(), 0, 0, this);
            if (pont != null) {
                g.setColor(Color.white);
                // Two white lines through the stored point span the full height and width.
                g.drawLine(pont.x, 0, pont.x, getHeight()-1);
                g.drawLine(0, pont.y, getWidth()-1, pont.y);
            }
        }
        
        // a panel által elfoglalt terület meghatározása
        public Dimension getMinimumSize() {
            // Minimum, preferred and maximum all return the same size, so layouts never stretch or
            // shrink the panel.
            return méret;
        }
        public Dimension getPreferredSize() {
            return méret;
        }
        public Dimension getMaximumSize() {
            return méret;
        }
    }
    
    // panel egyetlen vonalzóval, ez kerül a sor- és oszlopfejlécbe
    static class Linear extends JPanel {
        private Dimension méret;
        private JSlider beosztás;  // a vonalzóként használt csúszka
        
        // példányosít
        Linear(SwingScrollPaneTest applet, int jelleg, int hossz) {
            // The null layout is replaced right below by a BoxLayout along the slider's direction.
            super(null);
            // The range 0..hossz matches the panel length. The slider is disabled, so it only
            // displays, while setValue still moves its knob.
            beosztás = new JSlider(jelleg, 0, hossz, 0);
            beosztás.setPaintTicks(true);
            beosztás.setPaintLabels(true);
            beosztás.setEnabled(false);
            // Horizontal rulers get labels every 50 pixels. The vertical one gets them every 20
            // and is inverted so 0 sits at the top, as y coordinates do.
            if (jelleg == SwingConstants.HORIZONTAL) {
                beosztás.setMajorTickSpacing(50);
                // The ruler keeps the slider's natural thickness across its axis and the image
                // length along it.
                méret = new Dimension(hossz, beosztás.getPreferredSize().height);
                setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
            } else {
                beosztás.setMajorTickSpacing(20);
                méret = new Dimension(beosztás.getPreferredSize().width, hossz);
                beosztás.setInverted(true);
                setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
            }
            // Fixing all three sizes stops BoxLayout from resizing the slider, and the glue takes
            // up any leftover space.
            beosztás.setMinimumSize(méret);
            beosztás.setPreferredSize(méret);
            beosztás.setMaximumSize(méret);
            add(beosztás);
            add(Box.createGlue());
        }
        
        // új érték beállítása
        void setValue(int érték) {
            // Values outside 0..hossz are clamped by the slider's model.
            beosztás.setValue(érték);
        }
        
        // a panel által elfoglalt terület meghatározása
        public Dimension getMinimumSize() {
            // Minimum, preferred and maximum all return the same ruler size, so the header keeps
            // it exactly.
            return méret;
        }
        public Dimension getPreferredSize() {
            return méret;
        }
        public Dimension getMaximumSize() {
            return méret;
        }
    }
    
}
