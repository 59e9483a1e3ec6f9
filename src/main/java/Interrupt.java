/**
 * Starts a worker thread and interrupts it after two seconds, then prints its interrupt flag right
 * away and again one second later.
 */
public class Interrupt {

    public static void main(String[] args) {
        Thread thread = new MyInterruptThread();

        System.out.println("Indítás...");
        thread.start();
        try {
            Thread.sleep(2000);
        } catch (InterruptedException ie) {}
        System.out.println("Szál megszakítása");
        thread.interrupt();
        // isInterrupted reads the flag without clearing it.
        System.out.println("Meg van szakítva?" + thread.isInterrupted());
        try {
            Thread.sleep(1000);
        } catch (InterruptedException ie) {}
        System.out.println("Meg van szakitva?" + thread.isInterrupted());
    }
}
