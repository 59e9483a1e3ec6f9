/**
 * A checked exception carrying either a caller's message or a fixed placeholder message.
 */
public class TranzakcioException extends Exception {
	public TranzakcioException() {
        super(" -oka ismeretlen- ");
    }
	public TranzakcioException(String s) {
        super(s);
    }
}
