/*
 * Prints how movePointLeft and movePointRight change a BigDecimal's value and scale, including
 * negative shifts, which move the point the other way.
 */
import java.math.BigDecimal;

class Movepoint{
 
  public static void main(String args[]){
    BigDecimal moveptL = new BigDecimal("1.00");
    System.out.println(moveptL.scale());
    BigDecimal moveptLL = moveptL.movePointLeft(1);
    System.out.println(moveptLL);
    System.out.println(moveptLL.scale());
    // A shift of -2 to the left moves the point right: 0.100 (scale 3) becomes 10.0 (scale 1).
    BigDecimal moveptLLL = moveptLL.movePointLeft(-2);
    System.out.println(moveptLLL);
    System.out.println(moveptLLL.scale());    
    
    BigDecimal moveptR = new BigDecimal("1.0");
    System.out.println(moveptR.scale());
    // 1.0 moved right by 2 gives 100; the scale drops to 0 and cannot go negative.
    BigDecimal moveptRR = moveptR.movePointRight(2);
    System.out.println(moveptRR);
    System.out.println(moveptRR.scale());
    BigDecimal moveptRRR = moveptRR.movePointRight(-3);
    System.out.println(moveptRRR);
    System.out.println(moveptRRR.scale());
    
  }//main
}//class
