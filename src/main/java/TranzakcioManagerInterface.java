import java.rmi.Remote;
import java.rmi.RemoteException;

// A tranzakciókezelő: nála jegyzik be magukat a résztvevők
public interface TranzakcioManagerInterface
    extends java.rmi.Remote {
	
    public String getTid()
        throws java.rmi.RemoteException;
    
    /**
     * Registers r under nev. A later call with the same name replaces it in TranzakcioManager.
     */
    public void Tranzakcio_Resztvevo_Bejegyzese(String nev, TranzakcioResztvevoInterface r)
        throws java.rmi.RemoteException;
    
}//public interface TranzakcioManagerInterface
