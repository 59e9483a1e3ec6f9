/*
 * Demonstrates how several Swing range components share one BoundedRangeModel. The horizontal
 * scroll bar's model is also given to a JSlider and a JProgressBar, so moving any of them moves
 * all three. Three extra DefaultBoundedRangeModels hold that model's minimum, maximum and extent;
 * each is shown by a labelled Slider and a scroll bar. stateChanged copies values both ways
 * between those side models and the shared one. Check boxes toggle slider and progress-bar
 * painting through actionPerformed. Two buttons start background threads that report progress
 * through ProgressMonitor and ProgressMonitorInputStream, returning to the event thread with
 * invokeLater to log and update the shared model.
 */
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Hashtable;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.BoundedRangeModel;
import javax.swing.DefaultBoundedRangeModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.ProgressMonitor;
import javax.swing.ProgressMonitorInputStream;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class SwingRangeTest extends SwingTest implements ChangeListener, ActionListener {
    
    // rendszerindítás -------------------------------------------------------|
    
    public static void main(String[] args) {
        // The field initialisers below run during construction, before init is called, so the
        // shared model and the side models exist before any GUI is built.
        new SwingRangeTest().init(args);
    }
    
    // adattagok -------------------------------------------------------------|
    
    private JScrollBar görgetõsáv        = new JScrollBar(SwingConstants.HORIZONTAL);
    /**
     * The scroll bar's own model becomes the single shared model; the slider and progress bar
     * below are built on the same instance, so their value, range and extent match. A fresh
     * JScrollBar starts at value 0, extent 10 and range 0..100.
     */
    private BoundedRangeModel modell     = görgetõsáv.getModel();
    private JSlider értékkiválasztó      = new JSlider(modell);
    private JProgressBar állapotjelzõ    = new JProgressBar(modell);
    /**
     * Each side model starts with the DefaultBoundedRangeModel defaults (value 0, extent 0, range
     * 0..100), so the shared model's minimum, maximum and extent can only be driven within 0..100
     * through them.
     */
    private BoundedRangeModel minmodell  = new DefaultBoundedRangeModel();
    private BoundedRangeModel maxmodell  = new DefaultBoundedRangeModel();
    private BoundedRangeModel szélességmodell = new DefaultBoundedRangeModel();
    
    // felépítés -------------------------------------------------------------|
    
    protected void buildGUI() {
        // a csúszka
        modell.addChangeListener(this);
        felület.add(értékkiválasztó, BorderLayout.NORTH);
        értékkiválasztó.setOrientation(SwingConstants.HORIZONTAL);
        // The tick spacings only show once the ticks or labels check box turns painting on;
        // snapping to ticks also uses them.
        értékkiválasztó.setMajorTickSpacing(+10);
        értékkiválasztó.setMinorTickSpacing(5);
        debugGraphics(értékkiválasztó);
        Container felsõ = new JPanel(new BorderLayout());
        felület.add(felsõ);
        felsõ.add(görgetõsáv, BorderLayout.NORTH);
        debugGraphics(görgetõsáv);
        // minimum
        minmodell.setValue(modell.getMinimum());
        minmodell.addChangeListener(this);
        // This Slider shares minmodell with the vertical scroll bar added to felsõ below, so
        // dragging either one changes the shared model's minimum.
        JSlider minértékkiválasztó = new Slider(this, minmodell);
        felület.add(minértékkiválasztó, BorderLayout.WEST);
        minértékkiválasztó.setOrientation(SwingConstants.VERTICAL);
        minértékkiválasztó.putClientProperty("JSlider.isFilled", Boolean.TRUE);
        debugGraphics(minértékkiválasztó);
        JScrollBar minsáv = new JScrollBar(SwingConstants.VERTICAL);
        felsõ.add(minsáv, BorderLayout.WEST);
        minsáv.setModel(minmodell);
        debugGraphics(minsáv);
        // maximum
        maxmodell.setValue(modell.getMaximum());
        maxmodell.addChangeListener(this);
        JSlider maxértékkiválasztó = new Slider(this, maxmodell);
        felület.add(maxértékkiválasztó, BorderLayout.EAST);
        maxértékkiválasztó.setOrientation(SwingConstants.VERTICAL);
        debugGraphics(maxértékkiválasztó);
        JScrollBar maxsáv = new JScrollBar(SwingConstants.VERTICAL);
        felsõ.add(maxsáv, BorderLayout.EAST);
        maxsáv.setModel(maxmodell);
        debugGraphics(maxsáv);
        // szélesség
        szélességmodell.setValue(modell.getExtent());
        szélességmodell.addChangeListener(this);
        JSlider szélességkiválasztó = new Slider(this, szélességmodell);
        felület.add(szélességkiválasztó, BorderLayout.SOUTH);
        szélességkiválasztó.setOrientation(SwingConstants.HORIZONTAL);
        szélességkiválasztó.putClientProperty("JSlider.isFilled", Boolean.TRUE);
        debugGraphics(szélességkiválasztó);
        JScrollBar szélességsáv = new JScrollBar(SwingConstants.HORIZONTAL);
        szélességsáv.setModel(szélességmodell);
        debugGraphics(szélességsáv);
        felsõ.add(szélességsáv, BorderLayout.SOUTH);
        // a napló
        Container alsó = new JPanel(new BorderLayout());
        felsõ.add(alsó);
        alsó.add(állapotjelzõ, BorderLayout.NORTH);
        debugGraphics(állapotjelzõ);
        alsó.add(new JScrollPane(napló));
        // a vezérlõpanel
        JPanel vezérlõpanel = new JPanel();
        alsó.add(vezérlõpanel, BorderLayout.SOUTH);
        vezérlõpanel.setPreferredSize(new Dimension(300, 200));
        // stílusok választógombjai
        for (int i = 0; i < stílusváltás.length; i++) {
            AbstractButton gomb = new JButton(stílusok[i].getName());
            vezérlõpanel.add(gomb);
            gomb.addActionListener(stílusváltás[i]);
        }
        // jelzõnégyzetek
        JCheckBox felirat = new JCheckBox("c\u00edmk\u00e9k?", értékkiválasztó.getPaintLabels());
        vezérlõpanel.add(felirat);
        felirat.setToolTipText("paintLabels");
        felirat.setActionCommand("labels");
        felirat.addActionListener(this);
        JCheckBox beosz = new JCheckBox("beoszt\u00e1sok?", értékkiválasztó.getPaintTicks());
        vezérlõpanel.add(beosz);
        beosz.setToolTipText("paintTicks");
        beosz.setActionCommand("ticks");
        beosz.addActionListener(this);
        JCheckBox sáv = new JCheckBox("g\u00f6rget\u00f5s\u00e1v?", értékkiválasztó.getPaintTrack());
        vezérlõpanel.add(sáv);
        sáv.setToolTipText("paintTrack");
        sáv.setActionCommand("track");
        sáv.addActionListener(this);
        JCheckBox hozzáilleszt = new JCheckBox("\u00e9rt\u00e9kre \u00e1ll\u00edt\u00e1s?", értékkiválasztó.getSnapToTicks());
        vezérlõpanel.add(hozzáilleszt);
        hozzáilleszt.setToolTipText("snapToTicks");
        hozzáilleszt.setActionCommand("snap");
        hozzáilleszt.addActionListener(this);
        JCheckBox fordít = new JCheckBox("megford\u00edt\u00e1s?", értékkiválasztó.getInverted());
        vezérlõpanel.add(fordít);
        fordít.setToolTipText("inverted");
        fordít.setActionCommand("invert");
        fordít.addActionListener(this);
        JCheckBox keret = new JCheckBox("keret?", állapotjelzõ.isBorderPainted());
        vezérlõpanel.add(keret);
        keret.setToolTipText("borderPainted(JProgressBar)");
        keret.setActionCommand("border");
        keret.addActionListener(this);
        JCheckBox sztring = new JCheckBox("sz\u00f6veg?", állapotjelzõ.isStringPainted());
        vezérlõpanel.add(sztring);
        sztring.setToolTipText("stringPainted(JProgressBar)");
        sztring.setActionCommand("string");
        sztring.addActionListener(this);
        // monitor gombok
        JButton figyel = new JButton("ProgressMonitor");
        vezérlõpanel.add(figyel);
        figyel.setToolTipText("ProgressMonitor");
        figyel.setActionCommand("pm");
        figyel.addActionListener(this);
        JButton fájlfigyel = new JButton("ProgressMonitorInputStream");
        vezérlõpanel.add(fájlfigyel);
        fájlfigyel.setToolTipText("ProgressMonitorInputStream");
        fájlfigyel.setActionCommand("pmis");
        fájlfigyel.addActionListener(this);
        // kezdõállapot
        stateChanged(null);
        // nyomkövetéskor az 1-es stílus beállítása
        if (nyomkövetés) setLaF(1);
    }
    
    // események -------------------------------------------------------------|
    
    // kiválasztotta-e valamelyik jelzõnégyzetet valamelyik gombot
    public void actionPerformed(ActionEvent e) {
        // Every source registered on this listener is an AbstractButton (the check boxes and the
        // two monitor buttons), so the cast holds. Each check box passes its new selected state
        // straight to the matching property, and a command with no match is ignored.
        AbstractButton forrás = (AbstractButton)e.getSource();
        // Each click on a monitor button creates a new thread; the button is passed in so the
        // thread can disable it while it runs and re-enable it afterwards.
        if (e.getActionCommand().equals("snap"))
            értékkiválasztó.setSnapToTicks(forrás.isSelected());
        else if (e.getActionCommand().equals("labels"))
            értékkiválasztó.setPaintLabels(forrás.isSelected());
        else if (e.getActionCommand().equals("ticks"))
            értékkiválasztó.setPaintTicks(forrás.isSelected());
        else if (e.getActionCommand().equals("track"))
            értékkiválasztó.setPaintTrack(forrás.isSelected());
        else if (e.getActionCommand().equals("invert"))
            értékkiválasztó.setInverted(forrás.isSelected());
        else if (e.getActionCommand().equals("border"))
            állapotjelzõ.setBorderPainted(forrás.isSelected());
        else if (e.getActionCommand().equals("string"))
            állapotjelzõ.setStringPainted(forrás.isSelected());
        else if (e.getActionCommand().equals("pm"))
            new Progress(this, forrás).start();
        else if (e.getActionCommand().equals("pmis"))
            new ProgressFile(this, forrás).start();
    }
    
    // bekövetkezett-e módosítás a modellben
    public void stateChanged(ChangeEvent e) {
        // Round trips stop because DefaultBoundedRangeModel fires no event when a setter changes
        // nothing. For example, dragging the minimum to 95 calls modell.setMinimum(95); with value
        // 0, extent 10 and max 100 the model becomes value 95 and extent min(100-95, 10) = 5, then
        // fires. This branch copies 95 back to minmodell (unchanged, so no event) and 5 to
        // szélességmodell, whose event calls setExtent(5), again unchanged.
        if (e == null || e.getSource().equals(modell)) {
            naplóz("Modell = ["+modell.getMinimum()+" - "+modell.getMaximum()+"] : "+modell.getValue()+
                    (modell.getValueIsAdjusting() ? "{m\u00e9g v\u00e1ltozik}" : "")+
                    " ("+modell.getExtent()+")");
            minmodell.setValue(modell.getMinimum());
            maxmodell.setValue(modell.getMaximum());
            szélességmodell.setValue(modell.getExtent());
        }
        else if (e.getSource().equals(minmodell))
            modell.setMinimum(minmodell.getValue());
        else if (e.getSource().equals(maxmodell))
            modell.setMaximum(maxmodell.getValue());
        else if (e.getSource().equals(szélességmodell))
            modell.setExtent(szélességmodell.getValue());
    }
    
    // belsõ osztályok -------------------------------------------------------|
    
    // csúszka, amely aktuális értékét címkeként és keretcímként is mutatja
    static class Slider extends JSlider implements ChangeListener {
        /**
         * Single-entry label table: after each change it maps only the current value to címke, so
         * the slider paints just one label, at its knob.
         */
        Hashtable címkék;
        JLabel címke;
        TitledBorder keret;
        
        // a modellhez kötött csúszka
        Slider(SwingRangeTest applet, BoundedRangeModel modell) {
            // super(modell) attaches the slider to the given model, and the class then listens on
            // that same model, so the label and border title follow changes made through any
            // component sharing it, such as the scroll bars.
            super(modell);
            címkék = new Hashtable();
            címke = new JLabel();
            keret = BorderFactory.createTitledBorder("");
            modell.addChangeListener(this);
            // Labels must be painted for the single-entry table to appear; tick painting stays
            // off.
            setPaintLabels(true);
            setBorder(keret);
            // The null call fills the label and the title with the starting value, since no change
            // event has fired yet.
            stateChanged(null);
        }
        
        // a csúszka állapotának módosulásakor
        public void stateChanged(ChangeEvent e) {
            // a felirat megváltoztatása
            címkék.clear();
            // Reusing the same JLabel after clearing the table keeps exactly one entry; at value
            // 37, for example, the table holds only 37 mapped to a label reading 37.
            címke.setText(getValue()+"");
            címkék.put(new Integer(getValue()), címke);
            setLabelTable(címkék);
            // a keret címének változtatása (azonos a csúszka értékével)
            keret.setTitle(címke.getText());
            // The explicit repaint redraws both the moved label and the retitled border.
            repaint();
        }
    }
    
    // szál egy hosszan tartó háttérmûvelet figyelésére
    static class Progress extends Thread {
        ProgressMonitor monitor;        // a jelzõ
        AbstractButton gomb;            // a gomb, amirõl elindítottuk a figyelõt
        int érték, maxérték, maxlépés;  // az érték aktuális és maximális értéke, a legnagyobb egyszeri lépés
        /**
         * megszakítva and kész are written by the worker thread or updateGUI and read in
         * updateGUI; vége is set once the final update has run, which turns any later queued run
         * into a no-op.
         */
        boolean megszakítva, kész, vége;
        private final SwingRangeTest applet;

        // példányosít
        Progress(SwingRangeTest applet, AbstractButton gomb) {
            this.applet = applet;
            this.gomb = gomb;
        }
        
        // indítás
        public void start() {
            // The button stays disabled until updateGUI handles the final cancel or completion
            // update.
            gomb.setEnabled(false);
            // Range and maximum step are read once here, so later changes to the shared model do
            // not alter this run's bounds.
            érték = applet.modell.getMinimum();
            maxérték = applet.modell.getMaximum();
            maxlépés = applet.modell.getExtent();
            // The monitor's range is the shared model's min..max; the monitor decides for itself
            // when to pop up its dialog.
            monitor = new ProgressMonitor(applet.felület, "Hosszan tart\u00f3 h\u00e1tt\u00e9rm\u00fbvelet", "A m\u00fbvelet elkezd\u00f5d\u00f6tt...", érték, maxérték);
            super.start();
        }
        
        // a szál futtatása
        public void run() {
            // run has two roles: on the worker thread it simulates the long task, and each
            // invokeLater(this) re-enters run on the event dispatch thread, where it only calls
            // updateGUI. Once vége is set, updates still queued do nothing.
            if (vége)
                ;
            else if (SwingUtilities.isEventDispatchThread())
                updateGUI();
            else {
                while (érték < maxérték && !megszakítva) {
                    // Each step waits between 1000 and 3999 ms.
                    try { Thread.sleep((int)(Math.random()*3000)+1000); }
                    catch (Exception e) { }
                    // rész is 1..maxlépés; with an extent of 0 it is always 1, so the loop still
                    // advances. With maxlépés 10, érték 95 and maxérték 100, a step can reach 105
                    // before the loop exits.
                    int rész = (int)(Math.random()*maxlépés)+1;
                    érték += rész;
                    SwingUtilities.invokeLater(this);
                }
                // Any overshoot is cut back to the maximum before the final update reports
                // completion.
                érték = maxérték;
                kész = true;
                SwingUtilities.invokeLater(this);
            }
        }
        
        // a GUI frissítése
        private void updateGUI() {
            // The value is read once into pillanat because the worker thread can change érték
            // while this method runs.
            int pillanat = érték;
            if (megszakítva || kész) {
                if (megszakítva)
                    applet.naplóz("M\u00fbvelet: Megszak\u00edt\u00e1s!");
                else {
                    applet.naplóz("M\u00fbvelet: K\u00e9sz: "+pillanat);
                    // The model clamps setValue to max minus extent, so with max 100 and extent 10
                    // a finished run leaves the shared value at 90.
                    applet.modell.setValue(pillanat);
                }
                // Closing the monitor and re-enabling the button happen on the event thread, and
                // only once, because vége blocks later runs.
                monitor.close();
                gomb.setEnabled(true);
                vége = true;
            } else {
                applet.naplóz("M\u00fbvelet: "+pillanat);
                applet.modell.setValue(pillanat);
                // ProgressMonitor closes itself when the progress reaches its maximum.
                monitor.setProgress(pillanat);
                // isCanceled becomes true only after the dialog was shown and its cancel was
                // pressed. Setting megszakítva stops the worker loop, and forcing érték to the
                // maximum also ends it if the loop already passed its check.
                megszakítva = monitor.isCanceled();
                if (megszakítva) {
                    monitor.setNote("Megszak\u00edt\u00e1s...");
                    érték = maxérték;
                } else
                    monitor.setNote("H\u00e1tra van m\u00e9g "+(maxérték-pillanat));
            }
        }
    }
    
    // szál a fájlbeolvasás figyelésére
    static class ProgressFile extends Thread {
        InputStream fájl;
        AbstractButton gomb;            // a gomb, amirõl elindítottuk a figyelõt
        boolean megszakítva, kész, vége;
        String sor;                     // a beolvasott adat
        private final SwingRangeTest applet;

        // példányosít
        ProgressFile(SwingRangeTest applet, AbstractButton gomb) {
            this.applet = applet;
            this.gomb = gomb;
        }
        
        // indítás
        public void start() {
            // ProgressMonitorInputStream sizes its monitor from the stream's available byte count
            // and advances as bytes are read; the relative name is resolved against the working
            // directory. If opening fails, the error is logged and the thread is not started, so
            // the button stays enabled.
            try { fájl = new ProgressMonitorInputStream(applet.felület, "Hosszan tart\u00f3 f\u00e1jlm\u00fbvelet", new FileInputStream("SwingRangeTest.java")); }
            catch (Exception e) { e.printStackTrace(); applet.naplóz("F\u00e1jlm\u00fbvelet: "+e); return; }
            gomb.setEnabled(false);
            super.start();
        }
        
        // a szál futtatása
        public void run() {
            // Same two-role run as in Progress: the worker reads the file, and invokeLater(this)
            // brings it back to the event thread to log.
            if (vége)
                ;
            else if (SwingUtilities.isEventDispatchThread())
                updateGUI();
            else {
                // Reads proceed in 1000-byte chunks; read returns -1 at end of file, which ends
                // the loop. An exception, such as the InterruptedIOException the monitor stream
                // raises after its cancel, marks the run as cancelled.
                byte[] buffer = new byte[1000];
                while (true) {
                    try {
                        int n = fájl.read(buffer);
                        if (n <= 0) break;
                        // Bytes are decoded with the platform default charset; sor holds only the
                        // latest chunk, which updateGUI logs.
                        sor = new String(buffer, 0, n);
                    } catch (Exception e) { megszakítva = true; break; }
                    try { Thread.sleep((int)(Math.random()*3000)+1000); }
                    catch (Exception e) { }
                    SwingUtilities.invokeLater(this);
                }
                // The completion update is queued before the stream is closed; kész is set even
                // after a cancel, which updateGUI handles by checking megszakítva first.
                kész = true;
                SwingUtilities.invokeLater(this);
                try { fájl.close(); }
                catch (Exception e) { }
            }
        }
        
        // a GUI frissítése
        private void updateGUI() {
            // Cancellation is tested first because kész is also true after a cancelled read.
            if (megszakítva || kész) {
                if (megszakítva)
                    applet.naplóz("F\u00e1jlm\u00fbvelet: Megszak\u00edt\u00e1s!");
                else
                    applet.naplóz("F\u00e1jlm\u00fbvelet: K\u00e9sz!");
                gomb.setEnabled(true);
                vége = true;
            } else {
                applet.naplóz("F\u00e1jlm\u00fbvelet: "+sor);
            }
        }
    }
    
}
