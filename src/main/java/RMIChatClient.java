/*
 * Client-side callback object that a chat server invokes over RMI: message, join and leave notices
 * go to the JavaChat screen it wraps, and an ejection notice ends the process. Creating it through
 * init exports it so it can receive calls.
 */
import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class RMIChatClient extends UnicastRemoteObject implements RMIChatClientIf {

  private JavaChat kepernyo;  

  private RMIChatClient( JavaChat k ) throws RemoteException {
     kepernyo = k;    
  }

  public void uzenetFogadas(String nev,String uzenet)
              throws java.rmi.RemoteException 
  { kepernyo.uzenetFogadas(nev,uzenet); }

  public void tarsBelepes(String nev) 
              throws java.rmi.RemoteException
  { kepernyo.tarsBelepes(nev); }

  public void tarsKilepes(String nev) 
              throws java.rmi.RemoteException
  { kepernyo.tarsKilepes(nev); }

  public void kirugtak() throws RemoteException {
     System.err.println("Kirúgtak a csetbõl, a program leáll ...");
     System.exit(-1);
  }

  /**
   * Installs an RMI security manager only when not local; on failure it prints the cause and
   * returns null, so callers must check the result.
   */
  public static RMIChatClientIf init( JavaChat chat, boolean lokalis ) {
       if( !lokalis ) {
         System.setSecurityManager(new RMISecurityManager());
       }
       try {
          return new RMIChatClient(chat);
       }
       catch( Exception e) {
         System.out.println("ChatSzerver nem elérhetõ ...");
         System.out.println("Hiba oka:" + e.getMessage());
         return null;
       }
  }

}
