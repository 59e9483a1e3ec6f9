/*
 * Fills a vertical Box with 3 to 7 random items (glue, rigid areas of random size, or buttons
 * labelled with their X alignment) and prints their sequence to standard output. Each button draws
 * a line at its alignment and moves it on mouse press; its size is cached at first layout, and the
 * fixméret checkbox picks its maximum size, revalidating every button when toggled.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;

/**
 *  Dobozok próbája
 *  Létrehoz egy fix vagy változó szélességű elemeket tartalmazó függőleges dobozt,
 *  benne ragasztókkal, merev területekkel és gombokkal; a gombok vízszintes
 *  igazítása egérkattintással állítható.
 */

public class SwingBoxTest extends SwingTest {

  /** A program belépési pontja */
  public static void main(String[] args) {
    new SwingBoxTest().init(args);
  }

  /**
   * Shared by all BoxButtons: each registers as its action listener, and getMaximumSize reads its
   * selection at every layout.
   */
  private JCheckBox fixméret = new JCheckBox("fixméret?", true);

  @Override
  protected void buildGUI() {
    felület.add(fixméret, BorderLayout.SOUTH);
    Container boxes = Box.createVerticalBox();
    felület.add(boxes);
    Component c;
    // (int)(random*5) is 0..4, so 3 to 7 items are made.
    for (int i = (int) (Math.random() * 5) + 3; i > 0; i--) {
      double d = Math.random();
      if (d < 0.1) {
        c = Box.createGlue();
        c.setForeground(Color.green);
        c.setBackground(Color.green);
        System.out.print("Glue");
      }
      else if (d < 0.3) {
        Dimension x = new Dimension((int) (100 * Math.random()), (int) (100 * Math.random()));
        c = Box.createRigidArea(x);
        c.setForeground(Color.red);
        c.setBackground(Color.red);
        System.out.print("RigidArea("+x.width+"*"+x.height+")");
      }
      else {
        double xalign = Math.random();
        String xalignstr = ""+xalign;
        double maxthickness = Math.random();
        // Keeps "0.x" plus a random share of the remaining digits: "0.123456" (length 8) with
        // maxthickness 0.5 keeps 3 + (int)(0.5*5) = 5 characters, "0.123".
        if (xalignstr.length() > 3) xalignstr = xalignstr.substring(0, 3 + (int) (maxthickness * (xalignstr.length() - 3)));
        // The parsed prefix becomes the alignment, matching the label; if the cut text does not
        // parse, for example a cut exponent form, the random value stays.
        try { maxthickness = Double.parseDouble(xalignstr); } catch (Exception ex) { }

        c = new BoxButton(this, xalignstr);
        debugGraphics((JComponent) c);
        ((JComponent) c).setAlignmentX((float) maxthickness);
        System.out.print(xalignstr);
      }
      boxes.add(c);
      if (i > 1) System.out.print(", ");
    }
    System.out.println();
  }

  static class BoxButton extends JButton implements ActionListener {
    int felirathossz;
    Dimension méret;
    BoxButton(SwingBoxTest ep, String feirat) {
      super(feirat);
      this.ep = ep;
      // Caps later labels, so with the monospaced font they never outgrow the cached size.
      felirathossz = feirat.length();
      ep.fixméret.addActionListener(this);
      setFont(new Font("Monospaced", Font.PLAIN, 12));
      addMouseListener(new MouseAdapter() {
          public void mousePressed(MouseEvent e) {
            // Alignment is the click's fraction of the width: x=30 on a 100-pixel button gives
            // 0.3; clicks within 5% of an edge snap to 0 or 1.
            float xalign = (float) e.getX() / getWidth();
            if (xalign < 0.05) xalign = 0.0f;
            else if (xalign > 0.95) xalign = 1.0f;
            setAlignmentX(xalign);
            String alignstr = ""+xalign;
            if (alignstr.length() > felirathossz)
              alignstr = alignstr.substring(0, felirathossz);
            setText(alignstr);
            revalidate();
          }
        });
    }

    public void actionPerformed(ActionEvent e) {
      revalidate();
    }

    public void paintComponent(Graphics g) {
      super.paintComponent(g);
      int x = (int) (getAlignmentX() * getWidth()) - 1;
      g.drawLine(x, 0, x, getHeight() - 1);
    }

    public Dimension getMinimumSize() {
      // Computed once and reused, so later label changes do not resize the button.
      return méret == null ? (méret = super.getMinimumSize()) : méret;
    }

    public Dimension getPreferredSize() {
      return getMinimumSize();
    }

    public Dimension getMaximumSize() {
      // Unselected, the button may stretch up to the surface's maximum; selected, it keeps its
      // cached size.
      if (ep.fixméret.isSelected()) return getMinimumSize();
      return ep.felület.getMaximumSize();
    }

    private final SwingBoxTest ep;
  }
}
