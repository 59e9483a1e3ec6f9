/**
 * Holds a component's width and height fractions for AranyLayout. Each setter, including the calls
 * from the constructor, accepts only values from 0 to 1 or the EREDETIMÉRET marker -1, which means
 * the component's own size is used; any other value throws IllegalArgumentException.
 */
public class AranyConstraints {
  public static float EREDETIMÉRET = -1;
  
  private float xarány;
  private float yarány;

  public AranyConstraints(float xarány, float yarány) {
    setXarány(xarány);
    setYarány(yarány);			
  }

  public void setXarány(float xarány) {
    if(xarány != EREDETIMÉRET && (xarány < 0F || xarány > 1F)) {
      throw new IllegalArgumentException("Érvénytelen Xarány:"+xarány);
    }
    this.xarány = xarány;
  }
  
  public float getXarány() {
    return this.xarány;
  }
  
  public void setYarány(float yarány) {
    if (yarány != EREDETIMÉRET && (yarány < 0F || yarány > 1F)) {
      throw new IllegalArgumentException("Érvénytelen Yarány:"+yarány);
    }
    this.yarány = yarány;
  }
  
  public float getYarány() {
    return this.yarány;
  }
}
