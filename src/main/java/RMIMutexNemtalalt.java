/**
 * Checked exception declared by Refmutex for a name the factory does not know.
 */
public class RMIMutexNemtalalt extends Exception
{

	public RMIMutexNemtalalt() //Default
	{
		super("- Mutex valoszinuleg nem letezik! -");
	}
	
	public RMIMutexNemtalalt(String s) //Alapertelmezesen lehetoseg az uzenet felvetelere
	{
		super(s);
	}
}
