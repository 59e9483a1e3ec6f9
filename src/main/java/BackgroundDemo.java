/*
 * Shows a color cube scaled to 0.6 in front of a background image read from sky_200x126.jpg. The
 * frame is 100 pixels larger than the 200×126 image in each direction.
 */
import java.awt.BorderLayout;
import java.awt.Frame;

import javax.media.j3d.Background;
import javax.media.j3d.BoundingSphere;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.vecmath.Point3d;

class BackgroundDemo extends Frame {
    int width = 200;
    int height = 126;
    /**
     * This is a field initializer, so the image is built before the constructor body calls
     * createSceneGraph, which reads it.
     */
    MyImageComponent2D myImage =
             new MyImageComponent2D("sky_200x126.jpg", width, height, 1, 1);

    public BackgroundDemo() {
	setTitle("Direkt csúnya BackgroundDemo");
	setLayout(new BorderLayout());
	Canvas3D canvas = new Canvas3D(null);
	add("Center", canvas);
	UniverseBuilder universe = new UniverseBuilder(canvas);
	universe.addBranchGraph(createSceneGraph());
	setSize(width+100,height+100);
	show();
  }

  public BranchGroup createSceneGraph() {
    BranchGroup root = new BranchGroup();

    BoundingSphere bounds =
      new BoundingSphere(new Point3d(0.0,0.0,0.0), 100.0);

    Background back = new Background(myImage.getImageComponent2D()); 
    // The background is drawn only while the view lies inside this 100-unit sphere at the origin.
    back.setApplicationBounds(bounds);
    
    Transform3D trans = new Transform3D();
    trans.set(0.6f);
    TransformGroup transformGroup   = new TransformGroup(trans);
    transformGroup.addChild(new ColorCube().getShape());
    
    root.addChild(transformGroup);
    root.addChild(back);
    return root;
  }
  
  public static void main(String[] args) {
    new BackgroundDemo();
  }
}
