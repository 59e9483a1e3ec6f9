/*
 * A small AWT login form. felépít lays out user name and password fields, a log area and three
 * buttons on a GridBagLayout, and this one object listens for their actions, text changes and
 * window closing. Each field change is written to the log, and the login button is enabled only
 * while both fields hold text. Pressing Enter in the user field moves focus to the password field,
 * and Enter there fires the login button. The változik flag is shared by both handlers so that the
 * log's own appends are not logged again.
 */
import java.awt.Button;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.TextComponent;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class TextTest extends WindowAdapter implements TextListener,ActionListener{
	private static final String BEZÁR="bezár";
	private static final String TÖRÖL="töröl";

	public static void main(String[] args) {
		TextTest app=new TextTest();
		Window w=new Frame("TextTest");
		app.felépít(w);
		w.addWindowListener(app);
		w.pack();
		w.show();
	}

	private TextArea napló=new TextArea(5,10);
	private TextField felhasználó=new TextField(10);
	private TextField jelszó=new TextField(10);
	private Button belépés=new Button("Belép");

	/**
	 * Set right before the program writes to the log. The next textValueChanged call clears it and
	 * ignores that event, so a log update does not trigger another log line.
	 */
	private boolean változik;

	void felépít(Container rootContainer) {

		// An existing GridBagLayout is kept and any other layout is replaced, because the
		// constraints below only work with GridBagLayout.
		if(!(rootContainer.getLayout() instanceof GridBagLayout))
			rootContainer.setLayout(new GridBagLayout());
		GridBagConstraints gridBagConstraints=
				new GridBagConstraints();
		gridBagConstraints.gridy=0;
		gridBagConstraints.gridx=0;
		gridBagConstraints.anchor=
				gridBagConstraints.EAST;
		rootContainer.add(new Label("Felhasználó:"),
				gridBagConstraints);
		gridBagConstraints.gridy++;
		rootContainer.add(new Label("Jelszó:"),
				gridBagConstraints);
		gridBagConstraints.gridy++;
		gridBagConstraints.anchor=
				gridBagConstraints.WEST;
		rootContainer.add(new Label("Napló:"),
				gridBagConstraints);
		gridBagConstraints.gridx++;
		gridBagConstraints.anchor=
				gridBagConstraints.EAST;
		rootContainer.add(belépés,
				gridBagConstraints);
		// The button stays disabled until textValueChanged sees both fields filled.
		belépés.setEnabled(false);
		belépés.addActionListener(this);

		// Back to row 0, now in column 1. A weightx of 1 lets the fields take all extra width.
		gridBagConstraints.gridy=0;
		gridBagConstraints.weightx=1.0;
		gridBagConstraints.fill=
				gridBagConstraints.HORIZONTAL;
		rootContainer.add(felhasználó,
				gridBagConstraints);
		felhasználó.setName("felhasználó");
		felhasználó.addTextListener(this);
		felhasználó.requestFocus();
		felhasználó.addActionListener(this);
		gridBagConstraints.gridy++;
		rootContainer.add(jelszó,
				gridBagConstraints);
		jelszó.setName("jelszó");
		jelszó.addTextListener(this);
		jelszó.setEchoChar('*');
		jelszó.addActionListener(this);

		// gridy goes from 1 to 3, so the log starts at column 0 of row 3. REMAINDER and BOTH let
		// it span every column and grow in both directions.
		gridBagConstraints.gridy+=2;
		gridBagConstraints.gridx=0;
		gridBagConstraints.weighty=1.0;
		gridBagConstraints.gridwidth=
				gridBagConstraints.REMAINDER;
		gridBagConstraints.fill=
				gridBagConstraints.BOTH;
		rootContainer.add(napló,
				gridBagConstraints);
		napló.setName("napló");
		napló.addTextListener(this);

		// Row 4: width, weights and fill are reset so the buttons keep their preferred size.
		gridBagConstraints.gridy++;
		gridBagConstraints.gridwidth=1;
		gridBagConstraints.weighty=0.0;
		gridBagConstraints.weightx=0.0;
		gridBagConstraints.fill=
				gridBagConstraints.NONE;
		gridBagConstraints.anchor=
				gridBagConstraints.WEST;
		Button törlőGomb=new Button("Napló törlése");
		rootContainer.add(törlőGomb,
				gridBagConstraints);
		törlőGomb.addActionListener(this);
		törlőGomb.setActionCommand(TÖRÖL);

		gridBagConstraints.anchor=
				gridBagConstraints.EAST;
		// gridx goes from 0 to 2, which puts the exit button in column 2, right of the field
		// column.
		gridBagConstraints.gridx+=2;
		Button bezárGomb=new Button("Kilép");
		rootContainer.add(bezárGomb,
				gridBagConstraints);
		bezárGomb.addActionListener(this);
		bezárGomb.setActionCommand(BEZÁR);
	}

	/**
	 * Events are told apart by source first. Only the two command buttons fall through to the
	 * command check, where anything other than BEZÁR clears the log.
	 */
	public void actionPerformed(ActionEvent e) {
		if(e.getSource()==felhasználó)
			jelszó.requestFocus();
		else if(e.getSource()==jelszó) {
			if(!belépés.isEnabled())
				return;
			belépés.requestFocus();
			// A synthetic ACTION_PERFORMED is sent straight to the button. The button passes it to
			// its listeners, so it comes back here through the belépés branch.
			belépés.dispatchEvent(new ActionEvent(belépés,ActionEvent.ACTION_PERFORMED,null));
		} else if(e.getSource()==belépés) {
			// Set so that the text event caused by the next append is swallowed.
			változik=true;
			napló.append("******Belépés********\n");
		} else if(BEZÁR.equals(e.getActionCommand()))
			windowClosing(null);
		else
			napló.setText("");
	}

	public void textValueChanged(TextEvent e) {
		if(változik) {
			változik=false;
			return;
		}
		változik=true;
		// Prints the name set in felépít, for example "jelszó megváltozott!".
		napló.append(((TextComponent)e.getSource()).getName()+" megváltozott!\n");

		// The user name is trimmed but the password is not. A user name of only spaces with
		// password "x" keeps the button disabled.
		if(felhasználó==e.getSource()
				||jelszó==e.getSource())
			belépés.setEnabled(felhasználó.getText().trim().length()>0
					&& jelszó.getText().length()>0);
	}

	public void windowClosing(WindowEvent e) {
		System.exit(0);
	}

}
