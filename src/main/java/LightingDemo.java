import java.awt.BorderLayout;
import java.awt.CheckboxMenuItem;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.media.j3d.AmbientLight;
import javax.media.j3d.Appearance;
import javax.media.j3d.BoundingSphere;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.DirectionalLight;
import javax.media.j3d.Light;
import javax.media.j3d.Link;
import javax.media.j3d.Material;
import javax.media.j3d.PointLight;
import javax.media.j3d.Shape3D;
import javax.media.j3d.SharedGroup;
import javax.media.j3d.Texture;
import javax.media.j3d.Texture2D;
import javax.media.j3d.TextureAttributes;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.vecmath.Color3f;
import javax.vecmath.Point3d;
import javax.vecmath.Point3f;
import javax.vecmath.Vector3d;
import javax.vecmath.Vector3f;

/**
 * Árnyalt modell különböző típusú fényforrásokkal.
 */
class LightingDemo extends Frame implements ItemListener {

 	/** Ha igaz, akkor bekapcsolja a gyenge környezeti fényforrást */
	boolean környezetiBe			= true;
	/** Ha igaz, akkor bekapcsolja az erős környezeti fényforrást */
	boolean erősKörnyezetiBe		= false;
	/** Ha igaz, akkor bekapcsolja a piros irányfényforrást */
	boolean PirosIránybeli			= false;
	/** Ha igaz, akkor bekapcsolja a sárga irányfényforrást */
	boolean SárgaIrányfényforrás	= false;
	/** Ha igaz, akkor bekapcsolja a narancs fényforrást */
	boolean Narancsfényforrás		= true;

   // GUI menu items
	CheckboxMenuItem környezetiMenü;
	CheckboxMenuItem erősKörnyezetiMenü;
	CheckboxMenuItem PirosIrányMenü;
	CheckboxMenuItem SárgaIrányMenü;
	CheckboxMenuItem NarancsMenü;

	/** A gyenge környezeti szimulált fényforrás */
	AmbientLight környezeti				= new AmbientLight();
	/** Az erős környezeti szimulált fényforrás */
	AmbientLight erősKörnyezeti			= new AmbientLight();
	/** A piros irányfényforrás */
	DirectionalLight PirosIrány			= new DirectionalLight();
	/** A sárga irányfényforrás */
	DirectionalLight SárgaIrány		= new DirectionalLight();
	/** A narancs fényforrás */	
	PointLight Narancs = new PointLight();

	/**
	 * Java 3D textures need power-of-two sizes. These values must also match the image passed to
	 * MyImageComponent2D, since the texture at 666 is built from them.
	 */
	int szélesség1 = 128;
	int magasság1 = 128;
	MyImageComponent2D sajátKép1 = new MyImageComponent2D("Fire_128x128.jpg",
														  szélesség1, magasság1,
														  1, 1);
	int szélesség2 = 128;
	int magasság2 = 128;
	MyImageComponent2D sajátKép2 = new MyImageComponent2D("Stone_128x128.jpg",szélesség2, magasság2, 1, 1);

	/**
	 * A konstruktor.
	 */
	public LightingDemo() {
		setTitle("LightingDemo");
		setLayout(new BorderLayout());
		Canvas3D vászon3D = new Canvas3D(null);
		add("Center", vászon3D);

		// Build the menu for turning lights on and off
		MenuBar menüsor = new MenuBar();
		Menu fényforrások = new Menu("Lights");
		// Initial menu states come from the same flags the lights are enabled with, so menu and
		// scene agree at startup.
		környezetiMenü = 
			new CheckboxMenuItem("Gyenge ambientLight", környezetiBe);
		környezetiMenü.addItemListener(this);
		fényforrások.add(környezetiMenü);
		erősKörnyezetiMenü = 
			new CheckboxMenuItem("Eros ambient light", erősKörnyezetiBe);
		erősKörnyezetiMenü.addItemListener(this);
		fényforrások.add(erősKörnyezetiMenü);	
		PirosIrányMenü = 
			new CheckboxMenuItem("Piros directionalLight", PirosIránybeli);
		PirosIrányMenü.addItemListener(this);
		fényforrások.add(PirosIrányMenü);
		SárgaIrányMenü = 
			new CheckboxMenuItem("Sárga directionalLight", SárgaIrányfényforrás);
		SárgaIrányMenü.addItemListener(this);
		fényforrások.add(SárgaIrányMenü);
		NarancsMenü = 
			new CheckboxMenuItem("Narancs pointLight", Narancsfényforrás);
		NarancsMenü.addItemListener(this);
		fényforrások.add(NarancsMenü);
		menüsor.add(fényforrások);
		setMenuBar(menüsor);

		// create the 3D content and add it to the universe
		UniverseBuilder universum = new UniverseBuilder(vászon3D);
		// The scene is fully built before addBranchGraph makes it live.
		BranchGroup tartalom = createSceneGraph();
		universum.addBranchGraph(tartalom);

		setSize(300, 270);
		show();
	} //End of constructor

	/**
	 * Létrehozza a jelenetgráfot.
	 */
	public BranchGroup createSceneGraph() {

		// Az ágcsoport létrehozása
		BranchGroup szálgumó = new BranchGroup();

		// Létrehozza a befolyásolási gömböt
		BoundingSphere befolyásolószféra = new BoundingSphere(new Point3d(0.0, 0.0, 0.0),1000.0);

		// Beállítja a gyenge környezeti fényforrást
		környezeti.setEnable(környezetiBe);
		környezeti.setColor(new 
				Color3f(0.6f, 0.6f, 0.6f));
		// The capability must be set before addBranchGraph makes the graph live. Without it the
		// later setEnable calls from the menu throw CapabilityNotSetException. The same applies to
		// every light below.
		környezeti.setCapability(Light.ALLOW_STATE_WRITE);
		környezeti.setInfluencingBounds(befolyásolószféra);
		szálgumó.addChild(környezeti);

		// ........................................erős környezeti fényforrást
		erősKörnyezeti.setEnable(erősKörnyezetiBe);
		erősKörnyezeti.setColor(new 
				Color3f(1.0f, 1.0f, 1.0f));
		erősKörnyezeti.setCapability(Light.ALLOW_STATE_WRITE);
		erősKörnyezeti.setInfluencingBounds(befolyásolószféra);
		szálgumó.addChild(erősKörnyezeti);

		// ......................................................piros irányfény
		PirosIrány.setEnable(PirosIránybeli);
		PirosIrány.setColor(new Color3f(1.0f, 0.0f, 0.0f));
		PirosIrány.setDirection(new Vector3f(1.0f, -0.5f, -0.5f));
		PirosIrány.setCapability(Light.ALLOW_STATE_WRITE);
		PirosIrány.setInfluencingBounds(befolyásolószféra);
		szálgumó.addChild(PirosIrány);

		// ....................................................sárga irányfény
		SárgaIrány.setEnable(SárgaIrányfényforrás);
		SárgaIrány.setColor(new 
				Color3f(1.0f, 0.8f, 0.f));
		SárgaIrány.setDirection(new Vector3f(-1.0f,	0.5f, 1.0f));
		SárgaIrány.setCapability(Light.ALLOW_STATE_WRITE);
		SárgaIrány.setInfluencingBounds(befolyásolószféra);
		szálgumó.addChild(SárgaIrány);

		// .................................................pont narancs fényforrás
		Narancs.setEnable(Narancsfényforrás);
		Narancs.setColor(new Color3f(1.0f, 0.5f, 0.f));
		// The point light sits just above the fire cube's centre at y = 1.0.
		Narancs.setPosition(new Point3f(0.0f, 1.1f, 0.f));
		Narancs.setCapability(Light.ALLOW_STATE_WRITE);
		Narancs.setInfluencingBounds(befolyásolószféra);
		szálgumó.addChild(Narancs);


		// Create fire appearance
        Appearance narancsfényű = new Appearance();
		// A Material is required for lighting to affect a shape. With no Material the cube would
		// be drawn unlit.
		narancsfényű.setMaterial(new Material());
        Texture tüzes = new Texture2D(Texture.BASE_LEVEL,Texture.RGB,szélesség1, magasság1);
		tüzes.setImage(0, sajátKép1.getImageComponent2D());
		narancsfényű.setTexture(tüzes);
		// Default TextureAttributes use REPLACE mode, so the texture colour replaces the lit
		// colour and the fire cube looks the same whichever lights are on.
		narancsfényű.setTextureAttributes(new TextureAttributes());

		// add cube to the scene graph
		Transform3D narancsfényputt = new Transform3D();
		narancsfényputt.setScale(new Vector3d(0.7, 0.7, 0.7));
		narancsfényputt.setTranslation(new Vector3f(0.0f,1.0f,0.0f));
		TransformGroup p0 = new TransformGroup(narancsfényputt);
		ColorCube kocka = new ColorCube(narancsfényű);
		Shape3D alakzat = kocka.getShape();
		p0.addChild(alakzat);
		szálgumó.addChild(p0);

		// Create stone appearance
        Appearance kőrisfényű = new Appearance();
		kőrisfényű.setMaterial(new Material());
        Texture kőrism = new Texture2D(Texture.BASE_LEVEL,Texture.RGB,szélesség2, magasság2);
		kőrism.setImage(0, sajátKép2.getImageComponent2D());
		kőrisfényű.setTexture(kőrism);

		// Set texture lookup scale to 1x 4y
        Transform3D tcTrans = new Transform3D();
        // Texture coordinates are scaled 4 times along y, so the texture repeats four times
        // vertically. This matches the 4x y-stretch of the pillars and keeps the stone pattern
        // from being stretched.
        tcTrans.setScale(new Vector3d(1.0, 4.0, 1.0));
        TextureAttributes tca = new TextureAttributes();
        // MODULATE multiplies the texture by the lit colour, so the stone pillars show the tint of
        // each light.
        tca.setTextureMode(TextureAttributes.MODULATE);
        tca.setPerspectiveCorrectionMode(TextureAttributes.NICEST);
        tca.setTextureTransform(tcTrans);

        kőrisfényű.setTextureAttributes(tca);

		// One shared cube is reused by four Links, so all pillars share the same geometry and
		// appearance. The SharedGroup is compiled before any Link references it.
		SharedGroup s0 = new SharedGroup();
        ColorCube kockies = new ColorCube(kőrisfényű);
        s0.addChild(kockies.getShape());
        s0.compile();

        Link k1 = new Link(s0);
		Transform3D k1transz = new Transform3D();
		k1transz.setScale(new Vector3d(0.3, 4.0, 0.3));
		// The four pillars stand at (±2, 4, 0) and (0, 4, ±2), around the fire cube at (0, 1, 0).
		k1transz.setTranslation(new Vector3f(2.0f,4.0f,0.0f));
		TransformGroup k1tg = new TransformGroup(k1transz);
        k1tg.addChild(k1);
		szálgumó.addChild(k1tg);

        Link k2 = new Link(s0);
		Transform3D k2w = new Transform3D();
		k2w.setScale(new Vector3d(0.3, 4.0, 0.3));
		k2w.setTranslation(new Vector3f(-2.0f,4.0f,0.0f));
		TransformGroup k2t = new TransformGroup(k2w);
		k2t.addChild(k2);
		szálgumó.addChild(k2t);

        Link k3 = new Link(s0);
		Transform3D k3v = new Transform3D();
		k3v.setScale(new Vector3d(0.3, 4.0, 0.3));
		k3v.setTranslation(new Vector3f(0.0f,4.0f,2.0f));
		TransformGroup k3t = new TransformGroup(k3v);
		k3t.addChild(k3);
		szálgumó.addChild(k3t);

        Link k4 = new Link(s0);
		Transform3D k4c = new Transform3D();
		k4c.setScale(new Vector3d(0.3, 4.0, 0.3));
		k4c.setTranslation(new Vector3f(0.0f,4.0f,-2.0f));
		TransformGroup k4tg = new TransformGroup(k4c);
		k4tg.addChild(k4);
		szálgumó.addChild(k4tg);

		return szálgumó;
	} //End of createSceneGraph()

	/**
	 * Válasz a menüpontok átkapcsolására, vagyis ki- vagy bekapcsolja a
	 * megfelelő fényforrást.
	 */
	public void itemStateChanged(ItemEvent e) {
		Object esemény = e.getSource();

		if (esemény == környezetiMenü) {
			// Ha a gyenge környezeti gombot nyomott le
			környezetiBe = környezetiMenü.getState();
			// Works on the live graph only because ALLOW_STATE_WRITE was set in createSceneGraph.
			környezeti.setEnable(környezetiBe);
			return;
		}
		if (esemény == erősKörnyezetiMenü) {
			// Ha az erős környezeti gombot nyomott le
			erősKörnyezetiBe = erősKörnyezetiMenü.getState();
			erősKörnyezeti.setEnable(erősKörnyezetiBe);
			return;
		}
		if (esemény == PirosIrányMenü) {
			// Ha a piros irány gombot nyomott le
			PirosIránybeli = PirosIrányMenü.getState();
			PirosIrány.setEnable(PirosIránybeli);
			return;
		}
		if (esemény == SárgaIrányMenü) {
			// Ha a sárga irány gombot nyomott le
			SárgaIrányfényforrás = SárgaIrányMenü.getState();
			SárgaIrány.setEnable(SárgaIrányfényforrás);
			return;
		}
		if (esemény == NarancsMenü) {
			// Ha a narancs gombot nyomott le
			Narancsfényforrás = NarancsMenü.getState();
			Narancs.setEnable(Narancsfényforrás);
			return;
		}
	} //End of itemStateChanged()


	public static void main(String[] args) {
		new LightingDemo();
	} //End of main()

} //End of class LightingDemo
