class TextSzal2 extends Thread
{
  private LogIro2 lf;
  TextSzal2 (LogIro2 lf,String name)
  {  super (name); this.lf = lf; }
  
  public void run()
  {
    while (true)
    {
      lf.message(getName());
      lf.message(" fut\n");
    }
  }//run()
}//class
