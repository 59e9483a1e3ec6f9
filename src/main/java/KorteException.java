/**
 * Checked exception type that adds nothing beyond Exception itself.
 */
class KorteException extends Exception {

    
}
