/*
 * Joins the multicast group named by the first argument on the port given as the second, then
 * waits for exactly one datagram. It leaves the group and prints the datagram's text and its
 * sender's address.
 */
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.SocketException;

public class MCASTSzerver
{
  public static void main(String[] args)
  { if(args.length!=2)
      System.out.println(
        "Hívása: java MCASTSzerver MCASTcím portazon.");
    else
    {
      try
      {
        int port=Integer.parseInt(args[1]);
        
        // 64 KB covers the largest UDP payload; anything longer would be cut to the buffer.
        byte[] ÁtküldöttÜzenet=new byte[65536]; //64 KB-os puffer
        
        DatagramPacket Csomag=new DatagramPacket(ÁtküldöttÜzenet,ÁtküldöttÜzenet.length);
        
        MulticastSocket MCSocket=new MulticastSocket(port);

        InetAddress CsoportCím=InetAddress.getByName(args[0]);

        MCSocket.joinGroup(CsoportCím);
        MCSocket.receive(Csomag);
        MCSocket.leaveGroup(CsoportCím);
        
        // Only getLength bytes are decoded, since the rest of the buffer holds nothing received.
        String ÁtküldöttÜzenetString=new String(ÁtküldöttÜzenet,0,Csomag.getLength());
        System.out.println("A kapott üzenet tartalma:"+ÁtküldöttÜzenetString);
        
        System.out.println("A küldõ:"+Csomag.getAddress().toString());
      }
      catch(SocketException E)
      { System.out.println("Kivétel kiváltva: SocketException");
      }
      catch(IOException E)
      { System.out.println("Kivétel kiváltva: IOException");
      }    
    }
  }
}
