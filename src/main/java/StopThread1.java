/**
 * Starts a MyStoppingThread, lets it run for two seconds, calls its stopp method, then waits one
 * more second on the main thread before printing the last line.
 */
public class StopThread1 {
    public static void main(String[] args) {

        MyStoppingThread p;
        p = new MyStoppingThread();
        System.out.println("Indítás...");
        p.start();

        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
        }

        System.out.println("Stop...");
        p.stopp();

        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
        }
        System.out.println("Vége...");
    }
}
