class MyStoppingThread2
    extends Thread {
	
	// A szál akkor lesz aktív, és futhat, ha a
	// futtathatóság változója ennek a szálnak az azonosítójával
	// egyezik meg
	private volatile Thread running_id = this;
	
	// Ezen metódus segítségégével a szál leállítható
	// Ha az azonosító null referenciát tartalmaz, a szál
	// leáll.
	public void stopp() {
		running_id = null;
	}
	
	
	public void run() {
		
		// A szál futhatósága vagy null referencia, vagy a szál
		// saját azonosítója.
		// Ha azonban nem ez utóbbi, a szál megállíttatott.
		while(running_id == this) {
			
			System.out.println("Helló, ez itt a " +
			                   getName());
			try {
				// The flag is checked only after the sleep, so stopping may lag up to 300 ms.
				Thread.sleep(300);
			}
			catch(InterruptedException e) {
				
			}
		}
	} // public void run()
}
