/*
 * Draws a quadratic curve as a chain of straight lines in a window that ends the program when
 * closed. paint flattens the curve's path into line segments and stores each segment's end point
 * in an array. It then joins each pair of consecutive points with a line.
 */
import java.awt.Canvas;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.FlatteningPathIterator;
import java.awt.geom.Line2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.QuadCurve2D;

class Iterator extends Canvas {
   public void paint(Graphics graphics) {
      Graphics2D g2d = (Graphics2D)graphics;
      Shape shape = new QuadCurve2D.Float(10,200, 100,0 , 190,200);
      PathIterator iterator =shape.getPathIterator(null);
      FlatteningPathIterator fpi =
         new FlatteningPathIterator(iterator, 0.1);
      int mestTipus;
      int mennyi = 200;
      // The flattened path must yield no more than 200 points.
      Point2D[] pointArray = new Point2D[mennyi];
      int seged = 0;
      while( !fpi.isDone() ) {
         float[] coords = new float[6];
         // A flattening iterator yields only straight segments, so MOVETO and LINETO each fill
         // just coords[0] and coords[1].
         mestTipus = fpi.currentSegment(coords);
         switch( mestTipus )  {
            case  PathIterator.SEG_MOVETO :
            case  PathIterator.SEG_LINETO : {
               pointArray[seged] = new  Point2D.Float(coords[0],coords[1]);
               break;
            }
         }
         seged++;
         fpi.next();
      }
      // With seged points there are seged-1 lines, each joining point l to point l+1.
      for( int l = 0; l < (seged-1); l++ ) {
         Shape line = new Line2D.Double(pointArray[l], pointArray[l+1]);
         g2d.draw(line);
      }
   }


   public static void main( String[] args ) {
      Frame frame = new Frame();
      frame.add(new Iterator());
      frame.addWindowListener(
         new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
               System.exit(0);
            }
         }
      );
      frame.setSize(300,300);
      frame.setVisible(true);
   }
}
