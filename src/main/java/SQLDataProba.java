import java.sql.SQLException;
import java.sql.Struct;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import javax.sql.rowset.serial.SQLInputImpl;
import javax.sql.rowset.serial.SerialBlob;
import javax.sql.rowset.serial.SerialStruct;

/**
 * A Teljesnev, Szemely és Lakhely leképezések kipróbálása típustérképpel.
 * Objektum-adatbázis nem fut, a meghajtó szerepét a javax.sql.rowset.serial
 * osztályai játsszák.
 */
public class SQLDataProba
{
	// egy objektumtípusú érték, ahogy a meghajtó adja
	static Struct struktúra(final String típus,final Object[] attribútumok)
	{
		// A minimal Struct. Both getAttributes versions ignore the map and return the same array,
		// so nested values stay Struct objects for SQLInputImpl to map.
		return new Struct()
		{
			public String getSQLTypeName() { return típus; }
			public Object[] getAttributes() { return attribútumok; }
			public Object[] getAttributes(Map<String,Class<?>> map) { return attribútumok; }
		};
	}//struktúra(...)

	public static void main(String[] args) throws SQLException
	{
		// Keys must equal the type names returned by getSQLTypeName, because readObject picks the
		// class through this map.
		Map<String,Class<?>> típusok=new HashMap<String,Class<?>>();
		típusok.put("TELJESNEV",Teljesnev.class);
		típusok.put("SZEMELY",Szemely.class);
		típusok.put("LAKHELY",Lakhely.class);

		//beolvasás: a SZEMELY attribútumai között a beágyazott TELJESNEV
		Struct név=struktúra("TELJESNEV",new Object[]{"Kovács","Anna"});
		// Attributes are consumed in order, so this order must match the sequence of reads in
		// Szemely. The nested TELJESNEV comes first.
		Struct sor=struktúra("SZEMELY",new Object[]{név,null,"06-1-234-5678",
			new SerialBlob(new byte[]{1,2,3})});
		// readObject takes the next attribute and, since its type name is in the map, builds that
		// class from its attributes.
		Szemely sz=(Szemely)new SQLInputImpl(new Object[]{sor},típusok).readObject();
		System.out.println("Beolvasva: "+sz.getSQLTypeName()+" "+sz.név.getSQLTypeName()+" "
			+sz.név.vezetéknév+" "+sz.név.keresztnév+", telefon: "+sz.telefon
			+", fotó: "+sz.fotó.length()+" bájt");

		//beolvasás: a LAKHELY, tulajdonos nélkül
		Struct hely=struktúra("LAKHELY",new Object[]{"3",Integer.valueOf(12),"Fő utca","Budapest",null});
		Lakhely l=(Lakhely)new SQLInputImpl(new Object[]{hely},típusok).readObject();
		System.out.println("Beolvasva: "+l.getSQLTypeName()+" ajtó: "+l.ajtó+", házszám: "+l.házszám
			+", utca: "+l.utca+", város: "+l.város+", tulajdonos: "+l.tulajdonos);

		//kiírás: a Teljesnev attribútumai, ahogy a meghajtó az adatbázisnak adná
		SerialStruct ki=new SerialStruct(sz.név,típusok);
		System.out.println("Kiírva: "+ki.getSQLTypeName()+" "
			+Arrays.asList(ki.getAttributes()));
	}//main()
}
