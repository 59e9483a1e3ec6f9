import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** Tesztsegéd: amit a program a szabványos kimenetre ír, azt adja vissza. */
class Kimenet {
   interface Program { void fut() throws Exception; }

   /**
    * Synchronized because System.out is shared by the whole process; two overlapping captures
    * would restore each other's stream.
    */
   static synchronized String of(Program p) throws Exception {
      PrintStream régi = System.out;
      ByteArrayOutputStream puffer = new ByteArrayOutputStream();
      System.setOut(new PrintStream(puffer, true, "UTF-8"));
      try {
         p.fut();
      } finally {
         System.setOut(régi);
      }
      return puffer.toString("UTF-8");
   }
}
