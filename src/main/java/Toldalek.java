/*
 * Opens demo.txt as a buffered DataInputStream and prints an I/O error if opening fails. Nothing
 * is read from it.
 */
import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;

public class Toldalek {

	public static void main(String[] args) {
		try {
			DataInputStream dis=new DataInputStream(new BufferedInputStream(new FileInputStream("demo.txt")));
		} catch (IOException e) {
			System.err.println("I/O hiba");
		}
	}

}
