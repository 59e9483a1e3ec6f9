public class ThreadLocalTest {
	
	public static void main(String[] args) {
		System.out.println("Néhány Show objektum létrehozása");
		Thread a = new Show("a szál");
		Thread b = new Show("b szál");
		Thread c = new Show("c szál");
		a.start();
		try {
			// sleep is static and pauses the main thread, not thread a, so the threads start one
			// after another.
			a.sleep(1000);
		}catch (InterruptedException e) {}
		b.start();
		try {
			a.sleep(2000);
		}catch (InterruptedException e) {}
		c.start();
		
		/*
		Most nyugodtan kiléphetünk a main() metódusból, 
		de a szálak maradnak, amíg be nem fejezik működésüket.
		 */

	}

}
