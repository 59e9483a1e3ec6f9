import java.util.Random;

/**
 * Hands a value to the monitor at least once per loop pass. With max 5 it makes the first value
 * plus 5 new ones, then switches to ElemType.makeNull().
 */
class Producer extends Thread {
    Monitor  monitor;             // a Szolgáltató monitora
    ElemType e;                   // a legutóbb "gyártott" anyag
    int      made_elements = 0;   // gyártott elemek száma
    int      max_elements;        // maximális gyártott db.
    Random   rnd = new Random();

    public Producer( String name, Monitor m, int max ) {
        super(name);
	monitor = m;                   // Paraméterek beállítása
	max_elements = max;
        e = ElemType.newValue();       // Egy érték előgyártása
    }
    
    public void run() {
        // The loop stops only when the current element's value is -1.
        while ( e.value() != -1 ) {
           try { Thread.sleep(Math.abs(rnd.nextInt())%1000); }
           catch(InterruptedException exc) {;}
	   monitor.putMaterial( this, e );   // Anyag átadása monitorban
           System.out.println(getName() + ":\t" + e.toString());
	   if ( made_elements < max_elements ) {
              e = ElemType.newValue(); // új anyag gyártása
              ++made_elements;       // gyártottak száma
	   } else
              e = ElemType.makeNull(); // anyag "nullázása"
        }    
	// The element that stopped the loop is still passed on, so the consumer also receives it.
	monitor.putMaterial( this, e );   // Anyag átadása monitorban 
    }

    public static void main( String[] args ) {
        Monitor m = new Monitor(3);
        new Producer("Termelő", m, 5).start();
        new Consumer("Fogyasztó", m, 1).start();
    }
}
