/*
 * Runs IsProbablePrim.main over 1 to 50 and expects the fifteen primes in that range,
 * space-separated, after trimming.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class IsProbablePrimTest {
   @Test
   void azElsoOtvenSzamPrimjei() throws Exception {
      String ki = Kimenet.of(() -> IsProbablePrim.main(new String[] {"1", "50"}));
      assertEquals("2 3 5 7 11 13 17 19 23 29 31 37 41 43 47", ki.trim());
   }
}
