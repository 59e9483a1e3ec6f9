import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

/**
 * Feledékeny datagram socket: a send a csomagot véletlenszerûen elhagyja,
 * a "feledekenyseg" rendszertulajdonságban megadott valószínûséggel
 * (alapértelmezés: 0, ekkor semmi sem vész el).
 */
public class FeledekenyDatagramSocket extends DatagramSocket
{
  /**
   * Read once when each socket is constructed. A non-numeric property makes the constructor throw
   * NumberFormatException.
   */
  private double feledékenység=Double.parseDouble(System.getProperty("feledekenyseg","0"));
  
  public FeledekenyDatagramSocket() throws SocketException
  {
    super();
  }
  
  public FeledekenyDatagramSocket(int port) throws SocketException
  {
    super(port);
  }
  
  public FeledekenyDatagramSocket(int port,InetAddress Cím) throws SocketException
  {
    super(port,Cím);
  }
  
  /**
   * a csomagot feledékenység valószínûséggel elhagyja, különben elküldi
   */
  public void send(DatagramPacket csomag) throws IOException
  {
    // Math.random is in [0,1), so 0 sends every packet and 1 or more drops all. With 0.3, about
    // three in ten are dropped silently.
    if(Math.random()>=feledékenység)
      super.send(csomag);
  }
}
