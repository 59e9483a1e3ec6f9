package sysatro.alma;

public class Jonatan_2 {
    public Jonatan_2()
    {
        System.out.println("Jonatan vagyok!");
    }
}
