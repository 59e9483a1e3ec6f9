/*
 * Test client: main looks up the factory registered as RMI_mutexek, and the constructor gets mutex
 * "mkx1" from it, acquires it, then tries a second acquire bounded to 5000 ms, printing a message
 * on Timeout.
 */
import java.rmi.Naming;

/**
 *  kliens objektum, amely hozzaferhet a szerverhez
 */
public class RMIMutexProba
{
    public static RMIMutexFactoryInterface rm;  // A tavoli mutexgyar referenciaja.

    /**
     * Runs at construction, so main must set rm before creating the object.
     */
    RMIMutexInterface ujmutex1 = rm.Ujmutex("mkx1");

    RMIMutexProba() throws Exception
    {
        try
          { 
			ujmutex1.Lefoglal();
			ujmutex1.Korlatozottlefoglal(5000);
          }  

        catch (Timeout timeout)
          { 
		  	System.out.println("Timeout 5 sec. utan!");
		  }
    }

    public static void main(String [] args)
    {
        try
        {
            rm = (RMIMutexFactoryInterface) Naming.lookup("RMI_mutexek"); // mutexgyar lekerese

            new RMIMutexProba();

        }

	    catch (Exception e)
        {
		    System.out.println("Exception + "+ e.getMessage());
	    }
	}
}
