import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 *  A távoli szerveren létrejövő objektumok interface-e
 */
public interface RMIMutexInterface extends Remote
{
    /**
      * Ha a mutex-változó szabad (azaz a "jelzo" értéke 1), akkor ezt csökkenti és azonnal 
	  * visszatér -- ezt az eseményt nevezzük lefoglalásnak.
      * Ha a szemafor "negatív" (azaz a „jelzo” értéke 0), akkor a processz addig várakozik, 
	  * amíg a szemafor szabadul -- amikor is automatikusan elvégzi a lefoglalást.
      * A várakozás nem akadályozza meg a szerver más threadjeinek tovább futását is.
      */
	public void Lefoglal() throws  RemoteException, InterruptedException;

    /**
      * Mint az elobbi de a szabadulásra max. "try_time" ms ideig var a processz. 
      * - Sikertelen lefoglalás esetén (azaz timeout esetén) egy kivétel generálódik -
      * Ha a processz szemaforvárakozás közben megkapja a "Thread.interrupt()" metódushívást, 
      * az ebbe a metódusba is benyúlik egy kivétel generálódik -
	  */
    public void Korlatozottlefoglal(long try_time) throws RemoteException, Timeout, InterruptedException;

    /**
      * Ha nincs a mutex-változó lefoglalva (azaz a „jelzo”  értéke 1), akkor a jelzö értékét egyel növeli, 
	  * de ha volt korábban blokkolt processz a szemaforon, akkor azt ébresztési állapotba hozza. 
	  */
	public void Felszabadit() throws RemoteException, InterruptedException;

}
