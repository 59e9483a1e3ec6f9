/*
 * Prints BigDecimal values built from a double, from decimal strings and from an unscaled integer
 * with a scale.
 */
import java.math.BigDecimal;
import java.math.BigInteger;

class BigDec {
	public static void main(String[] args) {
		// The double constructor keeps the exact binary value of 1.23, so it prints more digits
		// than 1.23.
		BigDecimal bd = new BigDecimal(1.23);
		System.out.println(bd);
		
	 double v = Double.POSITIVE_INFINITY; 	

	BigDecimal bd3 = new BigDecimal("-123.456");
	
	System.out.println(new BigDecimal("123."));
	System.out.println(new BigDecimal(".123"));
	System.out.println(new BigDecimal(".0"));
	System.out.println(new BigDecimal("0."));
				
		// Unscaled 123 with scale 2 gives 123 × 10^-2, which prints as 1.23.
		BigDecimal bd6 = new BigDecimal(new BigInteger("123"), 2);
		System.out.println(bd6);
	}
}
