import java.rmi.Remote;
import java.rmi.RemoteException;

// A szervernek ebbôl kell leszármaznia és a
// távoli metódust meg kell valósítania
// A stub-ot és a skeleton-t ebbôl generálja
// az rmic

public interface NaploInterface
    extends Remote {
	
	/**
	 * Every remote method must declare RemoteException.
	 */
	public void naploz(String aktual)
	        throws RemoteException;
}
