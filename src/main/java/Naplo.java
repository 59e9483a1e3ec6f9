import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

// A naplózó szerver: a távolról kapott eseményt
// kiírja a szerver kimenetére

public class Naplo extends UnicastRemoteObject
    implements NaploInterface {
	
	/**
	 * Left empty, but needed because the superclass constructor exports the object and may throw
	 * RemoteException.
	 */
	public Naplo()
	        throws RemoteException {
	}
	
	public void naploz(String aktual)
	        throws RemoteException {
		System.out.println(aktual);
	}
	
	// Szerver indítás
	public static void main(String[] args) {
		try {
			Naplo naplo = new Naplo();
			// Replaces any earlier binding named Naplo. This needs an RMI registry on the local
			// host at the default port.
			Naming.rebind("Naplo", naplo);
			
			System.out.println("Naplózás aktív!");
		}
		catch(Exception e) {
			System.out.println("Naplózást nem lehetett elindítani!");
		}
	}
}
