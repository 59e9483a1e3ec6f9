/*
 * CORBA object interface adding a short max_terheles attribute, with getter and setter, to
 * gepjarmu.
 */
package weltavio;

public interface teherauto extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, weltavio.gepjarmu
{
  short max_terheles ();
  void max_terheles (short argument);
} // interface teherauto
