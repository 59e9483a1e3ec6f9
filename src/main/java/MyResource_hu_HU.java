import java.util.ListResourceBundle;

// Ez egy list resource bundle, amely csak
// Objektumokat tartalmazhat
// Úgy kell felépíteni, hogy
// Object[][] tömbben vannak az objektumok
// [0] a kulcs
// [1] az objektum maga

// a sémának igen könnyû megfelelni...

public class MyResource_hu_HU
	extends ListResourceBundle {
	
	/**
	 * The hu_HU suffix makes ResourceBundle.getBundle pick this class for the Hungarian locale.
	 * Keys must match the other bundles.
	 */
	public Object[][] getContents() {
	 return contents;
	}
	
	// Az elemek:
	static final Object[][] contents = {
			{"HelpLabel", "Súgó"},
			{"FileMenuLabel", "Fájl"}
	};
}
