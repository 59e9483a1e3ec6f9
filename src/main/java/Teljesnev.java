/*
 * Maps a two-string SQL structured type (family name, then given name) through SQLData; Szemely
 * reads it as its name attribute, and both methods must keep the same order.
 */
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class Teljesnev implements SQLData
{
	public Teljesnev() {}
	
	public String vezetéknév;
	public String keresztnév;

	private String sql_type;

	public String getSQLTypeName()
	{
		return sql_type;
	}//getSQLTypeName()

	public void readSQL(SQLInput stream,String typeName) throws SQLException
	{
		// The received type name is stored for getSQLTypeName.
		sql_type=typeName;
		vezetéknév=stream.readString();
		keresztnév=stream.readString();
	}//readSQL(..)

	public void writeSQL(SQLOutput stream) throws SQLException
	{
		stream.writeString(vezetéknév);
		stream.writeString(keresztnév);
	}//writeSQL(...)
}
