import java.rmi.Naming;
import java.rmi.RMISecurityManager;

// A kód hasonlít a NaploProba.java-éhoz, de különbségként
// megjelenik az RMISecurityManager típusú objektum

public class NaploProba2 {
	
	public static void main(String[] args) {

		// Installed before the lookup, so the socket and class loading done by RMI are checked
		// against the security policy. If permission is denied, the message below is printed.
		System.setSecurityManager(new RMISecurityManager());		
		
		try {
			NaploInterface lni =
					(NaploInterface)Naming.lookup("Naplo");
			lni.naploz("Elsõ esemény...");
			lni.naploz("Második esemény...");
			lni.naploz("Harmadik esemény...");
		}
		catch(Exception e) {
			System.out.println(
					"Naplózás nem fut, ezért nem tesztelhetõ ...");
		}
	}
}
