/**
 * Checked exception that adds nothing to what Exception provides.
 */
class ListaException extends Exception
{
}
