import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Teszteli az applet életciklusát.
 */
public class LifeTest extends Applet implements ActionListener {

    /**
     * DEBUG is never read in this class, so changing it has no effect here.
     */
    final boolean DEBUG = false;

    /** A gombokat tartalmazó panel */
    Panel panelGombok = new Panel();
    /** A clear ikonnal ellátott push gomb */
    Button gombTörlés = new Button("clear");
    /** A Validate ikonnal ellátott push gomb */
    Button gombÉrvényesít = new Button("validate");
    /** A Resize ikonnal ellátott push gomb */
    Button gombMéretváltoztatás = new Button("resize");
    /** A Repaint ikonnal ellátott push gomb */
    Button gombÚjrarajzolás = new Button("repaint");
    /** A szöveges terület, mely rögzíti az életciklus lépéseit */
    TextArea szövegmező = new TextArea(10, 80);

    /** A LifeTest példányok számláló változója */
    static int példányszámláló;
    /** A LifeTest példány sorszáma */
    int példánysorszám;
    /** Az életciklus lépéseit számláló változó */
    int élettartam;

	/** A blokkolás ideje másodpercben */
	int blokkolódt = 5;

	/** Ha igaz, akkor a main() blokkolódik */
	boolean blokkolódjMain;
	/** Ha igaz, akkor az init() blokkolódik */
	boolean blokkolódjInit;
	/** Ha igaz, akkor a start() blokkolódik */
	boolean blokkolódjStart;
	/** Ha igaz, akkor a stop() blokkolódik */
	boolean blokkolódjStop;
	/** Ha igaz, akkor a destroy() blokkolódik */
	boolean blokkolódjDestroy;
	/** Ha igaz, akkor a finalize() blokkolódik */
	boolean blokkolódjFinalize;
	/** Ha igaz, akkor a paint() blokkolódik */
	boolean blokkolódjPaint;
	/** Ha igaz, akkor a update() blokkolódik */
	boolean blokkolódjUpdate;
	/** Ha igaz, akkor a actionPerformed() blokkolódik */
	boolean blokkolódjAction;

	/**
     * Konstruktor demóalkalmazáshoz
	 */
	public LifeTest() {
		//Példány sorszámának beállítása
		példánysorszám = ++példányszámláló;

		//Gombok panelhez adása
		panelGombok.add(gombMéretváltoztatás);
		// All four buttons share this listener. actionPerformed tells them apart by event source
		// identity.
		gombMéretváltoztatás.addActionListener(this);
		panelGombok.add(gombÉrvényesít);
		gombÉrvényesít.addActionListener(this);
		panelGombok.add(gombÚjrarajzolás);
		gombÚjrarajzolás.addActionListener(this);
		panelGombok.add(gombTörlés);
		gombTörlés.addActionListener(this);
		szövegmező.setEditable(false);

		//Elemek elrendezése
		setLayout(new BorderLayout());
		add("North", panelGombok);
		add("Center", szövegmező);

		//Az elemek megjelenítése
		validate();
		hozzáad("konstruktor");
	} //End of constructor

	/**
	 * Az alkalmazás belépési pontja.
	 */
	public static void main(String[] args) {
        //Az alkalmazás létrehozása
        LifeTest alkalmazás = new LifeTest();
		Frame kerettípus = new Frame(alkalmazás.getClass().getName() + " alkalmazás");

		//A lezárás kezelése
		kerettípus.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent ese) {
				// Ends the JVM directly, so stop, destroy and finalize are not logged on close.
				System.exit(0);
			}
		});

		//A program elrendezése és megjelenítése
		kerettípus.add("Center", alkalmazás);

        //A paraméterek begyűjtése
        if (args.length > 0) {
			//A blokkolódási idő átvétele
			String blokkidő = args[0];
			// Index of the first method name. "3 init paint" gives 3 s and the names "initpaint".
			// "init paint" fails to parse, so the index drops to 0 and the time stays 5.
			int indítási = 1;
			try {
				alkalmazás.blokkolódt = Integer.parseInt(blokkidő);
			}
			catch (Exception e) {
				indítási = 0;
			}
			//A blokkoló metódusok neveinek átvétele
			String metódusnevek = "";
			while (indítási < args.length){
				// Names are joined without a separator. Matching is by substring, so "initpaint"
				// still sets both flags.
				metódusnevek += args[indítási ++];
			}
			//A blokkoló metódusok beállítása
			alkalmazás.használjParaméterek(metódusnevek);
		}

		//A program megjelenítése
		kerettípus.pack();
		kerettípus.show();

		// main never calls init or start, so those lifecycle steps are logged only when an applet
		// container drives the instance.
		alkalmazás.hozzáad("main");
		// Runs on the main thread after the frame is shown, so buttons keep working while main
		// blocks.
		alkalmazás.blokkolj(alkalmazás.blokkolódjMain);
	} //End of main()

    /**
     * Az init() metódus akkor kerül meghívásra, amikor a programot a böngésző
     * először beolvassa. Ez az egyetlen olyan metódus, melyet a böngésző csak
	 * egyszer hív meg, bármennyiszer tér is vissza a programhoz a felhasználó,
     * azaz a futtatási idő alatt bennmarad a memóriában.
     */
    public void init() {
		String blokkidő = getParameter("blockTime"), metódusnevek;

		if (blokkidő != null)
			try {
				// An unparsable value is ignored and the default of 5 stays.
				blokkolódt = Integer.parseInt(blokkidő);
			}
			catch (Exception e) {}

		if (( metódusnevek = getParameter("blockMethods")) != null)
			használjParaméterek(metódusnevek);

		hozzáad("init");
		blokkolj(blokkolódjInit);
    } //End of init()

    /**
     * A start() metódus minden esetben meghívásra kerül, amikor a program
     * megjelenik a képernyőn (és a felhasználó visszatér a programhoz).
     */
    public void start() {
		hozzáad("start");
		blokkolj(blokkolódjStart);
    } //End of start()

    /**
     * A stop() metódus minden esetben meghívásra kerül, amikor a program
     * eltűnik a képernyőről (és a felhasználó másik programhoz tér vissza).
     */
    public void stop() {
 		hozzáad("stop");
		blokkolj(blokkolódjStop);
   } //End of stop()

    /**
     * A destroy() metódus akkor kerül meghívásra, amikor a felhasználó kilép
	 * a böngészőből.
     */
    public void destroy() {
		hozzáad("destroy");
		blokkolj(blokkolódjDestroy);
    } //End of destroy()

    /**
	 * A finalize() metódus akkor kerül meghívásra, amikor a szemétgyűjtő
     * felszabadítja a példányt.
     */
    public void finalize() {
		hozzáad("finalize");
		blokkolj(blokkolódjFinalize);
    } //End of finalize()

	/**
	 * Ezt a metódust hívjuk meg, amikor a komponens megjelenítése szükséges.
	 * @param g Az objektum, melyen keresztül a megjelenítési műveleteket
	 * 		elvégezhetjük.
	 */
	public void paint(Graphics g) {
		hozzáad("paint");
		blokkolj(blokkolódjPaint);
		// Blocking comes before drawing, so the area stays unpainted while it lasts.
		super.paint(g);
	} //End of paint()

	/**
	 * Ezt a metódust hívjuk meg, amikor a komponens megjelenítése szükséges.
	 * @param g Az objektum, melyen keresztül a megjelenítési műveleteket
	 *		elvégezhetjük.
	 */
	public void update(Graphics g) {
		hozzáad("update");
		blokkolj(blokkolódjUpdate);
		// Component.update clears the area and calls paint, so a single repaint logs an update
		// entry followed by a paint entry.
		super.update(g);
	} //End of update()

    /**
     * Az alkalmazás vezérléséért felelős metódus
	 * @param ese a generált esemény jellemzőit tartalmazó objektum
     */
    public void actionPerformed(ActionEvent ese){
		hozzáad("actionPerformed");
		blokkolj(blokkolódjAction);
		// Clearing also removes the entry just logged for this call. Numbering restarts at 1.
		if (ese.getSource() == gombTörlés) {//Szöveg törlése
			szövegmező.setText("");
			élettartam = 0;
		}
		else if (ese.getSource() == gombÚjrarajzolás)//Újrarajzolás
			repaint();
		else if (ese.getSource() == gombÉrvényesít)	//...........Érvényesítés
			validate();
		else if (ese.getSource() == gombMéretváltoztatás)//......Méretváltoztatás
			resize(getSize().height, getSize().width);
    } //End of actionPerformed()

	/**
	 * Az átvett paraméterekkel végrehajtott beállítások.
	 * @param paraméterek a blokkolandó metódusok nevei
	 */
	private void használjParaméterek(String paraméterek) {
		// A negative time is clamped to 0 here, which means no blocking.
		if (blokkolódt < 0)
			blokkolódt		= 0;
		// The test is a case-insensitive substring match. "action" matches "actionPerformed", and
		// one argument string can set several flags.
		String paraméterek1	= paraméterek.toLowerCase();
		blokkolódjMain		= (paraméterek1.indexOf("main")		!= -1);
		blokkolódjInit		= (paraméterek1.indexOf("init")		!= -1);
		blokkolódjStart		= (paraméterek1.indexOf("start")	!= -1);
		blokkolódjStop		= (paraméterek1.indexOf("stop")		!= -1);
		blokkolódjDestroy	= (paraméterek1.indexOf("destroy")	!= -1);
		blokkolódjFinalize	= (paraméterek1.indexOf("finalize")	!= -1);
		blokkolódjPaint		= (paraméterek1.indexOf("paint")	!= -1);
		blokkolódjUpdate	= (paraméterek1.indexOf("update")	!= -1);
		blokkolódjAction	= (paraméterek1.indexOf("action")	!= -1);
	}

	/**
	 * A konzolra és a szöveges területre író metódus.
	 * @param mit a lépés leírása
	 */
	private synchronized void hozzáad(String mit) {
		//Az üzenet összeállítása
		String válasz = példánysorszám
			+ ". példány " + ++élettartam + ". lépés: "
			+ mit + " meghívása a " + Thread.currentThread() + Thread.currentThread().getThreadGroup() + "-ból.\n";
		// Synchronized on the instance, so the step counter and both outputs stay consistent when
		// the constructor, main, event and finalizer threads log at the same time. The thread in
		// the message shows which one made the call.
		System.out.print(válasz);
		//Üzenetek gyűjtése
		szövegmező.append(válasz);
	} //End of hozzáad()

    /**
     * Szimulálja azt, amikor a számításigényes programrészleteket futtatják.
	 * Az alkalmazás ilyenkor érzéketlenné válik a felhasználói bemenetekre.
     */
    private void blokkolj(boolean blokkolódj) {
		// Busy-waits instead of sleeping, so the calling thread stays fully occupied. If that
		// thread is the event thread, the window stops responding. Each deadline moves forward by
		// exactly 1000 ms from the previous one, so overshoot does not accumulate: with blokkolódt
		// = 5 the call returns about 5 s after it started. Zero or a negative value runs no
		// iteration.
		if(blokkolódj){
			long kezdet=System.currentTimeMillis() + 1000;
			int ciklusszámláló=blokkolódt;
			while (ciklusszámláló-- > 0) {
				while (System.currentTimeMillis() < kezdet);
				kezdet += 1000;
			}
		}
    } //End of blokkolj()

} //End of class LifeTest
