package weltavio;

import java.io.BufferedReader;
import java.io.FileReader;

// A kliens: az IOR fajlokbol eleri a szerver jarmuveit, kiirja az adataikat,
// es atallitja a ferohelyet, illetve a maximalis terhelest.
// Hivas: JarmuKliens [autobusz-IOR-fajl teherauto-IOR-fajl]
public class JarmuKliens
{
  public static void main (String args[]) throws Exception
  {
    org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init (args, null);
    try
    {
      // The default file names are used unless both IOR files are given. A single argument is
      // ignored.
      autobusz busz = autobuszHelper.narrow (orb.string_to_object (beolvas (args.length > 1 ? args[0] : "autobusz.ior")));
      teherauto teher = teherautoHelper.narrow (orb.string_to_object (beolvas (args.length > 1 ? args[1] : "teherauto.ior")));
      kiir (busz);
      System.out.println ("Ferohely: " + busz.ferohely ());
      // The cast is needed because short plus int is int. A result over 32767 wraps to a negative
      // value.
      busz.ferohely ((short)(busz.ferohely () + 5));
      System.out.println ("Uj ferohely: " + busz.ferohely ());
      kiir (teher);
      System.out.println ("Max. terheles: " + teher.max_terheles ());
      teher.max_terheles ((short)(teher.max_terheles () * 2));
      System.out.println ("Uj max. terheles: " + teher.max_terheles ());
    }
    finally
    {
      // Destroys the ORB even when a file read or a remote call fails.
      orb.destroy ();
    }
  }

  // Egy jarmu kozos adatai
  static void kiir (gepjarmu jarmu)
  {
    System.out.println (jarmu.print ());
    System.out.println ("Rendszam: " + jarmu.rendszam ());
    System.out.println ("Tulajdonos: " + jarmu.tulajdonos ());
  }

  // Az IOR beolvasasa fajlbol
  static String beolvas (String fajl) throws Exception
  {
    BufferedReader be = new BufferedReader (new FileReader (fajl));
    // Only the first line is read, which is the single line JarmuSzerver writes.
    String ior = be.readLine ();
    be.close ();
    return ior;
  }

} // class JarmuKliens
