import java.util.Vector;

class NyomtatoSzal
    extends Thread {
	
	public void run() {
		Thread spool = new Spooler("Nyomtat.java");
		// print, not println, so the line ends only when the next message is printed.
		System.out.print("Spool keszites elinditasa");
		spool.start();
		
		// Megvárja, amíg a spooler szála
		// befejezi a spool elkészítését
		try {
			// Waits for the spooler thread so the contents are complete before printing. If
			// interrupted, nothing is printed.
			spool.join();
			
			System.out.println("Kész a spool, lehet nyomtatni");
			
			// A spool tartalmának kiírása soronként
			Vector printer = Tomb.get();
			
			for(int i=0; i<printer.size(); i++)
				System.out.println(printer.get(i));
		}
		catch(InterruptedException e) {
			}
		}
	}
