/**
 * Instances get consecutive numbers 1, 2, 3 from a static counter.
 */
public class Szamozott
{
	private static int kovSzam=1;
	public final int SZAM=kovSzam++;
}
