import java.awt.BorderLayout;
import java.awt.Frame;

import javax.media.j3d.Behavior;
import javax.media.j3d.BoundingSphere;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.vecmath.Point3d;

/**
 * Viselkedés alkalmazása a szcenagráfban.
 */
class BehaviorDemo extends Frame {
    public BehaviorDemo() 
    {
	// Ablak rajzfelületének beállítása.
    setTitle("BehaviorDemo - Drag the mouse");
    setLayout(new BorderLayout());
    Canvas3D canvas = new Canvas3D(null);
    add("Center", canvas);

	// A virtuális univerzum és a szcenagráf létrehozása.
    UniverseBuilder universe = new UniverseBuilder(canvas);
    universe.addBranchGraph(createSceneGraph());
    setSize(300,270);
    show();
    }

    public BranchGroup createSceneGraph() {
        // Határoló gömb létrehozása
        BoundingSphere bounds =
            new BoundingSphere(new Point3d(0,0,0), 100.0);

        // A szcenagráf gyökere
        BranchGroup objRoot = new BranchGroup();
    
        // A forgatást végzõ TransformGroup létrehozása.
        TransformGroup objRotate = new TransformGroup(new Transform3D());
        // Módosítási képességek
        objRotate.setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);
        // Capabilities must be set before the graph goes live; they let the behavior read and
        // replace this transform at run time.
        objRotate.setCapability(TransformGroup.ALLOW_TRANSFORM_READ);
    
	// Forgató viselkedés létrehozása
	// Viselkedés hatókörének beállítása
	Behavior rotator = new RotateBehavior(objRotate);
	// The behavior runs only while these bounds meet the view's activation region.
	rotator.setSchedulingBounds(bounds);

	objRotate.addChild((new ColorCube()).getShape());
	objRoot.addChild(objRotate);
	// The behavior must be part of the live graph to be scheduled.
	objRoot.addChild(rotator);

	return objRoot;
  }

    public static void main(String[] args) {
	new BehaviorDemo();
    }
}
