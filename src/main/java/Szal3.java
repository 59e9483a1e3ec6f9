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
				sleep(400);
			}
		}
		catch (InterruptedException e)
		{
		}
	}//run()
}
