/*
 * An RMI calendar that takes part in a two-phase commit run by a transaction manager. Lefoglal
 * registers the calendar with the manager, books a time slot and records which slots each
 * transaction id added; a clash with an already taken slot marks the transaction. Felkeszul votes
 * on that mark. Veglegesit keeps the bookings or frees them, then forgets the transaction.
 */
import java.rmi.Naming;
import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Hashtable;
import java.util.Vector;

public class Naptar extends UnicastRemoteObject implements NaptarInterface, TranzakcioResztvevoInterface {
    
    // A naptár tulajdonosának neve; ezen a néven jegyzi be magát
    // résztvevőként a tranzakcióba
    String 		tulajneve;
    /**
     * Maps a time slot to what is booked in it; each slot holds at most one booking.
     */
    Hashtable 	elfoglaltsag;
    /**
     * Maps a transaction id to a Vector of the slots it booked here, which is used for undo.
     */
    Hashtable 	visszacsinal;
    /**
     * Holds the ids of transactions that hit an already taken slot, mapped to that slot.
     */
    Hashtable 	kommittalhat;
    
    /**
     * This lock is static, so every Naptar in the JVM shares it.
     */
    private static Object mutex = new Object();
    
    public Naptar(String nev)
        throws RemoteException {
        
        tulajneve = nev;
        elfoglaltsag 	= new Hashtable();
        visszacsinal 	= new Hashtable();
        kommittalhat 	= new Hashtable();
    }
    
    public void Lefoglal(
        String ido,
        String dolog,
        TranzakcioManagerInterface ltmi)
        throws RemoteException
    {
        // Registration happens before the slot check, so it takes place even when the slot turns
        // out to be taken.
        ltmi.Tranzakcio_Resztvevo_Bejegyzese(tulajneve, this);
        
        synchronized (mutex)
        {    
        	Vector m_vect;
        
	        // The undo list is created before the clash check, so it exists for every transaction
	        // that called Lefoglal.
	        if(!visszacsinal.containsKey(ltmi.getTid()))
    	    {
    	        m_vect= new Vector();
        	    visszacsinal.put(ltmi.getTid(), m_vect);
        	}
        
	        if(elfoglaltsag.containsKey(ido))
    	    {
    	        // A clash does not throw; it surfaces later as a false vote. For example, booking
    	        // "10:00" under two transactions makes the second one vote false.
    	        kommittalhat.put(ltmi.getTid(), ido);
            	return;
        	}
        
	        m_vect = (Vector)visszacsinal.get(ltmi.getTid());
        	m_vect.insertElementAt(ido, m_vect.size());
        
	        elfoglaltsag.put(ido, dolog);
    	    System.out.println("Lefoglalási kísérlet:" + ido.toString() + "-kor elfoglaltság:"+dolog);
        }
    } // public void Lefoglal
    
    private void Visszacsinal(String tid)
    {
    	// tid must have been through Lefoglal, otherwise get returns null.
    	Vector m_vect = (Vector)visszacsinal.get(tid);
        String est_id = null;
         
         for(int i=0; i<m_vect.size(); i++)
         {
         	est_id = (String)m_vect.elementAt(i);
         	elfoglaltsag.remove(est_id);
         }    
    }//private void Visszacsinal
    
    public boolean Felkeszul(String tid)
        throws RemoteException
    {
        if(kommittalhat.containsKey(tid))
        	return false;
        else
        	return true;
        
    }//public boolean Felkeszul
    
    
    public void Veglegesit(boolean siker, String tid)
        throws RemoteException
    {
    // On abort, the slots booked under tid are freed; on success, they stay booked.
    if(!siker)
    	Visszacsinal(tid);
    	
    // Both maps drop tid either way, so its clash mark and undo list do not outlive the
    // transaction.
    visszacsinal.remove(tid);
    kommittalhat.remove(tid);

    System.out.println(tid +" tranzakció lezárva." );

    }//public void Veglegesit
    
    // Szerver indítás
    public static void main(String[] args) {
        
        System.setSecurityManager(new RMISecurityManager());

        try
        {
            Naptar naptar = new Naptar(args[0]);
            // rebind replaces any object already bound under the same name.
            Naming.rebind(args[0], naptar );

            System.out.println(args[0] + " naptára aktív!");
        }
        catch(Exception e) {
            // This branch is also reached when no argument was given, so the name falls back to a
            // fixed letter.
            System.out.println((args.length > 0 ? args[0] : "A") + " naptárat nem lehetett létrehozni!");
        }
    }
}//public class Naptar extends UnicastRemoteObject implements NaptarInterface
