/*
 * Builds a frame laid out by AranyLayout, adds two buttons, a label and a text area, each with its
 * own AranyConstraints pair, and ends the JVM when the window closes. If the first argument is
 * "rtl", the frame's orientation is switched to right-to-left.
 */
import java.awt.Button;
import java.awt.ComponentOrientation;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Az AranyLayout példája: a komponensek az ablak méretének arányában,
 * a címke eredeti méretében. Az "rtl" argumentummal jobbról balra.
 */
public class AranyPelda {

  public static void main(String[] args) {
    Frame ablak = new Frame("AranyLayout");
    ablak.setLayout(new AranyLayout());
    ablak.add(new Button("Fél"), new AranyConstraints(0.5F, 0.25F));
    ablak.add(new Button("Negyed"), new AranyConstraints(0.25F, 0.25F));
    ablak.add(new Label("Eredeti"), new AranyConstraints(
      AranyConstraints.EREDETIMÉRET, AranyConstraints.EREDETIMÉRET));
    ablak.add(new TextArea(), new AranyConstraints(1F, 0.75F));
    // args.length is checked first, so running with no arguments skips the comparison instead of
    // throwing ArrayIndexOutOfBoundsException.
    if (args.length > 0 && args[0].equals("rtl")) {
      ablak.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
    }
    ablak.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        // System.exit stops the whole program, not just this frame.
        System.exit(0);
      }
    });
    ablak.setSize(400, 300);
    ablak.setVisible(true);
  }
}
