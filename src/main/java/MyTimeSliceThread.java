// Üres ciklusban számol, amíg le nem állítják.
// A számláló long: egy int 2 másodperc alatt túlcsordulna.
class MyTimeSliceThread extends Thread {

	/**
	 * volatile, so getCount in another thread sees a recent value, read atomically as 64 bits.
	 */
	private volatile long count = 0;

	public void run() {
		while(!isInterrupted())
			count++;
	}

	public long getCount() {
		return count;
	}
}
