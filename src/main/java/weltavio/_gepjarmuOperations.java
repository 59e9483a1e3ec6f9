/*
 * Local operations a gepjarmu tie delegate implements; each returns a String.
 */
package weltavio;

public interface _gepjarmuOperations 
{

  String rendszam ();

  String tulajdonos ();

  String print ();
} // interface _gepjarmuOperations
