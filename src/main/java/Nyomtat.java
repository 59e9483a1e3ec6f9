/*
 * A print job (a háttérben) egy nyomtatószálból indul
 * felépíti a spool adatszerkezetet, majd megkezdi
 * a soronként történő kiírást
 */

public class Nyomtat {
	
	/**
	 * main returns at once. The JVM keeps running until the printer thread ends.
	 */
	public static void main(String[] args) {
		(new NyomtatoSzal()).start();
	}
}
