/*
 * Builds one Shape3D of three line segments that run four units from the origin along X, Y and Z,
 * with a color at each vertex.
 */
import javax.media.j3d.Appearance;
import javax.media.j3d.GeometryArray;
import javax.media.j3d.LineArray;
import javax.media.j3d.Shape3D;

/**
 * Koordinátarendszer tengelyeinek grafikus ábrázolása.
 */
class Axes {
    static double verts[] = {  0,0,0, 4,0,0,     // X axis
                               0,0,0, 0,4,0,     // Y axis
                               0,0,0, 0,0,4};    // Z axis

    /**
     * One RGB triple per vertex, so each segment shades from its start color to its end color; for
     * example, the X axis runs from red to green.
     */
    static float colors[] = { 1,0,0, 0,1,0,
                              0,0,1, 1,1,0,
                              1,0,0, 0,1,0};


    private Shape3D shape;

    public Axes() {
        GeometryArray axes;
        axes = new LineArray(6, GeometryArray.COORDINATES|
                             GeometryArray.COLOR_3);
        axes.setCoordinates(0, verts);
        axes.setColors(0, colors);
        shape = new Shape3D(axes, new Appearance());
    }

    public Shape3D getShape() {
        return shape;
    }
}
