/*
 * Creating an instance prints a fixed greeting line to standard output.
 */
package sysatro.alma;

public class Jonatan {
    public Jonatan()
    {
        System.out.println("Jonatan vagyok!");
    }
}
