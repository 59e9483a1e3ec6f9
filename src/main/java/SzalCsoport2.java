/**
 * The group maximum is lowered to normal only after the thread was set to maximum, and that leaves
 * the thread's priority unchanged, so the two printed values differ.
 */
public class SzalCsoport2
{
	public static void main(String[] args)
	{
		ThreadGroup THgat1 = null;
		THgat1 = new ThreadGroup("Normal prioritású csop.");
		Thread szal1=null;
		szal1 = new Thread(THgat1,"Max priotitású szál");
		szal1.setPriority(Thread.MAX_PRIORITY);
		THgat1.setMaxPriority(Thread.NORM_PRIORITY);
		System.out.println("Csop MAX: "+THgat1.getMaxPriority());
		System.out.println("szál MAX: "+szal1.getPriority());
	}//main()
}
