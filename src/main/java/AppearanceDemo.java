/*
 * Opens an AWT window whose Canvas3D shows three cubes in a row, lit by an ambient and a
 * directional light. Each cube has a different Appearance: an empty one, a blue diffuse material,
 * and a magenta material that is 60% transparent. The constructor takes the finished scene root
 * from createSceneGraph and hands it to UniverseBuilder before sizing and showing the frame.
 */
import java.awt.BorderLayout;
import java.awt.Frame;

import javax.media.j3d.AmbientLight;
import javax.media.j3d.Appearance;
import javax.media.j3d.BoundingSphere;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.DirectionalLight;
import javax.media.j3d.Light;
import javax.media.j3d.Material;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.media.j3d.TransparencyAttributes;
import javax.vecmath.Color3f;
import javax.vecmath.Point3d;
import javax.vecmath.Vector3d;
import javax.vecmath.Vector3f;

/**
 * Különbözõ megjelenítési jellemzõkkel ellátott grafikai
 * elemek Java3D-ben.
 */
class AppearanceDemo extends Frame {
    Canvas3D canvas;

    /**
     * A metódus 3D-s grafikai felületet készít.
     */
    public AppearanceDemo() {
        setTitle("AppearanceDemo");
        setLayout(new BorderLayout());
        Canvas3D canvas = new Canvas3D(null);
        add("Center", canvas);
        UniverseBuilder universe = new UniverseBuilder(canvas);
        universe.addBranchGraph(createSceneGraph());
        setSize(400, 300);
        show();
    }

    /**
     * Ambiens és irányfény grafikai elemek létrehozása,
     * színes és átlátszó megjelenítési jellemzõk készítése,
     * a megjelenítési jellemzõk alkalmazása, grafikai részfák
     * fûzése a szcenagráfhoz.
     */
    public BranchGroup createSceneGraph() {
        // Both lights affect only objects inside this 100-unit sphere around the origin, and all
        // three cubes sit within a few units of it.
        BoundingSphere bounds =
            new BoundingSphere(new Point3d(0.0,0.0,0.0), 100.0);

        // Fényelemek létrehozása
        Color3f alightColor = new Color3f(0.8f, 0.8f, 0.8f);
        // The directional light points mostly along negative z and slightly toward negative x.
        Vector3f vector = new Vector3f(-0.2f, 0.0f, -1.0f);
        Color3f blightColor = new Color3f(0.4f, 0.4f, 0.4f);
        // The ambient light takes the dimmer 0.4 gray from blightColor, while the directional
        // light below takes the brighter 0.8 gray.
        Light alight = new AmbientLight(blightColor);
        alight.setInfluencingBounds(bounds);
        Light dlight = new DirectionalLight(alightColor, vector);
        dlight.setInfluencingBounds(bounds);

        BranchGroup centre = new BranchGroup();
        centre.addChild(alight);
        centre.addChild(dlight);
        // Each set call combines a uniform scale with a translation: the first cube is scaled to
        // 0.8 at x = -2, the second keeps scale 1 at x = 0.7, and the third is scaled to 0.8 at x
        // = 3, z = 1.
        Transform3D transform = new Transform3D();

        // Kockák transzformációi
        transform.set(0.8, new Vector3d(-2.0, 0.0, 0.0));
        TransformGroup trgColorCube = new TransformGroup(transform);
        transform = new Transform3D();
        transform.set(1, new Vector3d(0.7, 0.0, 0.0));
        TransformGroup trgBlueColorCube = new TransformGroup(transform);
        transform = new Transform3D();
        transform.set(0.8, new Vector3d(3.0, 0.0, 1.0));
        TransformGroup trgChequeredColorCube = new TransformGroup(transform);

        // Internal Appearance
        Appearance red = new Appearance();
        // Blue cube
        Appearance mat = new Appearance();
        // Only the diffuse color is set, so the other Material colors keep their defaults.
        Material material = new Material();
        Color3f blue = new Color3f(0f, 0.5f, 1f);
        material.setDiffuseColor(blue);
        mat.setMaterial(material);

        // External Appearance
        Appearance transparentApp = new Appearance();
        Material transparentmat = new Material();
        Color3f magenta = new Color3f(1f, 0f, 1f);
        transparentmat.setDiffuseColor(magenta);
        transparentApp.setMaterial(transparentmat);
        TransparencyAttributes trAttribs = new TransparencyAttributes();
        // A value of 0.6 means 60% transparent, and BLENDED mode mixes the cube with whatever lies
        // behind it.
        trAttribs.setTransparency(0.6f);
        trAttribs.setTransparencyMode(TransparencyAttributes.BLENDED);
        transparentApp.setTransparencyAttributes(trAttribs);

        // Objektumok alkalmazása TransformGroup-okra
        trgColorCube.addChild((new ColorCube(red)).getShape());
        // Each cube hangs under its own TransformGroup, which joins the same root as the lights.
        centre.addChild(trgColorCube);
        trgBlueColorCube.addChild
            ((new ColorCube(mat)).getShape());
        centre.addChild(trgBlueColorCube);
        trgChequeredColorCube.addChild
            (( new ColorCube(transparentApp)).getShape());
        centre.addChild(trgChequeredColorCube);
        return centre;
    }

    public static void main(String[] args) {
        new AppearanceDemo();
    }
}
