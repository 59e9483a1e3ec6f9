/*
 * Builds a demo whose centre is a JSplitPane, with a stretched background image on the right and
 * look-and-feel switch buttons on the left, plus a strip of controls below that change the split
 * pane's properties at run time. buildGUI is called by the SwingTest base only after the shared
 * stílusváltás actions exist, so each left-hand button can use one of them as its listener. Every
 * control in the lower strip reports to actionPerformed, which picks the JSplitPane setter from
 * the event's action command.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSplitPane;

public class SwingSplitPaneTest extends SwingTest implements ActionListener {
    public static void main(String[] args) {
        new SwingSplitPaneTest().init(args);
    }
    /**
     * Shared by buildGUI, which fills and configures it, and by actionPerformed, which changes its
     * properties.
     */
    private JSplitPane kettéoszthatópanel=new JSplitPane();
    protected void buildGUI() {
        felület.add(kettéoszthatópanel);
        ImagePanel háttérkép=new ImagePanel(this,
                                            "images/hatter.jpg");
        kettéoszthatópanel.setRightComponent(háttérkép);
        JPanel vezérlõpanel=new JPanel();
        kettéoszthatópanel.setLeftComponent(vezérlõpanel);
        JButton váltó=null;
        // Adds one button per installed look and feel. The loop leaves váltó pointing at the last
        // button, which the next step uses.
        for(int i=0;i<stílusváltás.length;i++) {
            váltó=new JButton(stílusok[i].getName());
            vezérlõpanel.add(váltó);
            váltó.addActionListener(stílusváltás[i]);
        }
        // Gives the left panel the minimum size of a single button, so the divider cannot be
        // dragged far enough to squeeze that panel below one button's width.
        vezérlõpanel.
            setMinimumSize(váltó.getMinimumSize());
        // Kapcsolók az osztópanelhez:
        JPanel kapcsolókpanel=new JPanel();
        felület.add(kapcsolókpanel,
                    BorderLayout.SOUTH);
        kapcsolókpanel.
            setPreferredSize(new Dimension(340,100));
        // Goes through the base class, so it only has an effect when running as an application.
        setPreferredSize(340,200);
        // Vízszint/függõleges
        JRadioButton vízszintesorientáció=
            new JRadioButton("vízszintes",
            kettéoszthatópanel.getOrientation()==JSplitPane.VERTICAL_SPLIT);
        // Each radio starts selected only if it matches the split pane's current orientation.
        // Since a new JSplitPane starts as HORIZONTAL_SPLIT, the second radio is the one initially
        // selected. Both radios share one ButtonGroup, so selecting one deselects the other.
        kapcsolókpanel.add(vízszintesorientáció);
        vízszintesorientáció.setToolTipText("VERTICAL_SPLIT");
        ButtonGroup orientációgomb=new ButtonGroup();
        orientációgomb.add(vízszintesorientáció);
        vízszintesorientáció.
            setActionCommand("vertical");
        vízszintesorientáció.addActionListener(this);
        JRadioButton függõlegesorientáció=
            new JRadioButton("függõleges",
            kettéoszthatópanel.getOrientation()==JSplitPane.HORIZONTAL_SPLIT);
        kapcsolókpanel.add(függõlegesorientáció);
        függõlegesorientáció.setToolTipText("HORIZONTAL_SPLIT");
        orientációgomb.add(függõlegesorientáció);
        függõlegesorientáció.setActionCommand("horizontal");
        függõlegesorientáció.addActionListener(this);
        // Engedélyezve?
        JCheckBox engedélyezve=
            new JCheckBox("engedélyezve?",
                          kettéoszthatópanel.isEnabled());
        // No action command is set here, so getActionCommand falls back to the button's label
        // text. That text matches none of the named commands, so the event reaches the final else
        // in actionPerformed.
        kapcsolókpanel.add(engedélyezve);
        engedélyezve.setToolTipText("enabled");
        engedélyezve.addActionListener(this);
        // Mozgatáskor rajzol?
        JCheckBox mozgatáskorrajzol=
            new JCheckBox("mozgatáskor rajzol?",
                          kettéoszthatópanel.isContinuousLayout());
        kapcsolókpanel.add(mozgatáskorrajzol);
        mozgatáskorrajzol.
            setToolTipText("continuousLayout");
        mozgatáskorrajzol.
            setActionCommand("continuous");
        mozgatáskorrajzol.addActionListener(this);
        // Gyors mini/maximalizálás?
        JCheckBox gyorsáthelyezés=
            new JCheckBox("gyors mini/maximalizálás?",
                     kettéoszthatópanel.
                            isOneTouchExpandable());
        kapcsolókpanel.add(gyorsáthelyezés);
        gyorsáthelyezés.
            setToolTipText("oneTouchExpandable");
        gyorsáthelyezés.setActionCommand("expand");
        gyorsáthelyezés.addActionListener(this);
        // Turns on debug flashing only when the base class enabled tracing; in that case it also
        // switches to the second installed look and feel.
        debugGraphics(kettéoszthatópanel);
        if(nyomkövetés)
            setLaF(1);
    }
    /**
     * The radio commands set a fixed orientation regardless of selection state, because the button
     * group only fires for the newly chosen radio. The checkbox commands copy b.isSelected() into
     * the matching split pane property.
     */
    public void actionPerformed(ActionEvent e) {
        AbstractButton b=
            (AbstractButton)e.getSource();
        if(e.getActionCommand().equals(
            "expand"))
            kettéoszthatópanel.
                setOneTouchExpandable(
           b.isSelected());
        else if(e.getActionCommand().equals(
            "continuous"))
            kettéoszthatópanel.
                setContinuousLayout(
           b.isSelected());
        else if(e.getActionCommand().equals(
            "horizontal"))
            kettéoszthatópanel.
                setOrientation(
           JSplitPane.HORIZONTAL_SPLIT);
        else if(e.getActionCommand().equals(
            "vertical"))
            kettéoszthatópanel.
                setOrientation(
           JSplitPane.VERTICAL_SPLIT);
        else
            kettéoszthatópanel.
                setEnabled(b.isSelected());
    }
    /**
     * Draws an image loaded through the owner's loadIcon, so the path resolves against the applet
     * code base or the working directory depending on the mode.
     */
    static class ImagePanel extends JComponent {
        ImageIcon kép;
        private final SwingSplitPaneTest owner;
        ImagePanel(SwingSplitPaneTest owner,
                   String str) {
            this.owner=owner;
            kép=owner.loadIcon(str);
        }
        /**
         * Scales the image to the component's current size on every paint, so it stretches as the
         * divider moves. Passing this as the ImageObserver triggers a repaint once the image
         * finishes loading.
         */
        public void paintComponent(Graphics g) {
            g.drawImage(kép.getImage(),
                        0,
                        0,
                        getWidth(),
                        getHeight(),
                        this);
        }
    }
}
