class MyJoinThread2
	extends Thread {
	private Thread wait4me;
	
	// A konstruktor paraméterül megkapja, hogy mire
	// várakozzon
	MyJoinThread2 (Thread t) {
		wait4me = t;
	}
	
	public void run() {
		
		// A kimenetre kiírja, hogy mire várakozik
		System.out.println (getName() + " várakozik " + wait4me.getName() + "-ra");
		
		// A join metódus arra utasítja a futtatott szálat, hogy 
		// azonnal várakozzon...
		try {
			// Blocks until wait4me has ended. If this thread is interrupted, the greetings start
			// before wait4me has finished.
			wait4me.join ();
		}
		
		// ...mégpedig amíg a paraméterül megkapott szál be
		// nem fejezi a futását, amikor mindenféle gond
		// nélkül folytatódik a hívó (futtatandó) szál
		catch (InterruptedException ex) {
		}

			// Begins only after the join returns.
			for (int i = 0; i <5; i ++) {
				try {
					Thread.sleep (500); // fél másodperc szünet
				} catch (InterruptedException ex) {}
	
				System. out. println ("Helló, itt a " + getName ());
			} // for
	} // public void run()
}
