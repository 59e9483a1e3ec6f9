/*
 * Each call to változik marks the observable as changed and pushes the given object to every
 * registered observer. main sends two names to a Spion and a Szamlalo, then prints what the
 * Szamlalo reports.
 */
import java.util.Observable;

class Nebantsvirag extends Observable{
  
  public void változik(Object o)
  {
   // Without setChanged, notifyObservers would not notify anyone.
   setChanged();
   notifyObservers(o);
  }//public void változik

  public static void main(String[] args)
  {
   Nebantsvirag virag = new Nebantsvirag();
   Szamlalo számláló = new Szamlalo();
   virag.addObserver(new Spion());
   virag.addObserver(számláló);
   virag.változik("Pista");
   virag.változik("Jancsi");
   System.out.println("Változások száma: " + számláló.változásokSzáma());
  }//main()
  
}//class Nebantsvirag extends Observable
