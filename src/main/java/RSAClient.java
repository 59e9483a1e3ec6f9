/*
 * Applet that encrypts and decrypts the text area's contents with RSA, using a Keys pair that the
 * user generates or types into two fields. actionPerformed routes each button press. Encryption
 * replaces the text with one number per byte, each followed by '|'; decryption first parses that
 * text back into BigIntegers, then writes the decoded string into the text area. The encrypted
 * field carries the numbers between these steps, and each step reports success or failure only
 * through the status label.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigInteger;
import java.util.StringTokenizer;
import java.util.Vector;

/**
  * Kód: RSAClient.java
  *
  * Egy kliens applet, amely kódol és dekódol RSA módszerrel.
  *
  *
  */

public class RSAClient extends Applet implements ActionListener
{
	/**
	 * Null until a key pair is generated or a key is typed in; encryption and decryption refuse to
	 * run while it is null.
	 */
	private Keys keys;
	private Font f;

	private String message;
	private String decrypted;

	/**
	 * Set by doEncryption and overwritten from the text area before each decryption.
	 */
	private BigInteger [] encrypted;

	private Label titlelabel = new Label("RSA algoritmussal kódoló applet");
	private Label statuslabel = new Label("Állapot: ");
	private Label messagelabel = new Label("Üzenet:");
	private Label publickeylabel = new Label("Nyilvános kulcs:");
	private Label privatekeylabel = new Label("Titkos kulcs:");

	private TextField publickeyfield = new TextField(40);
	private TextField privatekeyfield = new TextField(40);

	private TextArea textarea = new TextArea("",8,40,TextArea.SCROLLBARS_VERTICAL_ONLY);
	private Button encryptbutton = new Button("Kódolás");
	private Button decryptbutton = new Button("Dekódolás");
	private Button generatebutton = new Button("Új kulcsok");
	private Button setpublicbutton = new Button("Nyilvános kulcs beolvasása");
	private Button setprivatebutton = new Button("Titkos kulcs beolvasása");

	public void init()
	{
		f = new Font("Serif",Font.PLAIN,24);
		titlelabel.setFont(f);
		f = new Font("SansSerif",Font.PLAIN,14);
		statuslabel.setFont(f);

		// One GridBagConstraints object is reused for every component, so a setting such as anchor
		// WEST or fill carries over to later rows until it is reassigned.
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();

		this.setLayout(gbl);

		gbc.gridx = 0;
		gbc.gridy = 0;
		// Three columns wide: the key fields span columns 0–1 and their read buttons sit in column
		// 2.
		gbc.gridwidth = 3;
		gbc.insets.bottom = 8;
		gbl.setConstraints(titlelabel,gbc);
		add(titlelabel);

		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.insets.bottom = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.WEST;
		gbl.setConstraints(messagelabel,gbc);
		add(messagelabel);

		gbc.gridx = 0;
		gbc.gridy = 2;
		gbl.setConstraints(textarea,gbc);
		add(textarea);

		gbc.gridx = 0;
		gbc.gridy = 3;
		gbc.insets.top = 8;
		gbl.setConstraints(publickeylabel,gbc);
		add(publickeylabel);

		gbc.gridx = 0;
		gbc.gridy = 4;
		gbc.gridwidth = 2;
		gbc.insets.top = 0;
		gbc.fill = GridBagConstraints.NONE;
		gbl.setConstraints(publickeyfield,gbc);
		add(publickeyfield);

		gbc.gridx = 2;
		gbc.gridy = 4;
		gbc.gridwidth = 1;
		gbl.setConstraints(setpublicbutton,gbc);
		add(setpublicbutton);

		gbc.gridx = 0;
		gbc.gridy = 5;
		gbc.gridwidth = 3;
		gbc.insets.top = 8;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbl.setConstraints(privatekeylabel,gbc);
		add(privatekeylabel);

		gbc.gridx = 0;
		gbc.gridy = 6;
		gbc.gridwidth = 2;
		gbc.insets.top = 0;
		gbc.fill = GridBagConstraints.NONE;
		gbl.setConstraints(privatekeyfield,gbc);
		add(privatekeyfield);

		gbc.gridx = 2;
		gbc.gridy = 6;
		gbc.gridwidth = 1;
		gbl.setConstraints(setprivatebutton,gbc);
		add(setprivatebutton);

		Panel gb = new Panel(); // uj panel, ami a gombokkat tartalmazza
		gb.add(encryptbutton);
		gb.add(decryptbutton);
		gb.add(generatebutton);
		gbc.gridx = 0;
		gbc.gridy = 7;
		gbc.gridwidth = 3;
		gbc.insets.top = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbl.setConstraints(gb,gbc);
		add(gb);

				// Hozzáadjuk a gombokat az ActionListeners-hez

		encryptbutton.addActionListener(this);
		decryptbutton.addActionListener(this);
		generatebutton.addActionListener(this);
		setpublicbutton.addActionListener(this);
		setprivatebutton.addActionListener(this);

		gbc.gridx = 0;
		gbc.gridy = 8;
		gbc.insets.top = 8;
		gbc.anchor = GridBagConstraints.WEST;
		gbl.setConstraints(statuslabel,gbc);
		add(statuslabel);
	}

		// Generál egy új publikus - titkos kulcspárt és kiíratja az állapotot

	public void getKeys()
	{
		statuslabel.setText("Állapot: Új kulcsok készítése");
		keys = new Keys();
		publickeyfield.setText(keys.getPublicKeyString());
		privatekeyfield.setText(keys.getPrivateKeyString());
		statuslabel.setText("Állapot:a kulcsok készen vannak");
	}

		// Beveszi a tárgyszöveget a szöveges mezőből,
		// szétválasztja a | karakterre nézve,
		// majd elkészíti a BigInteger tömböt belőle.


	public BigInteger [] getEncryptedText()
	{
		// Example: the text "12|\n345|" first loses all whitespace to become "12|345|", then
		// splits into "12" and "345", giving [12, 345].
		Vector bits = new Vector();
		String encryptedassstring = new String();

		String input = new String(textarea.getText());

			// csupasz szöveg kivonása

		StringTokenizer st = new StringTokenizer(input);

		while(st.hasMoreTokens())
		{
			// The default tokenizer splits on whitespace, so joining the tokens removes spaces and
			// line breaks that the text area may contain.
			encryptedassstring= encryptedassstring.concat(st.nextToken());
		}

		// StringTokenizer skips empty pieces, so "||" or a trailing '|' adds no element; empty
		// text yields an empty array.
		st = new StringTokenizer(encryptedassstring,"|");

		while(st.hasMoreTokens())
		{
			bits.addElement(st.nextToken());
		}

		BigInteger [] encryptedatoms = new BigInteger[bits.size()];

		for(int i=0;i<encryptedatoms.length;i++)
		{
			// A non-numeric piece throws NumberFormatException, which actionPerformed catches.
			encryptedatoms[i] = new BigInteger((String) bits.elementAt(i));
		}

		return encryptedatoms;

	}


		// Inicializálja a kódolást az RSA.encrypt() metódussal
		// és kiírja a BigIntegerben kapott kódolt információt

	public void doEncryption()
	{
		if(keys==null)
		{
			statuslabel.setText("Állapot: HIBA, nincsen aktív kulcspár");
			return;
		}

		message = textarea.getText();

		// RSA.encrypt turns each byte of the message into one modPow result and returns null if
		// that fails.
		encrypted = RSA.encrypt(message, keys.getPublicKey(), keys.getModulo());

		if(encrypted!=null)
		{
			textarea.setText("");
			for(int i=0;i<encrypted.length;i++)
			{
				// The '|' after each number is the separator that getEncryptedText splits on.
				textarea.append(encrypted[i].toString()+"|");
			}
			statuslabel.setText("Állapot: a szöveg sikerült lekódolni");
		} else
			statuslabel.setText("Állapot: HIBA történt a kódolás alatt");
	}


		// Hasonlóan a fentiekhez, itt a dekódolás zajlik

	public void doDecryption()
	{

		if(keys==null)
		{
			statuslabel.setText("Állapot: HIBA, nincsen aktív kulcspár");
			return;
		}

		// Uses the private key with the same modulus; decrypt returns null on failure.
		decrypted = RSA.decrypt(encrypted, keys.getPrivateKey(), keys.getModulo());

		if(decrypted!=null)
		{
			textarea.setText(decrypted);
			statuslabel.setText("Állapot: a szöveg sikeresen visszafejtve");
		} else
			statuslabel.setText("Állapot: HIBA lépett fel a dekódolás alatt");

	}


			// Elkapja a gombokat

	public void actionPerformed(ActionEvent e)
	{
		if(e.getSource()==generatebutton)
		{
			getKeys();
		} else
		if(e.getSource()==encryptbutton)
		{
			doEncryption();
		} else
		if(e.getSource()==decryptbutton)
		{
			try
			{
				// Decryption always starts from the current text area, not from the last
				// encryption's result.
				encrypted = getEncryptedText();
			} catch (NumberFormatException nfe)
			{
				statuslabel.setText("Állapot: HIBA lépett fel a dekódolás alatt");
				return;
			}
			doDecryption();
		} else
		if(e.getSource()==setpublicbutton)
		{
			// A Keys object is created when none exists, so a typed key can be stored without
			// first generating a pair.
			if(keys==null) keys = new Keys();

			statuslabel.setText("Állapot: nyilvános kulcs beolvasása");

			// setPublicKey reports through its boolean whether the typed text was accepted.
			if(keys.setPublicKey(publickeyfield.getText()))
			{
				statuslabel.setText("Állapot: nyilvános kulcs beolvasva");
			} else
			{
				statuslabel.setText("Állapot: HIBA, helytelen nyilvános kulcs forma");
			}
		} else
		if(e.getSource()==setprivatebutton)
		{
			if(keys==null) keys = new Keys();

			statuslabel.setText("Állapot: titkos kulcs beolvasása");

			if(keys.setPrivateKey(privatekeyfield.getText()))
			{
				statuslabel.setText("Állapot: titkos kulcs beolvasva");
			} else
			{
				statuslabel.setText("Állapot: HIBA, helytelen titkos kulcs forma");
			}
		}
	}
}
