import java.awt.BorderLayout;
import java.awt.Frame;

import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.TransformGroup;

/**
 * Frame that shows the shape from Quads in a Java 3D canvas.
 */
class QuadArrayDemo extends Frame {
    public static void main (String[] args) {
	new QuadArrayDemo();
    }

    public QuadArrayDemo() {
	setTitle("QuadArrayDemo");
	setLayout(new BorderLayout());     
	// Create a drawing/rendering canvas
	Canvas3D c = new Canvas3D(null);
	add("Center", c);

	// Create a universe and initially view it
	UniverseBuilder u = new UniverseBuilder(c);

	// Create your application
	BranchGroup scene = createSceneGraph();

	// Add app into our universe
	u.addBranchGraph(scene);
	setSize(300, 400);
	show();
    }

    /**
     * One TransformGroup holding the Quads shape; its transform is left at identity, so the shape
     * is drawn in its own coordinates.
     */
    public BranchGroup createSceneGraph() {
	BranchGroup objRoot = new BranchGroup();
	TransformGroup objTrans = new TransformGroup();

	objTrans.addChild(new Quads().getShape());
	objRoot.addChild(objTrans);

	return objRoot;
    }
}
