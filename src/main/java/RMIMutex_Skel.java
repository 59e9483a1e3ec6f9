/*
 * Server-side dispatcher for one remote mutex: it maps a RemoteCall to Felszabadit,
 * Korlatozottlefoglal or Lefoglal on an RMIMutex object, choosing the operation by number or by
 * hash as the factory skeleton does. Only Korlatozottlefoglal carries an argument, a raw long; the
 * other two release the input stream at once. All three reply with an empty normal result because
 * they return void.
 */
import java.io.IOException;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

public final class RMIMutex_Skel
    implements Skeleton
{
    /**
     * Operation numbers are positions here: Felszabadit 0, Korlatozottlefoglal 1, Lefoglal 2,
     * matching the stub's array.
     */
    private static final Operation operations[] = {
        new Operation("void Felszabadit()"),
        new Operation("void Korlatozottlefoglal(long)"),
        new Operation("void Lefoglal()")
    };

    private static final long interfaceHash = 7928202218754419712L;

    public void dispatch(Remote obj, RemoteCall call, int opnum, long hash)
        throws Exception
    {
        if(opnum < 0)
        {
            if(hash == 785770113672368905L)
                opnum = 0;
            else
            if(hash == 6201098458538484039L)
                opnum = 1;
            else
            if(hash == 1118869941167057047L)
                opnum = 2;
            else
                throw new UnmarshalException("invalid method hash");
        } else
        if(hash != 7928202218754419712L)
            throw new SkeletonMismatchException("interface hash mismatch");
        RMIMutex rmimutex = (RMIMutex)obj;
        switch(opnum)
        {
        case 0: // '\0'
            // There are no arguments to read, so the stream is released before the method runs,
            // which may block.
            call.releaseInputStream();
            rmimutex.Felszabadit();
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;

        case 1: // '\001'
            long tryTime;
            try
            {
                java.io.ObjectInput objectinput = call.getInputStream();
                // Read with readLong, matching the stub's writeLong rather than an object write.
                tryTime = objectinput.readLong();
            }
            catch(IOException e)
            {
                throw new UnmarshalException("error unmarshalling arguments", e);
            }
            finally
            {
                call.releaseInputStream();
            }
            // A Timeout or InterruptedException from the mutex propagates out of dispatch without
            // opening a result stream.
            rmimutex.Korlatozottlefoglal(tryTime);
            try
            {
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;

        case 2: // '\002'
            call.releaseInputStream();
            rmimutex.Lefoglal();
            try
            {
                // Nothing is written; opening the stream alone marks the void call as completed
                // normally.
                call.getResultStream(true);
            }
            catch(IOException e)
            {
                throw new MarshalException("error marshalling return", e);
            }
            break;

        default:
            throw new UnmarshalException("invalid method number");
        }
    }

    public Operation[] getOperations()
    {
            return (Operation[]) operations.clone();
    }
}
