/**
 * A checked exception whose message is always "-TIMEOUT!-".
 */
public class Timeout extends Exception {
	public Timeout() {
		super("-TIMEOUT!-");
	}
}
