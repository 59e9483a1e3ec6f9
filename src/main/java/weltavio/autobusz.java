/*
 * CORBA object interface adding a short ferohely attribute, with getter and setter, to gepjarmu.
 */
package weltavio;

public interface autobusz extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, weltavio.gepjarmu
{
  short ferohely ();
  void ferohely (short argument);
} // interface autobusz
