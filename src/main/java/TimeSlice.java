/**
 * Starts two MyTimeSliceThread instances while main runs at maximum priority, waits two seconds,
 * interrupts both and prints their getCount values. The system counts as time-sliced when A lies
 * within 20% of the larger count around B. For example, 1000 against 900 gives a margin of 200 and
 * a range of 700 to 1100, which holds 1000.
 */
public class TimeSlice {

	public static void main(String[] args) {
		MyTimeSliceThread threadA = new MyTimeSliceThread();
		MyTimeSliceThread threadB = new MyTimeSliceThread();

		Thread.currentThread().setPriority(Thread.MAX_PRIORITY);

		System.out.println("Starting...");

		threadA.start();
		threadB.start();

		try {
			Thread.sleep(2000);
		}catch(InterruptedException e) {}

		System.out.println("Stopping...");

		threadA.interrupt();
		threadB.interrupt();

		System.out.println("Thread a"+threadA.getCount());
		System.out.println("Thread b"+threadB.getCount());

		int ldiff;

		if(threadA.getCount()>threadB.getCount())
			ldiff = (int)(threadA.getCount()*0.2);
		else ldiff = (int)(threadB.getCount()*0.2);
		if(threadA.getCount()>=threadB.getCount()-ldiff && threadA.getCount()<=threadB.getCount()+ldiff)
			System.out.println("A rendszer valószínuleg idõosztásos");
		else
			System.out.println("A rendszer NEM idõosztásos");

	}

}
