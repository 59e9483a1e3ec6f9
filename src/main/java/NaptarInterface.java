/*
 * A remote interface through which clients book a slot under a transaction manager.
 */
import java.rmi.Remote;
import java.rmi.RemoteException;

public interface NaptarInterface
    extends java.rmi.Remote {
	
    public void Lefoglal(String ido, String dolog, TranzakcioManagerInterface ltmi)
        throws java.rmi.RemoteException;
    
}//public interface NaptarInterface
