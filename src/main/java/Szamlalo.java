/*
 * Counts notifications from any observed Observable, adding one per update call.
 */
import java.util.Observable;
import java.util.Observer;

class Szamlalo implements Observer
{
	int változások;
	public void update(Observable o, Object arg)
	{
		változások++;
	}//update()
	
	public int változásokSzáma()
	{
		return változások;
	}//változásokSzáma()
}
