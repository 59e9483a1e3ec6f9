class MyStoppingThread
    extends Thread {
	
	// a szál fut, vagy sem
	private volatile boolean isRunning = true;
	
	// Ezen metódus meghívása leállítja a szál futását
	// A szál akkor érzékeli, ha eljut a következő ciklusba
	// ekkor lép ki a ciklusból, és befejezi az életét
	public void stopp() {
		isRunning = false;
	}
	
	
	public void run() {
		
		// Csak akkor írja ki a szöveget,
		// ha az isRunning true
		while(isRunning) {
			
			System.out.println("Helló, ez itt a " +
			                   getName());
			try {
				// The flag is checked only after the sleep, so stopping may lag up to 500 ms.
				// Interrupts do not stop the loop.
				Thread.sleep(500);
			}
			catch(InterruptedException e) {
				
			}
		}
	} // public void run()
}
