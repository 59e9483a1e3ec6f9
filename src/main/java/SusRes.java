/**
 * Starts two MySusResThread objects, calls mySuspend on s only after two seconds and myResume 1.5
 * seconds later; s.sleep pauses the main thread, and s1 is never suspended.
 */
public class SusRes {

    public static void main(String[] args) {
        MySusResThread s = new MySusResThread();
        Thread s1 = new MySusResThread();

        System.out.println("Starting... ");
        s.start();
        s1.start();

        try {
            s.sleep(2000);
        } catch (InterruptedException e) {
        }

        s.mySuspend();

        try {
            s.sleep(1500);
        } catch (InterruptedException e) {
        }

        s.myResume();

    }
}
