import java.rmi.Remote;
import java.rmi.RemoteException;

// A tranzakció résztvevője: az első fázisban szavaz,
// a másodikban véglegesít vagy visszacsinál
public interface TranzakcioResztvevoInterface
    extends java.rmi.Remote {
	
    /**
     * Returns this participant's vote for tid. A single false makes the manager roll back
     * everyone.
     */
    public boolean Felkeszul(String tid)
        throws java.rmi.RemoteException;
    
    /**
     * siker false means roll back. tid is the same one that was voted on.
     */
    public void Veglegesit(boolean siker, String tid)
        throws java.rmi.RemoteException;
    
}//public interface TranzakcioResztvevoInterface
