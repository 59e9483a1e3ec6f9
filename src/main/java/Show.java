/**
 * Each instance prints its name and characters 11 to 18 of lokal_id.get()'s string form: once from
 * the constructor, which runs in the creating thread, then six times from run in the new thread,
 * 900 ms apart.
 */
class Show extends Thread {

    private static MyThreadLocal lokal_id = new MyThreadLocal();
    // Elôször is, a konstruktorából írok ki:

    Show(String nev) {
        super(nev);
        System.out.println(getName() + " konstruktora= "
                + lokal_id.get().toString().substring(11, 19));
    }

    public void run() {
        for (int i = 0; i < 6; i++) {
            System.out.println(getName() + "= "
                    + lokal_id.get().toString().substring(11, 19));
            try {
                sleep(900);
            } catch (InterruptedException e) {
            }
        }
    }
}
