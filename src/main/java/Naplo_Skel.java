/*
 * The server-side RMI skeleton for Naplo, which has a single operation, naploz(String). dispatch
 * first resolves the operation. If opnum is negative, it matches the method hash; otherwise it
 * accepts the given number after checking the interface hash. It then reads the string argument,
 * calls naploz on the target and opens an empty result stream to acknowledge the void return.
 */
import java.io.IOException;
import java.io.ObjectInput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

// A Naplo távoli objektum szerveroldali skeleton osztálya:
// a beérkező hívást a metódus sorszáma vagy hash-e alapján
// a Naplo megfelelő metódusára irányítja

public final class Naplo_Skel
    implements Skeleton {
	
	private static final Operation[] operations = {
			new Operation("void naploz(java.lang.String)")
	};
	
	private static final long interfaceHash =
			3373010789431612168L;
	
	public void dispatch(Remote obj, RemoteCall theCall,
	        int opnum, long hash)
	        throws Exception {
		
		// A negative opnum means the client named the method by its hash. A non-negative opnum is
		// only accepted when the interface hash matches.
		if(opnum < 0) {
			if(hash == 3583139458109552243L) {
				opnum = 0;
			}
			else {
				throw new UnmarshalException(
				        "invalid method hash");
			}
		}
		else {
			if(hash != interfaceHash) {
				throw new SkeletonMismatchException(
				        "interface hash mismatch");
			}
		}
		
		Naplo server = (Naplo)obj;
		switch (opnum) {
			case 0:
			{
				String m_name;
				try {
					ObjectInput in = theCall.getInputStream();
					m_name = (java.lang.String)in.readObject();
				}
				catch(java.io.IOException e) {
					throw
					new java.rmi.UnmarshalException(
					        "error unmarshalling arguments", e);
				}
				catch(java.lang.ClassNotFoundException e) {
					throw
					new java.rmi.UnmarshalException(
					        "error unmarshalling arguments", e);
				}
				finally {
					// Runs in finally, so the input stream is released even when reading fails,
					// and always before the server method runs.
					theCall.releaseInputStream();
				}
				server.naploz(m_name);
				try {
					// Passing true reports normal completion; nothing is written because naploz
					// returns void.
					theCall.getResultStream(true);
				}
				catch(java.io.IOException e) {
					throw new java.rmi.MarshalException(
					        "error marshalling return", e);
				}
				break;
			}
			
			default:
				throw new java.rmi.UnmarshalException(
				        "invalid method number");
		}
	}
	
	public Operation[] getOperations() {
		// Returns a copy, so callers cannot alter the shared static table.
		return (Operation[])operations.clone();
	}
}
