/*
 * Adapts any _autobuszOperations object to the DSI skeleton: the inherited invoke calls these
 * methods, and each one forwards unchanged to the servant given at construction.
 */
package weltavio;

public class _autobuszTie extends weltavio._autobuszImplBase
{

  // Constructor
  public _autobuszTie (weltavio._autobuszOperations delegate)
  {
    // servant is a public field that can be replaced later; if it is null, every forwarded call
    // throws NullPointerException.
    this.servant = delegate;
  }

  public java.lang.String rendszam ()
  {
    return servant.rendszam ();
  }

  public java.lang.String tulajdonos ()
  {
    return servant.tulajdonos ();
  }

  public java.lang.String print ()
  {
    return servant.print ();
  }

  public short ferohely ()
  {
    return servant.ferohely ();
  }

  public void ferohely (short argument)
  {
    servant.ferohely (argument);
  }

  // The servant that provides the implementation.
  public weltavio._autobuszOperations servant;

} // class _autobuszTie
