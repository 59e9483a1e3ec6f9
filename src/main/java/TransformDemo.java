/*
 * A Java 3D window showing a cube under one TransformGroup. Its menu installs one of four prebuilt
 * transforms: identity, a 2-unit shift along x, a 45° turn about y, or a uniform 2x scale.
 * createSceneGraph fills tr2–tr4 and allows transform writes before the group joins the scene.
 * actionPerformed only calls setTransform, so each choice replaces the last one instead of
 * combining with it.
 */
import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.vecmath.AxisAngle4d;
import javax.vecmath.Vector3d;

class TransformDemo extends Frame implements ActionListener {
	// Identity, Translation, Rotation and scale transforms.
    	Transform3D tr1 = new Transform3D();
    	Transform3D tr2 = new Transform3D();
    	Transform3D tr3 = new Transform3D();
    	Transform3D tr4 = new Transform3D();

    	/**
    	 * Every menu action writes this group's transform. Its only child is the cube.
    	 */
    	TransformGroup transfGr = new TransformGroup();

    	public TransformDemo(){
		setTitle("TransformDemo");
		setLayout(new BorderLayout());
		Canvas3D canv3D = new Canvas3D(null);
		add("Center", canv3D);
		MenuBar menuBar = new MenuBar();
	
            	Menu transfMenu= new Menu("Transzformáció");
		MenuItem identity = new MenuItem("Identitás");
		MenuItem translate= new MenuItem("Eltolás");
		MenuItem rotate = new MenuItem("Forgatás");
		MenuItem scale = new MenuItem("Skálázás");
		identity.addActionListener(this);
		translate.addActionListener(this);
		rotate.addActionListener(this);
		scale.addActionListener(this);
            	transfMenu.add(identity);
		transfMenu.add(translate);
		transfMenu.add(rotate);
		transfMenu.add(scale);
		menuBar.add(transfMenu);
		setMenuBar(menuBar);
		// createSceneGraph runs inside the constructor, so tr2–tr4 are set before any menu event
		// can arrive.
		new UniverseBuilder(canv3D).addBranchGraph(createSceneGraph());

		setSize(300,300);
		show();
	}

	/**
	 * Compares the clicked item's label. Choosing the same item twice changes nothing, since each
	 * transform is set whole.
	 */
	public void actionPerformed(ActionEvent e){
		// Identity transform.
		if (e.getActionCommand().compareTo("Identitás")==0)
			transfGr.setTransform(tr1);
		// Translation.
		if (e.getActionCommand().compareTo("Eltolás")==0)
			transfGr.setTransform(tr2);
		// Rotation.	
		if (e.getActionCommand().compareTo("Forgatás")==0)
			transfGr.setTransform(tr3);
		if (e.getActionCommand().compareTo("Skálázás")==0)
            		transfGr.setTransform(tr4);
	}
	public BranchGroup createSceneGraph(){
		// Creating translation, Rotation and scale transform.
        	tr2.set(new Vector3d(2d,0d,0d));
		tr3.set(new AxisAngle4d(0d,1d,0d,Math.PI/4));
		tr4.set(2f);
		BranchGroup sceneGroup= new BranchGroup();
		// Set capabilities.
		transfGr.setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);
		transfGr.addChild(new ColorCube().getShape());
		sceneGroup.addChild(transfGr);
		return sceneGroup;
	}
	
	public static void main(String[] args){
        	TransformDemo td = new TransformDemo();
	}
}
