/**
 * A checked exception type that adds no fields or methods to Exception.
 */
class AlmaException extends Exception 
{
}
