/*
 * A serializable vehicle holding a registration and an owner string; print writes both, and
 * subclasses read the protected fields directly.
 */
import java.io.Serializable;

public class Gepjarmu implements Serializable {
    protected String rendszam;
    protected String tulajdonos;

    public Gepjarmu(String reg, String tul) {
        rendszam = reg;
        tulajdonos = tul;
    }

    public void print() {
        System.out.println("Gepjarmu, rendszam=" + rendszam +
                           " tulajdonos=" + tulajdonos);
    }
}
