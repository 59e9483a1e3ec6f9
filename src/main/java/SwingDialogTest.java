/*
 * Builds a two-menu window for trying Swing's standard dialogs and logs each result with naplóz
 * into the napló area, which sits in a scroll pane. The first menu opens the file choosers and the
 * color chooser. The second menu shows JOptionPane dialogs, and its two radio groups set the
 * message type, the title and the option type. Those choices are kept in fields and read each time
 * a JOptionPane dialog opens. One actionPerformed handles every menu event and picks the branch by
 * action command; a row of buttons below runs the stílusváltás listeners.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;

public class SwingDialogTest extends SwingTest implements ActionListener {
	public static void main(String args[]) {
		new SwingDialogTest().init(args);
	}

	/**
	 * Every item registers this object as its listener with its own action command. The command
	 * strings set here must match the literals compared in actionPerformed, or the item does
	 * nothing.
	 */
	protected void buildGUI() {
		JMenuBar menusáv=new JMenuBar();
		setJMenuBar(menusáv);

		JMenu menu=new JMenu("Dialógusablakok");
		menusáv.add(menu);

		// Beviteli dialógusablakok
		JMenuItem elem=new JMenuItem("fájlkiválasztás megnyitáshoz");
		menu.add(elem);
		elem.setToolTipText("JFileChooser.showOpenDialog");
		elem.setActionCommand("open");
		elem.addActionListener(this);
		elem=new JMenuItem("fájlkiválasztás mentéshez");
		menu.add(elem);
		elem.setToolTipText("JFileChooser.showSaveDialog");
		elem.setActionCommand("save");
		elem.addActionListener(this);
		elem=new JMenuItem("színkiválasztás");
		menu.add(elem);
		elem.setToolTipText("JColorChooser.showDialog");
		elem.setActionCommand("color");
		elem.addActionListener(this);

		menu=new JMenu("Dialógusdobozok");
		// Only this menu gets a tooltip; the items' tooltips name the JOptionPane method or
		// constant each one uses.
		menu.setToolTipText("JOptionPane");
		menusáv.add(menu);

		elem=new JMenuItem("jóváhagyó dialógusdoboz");
		menu.add(elem);
		elem.setToolTipText("showConfirmDialog");
		elem.setActionCommand("confirm");
		elem.addActionListener(this);
		elem=new JMenuItem("beviteli dialógusdoboz");
		menu.add(elem);
		elem.setToolTipText("showInputDialog");
		elem.setActionCommand("input");
		elem.addActionListener(this);
		elem=new JMenuItem("üzenet-dialógusdoboz");
		menu.add(elem);
		elem.setToolTipText("showMessageDialog");
		elem.setActionCommand("message");
		elem.addActionListener(this);
		elem=new JMenuItem("általános kiválasztó dialógusdoboz");
		menu.add(elem);
		elem.setToolTipText("showOptionDialog");
		elem.setActionCommand("option");
		elem.addActionListener(this);
		
		menu.addSeparator();

		// The ButtonGroup makes the five message-type items mutually exclusive, so exactly one
		// shows as checked once one is selected.
		ButtonGroup rádiógombcsoport=new ButtonGroup();
		JRadioButtonMenuItem rádiógombelem=new JRadioButtonMenuItem("hiba");
		rádiógombcsoport.add(rádiógombelem);
		menu.add(rádiógombelem);
		rádiógombelem.setToolTipText("ERROR_MESSAGE");
		rádiógombelem.setActionCommand("error");
		rádiógombelem.addActionListener(this);
		rádiógombelem=new JRadioButtonMenuItem("információ");
		rádiógombcsoport.add(rádiógombelem);
		menu.add(rádiógombelem);
		rádiógombelem.setToolTipText("INFORMATION_MESSAGE");
		rádiógombelem.setActionCommand("information");
		rádiógombelem.addActionListener(this);
		rádiógombelem=new JRadioButtonMenuItem("figyelmeztetés");
		rádiógombcsoport.add(rádiógombelem);
		menu.add(rádiógombelem);
		rádiógombelem.setToolTipText("WARNING_MESSAGE");
		rádiógombelem.setActionCommand("warning");
		rádiógombelem.addActionListener(this);
		rádiógombelem=new JRadioButtonMenuItem("kérdés");
		rádiógombcsoport.add(rádiógombelem);
		menu.add(rádiógombelem);
		rádiógombelem.setToolTipText("QUESTION_MESSAGE");
		rádiógombelem.setActionCommand("question");
		rádiógombelem.addActionListener(this);
		// "üzenet" starts selected so the menu agrees with the initial field values, PLAIN_MESSAGE
		// and the title "üzenet"; change both together.
		rádiógombelem=new JRadioButtonMenuItem("üzenet",true);
		rádiógombcsoport.add(rádiógombelem);
		menu.add(rádiógombelem);
		rádiógombelem.setToolTipText("PLAIN_MESSAGE");
		rádiógombelem.setActionCommand("plain");
		rádiógombelem.addActionListener(this);

		menu.addSeparator();

		ButtonGroup rádiógombcsoport2=new ButtonGroup();
		// Starts selected to match the initial opciótípus of DEFAULT_OPTION.
		JRadioButtonMenuItem rádiógombelem2=new JRadioButtonMenuItem("alapértelmezett gomb",true);
		rádiógombcsoport2.add(rádiógombelem2);
		menu.add(rádiógombelem2);
		rádiógombelem2.setToolTipText("DEFAULT_OPTION");
		rádiógombelem2.setActionCommand("default");
		rádiógombelem2.addActionListener(this);
		rádiógombelem2=new JRadioButtonMenuItem("Igen-Nem gomb");
		rádiógombcsoport2.add(rádiógombelem2);
		menu.add(rádiógombelem2);
		rádiógombelem2.setToolTipText("YES_NO_OPTION");
		rádiógombelem2.setActionCommand("yesno");
		rádiógombelem2.addActionListener(this);
		rádiógombelem2=new JRadioButtonMenuItem("Igen-Nem-Mégsem gomb");
		rádiógombcsoport2.add(rádiógombelem2);
		menu.add(rádiógombelem2);
		rádiógombelem2.setToolTipText("YES_NO_CANCEL_OPTION");
		rádiógombelem2.setActionCommand("yesnocancel");
		rádiógombelem2.addActionListener(this);
		rádiógombelem2=new JRadioButtonMenuItem("OK-Mégsem gomb");
		rádiógombcsoport2.add(rádiógombelem2);
		menu.add(rádiógombelem2);
		rádiógombelem2.setToolTipText("OK_CANCEL_OPTION");
		rádiógombelem2.setActionCommand("okcancel");
		rádiógombelem2.addActionListener(this);
		
		
		// Napló-terület
		felület.add(new JScrollPane(napló));

		// Gombok a felület kinézetek megjelenítéséhez
		Container gombhelyeznék=new JPanel();
		felület.add(gombhelyeznék,BorderLayout.SOUTH);
		// Gombok felvétele
		for (int i=0;i<stílusváltás.length;i++) {
			// Button i is labelled from stílusok[i] and runs stílusváltás[i], so the two arrays
			// are paired by index and stílusok must be at least as long.
			JButton gomb=new JButton(stílusok[i].getName());
			gombhelyeznék.add(gomb);
			gomb.addActionListener(stílusváltás[i]);
		}
	}
	
	/**
	 * These three fields are written only by the radio-item branches of actionPerformed and read
	 * by the confirm, input, message and option branches.
	 */
	private int üzenettípus=JOptionPane.PLAIN_MESSAGE;
	private int opciótípus=JOptionPane.DEFAULT_OPTION;
	private String fejléc="üzenet";
	
	public void actionPerformed(ActionEvent a) {
		// The cast holds because every registered source is a JMenuItem or JRadioButtonMenuItem.
		// The item's text then serves as the dialog message, the log prefix, and, for message-type
		// items, the new title.
		AbstractButton elem=(AbstractButton)a.getSource();
		if (a.getActionCommand().equals("color")) {
			naplóz("Színkiválasztás.");
			// The log's current background is the starting color; showDialog returns null on
			// cancel or close, which leaves the background unchanged.
			Color c=JColorChooser.showDialog(
				getRootPane(),
				"Válasszon egy háttérszínt!",napló.getBackground());
			if (c==null)
				naplóz("Nem történt színkiválasztás.");
			else
				napló.setBackground(c);
		}
		else if (a.getActionCommand().equals("open")) {
			naplóz("Fájlkiválasztás megnyitáshoz.");
			// Any exception while creating or showing the chooser is caught and logged as file
			// selection not being permitted.
			try {
				JFileChooser fájlválasztó=new JFileChooser();
				int visszatérés=fájlválasztó.showOpenDialog(getRootPane());
				// Any result other than APPROVE_OPTION, such as CANCEL_OPTION or ERROR_OPTION,
				// counts as no selection.
				if (visszatérés!=JFileChooser.APPROVE_OPTION)
					naplóz("Nem történt fájlkiválasztás.");
				else
					naplóz(
						"Kiválasztott fájl: "+
						fájlválasztó.getSelectedFile().getAbsolutePath());
			}
			catch (Exception e) {
				naplóz("Nem engedélyezett a fájlkiválasztás!");
			}
		}
		else if (a.getActionCommand().equals("save")) {
			naplóz("Fájlkiválasztás mentéshez.");
			try {
				JFileChooser fájlválasztó=new JFileChooser();
				int visszatérés=fájlválasztó.showSaveDialog(getRootPane());
				if (visszatérés!=JFileChooser.APPROVE_OPTION)
					naplóz("Nem történt fájlkiválasztás.");
				else
					naplóz(
						"Kiválasztott fájl: "+
						fájlválasztó.getSelectedFile().getAbsolutePath());
			}
			catch (Exception e) {
				naplóz("Nem engedélyezett a fájlkiválasztás!");
			}
		}
		else if (a.getActionCommand().equals("confirm")) {
			// The result is the pressed button's constant, for example YES_OPTION is 0, or
			// CLOSED_OPTION (-1) if the window is closed.
			int ret=JOptionPane.showConfirmDialog(getRootPane(),
				elem.getText(),fejléc,opciótípus,üzenettípus);
			naplóz(elem.getText()+" visszaadott értéke="+ret);
		}
		else if (a.getActionCommand().equals("input")) {
			String kezdõérték="kezdeti opció";
			Object[] lehetõségek={
				kezdõérték,
				"másik opció",
				"meg mégegy opció"};
			// With a non-null selection array the dialog offers a choice among the three strings,
			// preselecting kezdõérték. It returns the chosen object, or null on cancel, so the log
			// can read "...=null"; the null icon means the default icon for the message type.
			Object ret=JOptionPane.showInputDialog(getRootPane(),
				elem.getText(),
				fejléc,
				üzenettípus,
				null,
				lehetõségek,
				kezdõérték);
			naplóz(elem.getText()+" visszaadott értéke="+ret);
		}
		else if (a.getActionCommand().equals("message")) {
			JOptionPane.showMessageDialog(getRootPane(),elem.getText(),
				fejléc,üzenettípus);
			naplóz(elem.getText());
		}
		else if (a.getActionCommand().equals("option")) {
			// Kiválasztó listadoboz bemutatása
			String kezdõérték="kezdeti opció";
			Object[] lehetõségek={
				kezdõérték,
				"másik opció",
				"meg mégegy opció"};
			// The three strings replace the buttons the option type would give, and the result is
			// the index of the pressed one. For example "másik opció" gives 1, while closing the
			// window gives CLOSED_OPTION (-1).
			int ret=JOptionPane.showOptionDialog(getRootPane(),
				elem.getText(),
				fejléc,
				opciótípus,
				üzenettípus,
				null,
				lehetõségek,
				kezdõérték);
			naplóz(elem.getText()+" visszaadott értéke="+ret);
		}
		else if (a.getActionCommand().equals("error")) {
			// The radio branches only store state and show no dialog. The title becomes the item's
			// label, for example "hiba", and is used by the next dialog.
			üzenettípus=JOptionPane.ERROR_MESSAGE;fejléc=elem.getText();
		}
		else if (a.getActionCommand().equals("information")) {
			üzenettípus=JOptionPane.INFORMATION_MESSAGE;fejléc=elem.getText();
		}
		else if (a.getActionCommand().equals("warning")) {
			üzenettípus=JOptionPane.WARNING_MESSAGE;fejléc=elem.getText();
		}
		else if (a.getActionCommand().equals("question")) {
			üzenettípus=JOptionPane.QUESTION_MESSAGE;fejléc=elem.getText();
		}
		else if (a.getActionCommand().equals("plain")) {
			üzenettípus=JOptionPane.PLAIN_MESSAGE;fejléc=elem.getText();
		}
		else if (a.getActionCommand().equals("default")) opciótípus=JOptionPane.DEFAULT_OPTION;
		else if (a.getActionCommand().equals("yesno")) opciótípus=JOptionPane.YES_NO_OPTION;
		else if (a.getActionCommand().equals("yesnocancel")) opciótípus=JOptionPane.YES_NO_CANCEL_OPTION;
		else if (a.getActionCommand().equals("okcancel")) opciótípus=JOptionPane.OK_CANCEL_OPTION;
		
		// Frissítsük az ablak képernyõn megjelenõ részét
		getRootPane().repaint();
	}
}
