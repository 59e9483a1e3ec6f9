/**
 * Both threads lock the shared kritikus_resz around each print-and-increment, so the eight printed
 * values are 1 through 8, each once and in ascending order, whichever thread prints them.
 */
public class SimpleCount2 extends Thread {

    static int n = 1;
    static Object kritikus_resz = new Object();

    public void run() {
        int i = 1;
        while (i <= 4) {
            synchronized (kritikus_resz) {
                System.out.print(n + " ");
                n++;
                i++;
            }
        }
    }

    public static void main(String[] args) {
        Thread sz1 = new SimpleCount2();
        Thread sz2 = new SimpleCount2();
        sz1.start();
        sz2.start();
    }
}
