/*
 * Local operations a tie delegate implements: the gepjarmu operations plus a short max_terheles
 * getter and setter.
 */
package weltavio;

public interface _teherautoOperations  extends weltavio._gepjarmuOperations
{
  short max_terheles ();
  void max_terheles (short argument);
} // interface _teherautoOperations
