import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * Az AWT és Swing komponensek aktivációjának tanulmányozására szolgáló példa.
 * Ha a Swing komponenst nem applet keretébe helyezzük, akkor a program JFrame
 * példányokban jelenik meg.
 * Parancssori argumentumként megadjuk, hogy melyik <code>JApplet</code> (beágyazott
 * applet, illetve a burkolt applet <code>main()</code> metódusán keresztül
 * elindított) példány melyik metódusát táplálja a
 * nyitónapló.
 */

public class SwingLifeTest extends JApplet implements ActionListener
{
	final boolean DEBUG = false;

	JPanel buttonPanel = new JPanel();
	JButton clearButton = new JButton("clear");
	JButton validateButton = new JButton("validate");
	JButton resizeButton = new JButton("resize");
	JButton repaintButton = new JButton("repaint");
	JTextArea textArea = new JTextArea(10, 80);
	JScrollPane spane = new JScrollPane();

	// Minden egyes példány egyedi ID-t kap
	static int instantCounter;

	/**
	 * a példány neve, amely beíródik a naplóba, és lehetõvé teszi , hogy
	 * azonosítsuk ahhoz tartozó napló insztanciát
	 */
	int instantID;

	/**
	 * a metódushívások számlálója
	 */
	int stepCounter;

	/**
	 * a metódushívás visszatérésének késleltetése (másodpercben)
	 */
	int blockTime = 5;

	// blokkolandó metódusok jelzõi

	boolean blockMain;

	boolean blockInit;

	boolean blockStart;

	boolean blockStop;

	boolean blockDestroy;

	boolean blockFinalize;

	boolean blockPaint;

	boolean blockUpdate;

	boolean blockAction;

	/**
	 * Konstruktor
	 */
	public SwingLifeTest()
	{
		// IDs start at 1 and grow with every construction, whether through main() or as an
		// embedded applet.
		instantID = ++instantCounter;
		getRootPane().putClientProperty("defeatSystemEventQueueCheck", Boolean.TRUE);

		buttonPanel.add(resizeButton);
		resizeButton.addActionListener(this);
		buttonPanel.add(validateButton);
		validateButton.addActionListener(this);
		buttonPanel.add(repaintButton);
		repaintButton.addActionListener(this);
		buttonPanel.add(clearButton);
		clearButton.addActionListener(this);
		textArea.setEditable(false);
		spane.setViewportView(textArea);
		getContentPane().add("North", buttonPanel);
		getContentPane().add("Center", spane);

		validate();

		// The constructor may run off the event thread, and addItem handles that case.
		addItem("konstruktor");
	}

	/**
	 * Az applet elindítása alkalmazásként, JFrame keretben
	 *
	 * @param args a késleltetés ideje, majd a blokkolandó metódusok neve
	 */
	public static void main(String[] args) throws Exception
	{
		//példányosítás:
		SwingLifeTest swingTeszt = new SwingLifeTest();

		JFrame alkalmazasTeto = new JFrame(
			swingTeszt.getClass().getName() + " alkalmazás");
		alkalmazasTeto.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent ae)
			{
				System.exit(0);
			}
		});
		alkalmazasTeto.getContentPane().add("Center", swingTeszt);


		// A numeric first argument is the delay in seconds, and method names then start at
		// args[1]. Otherwise all arguments are names. Example: "3 init paint" gives blockTime 3
		// and "initpaint".
		if (args.length > 0)
		{
			String teljes_paraméter = args[0];
			int paraméter_elején;
			try
			{
				// This is set before parsing so a successful parse skips args[0]. A failed parse
				// resets it and leaves blockTime at 5.
				paraméter_elején = 1;
				swingTeszt.blockTime = Integer.parseInt(teljes_paraméter);
			}
			catch (Exception e)
			{
				paraméter_elején = 0;
			}
			// The names are joined with no separator, which works because useParams only searches
			// for substrings.
			teljes_paraméter = "";
			while (paraméter_elején < args.length)
			{
				teljes_paraméter += args[paraméter_elején++];
			}
			swingTeszt.useParams(teljes_paraméter);
		}

		// az eseménykezelõ szálon, mert a naplózás is ott fut:
		SwingUtilities.invokeAndWait(new Runnable()
		{
			public void run()
			{
				alkalmazasTeto.pack();
				alkalmazasTeto.show();
			}
		});

		//bejegyzes a naploba:
		swingTeszt.addItem("main");

		//blokkolás, ha kérték:
		swingTeszt.block(swingTeszt.blockMain);
	}

	public void init()
	{
		String p;
		/*
		* A késleltetési idõ (blockTime) beállítása:
		*/
		if ((p = getParameter("blockTime")) != null)
		{
			try
			{
				blockTime = Integer.parseInt(p);
			}
			catch (Exception e)
			{
			}
		}

		if ((p = getParameter("blockMethods")) != null)
		{
			useParams(p);
		}
		addItem("init");
		block(blockInit);
	}

	/**
	 * Metódusok megjelenítése az applet életciklusának különbözõ
	 * pontjain
	 */
	public void start()
	{
		addItem("start");
		block(blockStart);
	}

	public void stop()
	{
		addItem("stop");
		block(blockStop);
	}

	public void destroy()
	{
		addItem("destroy");
		block(blockDestroy);
	}

	/**
	 * This runs only if the garbage collector finalizes this instance, on the finalizer thread,
	 * which the log line then shows.
	 */
	public void finalize()
	{
		addItem("finalize");
		block(blockFinalize);
	}

	public void paint(Graphics g)
	{
		addItem("paint");
		// Blocking before super.paint delays the drawing itself and holds the calling thread for
		// blockTime seconds.
		block(blockPaint);
		super.paint(g);
	}

	public void update(Graphics g)
	{
		addItem("update");
		block(blockUpdate);
		super.update(g);
	}

	/**
	 * A gombok kezelése
	 */
	public void actionPerformed(ActionEvent e)
	{
		// Logging and blocking come before dispatch, so every button waits first. The resize
		// button swaps width and height: 600×400 becomes 400×600.
		addItem("actionPerformed");
		block(blockAction);
		if (e.getSource() == clearButton)
		{ // törlés a naplóból
			textArea.setText("");
			// This restarts the numbering so the next entry is step 1.
			stepCounter = 0;
		}
		else if (e.getSource() == repaintButton)
		{
			repaint();
		}
		else if (e.getSource() == validateButton)
		{
			validate();
		}
		else if (e.getSource() == resizeButton)
		{
			// trükk a méret változtatására!
			resize(getSize().height, getSize().width);
		}
	}

	private void useParams(String p)
	{
		// Negative delays become 0. This clamp only runs when useParams is called; in block a
		// delay of 0 or less waits not at all anyway.
		if (blockTime < 0)
		{
			blockTime = 0;
		}
		// Matching is case-insensitive and by substring, so "actionPerformed" or "ACTION" sets
		// blockAction.
		p = p.toLowerCase();
		blockMain = p.indexOf("main") != -1;
		blockInit = p.indexOf("init") != -1;
		blockStart = p.indexOf("start") != -1;
		blockStop = p.indexOf("stop") != -1;
		blockDestroy = p.indexOf("destroy") != -1;
		blockFinalize = p.indexOf("finalize") != -1;
		blockPaint = p.indexOf("paint") != -1;
		blockUpdate = p.indexOf("update") != -1;
		blockAction = p.indexOf("action") != -1;
	}

	/**
	 * Egy üzenet kiírása és hozzácsatolása a napló végére
	 *
	 * @param s megjelenítendõ üzenet
	 */
	private synchronized void addItem(final String s)
	{
		// The method is synchronized so step numbers stay unique and in order when several threads
		// log at once.
		final String fs = instantID + ". példány " + (++stepCounter)
			+ ". lépés: " + s
			+ " meghívása a " + Thread.currentThread()
			+ Thread.currentThread().getThreadGroup() + "-ból.\n";
		System.out.print(fs);

		if (SwingUtilities.isEventDispatchThread())
			// Az eseménykezelõ szálon közvetlenül írhatunk:
			textArea.append(fs);
		else
			SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				textArea.append(fs);
			}
		});
	}

	/**
	 * Tevékeny várakozás blockTime másodpercig:
	 */
	private void block(boolean v)
	{
		if (v)
		{
			// This busy-waits by moving the deadline 1000 ms at a time, so blockTime 5 ends about
			// 5000 ms after the call without drift.
			long d = System.currentTimeMillis() + 1000;
			int i = blockTime;
			while (i-- > 0)
			{
				while (System.currentTimeMillis() < d)
				{
				}
				d += 1000;
			}
		}
	}

}
