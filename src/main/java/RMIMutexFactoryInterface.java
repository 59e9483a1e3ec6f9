import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 *  A távoli szerveren objektumokat létrehozó Szerver objektum interface-e
 */
public interface RMIMutexFactoryInterface extends Remote
{
    /**
     * Létrehoz egy új szemafort ha a "nev"-et még nem ismeri.
     * Hibás név esetén "újra" használja fel a Szerver.
     */
    public RMIMutexInterface Ujmutex(String nev) throws RemoteException;

            /**
     * Létrehoz egy már létező szemafort ha a "nev"-et ismeri.
     * Ellenkező esetben kivételt dob
     */
    public RMIMutexInterface Refmutex(String nev) throws RemoteException, RMIMutexNemtalalt;

}
