/*
 * Opens a window whose canvas draws a two-segment V path with a 5-pixel blue stroke. Three buttons
 * cycle the join style and the end-cap style and switch dashing on or off. actionPerformed chooses
 * the branch by the clicked button's label and then relabels the button. The label therefore holds
 * the state, and the stroke fields only change in step with it. Each change triggers a repaint,
 * which rebuilds the stroke.
 */
import java.awt.BasicStroke;
import java.awt.Button;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;

/**
 * Vonalkötés és minta
 */
class Kontur extends Canvas implements ActionListener {

    Button gomb1 = new Button( "JOIN_MITER" );
    Button gomb2 = new Button( "CAP_SQUARE" );
    Button gomb3 = new Button( "Minta Ki" );
    /**
     * Starts at MITER, matching the initial label of gomb1.
     */
    int joinStyle = BasicStroke.JOIN_MITER;
    /**
     * Starts at BUTT while gomb2 shows CAP_SQUARE; the first click falls into the final else
     * branch and sets BUTT.
     */
    int endcapStyle = BasicStroke.CAP_BUTT;
    boolean mintaKell = true;

    public void initScreen() {
        Frame frame = new Frame();
        Container buttonPanel = new Panel();
        buttonPanel.setLayout( new FlowLayout() );
        buttonPanel.add(gomb1);
        buttonPanel.add(gomb2);
        buttonPanel.add(gomb3);
        frame.add( this);
        // Frame's default BorderLayout places the buttons in the south strip and the canvas in the
        // center.
        frame.add( "South", buttonPanel );
        gomb1.addActionListener(this);
        gomb2.addActionListener(this);
        gomb3.addActionListener(this);
        frame.addWindowListener(new WindowAdapter() {
              public void windowClosing(WindowEvent e) {
                  System.exit(0);
              }
         });
        frame.setSize( 300, 300 );
        frame.setVisible(true);
    }

    public void paint( Graphics g1 ) {
        Graphics2D g = (Graphics2D) g1;
        BasicStroke stroke;
        // A single value means 8 pixels drawn, then 8 skipped, repeating.
        float[] dashingPattern1 = {8f};
        if (mintaKell) {
            // Miter limit 10 and dash phase 0; the dashed variant needs the full constructor.
            stroke = new BasicStroke(5, endcapStyle, joinStyle, 10.0f, dashingPattern1, 0.0f);
        } else
            stroke = new BasicStroke(5, endcapStyle, joinStyle);
        g.setStroke( stroke );
        g.setColor( Color.blue );
        GeneralPath polyline = new GeneralPath();
        polyline.append(new Line2D.Float(10, 10, 100, 200), true);
        // connect=true joins this segment to the previous one at (100,200), so the join style is
        // visible there.
        polyline.append(new Line2D.Float(100, 200, 190, 10), true);
        g.draw( polyline );
    }

    public static void main( String[] args ) {
        Kontur kontur = new Kontur();
        kontur.initScreen();
    }

    public void actionPerformed( ActionEvent e ) {
        // Join cycle driven by label: MITER → ROUND → BEVEL → MITER.
        if (e.getActionCommand().compareTo("JOIN_MITER") == 0) {
            joinStyle = BasicStroke.JOIN_ROUND;
            gomb1.setLabel("JOIN_ROUND");
        } else
        if (e.getActionCommand().compareTo("JOIN_ROUND") == 0) {
            joinStyle = BasicStroke.JOIN_BEVEL;
            gomb1.setLabel("JOIN_BEVEL");
        } else
        if (e.getActionCommand().compareTo("JOIN_BEVEL") == 0) {
            joinStyle = BasicStroke.JOIN_MITER;
            gomb1.setLabel("JOIN_MITER");
        } else
        if (e.getActionCommand().compareTo("Minta Ki") == 0) {
            mintaKell = false;
            gomb3.setLabel("Minta Be");
        } else
        if (e.getActionCommand().compareTo("Minta Be") == 0) {
            mintaKell = true;
            gomb3.setLabel("Minta Ki");
        } else
        if (e.getActionCommand().compareTo("CAP_BUTT") == 0) {
            endcapStyle = BasicStroke.CAP_ROUND;
            gomb2.setLabel("CAP_ROUND");
        } else
        if (e.getActionCommand().compareTo("CAP_ROUND") == 0) {
            endcapStyle = BasicStroke.CAP_SQUARE;
            gomb2.setLabel("CAP_SQUARE");
        } else {
            // Any other command, including CAP_SQUARE, resets the cap to BUTT, completing the BUTT
            // → ROUND → SQUARE cycle.
            endcapStyle = BasicStroke.CAP_BUTT;
            gomb2.setLabel("CAP_BUTT");
        }

        // paint rebuilds the stroke from the updated fields.
        repaint();
    }
}
