/**
 * A thread that prints its name, then a greeting five times at half-second intervals, then a
 * finish message.
 */
class MyJoinThread
	extends Thread {
	
	public void run() {
		System.out.println(this. getName() + " fut");
		for (int i = 0; i <5; i ++) {
			try {
				Thread.sleep (500); // fél másodperc szünet
			} catch (InterruptedException ex) {}
		System. out. println ("Helló,  itt a " + getName ());
		} // for
	System. out. println (getName () + "befejezõdött");
	} // run()
}
