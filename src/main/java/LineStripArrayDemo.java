import java.awt.BorderLayout;
import java.awt.Frame;

import javax.media.j3d.Appearance;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.GeometryArray;
import javax.media.j3d.Group;
import javax.media.j3d.LineStripArray;
import javax.media.j3d.Shape3D;
import javax.media.j3d.TransformGroup;

/**
 * Sorozat szegmentumok megjelenítése
 */
class LineStripArrayDemo extends Frame {

	/**
	 * Az alkalmazás belépési pontja
	 */
	public static void main(String[] args) {
		new LineStripArrayDemo();
	}

	public LineStripArrayDemo(){
		setTitle("LineStripArrayDemo ");
		setLayout(new BorderLayout());
		Canvas3D vászon3D = new Canvas3D(null);
		add("Center", vászon3D);

		// Tartalom generálása és hozzáadása a világhoz
		UniverseBuilder universum = new UniverseBuilder(vászon3D);
		BranchGroup tartalom = createSceneGraph();
		universum.addBranchGraph(tartalom);

		setSize(300, 400);
		show();
	} //End of constructor

	/**
	 * Létrehozza a jelenetgráfot.
	 */
	public BranchGroup createSceneGraph() {

		// Az ágcsoportok
		BranchGroup top = new BranchGroup();
		Group ag = new TransformGroup();
		Lines vsn = new Lines();
		Shape3D alakzat = vsn.getShape();
		ag.addChild(alakzat);
		top.addChild(ag);

		return top;
	} //End of createSceneGraph()

	/**
	 * Egymáshoz kapcsolódó színes szakaszok egy LineStripArray-ben.
	 */
	static class Lines {
		/**
		 * Five x,y,z triples forming a zigzag: (-2,0), (-1,2), (0,0), (1,2), (2,0).
		 */
		static double verts[] = { -2,0,0, -1,2,0, 0,0,0, 1,2,0, 2,0,0 };
		/**
		 * One RGB triple per vertex. Colours blend along each segment between its two end
		 * vertices.
		 */
		static float colors[] = { 1,0,0, 1,1,0, 0,1,0, 0,0,1, 1,0,1 };

		private Shape3D shape;

		public Lines() {
			// The vertex count 5 must equal the sum of the strip counts {5}. One strip of 5
			// vertices gives 4 connected segments.
			GeometryArray szakaszok = new LineStripArray(5,
					GeometryArray.COORDINATES|GeometryArray.COLOR_3,
					new int[] { 5 });
			szakaszok.setCoordinates(0, verts);
			szakaszok.setColors(0, colors);
			// The appearance has no Material, so the lines are unlit and show their vertex colours
			// directly.
			shape = new Shape3D(szakaszok, new Appearance());
		}

		public Shape3D getShape() {
			return shape;
		}
	} //End of class Lines
} //End of class LineStripArrayDemo
