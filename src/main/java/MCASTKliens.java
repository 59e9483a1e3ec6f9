import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.SocketException;

/**
 * Sends one datagram to the host and port given on the command line; a group address works like
 * any other destination.
 */
public class MCASTKliens
{
  public static void main(String[] args)
  { //a partner gépneve, a célport és az üzenet a parancssori argumentumokból
    //olvasható ki
    if(args.length!=3)
      System.out.println(
        "Hívása: java MCASTKliens partnerszgnév port átküldendõ_üzenet");
    else
    {
      // The message bytes use the platform default charset, and MCASTSzerver decodes with its own
      // default, so both must agree.
      try
      {
        int port=Integer.parseInt(args[1]);
        InetAddress InetAdd=InetAddress.getByName(args[0]);
        //elkészít az elküldendõ üzenetbõl egy bájtsorozatot
        byte[] ÁtküldendõÜzenet=args[2].getBytes();
        //DatagramPacket készítése
        DatagramPacket Csomag=new DatagramPacket(ÁtküldendõÜzenet,ÁtküldendõÜzenet.length,InetAdd,port);
        //és a MulticastSocket kreálása
        MulticastSocket MCSKliens=new MulticastSocket();
        //elküldi a csomagot
        MCSKliens.send(Csomag);
        System.out.println("Az üzenetet elküldtem");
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
