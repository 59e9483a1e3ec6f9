/**
 * Creates two threads, hands the first to the second's constructor, then starts both.
 */
public class JoinTest
{
  
  public static void main(String[] args)
    {
      MyJoinThread runThread = new MyJoinThread();
      MyJoinThread2 joinThread = new MyJoinThread2(runThread);
      runThread.start();      
      joinThread.start();
    }
}
