/*
 * A Java 3D window showing a textured cube, with a menu that switches the texture's S and T
 * boundary modes between CLAMP and WRAP. createSceneGraph adds two lights and builds the shared
 * Appearance app, which gets a Material and a Texture2D made from nephiTextura. The finished graph
 * is passed to UniverseBuilder. Each menu action builds a fresh Texture2D from the same image,
 * copies the other axis' mode from the current texture, and installs it on app. Capability bits
 * are set on app and on every texture.
 */
import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.media.j3d.AmbientLight;
import javax.media.j3d.Appearance;
import javax.media.j3d.BoundingSphere;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.DirectionalLight;
import javax.media.j3d.Material;
import javax.media.j3d.Texture;
import javax.media.j3d.Texture2D;
import javax.media.j3d.TransformGroup;
import javax.vecmath.Color3f;
import javax.vecmath.Point3d;
import javax.vecmath.Vector3f;

class TextureDemo extends Frame implements ActionListener{
    Appearance app = new Appearance();
    /**
     * One shared size for the image loader and every Texture2D, so the image level always matches
     * the texture dimensions.
     */
    int width=256, height=256;
    /**
     * Field initialisers run before the constructor body, so the image exists when
     * createSceneGraph is called.
     */
    MyImageComponent2D nephiTextura = new MyImageComponent2D("Gillain_256x256.jpg",width,height,1,1);

    public TextureDemo()
    {
        setTitle("TextureDemo");
        setLayout(new BorderLayout());
        Canvas3D canv3D = new Canvas3D(null);
        add("Center", canv3D);
        MenuBar menuBar = new MenuBar();
        Menu texMenu = new Menu("Appearance.Texture");
        MenuItem sClamp = new MenuItem("S coordinate CLAMP");
        MenuItem sWrap = new MenuItem("S coordinate WRAP");
        MenuItem tClamp = new MenuItem("T coordinate CLAMP");
        MenuItem tWrap = new MenuItem("T coordinate WRAP");
        sClamp.addActionListener(this);
        sWrap.addActionListener(this);
        tClamp.addActionListener(this);
        tWrap.addActionListener(this);
        texMenu.add(sClamp);
        texMenu.add(sWrap);
        texMenu.add(tClamp);
        texMenu.add(tWrap);
        menuBar.add(texMenu);
        setMenuBar(menuBar);
        // The scene graph, app included, is built and handed over here. Menu actions later change
        // app in place.
        new UniverseBuilder(canv3D).addBranchGraph(createSceneGraph());
        setSize(300,270);
        show();
    }

    /**
     * Matches on the menu item label, which is the default action command. Each branch reads the
     * other axis' mode from the current texture, so choosing S CLAMP and then T WRAP leaves S at
     * CLAMP.
     */
    public void actionPerformed(ActionEvent e){
        // Set texture S coordinate (width) boundary mode
        if (e.getActionCommand().compareTo("S coordinate CLAMP")==0){
            // The cast holds because app only ever receives Texture2D objects in this class.
            Texture2D tt = (Texture2D) app.getTexture();
            Texture2D t = new Texture2D(Texture.BASE_LEVEL, 5, width, height);
            t.setImage(0,nephiTextura.getImageComponent2D());
            t.setBoundaryModeS(Texture.CLAMP);
            t.setBoundaryModeT(tt.getBoundaryModeT());
            // Gets the same capability bit that txt gets in createSceneGraph, so later menu
            // choices find every texture set up alike.
            t.setCapability(2);
            app.setTexture(t);
        }
        if (e.getActionCommand().compareTo("S coordinate WRAP")==0){
            Texture2D tt = (Texture2D) app.getTexture();
            Texture2D t = new Texture2D(Texture.BASE_LEVEL, 5, width, height);
            t.setImage(0,nephiTextura.getImageComponent2D());
            t.setBoundaryModeS(Texture.WRAP);
            t.setBoundaryModeT(tt.getBoundaryModeT());
            t.setCapability(2);
            app.setTexture(t);
        }

        // Set texture T coordinate (height) boundary mode
        if (e.getActionCommand().compareTo("T coordinate CLAMP")==0){
            Texture2D tt = (Texture2D) app.getTexture();
            Texture2D t = new Texture2D(Texture.BASE_LEVEL, 5, width, height);
            t.setImage(0,nephiTextura.getImageComponent2D());
            t.setBoundaryModeT(Texture.CLAMP);
            t.setBoundaryModeS(tt.getBoundaryModeS());
            t.setCapability(2);
            app.setTexture(t);
        }
        if (e.getActionCommand().compareTo("T coordinate WRAP")==0){
            Texture2D tt = (Texture2D) app.getTexture();
            Texture2D t = new Texture2D(Texture.BASE_LEVEL, 5, width, height);
            t.setImage(0,nephiTextura.getImageComponent2D());
            t.setBoundaryModeT(Texture.WRAP);
            t.setBoundaryModeS(tt.getBoundaryModeS());
            t.setCapability(2);
            app.setTexture(t);
        }
    }
    public BranchGroup createSceneGraph()
    {
        // Both lights affect only objects inside this sphere of radius 100 around the origin.
        BoundingSphere bounds =
                new BoundingSphere(new Point3d(0.0,0.0,0.0), 100.0);

        Color3f light1Color = new Color3f(0.9f, 0.9f, 0.9f);
        // Points left, down and along negative z.
        Vector3f light1Direction  = new Vector3f(-0.2f, -0.5f, -1.0f);
        Color3f ambientColor = new Color3f(0.5f, 0.5f, 0.5f);

        /*  Set up the ambient light */
        AmbientLight ambientLightNode = new AmbientLight(ambientColor);
        ambientLightNode.setInfluencingBounds(bounds);

        /*  Set up the directional light */
        DirectionalLight light1
                = new DirectionalLight(light1Color, light1Direction);
        light1.setInfluencingBounds(bounds);

        BranchGroup sceneGroup= new BranchGroup();
        sceneGroup.addChild(ambientLightNode);
        sceneGroup.addChild(light1);
        // Setting the appearance's capabilities.
        app.setCapability(3);
        app.setCapability(2);

        // A default Material turns on lighting for the shape, so the two lights shade it.
        Material mate = new Material();
        app.setMaterial(mate);

        // Creating new texture2D object
        Texture2D txt = new Texture2D(Texture.BASE_LEVEL, 5, width, height);
        txt.setCapability(2);
        // Level 0 is the base image, the only level of a BASE_LEVEL texture.
        txt.setImage(0,nephiTextura.getImageComponent2D());
        // Attach new texture to the scene
        app.setTexture(txt);

        // Creating the shape with the appereance.
        TransformGroup transG= new TransformGroup();
        transG.addChild(new ColorCube(app).getShape());
        sceneGroup.addChild(transG);
        return sceneGroup;
    }
    public static void main(String[] args){
        TextureDemo td = new TextureDemo();
    }
}
