class TextSzal extends Thread
{
  private LogIro lf;
  TextSzal (LogIro lf,String name)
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
