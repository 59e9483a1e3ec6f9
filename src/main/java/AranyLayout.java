/*
 * Lays out a container by giving each visible component a width and height that are fractions of
 * the container's inner area, taken from its AranyConstraints, or its preferred size where a
 * fraction equals EREDETIMÉRET. addLayoutComponent stores the constraints in a map keyed by
 * component. The sizing and layout methods look them up and throw IllegalArgumentException for any
 * visible component that has none. The minimum, preferred and maximum size queries share one
 * routine that differs only in which component size it reads. layoutContainer flows components
 * into wrapping rows or columns, then shifts each finished row or column so its components line up
 * on their alignment.
 */
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.HashMap;
import java.util.Locale;

public class AranyLayout implements LayoutManager2 {
  private interface MeretSzamolo {
    public Dimension méret(Component c);
  };

  public void addLayoutComponent(String name, Component comp) {
    // The name becomes the constraint object, and a String never passes the AranyConstraints
    // check, so components added this way are rejected with IllegalArgumentException.
    addLayoutComponent(comp, name);
  }
  
  private HashMap jellemzõk = new HashMap(7);
  
  private AranyConstraints getAranyConstraints(Component comp) {
    AranyConstraints ac = (AranyConstraints)jellemzõk.get(comp);
    if (ac == null ) {
      throw new IllegalArgumentException("AranyConstraints nincs megadva: "+comp);
    }
    return ac;
  }
  
  public void addLayoutComponent (Component comp, Object constraints) {
    // A null constraint also fails instanceof and is rejected.
    if ( !(constraints instanceof AranyConstraints)) {
      throw new IllegalArgumentException("AranyConstraints nincs megadva: "+comp);
    }
    jellemzõk.put(comp, constraints);
  }

  public void removeLayoutComponent(Component comp) {
    jellemzõk.remove(comp);
  }

  public float getLayoutAlignmentX(Container target) {
    return 0.5f;
  }

  public float getLayoutAlignmentY(Container target) {
    return 0.5f;
  }

  private static final MeretSzamolo MINIMUM = new MeretSzamolo() {
    public Dimension méret(Component c) {return c.getMinimumSize();}
  };

  private static final MeretSzamolo PREFERRED = new MeretSzamolo() {
    public Dimension méret(Component c) {return  c.getPreferredSize();}
  };

  private static final MeretSzamolo MAXIMUM = new MeretSzamolo() {
    public Dimension méret(Component c) {return c.getMaximumSize();}
  };

  public Dimension minimumLayoutSize(Container parent) {
    return méret(parent, MINIMUM);
  }

  public Dimension preferredLayoutSize (Container parent) {
    return méret(parent, PREFERRED);
  }

  public Dimension maximumLayoutSize(Container target) {
    return méret(target, MAXIMUM);
  }
  
  /**
   * For each visible component, the container must be large enough that the component's fraction
   * still covers its own size. For example, xarány 0.25 and width 100 need round(1/0.25 × 100) =
   * 400. The result is the maximum over all components, so the largest demand wins.
   */
  private Dimension méret(Container parent, MeretSzamolo szamolo) {
    int szélesség = 0;
    int magasság = 0;
    
    // A komponensekben megadott arányok alapján a konténer
    // méretét kiszámítjuk. Minden komponensre a szélessége és
    // magassága az arányának megfelelõen nõ.
    Component[] components = parent.getComponents();
    if (components != null) {
      for (int i=0; i < components.length; i++) {
        Component c = components[i];
        if (c.isVisible()) {
          AranyConstraints ac = getAranyConstraints(c);
          float xarány = ac.getXarány();
          float yarány = ac.getYarány();
          
          Dimension cm = szamolo.méret(c);
          if (xarány == AranyConstraints.EREDETIMÉRET) {
            szélesség = Math.max(szélesség, cm.width);
          } else if (xarány > 0F) {
            szélesség = Math.max(szélesség, 
              Math.round(1/xarány * cm.width));
          }

          if (yarány == AranyConstraints.EREDETIMÉRET) {
            magasság = Math.max(magasság, cm.height);
          } else if (yarány > 0F) {
            magasság = Math.max(magasság, 
              Math.round(1/yarány * cm.height));
          }
        }
      }
    }
    
    // A konténer margóinak figyelembe vétele
    Insets insets = parent.getInsets();
    if (insets != null) {
      // Insets are not added to a dimension that is already Integer.MAX_VALUE, so that value is
      // not pushed past the int range.
      if (szélesség < Integer.MAX_VALUE) {
        szélesség += insets.left + insets.right;
      }
      if (magasság < Integer.MAX_VALUE) {
        magasság += insets.top + insets.bottom;
      }
    }
    
    return new Dimension(szélesség, magasság);
  }
  
  /**
   * Az elrendezés kiszámítása (komponensek elhelyezése).
   */
  public void layoutContainer(Container parent) {
    // Margókat véve figyelembe, téglalap beállítása.
    int targetWidth = parent.getWidth();
    int targetHeight = parent.getHeight();
    
    int nmülednek = 0;
    int emülednek = 0;
    
    Insets insets = parent.getInsets();
    if (insets != null) {
      targetWidth -= (insets.left + insets.right);
      targetHeight -= (insets.top + insets.bottom);
      
      // nmülednek and emülednek become the left and top offsets where placement starts.
      nmülednek = insets.left;
      emülednek = insets.top;
    }
    
    Component[] components = parent.getComponents();
    if (components == null) return;
    
    // first is the index of the first visible component. If no component is visible, it equals the
    // array length and the placement loops do nothing.
    int first = 0;
    while (first < components.length
      && !components[first].isVisible()) {
        first++;
      }
    
    // Komponensek balról jobbra vagy jobbról balra?
    ComponentOrientation o = parent.getComponentOrientation();
    if (o == null) {
      // Falls back to the orientation of the default Locale when the container reports none.
      o = ComponentOrientation.getOrientation(Locale.getDefault());
    }
    
    // Horizontal orientations flow into rows and all others into columns. Left-to-right decides
    // the direction within a row, or which way the columns advance.
    if (o.isHorizontal()) {
      sorokbaRendez(components, first, targetWidth, targetHeight,
        nmülednek, emülednek, o.isLeftToRight());
    } else {
      oszlopokbaRendez(components, first, targetWidth, targetHeight,
        nmülednek, emülednek, o.isLeftToRight());
    }
  }
  
  /**
   * A komponensek sok sorba elhelyezésének számítása.
   */
  private void sorokbaRendez(Component[] components, int first,
    int targetWidth, int targetHeight, int nmülednek, int emülednek,
    boolean leftToRight) {
      int szélesség = 0;
      int magasság = 0;
      float xarány = 0;
      float yarány = 0;
      // maxemül holds the largest part of any component above its alignment line in the current
      // row, and maxlemül the largest part below it. Their sum is the row height.
      int maxemül = 0;
      int maxlemül = 0;
      // Right-to-left rows start at the right edge and move x leftward.
      int x = nmülednek + (leftToRight ? 0 : targetWidth);
      int y = emülednek;
      int szélesség_marad = targetWidth;

      int i;
      int m;
      
      Dimension comp_méret = null;
      for (i=first; i < components.length; i++) {
        Component c = components[i];
        if (c.isVisible()) {
          AranyConstraints ac = getAranyConstraints(c);
          xarány = ac.getXarány();
          yarány = ac.getYarány();
          
          // For example, xarány 0.5 with targetWidth 300 gives a width of 150.
          if (xarány == AranyConstraints.EREDETIMÉRET) {
            comp_méret = c.getPreferredSize();
            szélesség = comp_méret.width;
          } else {
            szélesség = Math.round(xarány * targetWidth);
          }
          if (yarány == AranyConstraints.EREDETIMÉRET) {
            // When both fractions are EREDETIMÉRET, the preferred size already read for the width
            // is reused; otherwise it is read here.
            if (xarány != AranyConstraints.EREDETIMÉRET) {
              comp_méret = c.getPreferredSize();
            }
            magasság = comp_méret.height;
          } else {
            magasság = Math.round(yarány * targetHeight);
          }
          
          // Igazítás méretének figyelembe vétele
          m = Math.round(c.getAlignmentY() * magasság);

          // Sorok nem fedhetik egymást, új sor kezdetének ellenõrzése.
          if (szélesség_marad < szélesség && i > first) {
            // Új sor kezdet, i-1 az elõzõ sor utolsó komponense.
            // Sor eleinek rendes igazítása.
            for (int k = first; k < i; k++) {
              // Shifts each component of the finished row so its alignment point lies maxemül
              // below the row top. For example, with maxemül 20, a component 10 high aligned at
              // 0.5 moves to y + 15.
              Component c2 = components[k];
              if (c2.isVisible()) {
                c2.setLocation(c2.getX(), y + maxemül -
                  Math.round(c2.getHeight()*c2.getAlignmentY()));
              }
            }
            // c kezdi az új sort.
            c = components[i];
            // Moving first to i limits the next realignment, and the final one, to the new row.
            first = i;
            x = nmülednek + (leftToRight ? 0 : targetWidth);
            y += maxemül + maxlemül;
            // The new row's extents start from this component alone.
            maxemül = m;
            maxlemül = magasság - m;
            szélesség_marad = targetWidth;
          } else {
            // Ha nem kezdõdik sor, akkor maximumok meghatározása.
            maxemül = Math.max(maxemül, m);
            maxlemül = Math.max(maxlemül, magasság - m);
          }

          if (leftToRight) {
            c.setBounds(x, y, szélesség, magasság);
            x += szélesség;
          } else {
            x -= szélesség;
            c.setBounds(x, y, szélesség, magasság);
          }
          szélesség_marad -= szélesség;
        }
      }
      // Utolsó sor elemeinek igazítása.
      for (i = first; i < components.length; i++) {
        Component c = components[i];
        if (c.isVisible()) {
          c.setLocation(c.getX(), y + maxemül -
            Math.round(c.getHeight()*c.getAlignmentY()));
        }
      }
  }
  
  /**
   * A komponensek sok oszlopba elhelyezésének számítása.
   */
  private void oszlopokbaRendez(Component[] components, int first,
  int targetWidth, int targetHeight, int nmülednek, int emülednek,
  boolean leftToRight) {
    int szélesség = 0;
    int magasság = 0;
    float xarány = 0;
    float yarány = 0;
    // maxnd and maxjd are the column's largest widths to the left and right of the alignment line.
    // Their sum is the column width.
    int maxnd = 0;
    int maxjd = 0;
    int nd;
    int y = emülednek;
    int x = nmülednek + (leftToRight ? 0 : targetWidth);
    int magasság_marad = targetHeight;

    int i;

    Dimension comp_méret = null;
    for (i = first; i < components.length; i++) {
      Component c = components[i];
      if (c.isVisible()) {
        AranyConstraints ac = getAranyConstraints(c);
        xarány = ac.getXarány();
        yarány = ac.getYarány();
        if (xarány == AranyConstraints.EREDETIMÉRET) {
          comp_méret = c.getPreferredSize();
          szélesség = comp_méret.width;
        } else {
          szélesség = Math.round(xarány * targetWidth);
        }
        if (yarány == AranyConstraints.EREDETIMÉRET) {
          if (xarány != AranyConstraints.EREDETIMÉRET) {
            comp_méret = c.getPreferredSize();
          }
          magasság = comp_méret.height;
        } else {
          magasság = Math.round(yarány * targetHeight);
        }
        //Igazítás
        nd = Math.round(c.getAlignmentX() * szélesség);
        // Ha a maradék magasság kisebb, a komponens nem fér az oszlopba, új oszlop kezdõdik
        if (magasság_marad < magasság && i > first) {
          for (int k = first; k < i; k++) {
            Component c2 = components[k];
            if (c2.isVisible()) {
              // Left-to-right columns put the alignment line maxnd to the right of x.
              // Right-to-left columns put it maxjd to the left of x, because there x is the
              // column's right edge.
              c2.setLocation(x +
                (leftToRight ? maxnd : -maxjd) -
                Math.round(c2.getWidth()*c2.getAlignmentX()),
                c2.getY());
            }
          }
          // c kezdi az új oszlopot
          c = components[i];
          first = i;
          if (leftToRight) {
            // The next column starts one column width, maxnd + maxjd, further in the flow
            // direction.
            x += maxnd + maxjd;
          } else {
            x -= maxnd + maxjd;
          }
          y = emülednek;
          maxnd = nd;
          maxjd = szélesség - nd;
          magasság_marad = targetHeight;
        } else {
          maxnd = Math.max(maxnd, nd);
          maxjd = Math.max(maxjd, szélesség - nd);
        }
        if (leftToRight) {
          c.setBounds(x, y, szélesség, magasság);
        } else {
          // In right-to-left order x is the right edge, so the component ends at x.
          c.setBounds(x - szélesség, y, szélesség, magasság);
        }
        y += magasság;
        magasság_marad -= magasság;
      }
    }
    // Utolsó oszlop elemeinek igazítása.
    for (i = first; i < components.length; i++) {
      Component c = components[i];
      if (c.isVisible()) {
        c.setLocation(x +
          (leftToRight ? maxnd : -maxjd) -
          Math.round(c.getWidth()*c.getAlignmentX()),
          c.getY());
      }
    }
  }
  
  /**
   * Sizes are recomputed on every call, so there is no cached state to clear.
   */
  public void invalidateLayout(Container target) {
    // Nem szükséges, nincs cache
  }  
}
