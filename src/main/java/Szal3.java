/**
 * Three threads in one group each print their name every 400 ms; after about a second main lists
 * the group and interrupts every member with one call.
 */
class Szal3 extends Thread
{
	Szal3(ThreadGroup THgat,String name)
	{
		super(THgat,name);
	}//Szal3(...)
	
	public void run()
	{
		try
		{
			while(true)
			{
				System.out.print(getName()+"-fut\t");
				// An interrupt during this sleep throws, which ends the loop and the thread.
				sleep(400);
			}
		}
		catch (InterruptedException e)
		{
		}
	}//run()

	public static void main(String[] args) throws InterruptedException
	{
		ThreadGroup THgat = new ThreadGroup("Szálcsoport");
		new Szal3(THgat,"Egy").start();
		new Szal3(THgat,"Kettő").start();
		new Szal3(THgat,"Három").start();
		sleep(1000);
		System.out.println();
		THgat.list();
		THgat.interrupt();
	}//main()
}
