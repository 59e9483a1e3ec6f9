/*
 * The server-side RMI skeleton for Naptar, which routes calls to Felkeszul, Lefoglal or
 * Veglegesit. dispatch turns the request into an operation number, either by matching a method
 * hash or by accepting the given number once the interface hash matches. Each case reads the
 * arguments in parameter order, releases the input stream, calls the server and opens a result
 * stream. Only Felkeszul writes a value to it.
 */
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

// A Naptar távoli objektum szerveroldali skeleton osztálya:
// a beérkező hívást a metódus sorszáma vagy hash-e alapján
// a Naptar megfelelő metódusára irányítja

public final
class Naptar_Skel
		implements Skeleton
{
	/**
	 * Each entry's index is the opnum handled by the switch below, so this order must match cases
	 * 0 to 2.
	 */
	private static final Operation[] operations = {
			new Operation("boolean Felkeszul(java.lang.String)"),
			new Operation("void Lefoglal(java.lang.String, java.lang.String, TranzakcioManagerInterface)"),
			new Operation("void Veglegesit(boolean, java.lang.String)")
	};
	
	private static final long interfaceHash = 4046171117444708209L;
	
	public
	void dispatch(Remote obj, RemoteCall theCall, int opnum, long hash)
			throws Exception
	{
		// When opnum is negative, the method hash alone picks the case, and an unknown hash is
		// rejected before any argument is read.
		if(opnum < 0)
		{
			if(hash == 3723935845338143009L)
			{
				opnum = 0;
			}
			else if(hash == -1313772232995747242L)
			{
				opnum = 1;
			}
			else if(hash == 7949000070257580636L)
			{
				opnum = 2;
			}
			else
			{
				throw new UnmarshalException("invalid method hash");
			}
		}
		else
		{
			// With an explicit opnum, a mismatched interface hash is refused, so indexes are only
			// used when both sides share this operation table.
			if(hash != interfaceHash)
			{
				throw new SkeletonMismatchException("interface hash mismatch");
			}
		}
		
		// The cast throws ClassCastException if the skeleton is dispatched against anything other
		// than a Naptar.
		Naptar server = (Naptar)obj;
		switch (opnum)
		{
			case 0: // Felkeszul(String)
			{
				String m_id;
				try
				{
					ObjectInput in = theCall.getInputStream();
					m_id = (java.lang.String)in.readObject();
				}
				catch(java.io.IOException e)
				{
					// Both IOException and ClassNotFoundException become UnmarshalException, with
					// the cause kept.
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
				}
				catch(java.lang.ClassNotFoundException e)
				{
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
				}
				finally
				{
					// Runs in finally, so the stream is released even when reading fails, and
					// before the server method runs.
					theCall.releaseInputStream();
				}
				boolean b_return = server.Felkeszul(m_id);
				try
				{
					ObjectOutput out = theCall.getResultStream(true);
					// The vote is written with writeBoolean, so the caller must read it with
					// readBoolean.
					out.writeBoolean(b_return);
				}
				catch(java.io.IOException e)
				{
					throw new java.rmi.MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 1: // Lefoglal(String, String, TranzakcioManagerInterface)
			{
				String m_id;
				String m_terkep;
				TranzakcioManagerInterface m_ltmi;
				
				try
				{
					ObjectInput in = theCall.getInputStream();
					// Arguments are read in a fixed order: slot, thing booked, then the manager,
					// matching Lefoglal's parameter order.
					m_id = (java.lang.String)in.readObject();
					m_terkep = (java.lang.String)in.readObject();
					// If the manager is an exported remote object, this is its stub, so calls
					// Lefoglal makes on it travel back over RMI.
					m_ltmi = (TranzakcioManagerInterface)in.readObject();
				}
				catch(java.io.IOException e)
				{
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
				}
				catch(java.lang.ClassNotFoundException e)
				{
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
				}
				finally
				{
					theCall.releaseInputStream();
				}
				// Any exception thrown by Lefoglal propagates out of dispatch to the RMI runtime.
				server.Lefoglal(m_id, m_terkep, m_ltmi);
				try
				{
					theCall.getResultStream(true);
				}
				catch(java.io.IOException e)
				{
					throw new java.rmi.MarshalException("error marshalling return", e);
				}
				break;
			}
			
			case 2: // Veglegesit(boolean, String)
			{
				boolean m_siker;
				String m_id;
				try
				{
					ObjectInput in = theCall.getInputStream();
					// The primitive flag is read before the string, mirroring the parameter order
					// of Veglegesit.
					m_siker = in.readBoolean();
					m_id = (java.lang.String)in.readObject();
				}
				catch(java.io.IOException e)
				{
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
				}
				catch(java.lang.ClassNotFoundException e)
				{
					throw new java.rmi.UnmarshalException("error unmarshalling arguments", e);
				}
				finally
				{
					theCall.releaseInputStream();
				}
				server.Veglegesit(m_siker, m_id);
				try
				{
					// Void methods still open the result stream to signal normal completion.
					theCall.getResultStream(true);
				}
				catch(java.io.IOException e)
				{
					throw new java.rmi.MarshalException("error marshalling return", e);
				}
				break;
			}
			
			default:
				// Any opnum outside 0 to 2 lands here.
				throw new java.rmi.UnmarshalException("invalid method number");
		}
	}
	
	public Operation[] getOperations()
	{
		// A copy keeps the static table unchanged by callers.
		return (Operation[])operations.clone();
	}
}
