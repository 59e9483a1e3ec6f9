import java.awt.BorderLayout;
import java.awt.Frame;
import java.util.BitSet;

import javax.media.j3d.AmbientLight;
import javax.media.j3d.Appearance;
import javax.media.j3d.BoundingSphere;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.DirectionalLight;
import javax.media.j3d.Material;
import javax.media.j3d.Switch;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.media.j3d.TransparencyAttributes;
import javax.vecmath.Color3f;
import javax.vecmath.Point3d;
import javax.vecmath.Vector3d;
import javax.vecmath.Vector3f;

class SwitchDemo extends Frame {
  Canvas3D canvas;

  public SwitchDemo() {
    setTitle("SwitchDemo");
    setLayout(new BorderLayout());

    Canvas3D kanvász = new Canvas3D(null);
    add("Center", kanvász);

    UniverseBuilder builder = new UniverseBuilder(kanvász);
    builder.addBranchGraph( createSceneGraph() );

    setSize(400, 300);
    show();
  }

  public BranchGroup createSceneGraph() {
    BranchGroup objRoot = new BranchGroup();
    BoundingSphere bounds =
      new BoundingSphere(new Point3d(0.0, 0.0, 0.0), 100.0);

    Color3f lightColor = new Color3f(0.8f, 0.8f, 0.8f);
    Vector3f lightDir  = new Vector3f(-0.2f, 0.0f, -1.0f);

    Color3f ambColor = new Color3f(0.4f, 0.4f, 0.4f);
    AmbientLight ambLightNode = new AmbientLight(ambColor);
    ambLightNode.setInfluencingBounds(bounds);
    DirectionalLight dirLightNode =
      new DirectionalLight(lightColor, lightDir);
    dirLightNode.setInfluencingBounds(bounds);

    objRoot.addChild(ambLightNode);
    objRoot.addChild(dirLightNode);

    // Create the transform group node by the given translation and scale.
    Transform3D rotate1 = new Transform3D();
    rotate1.set(0.8, new Vector3d(-2.0, 0.0, 0.0));
    TransformGroup trans1 = new TransformGroup(rotate1);

    // Create the transform group node by the given translation and scale.
    Transform3D shear = new Transform3D();
    shear.set(1.0, new Vector3d(0.7, 0.0, 0.0));
    TransformGroup shearTrans = new TransformGroup(shear);

    // Create the transform group node by the given translation and scale.
    Transform3D rotate2 = new Transform3D();
    rotate2.set(0.8, new Vector3d(3.0, 0.0, 1.0));
    TransformGroup trans2 = new TransformGroup(rotate2);

    // Set up new appearance for cube2
    Appearance app1 = new Appearance();
    Material objMaterial1 = new Material();
    objMaterial1.setDiffuseColor(new Color3f(0.0f, 0.5f, 1.0f));
    app1.setMaterial(objMaterial1);

    // Set up new appearance for cube3
    Appearance app2 = new Appearance();
    Material objMaterial2 = new Material();
    objMaterial2.setDiffuseColor(new Color3f(1.0f, 0.0f, 1.0f));
    app2.setMaterial(objMaterial2);

    // Set transparency appearance for cube3
    TransparencyAttributes objTrans = new TransparencyAttributes();
    objTrans.setTransparency( 0.6f );
    objTrans.setTransparencyMode( TransparencyAttributes.BLENDED );
    app2.setTransparencyAttributes( objTrans );

    Switch switchGroup = new Switch();
    BitSet switchOn = new BitSet(3);

    switchOn.set(0);
    switchOn.set(2);

    switchGroup.setWhichChild( Switch.CHILD_MASK );
    switchGroup.setChildMask( switchOn );

    Appearance app3 = new Appearance();

    ColorCube cube1 = new ColorCube(app3);
    trans1.addChild(cube1.getShape());

    switchGroup.addChild(trans1);

    ColorCube cube2 = new ColorCube(app1);
    shearTrans.addChild(cube2.getShape());
    switchGroup.addChild(shearTrans);

    ColorCube cube3 = new ColorCube(app2);
    trans2.addChild(cube3.getShape());
    switchGroup.addChild(trans2);

    objRoot.addChild( switchGroup );

    return objRoot;
  }

  public static void main(String[] argv) {
    new SwitchDemo();
  }
}
