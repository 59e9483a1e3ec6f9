/**
 * A Runnable that prints the name of whichever thread runs it.
 */
class MyRunnableThread
    implements Runnable
{
	public void run() {
		System.out.println(
		        "Helló, ez itt a " +
		        Thread.currentThread().getName() +
		        " Thread");
	}
}
