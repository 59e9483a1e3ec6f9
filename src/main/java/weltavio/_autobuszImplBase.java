/*
 * Serves CORBA requests for the autobusz interface through the Dynamic Skeleton Interface. The ORB
 * hands each incoming ServerRequest to invoke, which looks up the operation name in a static
 * table, fills an NVList with any arguments, calls the matching abstract method and wraps the
 * return value in an Any. Subclasses such as the tie supply the five operations, and the ferohely
 * attribute arrives as the operations _get_ferohely and _set_ferohely. _ids lists both this
 * interface and the inherited gepjarmu interface, so the object also answers type checks as a
 * gepjarmu.
 */
package weltavio;

public abstract class _autobuszImplBase extends org.omg.CORBA.DynamicImplementation implements weltavio.autobusz
{
    // Constructor
    public _autobuszImplBase ()
    {
        super ();
    }

    // Type strings for this class and its superclases
    private static final String _type_ids[] = {
        "IDL:weltavio/autobusz:1.0",
        "IDL:weltavio/gepjarmu:1.0"
    };

    /**
     * Returns a copy, so a caller that changes the returned array leaves the shared static list
     * untouched.
     */
    public String[] _ids ()
    {
      return (String[])_type_ids.clone ();
    }

    /**
     * Maps each operation name a client sends to the case number used in invoke; a name not in the
     * table makes invoke throw BAD_OPERATION.
     */
    private static java.util.Dictionary _methods = new java.util.Hashtable ();
    static
    {
        _methods.put ("_get_rendszam", new java.lang.Integer (0));
        _methods.put ("_get_tulajdonos", new java.lang.Integer (1));
        _methods.put ("print", new java.lang.Integer (2));
        _methods.put ("_get_ferohely", new java.lang.Integer (3));
        _methods.put ("_set_ferohely", new java.lang.Integer (4));
    }

    // DSI Dispatch call
    public void invoke (org.omg.CORBA.ServerRequest $request)
    {
        // Hashtable.get returns null for an unknown name, and the switch turns that null into -1.
        java.lang.Integer __method = (java.lang.Integer) _methods.get ($request.op_name());
        switch (__method == null ? -1 : __method.intValue()) // unknown operation: BAD_OPERATION (default)
        {
            // operation _get_rendszam()
            case 0:
            {
                // Read operation parameters from $request
                org.omg.CORBA.NVList $params = _orb ().create_list (0);

                // An empty list is still handed to params, because a ServerRequest expects params
                // to be called before result is set.
                $request.params ($params);


                // Call the operation
                java.lang.String $result = (java.lang.String)rendszam ();

                // The String returned by the subclass is wrapped in a fresh Any, because result
                // takes an Any rather than a plain value.
                org.omg.CORBA.Any _$result;
                _$result = _orb ().create_any ();
                _$result.insert_string ($result);

                $request.result (_$result);
            }
            break;

            // operation _get_tulajdonos()
            case 1:
            {
                // Read operation parameters from $request
                org.omg.CORBA.NVList $params = _orb ().create_list (0);

                $request.params ($params);


                // Call the operation
                java.lang.String $result = (java.lang.String)tulajdonos ();

                org.omg.CORBA.Any _$result;
                _$result = _orb ().create_any ();
                _$result.insert_string ($result);

                $request.result (_$result);
            }
            break;

            // operation print()
            case 2:
            {
                // Read operation parameters from $request
                org.omg.CORBA.NVList $params = _orb ().create_list (0);

                $request.params ($params);


                // Call the operation
                java.lang.String $result = (java.lang.String)print ();

                org.omg.CORBA.Any _$result;
                _$result = _orb ().create_any ();
                _$result.insert_string ($result);

                $request.result (_$result);
            }
            break;

            // operation _get_ferohely()
            case 3:
            {
                // Read operation parameters from $request
                org.omg.CORBA.NVList $params = _orb ().create_list (0);

                $request.params ($params);


                // Call the operation
                short $result = (short)ferohely ();

                org.omg.CORBA.Any _$result;
                _$result = _orb ().create_any ();
                _$result.insert_short ($result);

                $request.result (_$result);
            }
            break;

            // operation _set_ferohely()
            case 4:
            {
                // Read operation parameters from $request
                org.omg.CORBA.NVList $params = _orb ().create_list (0);
                org.omg.CORBA.Any arg;
                arg = _orb ().create_any ();
                // The Any is given the short TypeCode before it is added, so that params can
                // decode the incoming value into it; extract_short only reads it after params has
                // filled it.
                arg.type (org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short));
                // ARG_IN marks the value as input only, so nothing is sent back to the caller in
                // this slot.
                $params.add_value ("arg", arg, org.omg.CORBA.ARG_IN.value);

                $request.params ($params);


                // Call the operation
                ferohely (arg.extract_short ());

                org.omg.CORBA.Any _$result;
                _$result = _orb ().create_any ();
                // A setter still has to report a result: an Any typed tk_void that holds no value.
                _$result.type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_void));
                $request.result (_$result);
            }
            break;

            default:
              // COMPLETED_MAYBE tells the client it cannot be sure whether the call had any
              // effect.
              throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }
    }

    // operations implemented by subclasses
    public abstract void ferohely (short argument);

    /**
     * The no-argument overload is the attribute getter reached through case 3; the overload taking
     * a short is the setter reached through case 4.
     */
    public abstract short ferohely ();

    public abstract java.lang.String print ();

    public abstract java.lang.String tulajdonos ();

    public abstract java.lang.String rendszam ();

} // class _autobuszImplBase
