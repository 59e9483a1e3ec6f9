/*
 * Maps a structured SQL type to Java fields for the JDBC custom type mapping. readSQL and writeSQL
 * must keep the same attribute order: door, house number, street, city, owner reference. The SQL
 * type name is stored during readSQL and returned by getSQLTypeName.
 */
import java.sql.Ref;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

/**
 * Objektum objektumban.
 */
public class Lakhely implements SQLData {
  public String ajtó;
  public int házszám;
  public String utca;
  public String város;
  public Ref tulajdonos;
  /**
   * Null until readSQL has run.
   */
  private String sql_type;

  public String getSQLTypeName() {
    return sql_type;
  }
    
  public void readSQL(SQLInput stream, String typeName)
       throws SQLException
  {
    sql_type = typeName;
    ajtó  = stream.readString();
    házszám = stream.readInt();
    utca   = stream.readString();
    város   = stream.readString();
    // An owner held as a reference rather than an inline object.
    tulajdonos = stream.readRef();
  }

  public void writeSQL(SQLOutput stream)
       throws SQLException
  {
    stream.writeString(ajtó);
    stream.writeInt(házszám);
    stream.writeString(utca);
    stream.writeString(város);
    stream.writeRef(tulajdonos);
  }
}
