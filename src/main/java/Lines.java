/*
 * Builds a Java 3D Shape3D of four separate colored segments. A LineArray joins vertices in pairs
 * (0-1, 2-3 and so on), so the segments are not connected.
 */
import javax.media.j3d.Appearance;
import javax.media.j3d.GeometryArray;
import javax.media.j3d.LineArray;
import javax.media.j3d.Shape3D;

/**
 * Különálló színes szakaszok egy LineArray-ben.
 */
class Lines {
    static double verts[] = { -2,0,0, -1,2,0,
                              -1,0,0,  0,2,0,
                               0,0,0,  1,2,0,
                               1,0,0,  2,2,0};

    /**
     * One RGB triple per vertex, eight in all. Each segment shades from its first color to its
     * second; the first one goes from red to yellow.
     */
    static float colors[] = { 1,0,0, 1,1,0,
                              0,1,0, 0,1,1,
                              0,0,1, 1,0,1,
                              1,1,1, 1,0,0};

    private Shape3D shape;

    public Lines() {
        GeometryArray lines;
        lines = new LineArray(8, GeometryArray.COORDINATES|
                              GeometryArray.COLOR_3);
        lines.setCoordinates(0, verts);
        lines.setColors(0, colors);
        shape = new Shape3D(lines, new Appearance());
    }

    public Shape3D getShape() {
        return shape;
    }
}
