/**
 * Two threads each print and then increment the shared static n four times with no lock, so the
 * printed sequence depends on scheduling.
 */
public class SimpleCount1 extends Thread {

    static int n = 1;

    public void run() {
        for (int i = 1; i <= 4; i++) {
            System.out.print(n + " ");
            n++;
        }
    }

    public static void main(String[] args) {
        Thread sz1 = new SimpleCount1();
        Thread sz2 = new SimpleCount1();
        sz1.start();
        sz2.start();
    }
}
