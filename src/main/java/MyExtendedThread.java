// Ebben az osztályban a run() metódus felüldefiniáláásval
// mondhatjuk meg, hogy mit csináljon ez a szál
// A Thread osztályból származtatunk, így a start() metódust
// ugyanúgy mint a Thread osztály esetében kell hivatkoznunk
class MyExtendedThread
    extends Thread
{
	public void run() {
		System.out.println(
		        "Helló, ez itt a" + this.getName() + " Thread");
	}

	// A két szál indítása: a Thread leszármazottat közvetlenül,
	// a Runnable-t egy Thread objektumba csomagolva
	public static void main(String[] args) {
		// start runs each run method on a new thread. The order of the two greetings is not fixed.
		new MyExtendedThread().start();
		new Thread(new MyRunnableThread()).start();
	}
}
