/*
 * Shows a serialization substitution. A Mikrobusz prints itself, is written to a temporary file,
 * and is read back as a Gepjarmu. Printing that object shows what writeReplace put into the
 * stream: an Autobusz built with one fewer seat, not the Mikrobusz that was written.
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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
        // When an instance is serialized, this Autobusz is written in its place; with the 8 seats
        // used in main, it is built with 7.
        return new Autobusz(rendszam, tulajdonos, ulesek-1);
    }

    public static void main(String[] args) throws Exception {
        File fajl = File.createTempFile("mikrobusz", ".ser");
        fajl.deleteOnExit();
        Mikrobusz m = new Mikrobusz("ABC-123", "Kiss Janos", 8);
        m.print();
        ObjectOutputStream ki = new ObjectOutputStream(new FileOutputStream(fajl));
        ki.writeObject(m);
        ki.close();
        ObjectInputStream be = new ObjectInputStream(new FileInputStream(fajl));
        // The cast targets the common supertype because the stream returns the replacement
        // Autobusz, so casting to Mikrobusz would fail.
        Gepjarmu g = (Gepjarmu) be.readObject();
        be.close();
        g.print();
    }
}
