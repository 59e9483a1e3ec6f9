/*
 * A static Vector shared by all callers: put appends a string and get returns that same Vector.
 */
import java.util.Vector;

class Tomb {
    static Vector tomb=new Vector(10);
    public static void put(String s) {
        tomb.add(s);
    }
    public static Vector get() {
        return tomb;
    }
}
