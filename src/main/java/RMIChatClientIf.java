import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Callback interface each client exports. A RemoteException from any call makes the server drop
 * that client.
 */
public interface RMIChatClientIf extends Remote {

 // szerver híva: amikor valaki üzenetet küld, minden klienshez
 //              elküldi az RMI-n keresztül
 public void uzenetFogadas(String nev,String uzenet) 
             throws java.rmi.RemoteException;
 
 // szerver híva: amikor valaki belép a szobába, minden klienshez
 //              elküldi az RMI-n keresztül
 public void tarsBelepes(String nev)
            throws java.rmi.RemoteException;

 // szerver híva: amikor valaki kilép a szobából, minden klienshez
 //              elküldi az RMI-n keresztül
 public void tarsKilepes(String nev) 
            throws java.rmi.RemoteException;

 // szerver híva: amikor a klienst kirúgják
 public void kirugtak() throws RemoteException;

}
