/*
 * Opens a 300×400 frame holding a 3D canvas, with a scene graph in which a transform group under a
 * root branch group carries extruded text and an axes shape; the constructor does all the setup,
 * so main only has to build the object.
 */
import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Frame;

import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.Font3D;
import javax.media.j3d.FontExtrusion;
import javax.media.j3d.Group;
import javax.media.j3d.Shape3D;
import javax.media.j3d.Text3D;
import javax.media.j3d.TransformGroup;
import javax.vecmath.Point3f;

class Text3DDemo extends Frame
{
  Canvas3D canvas;

  public Text3DDemo()
  {
    setTitle("Text3DDemo");

    setLayout(new BorderLayout());

    Canvas3D canvas = new Canvas3D(null);
    add("Center",canvas);
    UniverseBuilder universe=new UniverseBuilder(canvas);
    // The scene graph is attached before the frame is sized and shown.
    universe.addBranchGraph(createSceneGraph());
  
    setSize(300,400);
    show();
  }//Text3DDemo()

  public BranchGroup createSceneGraph()
  {
    BranchGroup root=new BranchGroup();

    Group objTrans=new TransformGroup();
    root.addChild(objTrans);

    //"egy olyan szöveget szerkeztünk, amelyet háromdimenzióban ábrázolunk a kijelzőn":
    Font3D font3D=new Font3D(new Font("TestFont",Font.PLAIN,1),new FontExtrusion());
    // The text is placed at (0, -1, 0), below the origin where the axes meet.
    Text3D text3D=new Text3D(font3D,new String("TEXT3D"),new Point3f(0.0f,-1.0f,0.0f),0,3);
    Shape3D shape3D=new Shape3D();
    shape3D.setGeometry(text3D);
    objTrans.addChild(shape3D);

    //Tengelyek hozzáadása:
    objTrans.addChild(new Axes().getShape());

    return root;
  }//createSceneGraph()

  public static void main(String[] args)
  {
    // The constructor builds and shows the window, so the reference is not needed afterwards.
    Text3DDemo t3DD=new Text3DDemo();
  }//main()
}
