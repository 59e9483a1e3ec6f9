/**
 * Starts a MyStoppingThread2, waits two seconds, then calls stopp; sleep is static, so mt.sleep
 * pauses the main thread, not mt.
 */
public class StopThread2 {

    public static void main(String[] args) {
        MyStoppingThread2 mt = new MyStoppingThread2();
        System.out.println("Indítás...");
        mt.start();
        try {
            mt.sleep(2000);
        } catch (InterruptedException e) {
        }
        System.out.println("Stop thread");
        mt.stopp();
        System.out.println("The End");

    }
}
