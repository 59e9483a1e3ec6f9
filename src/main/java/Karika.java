/*
 * A thread that draws a ring of 12 dots with radius 50 around (x,y) on a shared Graphics, one red
 * dot and the rest blue. The red position advances once every st milliseconds. pause toggles
 * suspension and stopp ends the loop.
 */
import java.awt.Color;
import java.awt.Graphics;

class Karika extends Thread {
    Graphics g;
    volatile boolean threadSuspended;
    volatile Thread runner;
    int x; int y; int st; int akt=0;

    Karika(Graphics g, int x, int y, int i){
        this.g=g; 
            this.x = x; this.y = y; this.st=i;
         // The loop runs only while runner is this thread; stopp clears it.
         runner=this;
    }
    public synchronized void stopp() {
        runner=null;    
        // A suspended thread is woken so it can see runner==null and leave the loop.
        if (threadSuspended) {
            threadSuspended = false;
            notify();
        }
    }
    
    public void run(){
        Thread thisThread = Thread.currentThread();
        while (runner == thisThread){
            try {
                thisThread.sleep(st);
                if (threadSuspended) {
                    synchronized(this) {
                        while (threadSuspended)
                            wait();
                    }
                }
            } catch (InterruptedException ex) {}
            repaint();
        }
    }

    
    public synchronized void pause() {
        threadSuspended = !threadSuspended;
        if (!threadSuspended)
	    notify();
    }
    
    private void repaint(){
        for (int i=0; i<12; i++){
        if (i==akt) g.setColor(Color.red);
        else g.setColor(Color.blue);
        // Dot i sits at angle i*30 degrees clockwise from the top; e.g. i=3 gives angle π/2, so
        // the dot is at (x+50, y).
        g.fillOval((int)(x+50*Math.sin((i/6.0)*Math.PI)),
                   (int)(y-50*Math.cos((i/6.0)*Math.PI)),10,10);
        }
        // Moves the red dot forward and wraps it around, e.g. 11 becomes 0.
        akt=++akt%12;
    }
}
