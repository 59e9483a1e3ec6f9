/*
 * Sets up a Java 3D universe for one Canvas3D. The universe gets a Locale, a view platform placed
 * by a transform, and a View that ties the platform to the canvas. addBranchGraph then attaches
 * content to that same Locale.
 */
import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.Locale;
import javax.media.j3d.PhysicalBody;
import javax.media.j3d.PhysicalEnvironment;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.media.j3d.View;
import javax.media.j3d.ViewPlatform;
import javax.media.j3d.VirtualUniverse;
import javax.vecmath.Point3d;
import javax.vecmath.Vector3d;

/**
 * A virtuális univerzum és a nézeti oldal felépítése egy 3D-s vászonhoz.
 */
class UniverseBuilder {
    VirtualUniverse universe;
    Locale locale;
    TransformGroup vpTrans;
    View view;

    public UniverseBuilder(Canvas3D c) {
        universe = new VirtualUniverse();
        locale = new Locale(universe);

        // A nézőpont: a (8,6,8) pontból az origóra néz
        Transform3D t = new Transform3D();
        // lookAt builds the eye-to-target view transform, and inverting it gives the platform's
        // placement in the world. The result puts the viewer at (8,6,8), facing the origin, with
        // +Y up.
        t.lookAt(new Point3d(8, 6, 8), new Point3d(0, 0, 0),
                 new Vector3d(0, 1, 0));
        t.invert();
        vpTrans = new TransformGroup(t);
        ViewPlatform vp = new ViewPlatform();
        vpTrans.addChild(vp);
        BranchGroup viewRoot = new BranchGroup();
        viewRoot.addChild(vpTrans);

        // A nézet, a fizikai test és környezet
        view = new View();
        // The eye is about 12.8 units from the origin (the square root of 164), well inside the
        // back clip distance of 100.
        view.setBackClipDistance(100);
        view.setPhysicalBody(new PhysicalBody());
        view.setPhysicalEnvironment(new PhysicalEnvironment());
        view.addCanvas3D(c);
        view.attachViewPlatform(vp);
        // The view branch is attached only after all its children have been added.
        locale.addBranchGraph(viewRoot);
    }

    public void addBranchGraph(BranchGroup bg) {
        locale.addBranchGraph(bg);
    }
}
