// Szál, amely a mySuspend() hívásra megáll, a myResume() hívásra
// folytatja: a felfuggesztve jelzőn wait()-tel várakozik
class MySusResThread extends Thread {

    /**
     * Read and written only while holding this object's lock.
     */
    private boolean felfuggesztve = false;

    public synchronized void mySuspend() {
        felfuggesztve = true;
    }

    public synchronized void myResume() {
        felfuggesztve = false;
        notifyAll(); // a szál objektumán a join() is várakozhat
    }

    public void run() {
        for (int i = 0; i < 10; i++) {
            System.out.println(getName() + " " + i);
            try {
                sleep(500);
                // Suspension takes effect only here, after the print and the sleep, so one more
                // line may appear after mySuspend.
                synchronized (this) {
                    // A while, not an if: a notifyAll meant for join, or a spurious wakeup, must
                    // recheck the flag.
                    while (felfuggesztve) {
                        wait();
                    }
                }
            } catch (InterruptedException e) {
            }
        }
    }
}
