/*
 * Server-side dispatcher for the mutex factory: it turns an incoming RemoteCall into a call on an
 * RMIMutexFactory object, reading one String argument and writing back the returned
 * RMIMutexInterface. dispatch first settles the operation number, either from a per-method hash or
 * after checking the interface hash. It then unmarshals the name, invokes the factory method and
 * marshals the result; an exception thrown by the factory method itself leaves dispatch unchanged.
 */
import java.io.IOException;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

public final class RMIMutexFactory_Skel
    implements Skeleton
{
    /**
     * The index in this array is the operation number that dispatch switches on, so Refmutex is 0
     * and Ujmutex is 1; numbered calls from a client must use the same order.
     */
    private static final Operation operations[] = {
        new Operation("RMIMutexInterface Refmutex(java.lang.String)"),
        new Operation("RMIMutexInterface Ujmutex(java.lang.String)")
    };

    private static final long interfaceHash = -5761379874351966586L;

    public void dispatch(Remote obj, RemoteCall call, int opnum, long hash)
        throws Exception
    {
        // A negative opnum means the caller names the method by its hash instead of a number; any
        // hash other than the two known ones is rejected.
        if(opnum < 0)
        {
            if(hash == 9039166130008001948L)
                opnum = 0;
            else
            if(hash == 2437611903102444516L)
                opnum = 1;
            else
                throw new UnmarshalException("invalid method hash");
        } else
        if(hash != -5761379874351966586L)
            throw new SkeletonMismatchException("interface hash mismatch");
        // Reached only after the hash checks pass; a ClassCastException follows if obj is not an
        // RMIMutexFactory.
        RMIMutexFactory rmimutexfactory = (RMIMutexFactory)obj;
        switch(opnum)
        {
        case 0: // '\0'
            String refNev;
            try
            {
                java.io.ObjectInput refInput = call.getInputStream();
                refNev = (String)refInput.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                // Releasing in finally frees the argument stream even when reading fails, and
                // always before Refmutex runs.
                call.releaseInputStream();
            }
            // An RMIMutexNemtalalt thrown here propagates out of dispatch before any result stream
            // is opened.
            RMIMutexInterface refMutex = rmimutexfactory.Refmutex(refNev);
            try
            {
                // Passing true requests a normal-return result stream, into which the returned
                // mutex reference is written.
                java.io.ObjectOutput refResult = call.getResultStream(true);
                refResult.writeObject(refMutex);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;

        case 1: // '\001'
            String ujNev;
            try
            {
                java.io.ObjectInput ujInput = call.getInputStream();
                ujNev = (String)ujInput.readObject();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            catch(ClassNotFoundException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            RMIMutexInterface ujMutex = rmimutexfactory.Ujmutex(ujNev);
            try
            {
                java.io.ObjectOutput ujResult = call.getResultStream(true);
                ujResult.writeObject(ujMutex);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;

        default:
            // Reached for any non-negative opnum other than 0 or 1.
            throw new UnmarshalException("invalid method number");
        }
    }

    public Operation[] getOperations()
    {
            // Returns a copy so callers cannot replace entries in the shared static array.
            return (Operation[]) operations.clone();
    }
}
