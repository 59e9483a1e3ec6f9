class Consumer extends Thread {
    Monitor monitor;       // a Szolgáltató monitora
    int     producers;     // ennyi termelőtől vár még vége jelet

    public Consumer( String name, Monitor m, int producers ) {
        super(name);
        monitor = m;
        this.producers = producers;
    }

    public void run() {
        // Loops until one end marker (-1) has arrived per producer. With zero producers it returns
        // at once.
        while ( producers > 0 ) {
            ElemType e = monitor.getMaterial( this );   // Anyag átvétele a monitorból
            if ( e.value() == -1 )
                --producers;                           // egy termelő végzett
            else
                System.out.println(getName() + ":\t" + e.toString());
        }
    }
}
