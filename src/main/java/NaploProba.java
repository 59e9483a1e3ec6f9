import java.rmi.Naming;

public class NaploProba {
	
	public static void main(String[] args) {
		// A végrehajtás elôtt el kell indítani az rmiregistry-t
		// A terminálban ezt mondjuk így tehetjük meg:
		// > rmiregistry
		// Ez elindítja a szervizt, és a terminál addig
		// foglalt marad, amíg az rmiregistry fut.
		// Ha ez nem tetszik, a szolgáltatást háttérben kell indítani
		// (pl. Linux-on &, Windows-on start)
		
		try {
			// Any failure, whether in the lookup or in a later call, prints the same message.
			// Events after a failed call are not sent.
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
