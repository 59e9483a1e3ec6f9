/*
 * Creates and finds named remote mutexes through the RMI registry: Ujmutex exports a new RMIMutex
 * bound as RMI_mutex_ plus the name, replacing any earlier binding, and Refmutex looks it up by
 * that same name. The factory itself is bound as RMI_mutexek.
 */
import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class RMIMutexFactory extends UnicastRemoteObject implements RMIMutexFactoryInterface {

  public RMIMutexFactory() throws RemoteException { }

  public RMIMutexInterface Ujmutex(String nev)
                           throws RemoteException
  { RMIMutexInterface mutex;
    try
    { mutex=new RMIMutex();
      Naming.rebind("RMI_mutex_"+nev, mutex); 
      return mutex; }
    catch(Exception e) {
      System.out.println("RMI mutex bejegyzese sikertelen!");
      // Any failure, including a registry error, is rethrown as a RemoteException carrying the
      // cause.
      throw new RemoteException("RMI mutex bejegyzese sikertelen!", e);
    }
  }

  public RMIMutexInterface Refmutex(String nev) 
                          throws RemoteException, RMIMutexNemtalalt
  { try {
	return
    	 (RMIMutexInterface)Naming.lookup("RMI_mutex_"+nev);
    } catch(MalformedURLException murlexc) {
      throw new RMIMutexNemtalalt(" Mutexet nem talalom: "+nev);
    } catch(NotBoundException nboundexc) {
      throw new RMIMutexNemtalalt(" Mutexet nem talalom: "+nev);
    }
  }

  public static void main( String[] args ) {
        System.setSecurityManager(new RMISecurityManager());
		try {
          Naming.rebind("RMI_mutexek", new RMIMutexFactory());
          System.out.println("RMI mutex factory fut!");
        } catch( Exception e) {
          System.out.println("RMI mutex f. NEM FUT!"+e.getMessage() );
    }
  }

}
