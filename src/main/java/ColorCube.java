/*
 * Builds a cube as a Java 3D Shape3D from six quads of four vertices each, 24 in all. One
 * constructor gives each face a flat color and a default Appearance. The other gives per-face
 * normals and texture coordinates under the caller's Appearance. getShape returns whichever shape
 * was built.
 */
import javax.media.j3d.Appearance;
import javax.media.j3d.GeometryArray;
import javax.media.j3d.QuadArray;
import javax.media.j3d.Shape3D;
import javax.vecmath.Color3f;
import javax.vecmath.TexCoord2f;
import javax.vecmath.Vector3f;

/**
 * Kocka a (-1,-1,-1) és (1,1,1) pontok között, oldalanként más színnel,
 * vagy adott megjelenítési jellemzőkkel (normálisok és textúrakoordináták).
 */
class ColorCube {
    /**
     * Four x,y,z triples per face, 72 doubles in all. The faces must stay in the same order as
     * normals and colors, because vertex i takes entry i/4 of those arrays.
     */
    static double verts[] = {  1,-1, 1,  1, 1, 1, -1, 1, 1, -1,-1, 1,   // elöl
                              -1,-1,-1, -1, 1,-1,  1, 1,-1,  1,-1,-1,   // hátul
                               1,-1,-1,  1, 1,-1,  1, 1, 1,  1,-1, 1,   // jobbra
                              -1,-1, 1, -1, 1, 1, -1, 1,-1, -1,-1,-1,   // balra
                               1, 1, 1,  1, 1,-1, -1, 1,-1, -1, 1, 1,   // fent
                              -1,-1, 1, -1,-1,-1,  1,-1,-1,  1,-1, 1};  // lent

    static Vector3f normals[] = { new Vector3f( 0, 0, 1), new Vector3f( 0, 0,-1),
                                  new Vector3f( 1, 0, 0), new Vector3f(-1, 0, 0),
                                  new Vector3f( 0, 1, 0), new Vector3f( 0,-1, 0)};

    static Color3f colors[] = { new Color3f(1,0,0), new Color3f(0,1,0),
                                new Color3f(0,0,1), new Color3f(1,1,0),
                                new Color3f(1,0,1), new Color3f(0,1,1)};

    // A textúrakoordináták 0-tól 2-ig futnak
    static TexCoord2f texCoords[] = { new TexCoord2f(2,0), new TexCoord2f(2,2),
                                      new TexCoord2f(0,2), new TexCoord2f(0,0)};

    private Shape3D shape;

    public ColorCube() {
        GeometryArray cube;
        cube = new QuadArray(24, GeometryArray.COORDINATES|
                             GeometryArray.COLOR_3);
        cube.setCoordinates(0, verts);
        for (int i = 0; i < 24; i++)
            cube.setColor(i, colors[i/4]);
        shape = new Shape3D(cube, new Appearance());
    }

    public ColorCube(Appearance app) {
        GeometryArray cube;
        // setNormal and setTextureCoordinate below are only allowed because these format flags are
        // set.
        cube = new QuadArray(24, GeometryArray.COORDINATES|
                             GeometryArray.NORMALS|
                             GeometryArray.TEXTURE_COORDINATE_2);
        cube.setCoordinates(0, verts);
        for (int i = 0; i < 24; i++) {
            cube.setNormal(i, normals[i/4]);
            // i%4 repeats the same four corners on every face; for example, vertex 5 gets
            // texCoords[1] = (2,2) in texture coordinate set 0.
            cube.setTextureCoordinate(0, i, texCoords[i%4]);
        }
        shape = new Shape3D(cube, app);
    }

    public Shape3D getShape() {
        return shape;
    }
}
