/*
 * Prints how BigDecimal.setScale rounds positive and negative sample values to zero decimals under
 * each legacy rounding-mode constant, after one scale increase.
 */
import java.math.BigDecimal;

class SetScaled {

    /**
     * Parses osszeg exactly, rescales it to pontosság digits with rounding mode érték and prints
     * the result; for example ".5", 0, ROUND_HALF_EVEN gives 0.
     */
    static void round(String osszeg, int pontosság, int érték) {
        System.out.println(new BigDecimal(osszeg).
                setScale(pontosság, érték));
    }

    public static void main(String[] args) {
        // setScale(3) needs no rounding mode because it only appends zeros: 1.23 prints as 1.230.
        BigDecimal egyEB = new BigDecimal("1.23");
        // scale már nem állítható, csak skálázható
        System.out.println(egyEB.setScale(3));
        // Összehasonlítások:
        round(".5", 0, BigDecimal.ROUND_CEILING);
        round(".5", 0, BigDecimal.ROUND_DOWN);
        round(".5", 0, BigDecimal.ROUND_FLOOR);
        round(".5", 0, BigDecimal.ROUND_HALF_DOWN);
        round(".5", 0, BigDecimal.ROUND_HALF_EVEN);
        round(".5", 0, BigDecimal.ROUND_HALF_UP);
        round(".4", 0, BigDecimal.ROUND_HALF_UP);
        round(".4", 0, BigDecimal.ROUND_UP);
        // Only a zero digit is dropped, so ROUND_UNNECESSARY prints 1 instead of throwing
        // ArithmeticException.
        round("1.0", 0, BigDecimal.ROUND_UNNECESSARY);
        round("-.5", 0, BigDecimal.ROUND_CEILING);
        round("-.5", 0, BigDecimal.ROUND_DOWN);
        round("-.5", 0, BigDecimal.ROUND_FLOOR);
        round("-.5", 0, BigDecimal.ROUND_HALF_DOWN);
        round("-.5", 0, BigDecimal.ROUND_HALF_EVEN);
        round("-.5", 0, BigDecimal.ROUND_HALF_UP);
        round("-.4", 0, BigDecimal.ROUND_HALF_UP);
        round("-.4", 0, BigDecimal.ROUND_UP);
        round("-1.0", 0, BigDecimal.ROUND_UNNECESSARY);
    }
}
