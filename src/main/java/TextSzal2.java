/**
 * The same two-thread demo as TextSzal, but logging through LogIro2; each line is still written by
 * two separate calls, so the threads' output can interleave between them.
 */
class TextSzal2 extends Thread
{
  private LogIro2 lf;
  TextSzal2 (LogIro2 lf,String name)
  {  super (name); this.lf = lf; }
  
  public void run()
  {
    while (!isInterrupted())
    {
      lf.message(getName());
      lf.message(" fut\n");
    }
  }//run()

  public static void main(String[] args) throws InterruptedException
  {
    LogIro2 lf = new LogIro2();
    TextSzal2 a = new TextSzal2(lf, "Egyik");
    TextSzal2 b = new TextSzal2(lf, "Másik");
    a.start(); b.start();
    sleep(2000);
    a.interrupt(); b.interrupt();
  }//main()
}//class
