import java.util.Observable;

class Nebantsvirag extends Observable{
  
  public void változik(Object o)
  {
   setChanged();
   notifyObservers(o);
  }//public void változik
  
}//class Nebantsvirag extends Observable
