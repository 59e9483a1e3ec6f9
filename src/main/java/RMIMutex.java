/*
 * Remote wrapper around a local Mutex: every RMI call to lock, lock with a time limit, or release
 * runs on the single Mutex made in the constructor.
 */
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class RMIMutex extends UnicastRemoteObject implements RMIMutexInterface {
  public Mutex localMutex;

  public RMIMutex() throws RemoteException {
    localMutex = new Mutex();
  }
  
  public void Lefoglal() throws RemoteException, InterruptedException
  { localMutex.Lefoglal();	}

  public void Korlatozottlefoglal(long ido)
       throws RemoteException, InterruptedException, Timeout
  { localMutex.Korlatozottlefoglal(ido); }


  public void Felszabadit() throws RemoteException, InterruptedException
  { localMutex.Felszabadit(); }

}
