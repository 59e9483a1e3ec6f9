/*
 * Client-side proxy for RMIMutexInterface: each method forwards through the inherited RemoteRef
 * ref to the remote mutex and waits for the reply. A static initializer picks one of two calling
 * styles each time the class loads. If RemoteRef offers invoke(Remote, Method, Object[], long),
 * calls pass a cached reflective Method and its hash; otherwise they build a numbered RemoteCall
 * with newCall, send it with invoke and close it with done. Each method rethrows its declared
 * exceptions unchanged and wraps any other checked exception in UnexpectedException.
 */
import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class RMIMutex_Stub extends RemoteStub
    implements RMIMutexInterface, Remote
{
    /**
     * Positions 0, 1 and 2 are the operation numbers passed to newCall and must match the
     * skeleton's array.
     */
    private static final Operation operations[] = {
        new Operation("void Felszabadit()"),
        new Operation("void Korlatozottlefoglal(long)"),
        new Operation("void Lefoglal()")
    };

    private static final long interfaceHash = 7928202218754419712L;

    /**
     * Set by the static initializer; it stays false unless the reflective invoke lookup succeeds.
     */
    private static boolean useNewInvoke;
    private static Method felszabaditMethod;
    private static Method korlatozottlefoglalMethod;
    private static Method lefoglalMethod;
    /**
     * Class caches that the ternaries in the static block fill on first use and reuse afterwards.
     */
    static java.lang.Class remoteRefClass;
    static java.lang.Class remoteClass;
    static java.lang.Class methodClass;
    static java.lang.Class objectArrayClass;
    static java.lang.Class rmiMutexInterfaceClass;
    private static final long serialVersionUID = 2L;

    public RMIMutex_Stub()
    {
    }

    /**
     * Stores remoteref as the ref through which every method below calls.
     */
    public RMIMutex_Stub(RemoteRef remoteref)
    {
        super(remoteref);
    }

    public void Felszabadit()
        throws InterruptedException, RemoteException
    {
        try
        {
            if(useNewInvoke)
            {
                // The hash passed here lets the skeleton identify Felszabadit when it receives a
                // negative opnum.
                ref.invoke(this, felszabaditMethod, null, 785770113672368905L);
                return;
            }
            RemoteCall remotecall = ref.newCall(this, operations, 0, interfaceHash);
            ref.invoke(remotecall);
            // done follows invoke so the reference can finish the call and clean up or reuse its
            // connection.
            ref.done(remotecall);
            return;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(InterruptedException interruptedexception)
        {
            throw interruptedexception;
        }
        catch(Exception exception)
        {
            // Felszabadit declares no other checked exception, so anything else is wrapped instead
            // of thrown directly.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void Korlatozottlefoglal(long l)
        throws Timeout, InterruptedException, RemoteException
    {
        try
        {
            if(useNewInvoke)
            {
                // The long argument is boxed as a Long inside the Object array for the reflective
                // invoke.
                ref.invoke(this, korlatozottlefoglalMethod, new Object[] {
                    new Long(l)
                }, 6201098458538484039L);
                return;
            }
            RemoteCall remotecall = ref.newCall(this, operations, 1, interfaceHash);
            try
            {
                java.io.ObjectOutput o = remotecall.getOutputStream();
                // Written as a primitive long because the skeleton reads it back with readLong.
                o.writeLong(l);
            }
            catch(IOException ioexception)
            {
                throw new MarshalException("error marshalling arguments", ioexception);
            }
            ref.invoke(remotecall);
            ref.done(remotecall);
            return;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(Timeout timeout)
        {
            // Timeout is rethrown as is, so the caller sees a failed bounded wait unwrapped.
            throw timeout;
        }
        catch(InterruptedException interruptedexception)
        {
            throw interruptedexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void Lefoglal()
        throws InterruptedException, RemoteException
    {
        try
        {
            if(useNewInvoke)
            {
                ref.invoke(this, lefoglalMethod, null, 1118869941167057047L);
                return;
            }
            RemoteCall remotecall = ref.newCall(this, operations, 2, interfaceHash);
            ref.invoke(remotecall);
            ref.done(remotecall);
            return;
        }
        catch(RuntimeException runtimeexception)
        {
            throw runtimeexception;
        }
        catch(RemoteException remoteexception)
        {
            throw remoteexception;
        }
        catch(InterruptedException interruptedexception)
        {
            throw interruptedexception;
        }
        catch(Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    static 
    {
        try
        {
            Class refClass = remoteRefClass == null ? (remoteRefClass = classOf("java.rmi.server.RemoteRef")) : remoteRefClass;
            Class paramTypes[] = new Class[4];
            paramTypes[0] = remoteClass != null ? remoteClass : (remoteClass = classOf("java.rmi.Remote"));
            paramTypes[1] = methodClass != null ? methodClass : (methodClass = classOf("java.lang.reflect.Method"));
            paramTypes[2] = objectArrayClass != null ? objectArrayClass : (objectArrayClass = classOf("[Ljava.lang.Object;"));
            paramTypes[3] = Long.TYPE;
            // Only probes for the method; a NoSuchMethodException here skips the Method lookups
            // below and selects the newCall style.
            refClass.getMethod("invoke", paramTypes);
            useNewInvoke = true;
            // Reached only when the probe succeeds; each Method is looked up on RMIMutexInterface
            // by name and parameter types.
            felszabaditMethod = (rmiMutexInterfaceClass != null ? rmiMutexInterfaceClass : (rmiMutexInterfaceClass = classOf("RMIMutexInterface"))).getMethod("Felszabadit", new Class[0]);
            korlatozottlefoglalMethod = (rmiMutexInterfaceClass != null ? rmiMutexInterfaceClass : (rmiMutexInterfaceClass = classOf("RMIMutexInterface"))).getMethod("Korlatozottlefoglal", new Class[] {
                Long.TYPE
            });
            lefoglalMethod = (rmiMutexInterfaceClass != null ? rmiMutexInterfaceClass : (rmiMutexInterfaceClass = classOf("RMIMutexInterface"))).getMethod("Lefoglal", new Class[0]);
        }
        catch(NoSuchMethodException nosuchmethodexception)
        {
            useNewInvoke = false;
        }
    }

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError, an unchecked error, so the static
     * initializer needs no handler for it.
     */
    static Class classOf(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(
                    e.getMessage());
        }
    }
}
