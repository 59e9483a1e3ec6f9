import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Enumeration;
import java.util.Hashtable;

public class TranzakcioManager extends UnicastRemoteObject implements TranzakcioManagerInterface {
    
    // A tranzakció azonosítója és a bejegyzett résztvevők
    String 		tid;
    /**
     * Keyed by name, so registering the same name again replaces the earlier participant.
     */
    Hashtable 	resztvevok;
    
    public TranzakcioManager(String id)
        throws RemoteException {
        
        tid = id;
        resztvevok = new Hashtable();
    }
    
    public String getTid()
        throws RemoteException
    {
        return tid;
    }
    
    public void Tranzakcio_Resztvevo_Bejegyzese(String nev, TranzakcioResztvevoInterface r)
        throws RemoteException
    {
        resztvevok.put(nev, r);
    }
    
    // Kétfázisú véglegesítés: először mindenki felkészül,
    // aztán mindenki véglegesít, vagy ha valaki nem kész, visszacsinál
    public void Veglegesit()
        throws RemoteException, TranzakcioException
    {
        boolean mindenki_kesz = true;
        Enumeration e;
        
        // Every participant votes, even after a no. A RemoteException here leaves before the
        // second phase, and main then calls Megszakit.
        for(e = resztvevok.elements(); e.hasMoreElements(); )
        	if(!((TranzakcioResztvevoInterface)e.nextElement()).Felkeszul(tid))
        		mindenki_kesz = false;
        
        // The second phase starts only after all votes are in, and every participant gets the same
        // decision.
        for(e = resztvevok.elements(); e.hasMoreElements(); )
        	((TranzakcioResztvevoInterface)e.nextElement()).Veglegesit(mindenki_kesz, tid);
        
        // Thrown only after everyone was told to roll back, which is why main skips Megszakit for
        // this exception.
        if(!mindenki_kesz)
        	throw new TranzakcioException(tid + " tranzakció visszacsinálva!");
    }//public void Veglegesit
    
    // A szavazásig el nem jutott tranzakció lezárása: minden bejegyzett résztvevő
    // visszacsinál; az elérhetetlen résztvevő nem akadályozza a többit
    void Megszakit()
    {
        for(Enumeration e = resztvevok.elements(); e.hasMoreElements(); )
        {
            try
            {
            	((TranzakcioResztvevoInterface)e.nextElement()).Veglegesit(false, tid);
            }
            catch(RemoteException re) {
            }
        }
    }//void Megszakit
    
    // Egy időpont lefoglalása a megnevezett naptárakban:
    // TranzakcioManager ido dolog naptar1 naptar2 ...
    public static void main(String[] args) {
        
        TranzakcioManager manager = null;
        try
        {
            manager = new TranzakcioManager("T" + System.currentTimeMillis());
            
            // args[0] is the time, args[1] the item, and the calendar names start at args[2].
            for(int i=2; i<args.length; i++)
            {
            	NaptarInterface naptar = (NaptarInterface)Naming.lookup(args[i]);
            	// The manager is passed along, and its interface is how participants register
            	// themselves.
            	naptar.Lefoglal(args[0], args[1], manager);
            }
            manager.Veglegesit();
            
            System.out.println(manager.tid + " tranzakció sikeres: " + args[0] + "-kor " + args[1]);
        }
        catch(Exception e) {
            // A TranzakcioException means Veglegesit already sent the rollback. Any other failure
            // rolls back everyone registered so far.
            if(manager != null && !(e instanceof TranzakcioException))
            	manager.Megszakit();
            System.out.println("A tranzakció nem sikerült: " + e.getMessage());
        }
        
        try
        {
            // Unexporting with force true stops the RMI runtime from keeping the program alive,
            // even with calls still in progress.
            if(manager != null)
            	UnicastRemoteObject.unexportObject(manager, true);
        }
        catch(Exception e) {
        }
    }
}//public class TranzakcioManager extends UnicastRemoteObject implements TranzakcioManagerInterface
