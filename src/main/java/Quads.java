/*
 * Builds a Java 3D Shape3D of three 2x2 squares, one in each of the XY, YZ and ZX planes; all
 * three share the corner at the origin.
 */
import javax.media.j3d.Appearance;
import javax.media.j3d.GeometryArray;
import javax.media.j3d.QuadArray;
import javax.media.j3d.Shape3D;

/**
 * Három színes négyszög a koordinátasíkokban egy QuadArray-ben.
 */
class Quads {
    static double verts[] = { 0,0,0, 2,0,0, 2,2,0, 0,2,0,     // XY sík
                              0,0,0, 0,2,0, 0,2,2, 0,0,2,     // YZ sík
                              0,0,0, 0,0,2, 2,0,2, 2,0,0};    // ZX sík

    /**
     * One RGB triple per vertex. Each square's first two corners share one color and its last two
     * another, so the XY square shades from red to yellow.
     */
    static float colors[] = { 1,0,0, 1,0,0, 1,1,0, 1,1,0,
                              0,1,0, 0,1,0, 0,1,1, 0,1,1,
                              0,0,1, 0,0,1, 1,0,1, 1,0,1};

    private Shape3D shape;

    public Quads() {
        GeometryArray quads;
        // 12 vertices = 3 quads x 4 corners, so verts and colors each hold 36 values.
        quads = new QuadArray(12, GeometryArray.COORDINATES|
                              GeometryArray.COLOR_3);
        quads.setCoordinates(0, verts);
        quads.setColors(0, colors);
        shape = new Shape3D(quads, new Appearance());
    }

    public Shape3D getShape() {
        return shape;
    }
}
