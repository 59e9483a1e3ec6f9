/*
 * CORBA object interface with three String-returning operations, the base of autobusz and
 * teherauto.
 */
package weltavio;

public interface gepjarmu extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
  String rendszam ();

  String tulajdonos ();

  String print ();
} // interface gepjarmu
