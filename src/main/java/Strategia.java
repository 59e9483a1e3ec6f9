import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class Strategia {

    public static void main(String[] args) {
        // Az ablak
        Frame ablak = new Frame("Strategy");

        // A kliens terület
        TextArea szerkesztő = new TextArea();
        Container panel = new Panel();
        Button ok = new Button("Ok");
        Button mégse = new Button("Cancel");

        // Méret és szétosztás
        ablak.setSize(300, 200);
        // "Center" and "South" are BorderLayout constraint names. The editor takes the free space
        // and the button row its preferred height.
        ablak.setLayout(new BorderLayout());
        ablak.add("Center", szerkesztő);
        ablak.add("South", panel);

        panel.setLayout(new FlowLayout());
        panel.add(ok);
        panel.add(mégse);

        // Érvényesítés és megjelenítés
        ablak.validate();
        // validate() has laid out the components before the frame is shown.
        ablak.show();

        // Az ablak bezárásakor a program kilép
        ablak.addWindowListener(new WindowAdapter() {
            // zárás esetén mindjárt
            // Called by the underlying window system as a result of an 
            // impending close (alt+f4)
            public void windowClosing(WindowEvent e) {
                // A Frame ignores the close button by default, so without this listener the window
                // could not be closed and the program would keep running.
                System.exit(0);
            }
        });
    }
}
