import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Hashtable;

/**
 * Remote interface of the chat room. Names are the keys, so a rejoin under the same name replaces
 * the old client.
 */
public interface RMIChatServerIf extends Remote {
  // a kliens ezen a szinkronizáláson keresztül
  // kéri le a létezõ partnerek listáját.
  public Hashtable nevlistaSzinkronizalas()
                      throws java.rmi.RemoteException; 


  // üzenet küldése a szervernek, visszaadja a résztvevõk számát
  public int uzenetFogadas(String nev,String uzenet) 
                      throws java.rmi.RemoteException; 
 

  // belépésnél a kliens megadja a visszahívási callback interfészét
  // amit az szerver hívogat. Ebben a callback interfészben talahatók:
  // tarsBelepes, tarsKilepes, uzenetFogadas
   public void tarsBelepes(String nev, RMIChatClientIf kliens) 
                      throws java.rmi.RemoteException; 

  // kilépésnél a kliens nevét kell megadni.
  public void tarsKilepes(String nev) 
                        throws java.rmi.RemoteException;

}
