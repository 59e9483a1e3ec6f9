import java.util.Vector;
import java.util.concurrent.locks.ReentrantReadWriteLock;

// Dolgozó szál: a közös tömböt olvassa és írja.
// Olvasni egyszerre többen is olvashatnak, írni csak egy írhat,
// és közben olvasó sem lehet (olvasók-írók).
class Dolgozo extends Thread
{
    static Vector<Integer> tomb = new Vector<Integer>();
    static ReentrantReadWriteLock zar = new ReentrantReadWriteLock();
    int sorszam;

    Dolgozo(int sorszam)
    {
        super("Dolgozó " + sorszam);
        this.sorszam = sorszam;
    }

    public void run()
    {
        for(int i=0; i<3 ;i++ )
        {
            zar.readLock().lock();
            try
            {
                System.out.println(getName() + " olvas: " + tomb);
            }
            finally
            {
                zar.readLock().unlock();
            }

            // The read lock is released above before this point. A ReentrantReadWriteLock cannot
            // upgrade a held read lock to a write lock, so taking the write lock while still
            // reading would deadlock.
            zar.writeLock().lock();
            try
            {
                // tomb must not be empty, or the % by zero throws ArithmeticException. Example:
                // sorszam 2, i 1, size 3 gives index 0.
                int j = (sorszam + i) % tomb.size();
                tomb.set(j, tomb.get(j) + 1);
                System.out.println(getName() + " írja a(z) " + j + ". elemet: " + tomb.get(j));
            }
            finally
            {
                zar.writeLock().unlock();
            }
        }
    }
}
