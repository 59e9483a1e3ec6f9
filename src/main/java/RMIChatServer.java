/*
 * Runs one RMI chat room: participant names map to client callback objects, through which
 * messages, join and leave notices and ejections are relayed. A client whose callback throws
 * RemoteException is removed from the map and collected into a table, which RIP then announces to
 * the rest, possibly dropping more clients in turn.
 */
import java.rmi.Naming;
import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Enumeration;
import java.util.Hashtable;

public class RMIChatServer extends UnicastRemoteObject implements RMIChatServerIf {

  /**
   * Participant name to RMIChatClientIf callback; loops and updates lock on this table itself, and
   * a repeated name replaces the earlier client.
   */
  Hashtable resztvevok;
 

  public RMIChatServer() throws RemoteException {
    super();
    try {      
      resztvevok = new Hashtable();
    } catch(Exception e) 
    { System.out.println("ChatServer objektum nem hozható létre.");   }
  }

  // ---------------------------------------------------------------
  // az üzenetFogadas, a tarsBelepes, tarsKilepes pedig mind
  // ezt használják az üzenetek szétküldésére
  private Hashtable resztvevokErtesitese( String feladoNev, String uzenet) {
    // Broadcasts uzenet to every participant, making no calls when it is empty; each participant
    // whose call fails moves from resztvevok into the returned table.
    Hashtable rip = new Hashtable();
    synchronized (resztvevok) {
    // végigjárjuk a sorban lévõ elemeket, elküldjük az üzenetet mindenkinek
      for( Enumeration e = resztvevok.keys(); e.hasMoreElements(); ) {
        String nev = (String) e.nextElement();
        RMIChatClientIf csetElem =  (RMIChatClientIf)resztvevok.get(nev);
       
        try {
          if (!uzenet.equals(""))
            csetElem.uzenetFogadas( feladoNev, uzenet);
        }
        catch(RemoteException rexc) {
           rip.put(nev, resztvevok.get(nev));
           resztvevok.remove(nev);
        }
      }
      return rip;
    }
  }

  private Hashtable kibelepesErtesites( String feladoNev, boolean kilep) {
    // Each participant gets a system message with an empty sender plus the matching callback; on a
    // join the list already holds the newcomer, so it hears of its own entry too.
    Hashtable rip = new Hashtable();
    synchronized (resztvevok) {
    // végigjárjuk a sorban lévõ elemeket, elküldjük az üzenetet mindenkinek
      for( Enumeration e = resztvevok.keys(); e.hasMoreElements(); ) {
        String nev = (String) e.nextElement();
        RMIChatClientIf csetElem =  (RMIChatClientIf)resztvevok.get(nev);
      
        try {
          if( kilep ) {                      //Valaki kilépett
            csetElem.uzenetFogadas("", feladoNev + " kilépett.");
            csetElem.tarsKilepes(feladoNev);
          } else {                           //Valaki belépett
            csetElem.uzenetFogadas("", feladoNev + " belépett a szobába.");
            csetElem.tarsBelepes(feladoNev);
          }
        }
        catch(RemoteException rexc) {
         rip.put(nev, resztvevok.get(nev));
         resztvevok.remove(nev);
        }
      }
      return rip;
    }
  }

  private Hashtable kilepesErtesites( String feladoNev) {
    return kibelepesErtesites( feladoNev, true);
  }

  private Hashtable belepesErtesites( String feladoNev) {
    return kibelepesErtesites( feladoNev, false);
  }

  /**
   * Announces each dropped name; that broadcast may drop more clients, which the recursive call
   * announces until a broadcast drops nobody.
   */
  public void RIP(Hashtable ki) {
    synchronized( ki ) {
      for( Enumeration e = ki.keys(); e.hasMoreElements(); ) {
	String nev = (String) e.nextElement();
        RIP(resztvevokErtesitese("",nev+" kapcsolata bontott!"));
      }
    }
  }

  /**
   * Removal and notifying the target happen under the lock, ignoring an unreachable target; the
   * announcement naming ki is sent after the lock is released, only if nev was present.
   */
  private void kirug( String nev, String ki ) {
    boolean volt;
    synchronized(resztvevok) {
        volt = resztvevok.containsKey(nev);
        if( volt ) {        
          RMIChatClientIf lrmcci = 
                        (RMIChatClientIf) resztvevok.remove(nev);
          try {
            lrmcci.uzenetFogadas("","Kirúgtak a csetbõl,"+
                                 "biztos jó okuk volt rá.");
            lrmcci.tarsKilepes(nev);
            lrmcci.kirugtak();                              
          } catch( RemoteException rexc ) {
             /* nem lényeges hiba, ha nem tud visszajelezni */
          }
        }  
    }
    if(volt) 
        RIP(resztvevokErtesitese("",nev+" kilepett a szobabol, mert "+
                                  ki+" kirugta."));
  }



  public int uzenetFogadas(String felado, String uzenet) 
                            throws java.rmi.RemoteException {

    // Only a leading '/' marks a command; an empty message keeps the space and is broadcast as
    // nothing. For example "/kirug Bela" yields "Bela" after the seven-character prefix.
    char p = 32;      // ' '
    if (uzenet.length() > 0)    
      p = uzenet.charAt(0); 
    if( p != '/' ) {
      RIP(resztvevokErtesitese( felado, uzenet ));  
    } else {
        if( uzenet.startsWith("/kirug ") ) {                  //**parancs
	  kirug(uzenet.substring(7), felado); //** a 7 a "/kirug " hossza
        }  else {                             //**ismeretlen parancs
          System.err.println("Ismeretlen parancs ...");
        }
    }
    return resztvevok.size();
  }

  /**
   * Only the names carry information; every value is the same placeholder string.
   */
  public Hashtable nevlistaSzinkronizalas() throws RemoteException {
    Hashtable temphash = new Hashtable();
    
    synchronized( resztvevok) {
      for( Enumeration e = resztvevok.keys(); e.hasMoreElements(); )
         temphash.put((String) e.nextElement(),"mindegymi");
      return temphash;
    }
  }

  public void tarsBelepes(String nev, RMIChatClientIf kliens)
                  throws java.rmi.RemoteException {

    synchronized(resztvevok) {
      resztvevok.put(nev, kliens);
    }

    // If the newcomer's callback fails, the newcomer is removed and announced as disconnected, and
    // containsKey below then skips the join notice.
    Hashtable rip = new Hashtable();
    synchronized( resztvevok ) {
      for( Enumeration e = resztvevok.keys(); e.hasMoreElements(); ) {
        String ize = (String) e.nextElement();
        try {
          if( !ize.equals(nev) ) {
            kliens.tarsBelepes(ize);
          }
        }
        catch( RemoteException rexc ) {
           rip.put(nev, kliens);          // az új kliens nem érhetõ el, nem a régi társ
           resztvevok.remove(nev);      
           System.err.println("tarsBelepes: kliens visszahívás sikertelen");
        }
      }
    }
    RIP(rip);
    if( resztvevok.containsKey(nev) )
      RIP(belepesErtesites(nev));          //**Belépési értesítés
  }

  public void tarsKilepes(String nev)
                  throws java.rmi.RemoteException {
    synchronized(resztvevok) {
        resztvevok.remove(nev);
    }
    RIP(kilepesErtesites(nev));           //**Kilépési értesítés
  }


  /**
   * Binds as DefaultChatSzoba on the registry at the first argument's host, or localhost.
   */
  public static void main( String[] args ) {
    System.setSecurityManager(new RMISecurityManager());
    String host = "localhost";
    if( args.length > 0 ) { host = args[0]; }
    try {
      RMIChatServer cserv = new RMIChatServer();
      Naming.rebind("rmi://"+host+"/DefaultChatSzoba", cserv);
      System.out.println("ChatServer fut ...");
    }  
    catch( Exception e)
    { System.out.println("ChatSzerver nem indítható ..."); 
      System.out.println("Hiba oka:"+e.getMessage()); }
  }
}
