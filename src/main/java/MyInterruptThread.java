// A MyInterruptThread Thread leszármazottban is
// tôbbször veszünk fel a kivételt dobó alvás megvalósító
// metódusba (sleep). Ennek hatására ugyanitt elkezdôdik
// a kivétel lekezelése és ezután fog folytatódni a szál
// kivételt okozó for ciklusának további futása.
class MyInterruptThread
    extends Thread
{
	public void run() {
		
		for(int i=0; i<10; i++) {
			
			// The catch is inside the loop, so an interrupt only cuts short the current sleep. All
			// 10 rounds still run.
			try {
				System.out.println("Várok fél másodpercet... ["+i+"]");
				
				Thread.sleep(500);
			}
			// A try blokkban felvett InterruptedException kivétel
			// lekezelése itt történik
			catch(InterruptedException e) {
				System.out.println("Kivétel a run()-ban: " +
								   e.getMessage());
			} // try-catch
		} // for(int i=0; i<10; i++)
	} // public void run()
}
