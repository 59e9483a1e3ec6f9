/*
 * Adapts any _teherautoOperations object to the DSI skeleton: the inherited invoke calls these
 * methods, and each one forwards unchanged to the servant given at construction.
 */
package weltavio;

public class _teherautoTie extends weltavio._teherautoImplBase
{

  // Constructor
  public _teherautoTie (weltavio._teherautoOperations delegate)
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

  public short max_terheles ()
  {
    return servant.max_terheles ();
  }

  public void max_terheles (short argument)
  {
    servant.max_terheles (argument);
  }

  // The servant that provides the implementation.
  public weltavio._teherautoOperations servant;

} // class _teherautoTie
