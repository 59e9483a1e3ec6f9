import java.util.Date;

// Saját ThreadLocal osztály, amely minden szál
// számára saját kezdőértéket állít elő
class MyThreadLocal
	extends ThreadLocal
{
	// A kezdôértéket szolgáltató felüldefiniált(!) metódus
	protected Object initialValue() {
		// Egy olyan objektumot hozok létre, amely egy pillanatképet
		// készít az aktuális idôrôl
		Date d = new Date();
		// A kezdőérték szöveges alakjából az időrészt kiírja
		System.out.println("\t" +"ThreadLocal initialValue-> "
							+ d.toString().substring(11,19));
		// Runs once per thread, on its first get without an earlier set. Characters 11 to 18 of
		// Date.toString are the time as hh:mm:ss.
		return d;
	}
}
