/*
 * Builds a Java 3D Shape3D from a 4x4x4 grid of 64 colored points drawn at an enlarged size.
 */
import javax.media.j3d.Appearance;
import javax.media.j3d.GeometryArray;
import javax.media.j3d.PointArray;
import javax.media.j3d.PointAttributes;
import javax.media.j3d.Shape3D;

/**
 * Színes pontok rácsa egy PointArray-ben.
 */
class PointCloud {
    private Shape3D shape;

    public PointCloud() {
        GeometryArray points;
        points = new PointArray(64, GeometryArray.COORDINATES|
                                GeometryArray.COLOR_3);
        // n runs from 0 to 63 across the nested loops, which matches the 64-vertex array.
        int n = 0;
        for (int i = 0; i < 4; i++)
            for (int j = 0; j < 4; j++)
                for (int k = 0; k < 4; k++) {
                    // Subtracting 1.5 centres the grid on the origin: indices 0..3 map to
                    // -1.5..1.5.
                    points.setCoordinate(n, new double[] { i-1.5, j-1.5, k-1.5 });
                    // Dividing by 3 maps each index 0..3 to a color component 0..1, so the point
                    // at i=3, j=0, k=0 is pure red.
                    points.setColor(n, new float[] { i/3f, j/3f, k/3f });
                    n++;
                }
        // A pontok mérete, különben alig látszanak
        Appearance app = new Appearance();
        // The false argument turns point antialiasing off.
        app.setPointAttributes(new PointAttributes(6, false));
        shape = new Shape3D(points, app);
    }

    public Shape3D getShape() {
        return shape;
    }
}
