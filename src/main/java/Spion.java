/*
 * An Observer that, on each notification, prints a fixed message with arg quoted inside it and
 * ignores t.
 */
import java.util.Observable;
import java.util.Observer;

class Spion implements Observer {

    public void update(Observable t, Object arg) {
        System.out.println("Ne bánts"
                + "átok szegényt! Te meg, '" + arg + "',"
                + " menj vissza!");
    }
}
