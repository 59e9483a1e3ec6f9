/**
 * Two named threads repeatedly log their name and then " fut" as two separate LogIro calls until
 * main interrupts them after two seconds, so output from the other thread can fall between the
 * two.
 */
class TextSzal extends Thread
{
  private LogIro lf;
  TextSzal (LogIro lf,String name)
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
    LogIro lf = new LogIro();
    TextSzal a = new TextSzal(lf, "Egyik");
    TextSzal b = new TextSzal(lf, "Másik");
    a.start(); b.start();
    sleep(2000);
    a.interrupt(); b.interrupt();
  }//main()
}//class
