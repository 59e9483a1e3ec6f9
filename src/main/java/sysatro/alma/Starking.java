/*
 * Creating an instance prints a fixed greeting line to standard output.
 */
package sysatro.alma;

public class Starking {
    public Starking()
    {
        System.out.println("Starking vagyok!");
    }
}
