public class Mutex 
{
	// A -foglalt- változó tartalmazza, hogy szabad-e
	// a mutex lefoglalása vagy sem
	private boolean foglalt = false; 
	
	// Private metódus, amely megvizsgálja a szabadság állapotát.
	// Ha a foglalt változó értéke true, akkor a szál a
	// wait() metódus hatására várakozik, ellenkező esetben viszont
	// kilép, és megy a további kódra.
	private void varakozas()
							throws	InterruptedException
	{
		// Loop, not single check: a woken thread must retest, since another thread may have taken
		// the mutex first.
		if(foglalt)
		{
			do
			{
				wait();
			} while(foglalt);
		} // if(foglalt)
	} // private void varakozas()

	// Private metódus, amely korlátozott ideig tartó
	// várakozást valósít meg, illetve megvizsgálja a szabadság
	// állapotát. Ha a foglalt változó értéke true, akkor a szál
	// a wait() metódus hatására várakozik, ellenkező esetben
	// viszont kilép, és megy a további kódra.
	// Ha az idő lejár, Timeout kivételt dob.
	private void korlatozottvarakozas(long timeout)
									throws	InterruptedException,
											Timeout
	{
		// Callers hold the monitor, which wait requires. A timeout of 0 would make wait block
		// without limit.
		if(foglalt)
		{
			long start = System.currentTimeMillis();
			long now   = start;
			
			do
			{
				// Waits only for the time still left: with 1000 ms and a wakeup after 400 ms, the
				// next wait is 600 ms.
				wait(timeout - (now - start));
				
				now = System.currentTimeMillis();
				
				// Throws only if the mutex is still taken. A release noticed at the deadline still
				// lets the caller take it.
				if(foglalt && (timeout - (now - start)) <= 0)
				{
					throw new Timeout();
				} // if((timeout - (now - start)) <= 0)
			} while(foglalt);
		} // if(foglalt)
	} // private void korlatozottvarakozas()
	
	// Nyilvános metódus, amellyel bármelyik szál lefoglalhatja
	// a mutexet, amint az foglalt == false állapotba kerül.
	public synchronized void Lefoglal()
										throws	InterruptedException
	{
		varakozas();
		
		foglalt = true;
	} // public synchronized void Lefoglal()

	// Nyilvános metódus, amellyel bármelyik szál lefoglalhatja
	// a mutexet, de legfeljebb timeout ezredmásodpercig várakozik.
	public synchronized void Korlatozottlefoglal(long timeout)
										throws	InterruptedException,
												Timeout
	{
		korlatozottvarakozas(timeout);
		
		foglalt = true;
	} // public synchronized void Korlatozottlefoglal(long timeout)

	// Nyilvános metódus, amellyel a mutex felszabadítható.
	// Ha végzett a művelettel, felébreszti
	// az egyik, wait()-ben várakozó szálat.
	public synchronized void Felszabadit()
											throws	InterruptedException
	{
		foglalt = false;
		
		// One waiter is enough, since only one thread can take the mutex.
		notify();
	} // public synchronized void Felszabadit()
}
