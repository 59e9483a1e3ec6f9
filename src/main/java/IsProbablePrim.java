/*
 * Prints the probable primes from args[0] up to, but not including, args[0]+args[1].
 */
import java.math.BigInteger;

class IsProbablePrim {
   public static void main(String[] args) {
      int kezd, veg;
      kezd = Integer.parseInt(args[0]);
      veg  = kezd+Integer.parseInt(args[1]);
      for(int i = kezd; i<veg; i++)
         if( BigInteger.valueOf((long)i).isProbablePrime(20))
            System.out.print(i+" ");
      System.out.println();
   }
}
