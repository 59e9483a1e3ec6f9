/*
 * Forwards calls on a remote autobusz object through the CORBA Dynamic Invocation Interface. Each
 * method builds a Request from the delegate set in the constructor, naming the operation the way
 * the server's dispatch table expects. It then invokes the request synchronously and unpacks the
 * returned Any. Attribute reads become _get_ operations and the ferohely write becomes
 * _set_ferohely. autobuszHelper.narrow creates instances from the delegate of an existing object
 * reference.
 */
package weltavio;

public class _autobuszStub extends org.omg.CORBA.portable.ObjectImpl implements weltavio.autobusz
{


  // Constructors

  public _autobuszStub (org.omg.CORBA.portable.Delegate delegate)
  {
    // The delegate holds the object reference and ORB that each _request call below builds on.
    _set_delegate (delegate);
  } // ctor

  // Type strings for this class and its superclases
  private static final String _type_ids[] = {
    "IDL:weltavio/autobusz:1.0",
    "IDL:weltavio/gepjarmu:1.0"
  };

  public String[] _ids ()
  {
    return (String[])_type_ids.clone ();
  }

  public java.lang.String rendszam ()
  {
            org.omg.CORBA.Request $req = _request ("_get_rendszam");
            // The return TypeCode is set before invoke so the ORB can decode the reply as a
            // string.
            $req.set_return_type (org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
            $req.invoke ();

            // After invoke returns, return_value holds the decoded reply, and extract_string reads
            // the String out of it.
            org.omg.CORBA.Any $result = $req.return_value ();

            // Unmarshal and return result
            return $result.extract_string ();
  } // rendszam

  public java.lang.String tulajdonos ()
  {
            org.omg.CORBA.Request $req = _request ("_get_tulajdonos");
            $req.set_return_type (org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
            $req.invoke ();

            org.omg.CORBA.Any $result = $req.return_value ();

            // Unmarshal and return result
            return $result.extract_string ();
  } // tulajdonos

  public java.lang.String print ()
  {
            org.omg.CORBA.Request $req = _request ("print");
            $req.set_return_type (org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
            $req.invoke ();

            org.omg.CORBA.Any $result = $req.return_value ();

            // Unmarshal and return result
            return $result.extract_string ();
  } // print

  public short ferohely ()
  {
            org.omg.CORBA.Request $req = _request ("_get_ferohely");
            // This read uses a short TypeCode instead of a string one, matching the short inserted
            // by the server's _get_ferohely case.
            $req.set_return_type (org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short));
            $req.invoke ();

            org.omg.CORBA.Any $result = $req.return_value ();

            // Unmarshal and return result
            return $result.extract_short ();
  } // ferohely

  public void ferohely (short newFerohely)
  {
            org.omg.CORBA.Request $req = _request ("_set_ferohely");

            org.omg.CORBA.Any newFerohelyAny;
            // add_in_arg appends an empty Any to the request's arguments, and the value is
            // inserted before invoke sends it; no return type is set because the operation returns
            // nothing.
            newFerohelyAny = $req.add_in_arg ();
            newFerohelyAny.insert_short (newFerohely);
            $req.invoke ();

  } // ferohely

} // class _autobuszStub
