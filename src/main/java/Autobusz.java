/**
 * A Gepjarmu that also stores a seat count, which print appends after the inherited registration
 * and owner.
 */
public class Autobusz extends Gepjarmu {
    private int ferohely;

    public Autobusz(String reg, String tul, int f) {
        super(reg, tul);
        ferohely = f;
    }

    public void print() {
        System.out.println("Autobusz, rendszam=" + rendszam +
                           " tulajdonos=" + tulajdonos +
                           " ferohely=" + ferohely);
    }
}
