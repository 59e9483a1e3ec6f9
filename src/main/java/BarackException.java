/**
 * A checked exception type that adds nothing to Exception.
 */
class BarackException extends Exception 
{
}
