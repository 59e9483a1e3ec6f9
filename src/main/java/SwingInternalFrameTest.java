/*
 * Builds a desktop of internal frames whose properties can be toggled from controls inside each
 * frame, and logs the resulting frame and desktop-manager events. Pressing the button at the
 * bottom runs actionPerformed, which reads the layer from `réteg` and creates an Ablak; the Ablak
 * adds itself to `munkaasztal` and numbers itself from the shared `számláló`. Each Ablak's
 * checkboxes and buttons carry action commands that its actionPerformed maps to JInternalFrame
 * setters, and its listener methods log frame events into its own text area. Manager is installed
 * as the desktop's manager and sees every maximize, restore, close and iconify. It keeps Ablak's
 * maximum checkbox in step, replaces the desktop when the last frame closes, and refuses to
 * iconify the only frame still shown.
 */
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.DefaultDesktopManager;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

public class SwingInternalFrameTest
	extends SwingTest
	implements ActionListener
{

	public static void main(String[] args)
	{
		new SwingInternalFrameTest().init(args);
	}

	/**
	 * Holds every Ablak, and Manager scans its getAllFrames, so the desktop's frames must all be
	 * Ablak instances for Manager's casts to hold.
	 */
	private JDesktopPane munkaasztal = new JDesktopPane();
	private JTextField réteg = new JTextField(5);
	/**
	 * Only the Ablak constructor increments this, so frame numbers start at 1 and are not reused
	 * after a close.
	 */
	private int számláló;

	protected void buildGUI()
	{
		felület.add(new JScrollPane(napló), BorderLayout.NORTH);
		felület.add(munkaasztal);
		// Installing Manager here makes the desktop route maximize, restore, close and iconify
		// requests through its overrides.
		munkaasztal.setDesktopManager(new Manager(this));
		setPreferredSize(600, 400);

		Container panel = new JPanel();
		felület.add(panel, BorderLayout.SOUTH);
		panel.add(new JLabel("Réteg:"));
		panel.add(réteg);
		AbstractButton ab = new JButton("új ablak");
		panel.add(ab);
		ab.addActionListener(this);

		for (int i = 0; i < stílusváltás.length; i++)
		{
			ab = new JButton(stílusok[i].getName());
			panel.add(ab);
			ab.addActionListener(stílusváltás[i]);
		}

		// Creates the first frame at startup; actionPerformed never reads its event, so a null
		// argument is allowed.
		actionPerformed(null);
		debugGraphics(munkaasztal);

		if (nyomkövetés)
		{
			setLaF(1);
		}
	}

	public void actionPerformed(ActionEvent ae)
	{
		int i = 0;
		try
		{
			// Text such as "2" places the frame in layer 2, above layer-0 frames; empty or
			// non-numeric text throws, is caught, and leaves the layer at 0.
			i = Integer.parseInt(réteg.getText());
		}
		catch (Exception ex)
		{
			// Nem numerikus vagy 0...
		}
		new Ablak(this, i);
	}


	static class Ablak extends JInternalFrame
		implements
			InternalFrameListener,
			ActionListener
	{

		int sorszám;
		private JTextArea napló;
		private JCheckBox ikon_e;
		private JCheckBox maximum_e;
		private final SwingInternalFrameTest outer;

		Ablak(SwingInternalFrameTest arg, int réteg)
		{
			outer = arg;

			// Pre-increment, so the first frame gets 1.
			sorszám = ++outer.számláló;
			napló = new JTextArea(3, 10);
			// The frame's initial state sets both checkboxes, and they are kept as fields so they
			// can be re-synced later when the state changes without a click.
			ikon_e = new JCheckBox("ikonizált?", isIcon());
			maximum_e = new JCheckBox("maximalizált?", isMaximum());

			setTitle(sorszám + ". ablak");
			setVisible(true);
			// The Integer constraint selects the desktop layer; this must come before getLayer()
			// below so the border title shows the real layer.
			outer.munkaasztal.add(this, new Integer(réteg));
			napló.setEditable(false);

			JPanel panel = (JPanel)getContentPane();
			panel.setBorder(BorderFactory.createTitledBorder(getTitle()
				+ " (réteg=" + getLayer() + ")"));
			panel.add(new JScrollPane(napló));

			panel = new JPanel();
			getContentPane().add(panel, BorderLayout.SOUTH);
			panel.setPreferredSize(new Dimension(250, 175));
			JCheckBox checkBox;

			// Each checkbox's action command names the setter that actionPerformed calls with the
			// checkbox's new selected state.
			checkBox = new JCheckBox("bezárható?", isClosable());
			panel.add(checkBox);
			checkBox.setToolTipText("closable");
			checkBox.setActionCommand("closable");
			checkBox.addActionListener(this);

			checkBox = new JCheckBox("bezárva?", isClosed());
			panel.add(checkBox);
			checkBox.setToolTipText("closed");
			checkBox.setActionCommand("closed");
			checkBox.addActionListener(this);

			checkBox = new JCheckBox("ikonizálható?", isIconifiable());
			panel.add(checkBox);
			checkBox.setToolTipText("iconifiable");
			checkBox.setActionCommand("iconifiable");
			checkBox.addActionListener(this);

			checkBox = ikon_e;
			panel.add(ikon_e);
			ikon_e.setToolTipText("icon");
			ikon_e.setActionCommand("icon");
			ikon_e.addActionListener(this);

			checkBox = new JCheckBox("maximalizálható?", isMaximizable());
			panel.add(checkBox);
			checkBox.setToolTipText("maximizable");
			checkBox.setActionCommand("maximizable");
			checkBox.addActionListener(this);

			checkBox = maximum_e;
			panel.add(checkBox);
			checkBox.setToolTipText("maximum");
			checkBox.setActionCommand("maximum");
			checkBox.addActionListener(this);

			checkBox = new JCheckBox("méretezhetõ?", isResizable());
			panel.add(checkBox);
			checkBox.setToolTipText("resizable");
			checkBox.setActionCommand("resizable");
			checkBox.addActionListener(this);

			AbstractButton ab = new JButton("elõre");
			panel.add(ab);
			ab.setActionCommand("front");
			ab.setToolTipText("moveToFront");
			ab.addActionListener(this);

			ab = new JButton("hátra");
			panel.add(ab);
			ab.setActionCommand("back");
			ab.setToolTipText("moveToBack");
			ab.addActionListener(this);

			addInternalFrameListener(this);
			// The size comes from the content's preferred size, including the 250x175 south panel.
			setSize(getPreferredSize());
			moveToFront();
		}

		private void naplóz(String s)
		{
			napló.append(s);
			napló.append("\n");
			// Tekerjük végére a scrollt:
			napló.setCaretPosition(napló.getDocument().getLength());
		}

		/**
		 * Called by Manager after maximize or restore, because title-bar clicks change isMaximum
		 * without touching the checkbox.
		 */
		void updateMaximum()
		{
			maximum_e.setSelected(isMaximum());
		}

		public void actionPerformed(ActionEvent ae)
		{
			try
			{
				// Every source is an AbstractButton; for the front and back buttons the selected
				// state goes unused.
				AbstractButton ab = (AbstractButton)ae.getSource();
				if (ae.getActionCommand().equals("maximizable"))
				{
					setMaximizable(ab.isSelected());
					// Re-installs this frame's look-and-feel UI so the title bar is rebuilt with
					// the changed set of buttons.
					SwingUtilities.updateComponentTreeUI(this);
				}
				else if (ae.getActionCommand().equals("maximum"))
				{
					// setMaximum, setClosed and setIcon can throw a veto exception; the catch
					// below logs it, e.g. "setclosed: ..." for the closed command.
					setMaximum(ab.isSelected());
				}
				else if (ae.getActionCommand().equals("closable"))
				{
					setClosable(ab.isSelected());
					SwingUtilities.updateComponentTreeUI(this);
				}
				else if (ae.getActionCommand().equals("closed"))
				{
					setClosed(ab.isSelected());
				}
				else if (ae.getActionCommand().equals("iconifiable"))
				{
					setIconifiable(ab.isSelected());
					SwingUtilities.updateComponentTreeUI(this);
				}
				else if (ae.getActionCommand().equals("icon"))
				{
					setIcon(ab.isSelected());
				}
				else if (ae.getActionCommand().equals("resizable"))
				{
					setResizable(ab.isSelected());
				}
				else if (ae.getActionCommand().equals("front"))
				{
					moveToFront();
				}
				else if (ae.getActionCommand().equals("back"))
				{
					moveToBack();
				}
			}
			catch (Exception ex)
			{
				naplóz("set" + ae.getActionCommand() + ": " + ex);
			}
		}

		// InternalFrameListener implementáció
		public void internalFrameOpened(InternalFrameEvent ife)
		{
			naplóz("InternalFrameEvent: internalFrameOpened");
		}

		public void internalFrameClosing(InternalFrameEvent ife)
		{
			naplóz("InternalFrameEvent: internalFrameClosing");
		}

		public void internalFrameClosed(InternalFrameEvent ife)
		{
			naplóz("InternalFrameEvent: internalFrameClosed");
		}

		public void internalFrameIconified(InternalFrameEvent ife)
		{
			naplóz("InternalFrameEvent: internalFrameIconified");
		}

		public void internalFrameDeiconified(InternalFrameEvent ife)
		{
			naplóz("InternalFrameEvent: internalFrameDeiconified");
			// Restoring from the desktop icon bypasses the checkbox, so it is cleared here.
			ikon_e.setSelected(false);
		}

		public void internalFrameActivated(InternalFrameEvent ife)
		{
			naplóz("InternalFrameEvent: internalFrameActivated");
		}

		public void internalFrameDeactivated(InternalFrameEvent ife)
		{
			naplóz("InternalFrameEvent: internalFrameDeactivated");
		}
	}


	static class Manager extends DefaultDesktopManager
	{

		private final SwingInternalFrameTest outer;

		Manager(SwingInternalFrameTest arg)
		{
			outer = arg;
		}

		/**
		 * DefaultDesktopManager uses minimizeFrame to restore a maximized frame, and the checkbox
		 * is then re-synced.
		 */
		public void minimizeFrame(JInternalFrame w)
		{
			Ablak ablak = (Ablak)w;
			super.minimizeFrame(ablak);
			ablak.updateMaximum();
			outer.naplóz("DesktopManager: minimizeFrame " + ablak.sorszám);
		}

		public void maximizeFrame(JInternalFrame w)
		{
			Ablak ablak = (Ablak)w;
			super.maximizeFrame(ablak);
			ablak.updateMaximum();
			outer.naplóz("DesktopManager: maximizeFrame " + ablak.sorszám);
		}

		public void closeFrame(JInternalFrame w)
		{
			Ablak ablak = (Ablak)w;
			// super removes the frame first, so getAllFrames below no longer includes it.
			super.closeFrame(ablak);
			outer.naplóz("DesktopManager: closeFrame " + ablak.sorszám);

			// Ha nincs több ablak, kilépünk, appletként pedig újat nyitunk:
			JInternalFrame[] mindegyik = outer.munkaasztal.getAllFrames();
			// With no frames left, applet mode opens a new frame through actionPerformed(null);
			// otherwise the `kilépés` listener is invoked.
			if (mindegyik == null || mindegyik.length == 0)
			{
				if (outer.applet_e)
					outer.actionPerformed(null);
				else
					outer.kilépés.actionPerformed(null);
			}
			else
			{
				int i = mindegyik.length;
				// Scans from the end and stops at the first frame that is not iconified, so i ends
				// below 0 only when all are icons; e.g. with three icons i goes 2, 1, 0, -1.
				while (--i >= 0 && mindegyik[i].isIcon())
					;
				if (i < 0)
				{
					// Az összes ikon, az elsõt felnagyítjuk:
					try
					{
						// A veto on restoring is ignored.
						mindegyik[0].setIcon(false);
					}
					catch (Exception ex)
					{
					}
				}
			}
		}

		public void iconifyFrame(JInternalFrame w)
		{
			Ablak ablak = (Ablak)w;
			JInternalFrame[] mindegyik = outer.munkaasztal.getAllFrames();
			int i = mindegyik.length;
			// Looks for some other frame that is not iconified; e.g. with this frame and one
			// already-iconified frame, i reaches -1 and the request is refused.
			while (--i >= 0)
			{
				if (!ablak.equals(mindegyik[i]) && !mindegyik[i].isIcon())
				{
					break;
				}
			}
			// Appended without a newline so the naplóz text below finishes the same log line.
			outer.napló.append("DesktopManager: iconifyFrame " + ablak.sorszám);
			if (i < 0)
			{
				outer.naplóz(" az ablak ikonizálása nem megengedett!");
				// az ablak látszik: az ikon tulajdonság (és a jelölõnégyzet) is vissza
				try
				{
					ablak.setIcon(false);
				}
				catch (Exception ex)
				{
				}
			}
			else
			{
				// The frame is replaced by its desktop icon only on this branch.
				super.iconifyFrame(ablak);
				outer.naplóz("");
			}
		}
	}
}
