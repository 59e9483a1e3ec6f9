/*
 * Local operations a tie delegate implements: the gepjarmu operations plus a short ferohely getter
 * and setter.
 */
package weltavio;

public interface _autobuszOperations  extends weltavio._gepjarmuOperations
{
  short ferohely ();
  void ferohely (short argument);
} // interface _autobuszOperations
