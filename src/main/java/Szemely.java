/*
 * Maps a structured SQL type to Java through JDBC's SQLData; writeSQL must emit the attributes in
 * the order readSQL reads them: name, address reference, phone, photo.
 */
import java.sql.Blob;
import java.sql.Ref;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class Szemely implements SQLData
{
	public Szemely() {}
	
	public Teljesnev név;
	public Ref cím;
	public String telefon;
	public Blob fotó;

	private String sql_type;
	
	public String getSQLTypeName()
	{
		return sql_type;
	}//getSQLTypeName()

	public void readSQL(SQLInput stream,String typeName) throws SQLException
	{
		// The type name is kept so that getSQLTypeName can report it when the object is written
		// back.
		sql_type=typeName;
		név=(Teljesnev)stream.readObject();
		cím=stream.readRef();
		telefon=stream.readString();
		fotó=stream.readBlob();
	}//readSQL(...)

	public void writeSQL(SQLOutput stream) throws SQLException
	{
		stream.writeObject(név);
		stream.writeRef(cím);
		stream.writeString(telefon);
		stream.writeBlob(fotó);
	}//writeSQL(...)
}
