/*
 * Converts autobusz references to and from CORBA transport forms. write and read move an object
 * reference across a stream, insert and extract wrap it in an Any, and narrow turns a generic
 * reference into an autobusz. read goes through narrow, so a reference of the wrong type fails
 * with BAD_PARAM.
 */
package weltavio;

public class autobuszHelper
{
  private static String  _id = "IDL:weltavio/autobusz:1.0";

  private autobuszHelper ()
  {
  }

  public static void insert (org.omg.CORBA.Any a, weltavio.autobusz that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // The reference is written out and read back into the Any with the interface TypeCode, so the
    // Any holds both value and type.
    a.read_value (out.create_input_stream (), type ());
  }

  public static weltavio.autobusz extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Built lazily on first use; synchronized ensures concurrent first calls create it only
      // once.
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (weltavio.autobuszHelper.id (), "autobusz");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static weltavio.autobusz read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, weltavio.autobusz value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static weltavio.autobusz narrow (org.omg.CORBA.Object obj) throws org.omg.CORBA.BAD_PARAM
  {
    // null maps to null, and an object already implementing the interface is returned directly
    // without an _is_a check.
    if (obj == null)
      return null;
    else if (obj instanceof weltavio.autobusz)
      return (weltavio.autobusz)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      // The new stub shares the delegate of the checked reference, so both talk to the same remote
      // object.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      return new _autobuszStub (delegate);
    }
  }

} // class autobuszHelper
