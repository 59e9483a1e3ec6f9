/**
 * A checked exception with no message or state of its own.
 */
class MyException2
	extends Exception
{
}
