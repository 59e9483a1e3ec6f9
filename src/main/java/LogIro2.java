// Naplóíró, amelynek message() metódusa synchronized:
// egy üzenetet egyszerre csak egy szál írhat
class LogIro2 extends LogIro
{
  /**
   * Locks the LogIro2 instance, so only callers sharing one instance are serialized.
   */
  public synchronized void message(String s)
  {  super.message(s); }
}//class
