/*
 * Opens an AWT window holding a Java 3D canvas and shows a cube that spins without end. The
 * constructor builds the window, passes the canvas to UniverseBuilder and attaches the branch
 * returned by createSceneGraph. In that branch, a RotationInterpolator rewrites its
 * TransformGroup's transform on each frame.
 */
import java.awt.BorderLayout;
import java.awt.Frame;

import javax.media.j3d.Alpha;
import javax.media.j3d.Billboard;
import javax.media.j3d.BoundingSphere;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.RotationInterpolator;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.vecmath.Point3d;
import javax.vecmath.Point3f;

class InterpolatorDemo extends Frame {
   public InterpolatorDemo() {
      Point3f p = new Point3f();
      Billboard Bb = new Billboard();
      // Fills p with the rotation point of a newly built Billboard and prints it; this Billboard
      // is never added to the scene.
      Bb.getRotationPoint(p);
      System.out.println(p);

      setTitle("RotationInterpolatorDemo");
      setLayout(new BorderLayout());
      Canvas3D canvas = new Canvas3D(null);
      add("Center", canvas);
      UniverseBuilder ub = new UniverseBuilder(canvas);
      // The branch is fully built before it is attached, because once it is live it can change
      // only where capabilities were set beforehand.
      ub.addBranchGraph(createSceneGraph());
      setSize(300, 270);
      show();
   }

   public BranchGroup createSceneGraph() {
      BoundingSphere bounds;
      BranchGroup objRoot;
      TransformGroup transformGroup;
      Transform3D axis;
      Alpha rotationAlpha;
      RotationInterpolator rotator;
      bounds = new
               BoundingSphere(new Point3d(0.0,0.0,0.0), 100.0);
      objRoot = new BranchGroup();
      transformGroup = new TransformGroup(new Transform3D());

      // The interpolator writes this group's transform while the scene is live, which Java 3D
      // allows only if this capability is set before the branch is attached.
      transformGroup.setCapability(
         TransformGroup.ALLOW_TRANSFORM_WRITE);


      axis = new Transform3D();
      // A loop count of -1 repeats forever and mode 1 counts up only, so alpha rises from 0 to 1
      // over 4000 ms with no delays or ramps: one full turn every four seconds.
      rotationAlpha = new Alpha(-1, 1, 0, 0, 4000, 0, 0, 0, 0, 0);
      // The identity axis transform gives a turn about the Y axis; alpha 0.5 maps to an angle of
      // pi.
      rotator = new RotationInterpolator(rotationAlpha,transformGroup,axis,0.0f,(float)Math.PI*2);
      // The interpolator runs only while the viewer's activation region meets this sphere of
      // radius 100 around the origin.
      rotator.setSchedulingBounds(bounds);

      transformGroup.addChild(new ColorCube().getShape());
      objRoot.addChild(transformGroup);
      objRoot.addChild(rotator);
      return objRoot;
   }

   public static void main(String[] args) {
      InterpolatorDemo app = new InterpolatorDemo();
   }

}
