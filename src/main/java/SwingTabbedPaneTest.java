/*
 * Demonstrates a JTabbedPane that starts with one page per installed look and feel and can gain
 * more pages on demand, with a log area above it and controls below for adding pages and choosing
 * where the tabs sit. Each page is an Oldal that numbers itself from the shared számláló counter.
 * Each page carries its own buttons to select its neighbours, enable or disable its tab, insert
 * new pages before or after itself, or remove itself. Selecting a tab fires stateChanged, which
 * logs the new index and, for the first pages only, switches to the look and feel named on that
 * tab. The combo box drives itemStateChanged, which turns the chosen text into a JTabbedPane
 * placement constant.
 */
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class SwingTabbedPaneTest extends SwingTest
    implements ChangeListener,
               ActionListener,
               ItemListener {
    public static void main(String[] args) {
        new SwingTabbedPaneTest().init(args);
    }
    private JTabbedPane többoldalaspanel=new JTabbedPane();
    /**
     * Incremented once for each Oldal built and never decremented, so page numbers stay unique
     * even after pages are removed.
     */
    private int számláló;
    protected void buildGUI() {
        felület.add(new JScrollPane(napló),
                                    BorderLayout.NORTH);
        felület.add(többoldalaspanel);
        // Pages are built in look-and-feel order, so the page for stílusok[i] gets sorszám i+1.
        // stateChanged relies on this numbering. Each tab's icon is the small icon stored in the
        // matching action.
        for(int i=0;i<stílusváltás.length;i++) {
            Oldal oldal=new Oldal(this);
            többoldalaspanel.
                addTab(stílusok[i].getName(),
              stílusváltás[i].getIcon(),
              oldal,
              stílusok[i].getName());
        }
        Container vezérlõpanel=new JPanel();
        felület.add(vezérlõpanel,
                                BorderLayout.SOUTH);
        // Új oldal gombja:
        JButton oldalhozzáadó=
            new JButton("új oldal");
        vezérlõpanel.add(oldalhozzáadó);
        oldalhozzáadó.setToolTipText("addTab");
        oldalhozzáadó.addActionListener(this);
        // Címkével felirat a kiválasztószöveg melett:
        JComponent vezérlõcimke=
            new JLabel("Fülek helye:");
        vezérlõpanel.add(vezérlõcimke);
        vezérlõcimke.setToolTipText(
            "tabPlacement");
        // A kiválasztófelirat:
        String[] fülhelyek={ "TOP",
                                  "BOTTOM",
                                  "LEFT",
                                  "RIGHT"};
        JComboBox kiválasztószöveg=
            new JComboBox(fülhelyek);
        vezérlõpanel.add(kiválasztószöveg);
        kiválasztószöveg.setToolTipText(
            "SwingConstants");
        kiválasztószöveg.
            addItemListener(this);
        // Registered after the initial tabs are added, so adding those tabs neither logs anything
        // nor switches the look and feel.
        többoldalaspanel.
            addChangeListener(this);
        setPreferredSize(330,400);
        debugGraphics(többoldalaspanel);

    }
    /**
     * Logs the selected index first; after the last tab is removed there is no selected component,
     * and getSelectedIndex() reports -1.
     */
    public void stateChanged(ChangeEvent e) {
        String m="ChangeEvent: aktuális oldalindex=";
        Oldal o2=
            (Oldal)többoldalaspanel.
                getSelectedComponent();

        naplóz(m+többoldalaspanel.
            getSelectedIndex());
        if(o2==null) return;
        // Only pages numbered 1 up to the number of looks and feels map to a style, at index
        // sorszám-1. For example, with four installed looks and feels, page 2 selects index 1,
        // while page 5 leaves the look and feel unchanged.
        if(o2.sorszám<=
                 stílusváltás.
                     length)
            setLaF(o2.sorszám-1);
    }
    public void itemStateChanged(
        ItemEvent e) {
        // JComboBox fires a DESELECTED event for the old item and a SELECTED event for the new
        // one; only the second should reposition the tabs.
        if(e.getStateChange()!=
          ItemEvent.SELECTED) return;
        int állapot=0;
        String selection=(String)e.getItem();
        if(selection.equals("TOP"))
            állapot=JTabbedPane.TOP;
        else if(selection.equals("BOTTOM"))
            állapot=JTabbedPane.BOTTOM;
        else if(selection.equals("LEFT"))
            állapot=JTabbedPane.LEFT;
        else if(selection.equals("RIGHT"))
            állapot=JTabbedPane.RIGHT;
        többoldalaspanel.
            setTabPlacement(állapot);
    }
    /**
     * Only the "új oldal" button registers this listener, so every event appends a new page at the
     * end, titled with its sorszám.
     */
    public void actionPerformed(
        ActionEvent e) {
        // Új oldal hozzáadása
        Oldal oldal=new Oldal(this);
        többoldalaspanel.addTab(
            oldal.sorszám+". oldal",
                       null,
                       oldal,
                       oldal.sorszám+
                  ". segédszöveg");
    }
    /**
     * One tab page; its buttons act on its own tab through owner.többoldalaspanel.
     */
    static class Oldal extends JPanel
        implements ActionListener {
        int sorszám;
        private final SwingTabbedPaneTest owner;
        Oldal(SwingTabbedPaneTest owner) {
            this.owner=owner;
            // Pre-increment, so the first page ever created gets 1.
            sorszám=
                ++this.owner.számláló;
            setBorder(BorderFactory.
              createTitledBorder(
                sorszám+". oldal"));
            // A megelõzõ gomb
            // (selectedIndex):
            JButton prevButton=
                new JButton("megelõzõ");
            prevButton.setToolTipText(
              "selectedIndex");
            prevButton.
                setActionCommand("prev");
            prevButton.
                addActionListener(this);
            add(prevButton);
            // Az 'engedélyezve' jelölõ:
            JCheckBox jelölõ=
                new JCheckBox(
                    "engedélyezve?",true);
            jelölõ.
              setToolTipText("enabledAt");
            jelölõ.setActionCommand(
              "enable");
            jelölõ.addActionListener(this);
            add(jelölõ);
            // A következõ gomb
            // (selectedIndex):
            JButton nextButton=
                new JButton("következõ");
            nextButton.setToolTipText(
              "selectedIndex");
            nextButton.
                setActionCommand("next");
            nextButton.
                addActionListener(this);
            add(nextButton);
            // Új oldal beszúrása az
            // aktuális elé:
            JButton beszúráselõtte=
                new JButton("elé beszúr");
            beszúráselõtte.setToolTipText(
              "insertTab");
            beszúráselõtte.
                setActionCommand("before");
            beszúráselõtte.
                addActionListener(this);
            add(beszúráselõtte);

            // A választott oldal
            // eltávolítása.
            JButton eldobógombocska
                =new JButton("töröl");
            eldobógombocska.setToolTipText(
              "remove");
            eldobógombocska.
                setActionCommand("remove");
            eldobógombocska.
                addActionListener(this);
            add(eldobógombocska);

            // Új oldal beszúrása az
            // aktuális mögé:
            JButton beszúrásakkor=
                new JButton("mögé beszúr");
            beszúrásakkor.setToolTipText(
              "insertTab");
            beszúrásakkor.
                setActionCommand("after");
            beszúrásakkor.
                addActionListener(this);
            add(beszúrásakkor);
        }
        public void actionPerformed(
            ActionEvent e) {
              // Looked up again on every event, because inserting or removing earlier tabs shifts
              // this page's position, while sorszám never changes.
              int theIndex=
                  owner.
                 többoldalaspanel.
                      indexOfComponent(
                this);
              // A beszúrás és a kiválasztás
              // az indexOfComponent(
              // ) által visszaadott
              // aktuális indexszel történik,
              // nem a sorszámmal.
              AbstractButton b=
                  (AbstractButton)
                    e.getSource();

              // Inserts after this page. For example, if this page is at index 2, the new page
              // goes to index 3.
              if(e.getActionCommand().
                  equals("after")) {
                  Oldal l=new Oldal(owner);
                  owner.többoldalaspanel.
                      insertTab(
                      l.sorszám+
                    ". oldal",
                            null,
                            l,
                            l.sorszám+
                    ". segédszöveg",
                      theIndex+1);
              } else if(
                  e.getActionCommand().
                      equals("before")) {
                    // Inserts at this page's own index, which pushes this page one place to the
                    // right. For example, a page at 2 moves to 3 and the new page takes 2.
                    Oldal l=new Oldal(owner);
                    owner.többoldalaspanel.
                        insertTab(
                    l.sorszám+". oldal",
                              null,
                              l,
                              l.sorszám+
                    ". segédszöveg",
                                    theIndex);
              } else if(
                  e.getActionCommand().
                      equals("remove")) {
                // Removes by component rather than by index, so it always removes this page.
                owner.többoldalaspanel.
                    remove(this);
              } else if(
                  e.getActionCommand()
                     .equals("enable")) {
                // The checkbox starts checked, matching a new tab's enabled state, so its state
                // always tracks whether this tab is enabled.
                owner.többoldalaspanel.
                    setEnabledAt(theIndex,
                      b.isSelected());
              } else if(e.getActionCommand()
                     .equals("prev")) {
                // The first page has no previous page, so nothing happens at index 0.
                if(theIndex>0)
                owner.többoldalaspanel.
                       setSelectedIndex(
                    theIndex-1);
              } else if(
                  e.
                    getActionCommand()
                      .equals("next")) {
                // The last page, at getTabCount()-1, has no next page, so nothing happens there.
                if(theIndex<
                    owner.
                     többoldalaspanel.
                       getTabCount()-1)
                    owner.
                      többoldalaspanel.
                      setSelectedIndex(
                      theIndex+1);
              }
        }
    }
}
