package weltavio;

import java.io.FileWriter;
import java.io.PrintWriter;

// A szerver: egy autobuszt es egy teherautot szolgal ki.
// Az objektumreferenciakat (IOR) fajlba irja, a kliens onnan olvassa.
public class JarmuSzerver
{
  // Az autobusz: a vazosztaly leszarmazottja
  static class Autobusz extends _autobuszImplBase
  {
    /**
     * Server-side state shared by all clients, so a setter call changes what every later caller
     * sees.
     */
    short ferohely = 45;

    public String rendszam ()
    {
      return "BKV-101";
    }

    public String tulajdonos ()
    {
      return "Volan";
    }

    public String print ()
    {
      return "autobusz " + rendszam () + ", " + tulajdonos () + ", " + ferohely + " ferohely";
    }

    public short ferohely ()
    {
      return ferohely;
    }

    public void ferohely (short argument)
    {
      ferohely = argument;
    }
  } // class Autobusz

  // A teherauto muveletei: a Tie osztaly ennek adja tovabb a hivasokat
  static class Teherauto implements _teherautoOperations
  {
    short max_terheles = 20;

    public String rendszam ()
    {
      return "TIR-202";
    }

    public String tulajdonos ()
    {
      return "Fuvarozo Kft.";
    }

    public String print ()
    {
      return "teherauto " + rendszam () + ", " + tulajdonos () + ", " + max_terheles + " tonna";
    }

    public short max_terheles ()
    {
      return max_terheles;
    }

    public void max_terheles (short argument)
    {
      max_terheles = argument;
    }
  } // class Teherauto

  public static org.omg.CORBA.ORB orb;

  public static void main (String args[]) throws Exception
  {
    orb = org.omg.CORBA.ORB.init (args, null);
    _autobuszImplBase autobusz = new Autobusz ();
    _teherautoTie teherauto = new _teherautoTie (new Teherauto ());
    // The servants are connected to the ORB before their references are turned into strings.
    orb.connect (autobusz);
    orb.connect (teherauto);
    // Written to the working directory, where JarmuKliens looks by default.
    kiir ("autobusz.ior", orb.object_to_string (autobusz));
    kiir ("teherauto.ior", orb.object_to_string (teherauto));
    System.out.println ("A szerver varja a hivasokat.");
    // Blocks and serves requests until the ORB shuts down.
    orb.run ();
  }

  // Egy IOR-t ir a megadott fajlba
  static void kiir (String fajl, String ior) throws Exception
  {
    PrintWriter ki = new PrintWriter (new FileWriter (fajl));
    ki.println (ior);
    ki.close ();
  }

} // class JarmuSzerver
