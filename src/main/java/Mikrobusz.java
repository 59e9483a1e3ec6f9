import java.io.ObjectStreamException;

public class Mikrobusz extends Gepjarmu {
    private int ulesek;

    public Mikrobusz(String reg, String tul, int u) {
        super(reg, tul);
        ulesek = u;
    }

    public void print() {
        System.out.println("Mikrobusz, rendszam=" + rendszam +
                           " tulajdonos=" + tulajdonos +
                           " ulesek szama=" + ulesek);
    }

    public Object writeReplace() throws ObjectStreamException {
        return new Autobusz(rendszam, tulajdonos, ulesek-1);
    }
}
