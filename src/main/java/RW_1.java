/**
 * Adds ten zero entries to Dolgozo.tomb, builds Dolgozo objects 0 to 9, then starts each once all
 * exist.
 */
public class RW_1 
{
    public static void main(String[] args)
    {
        Dolgozo[] dolgozos;
        dolgozos = new Dolgozo[10];
        
        for(int i=0; i<10 ;i++ )
        {
            Dolgozo.tomb.add(new Integer(0));
            dolgozos[i] = new Dolgozo(i);
        }
        
        for(int i=0; i<10 ;i++ )
        {
            dolgozos[i].start();
        }
    }
}
