/*
 * Adds stop-and-wait reliability on top of the socket class it extends by putting a one-byte
 * sequence number in front of every payload. nyugtázott_send resends until a one-byte reply
 * carrying its number arrives, with receives timing out after 500 ms. nyugtázott_receive answers
 * every datagram with that datagram's own number but returns only for the expected one. Both
 * public methods are synchronized and share mb_send and mb_receive, which add and strip the
 * sequence byte.
 */
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.SocketException;

/**
 * Megbízható, egyirányú datagram-átvitel: minden csomag elé egy sorszám-bájt
 * kerül, a küldõ addig ismétel, amíg a vevõ nem nyugtázza.
 */
public class MegbizhatoEgyiranyuDatagramSocket extends FeledekenyDatagramSocket
{
  /**
   * Raised before each send, so the first datagram carries 1. Byte overflow wraps 127 to -128, and
   * the %256 leaves byte values unchanged, so it cycles through all 256 values.
   */
  private byte számláló;
  private byte elõzõleg_érkezett_csomag_számlálója;
  private boolean tmout_beállítva=false;
  private boolean elsõ_csomag=true;
  
  public MegbizhatoEgyiranyuDatagramSocket() throws SocketException
  {
    super();
  }
  
  public MegbizhatoEgyiranyuDatagramSocket(int port) throws SocketException
  {
    super(port);
  }
  
  public MegbizhatoEgyiranyuDatagramSocket(int port,InetAddress Cím) throws SocketException
  {
    super(port,Cím);
  }
  
  private void inkrementál()
  {
    számláló++;
    számláló%=256;
  }
  
  private byte inkrementált(byte érték)
   {
     // Follows the sender's counter: 127+1=128 modulo 256 is 128, and the cast gives -128; -1
     // gives 0.
     return (byte)((érték+1)%256);
   }
  
  /**
   * a csomag adatai elé fûzi a sorszámot, és elküldi
   */
  private void mb_send(DatagramPacket csomag,byte sorszám) throws IOException
  {
    InetAddress partnerdoboz=csomag.getAddress();
    int dobozazon=csomag.getPort();
    int user_payload_hossza=csomag.getLength();
    byte[] user_payload=csomag.getData();
    // The outgoing buffer is one byte longer, with the sequence number at index 0 followed by the
    // caller's bytes from index 0.
    byte[] küldendõ_payload=new byte[user_payload_hossza+1];
    //az elsõ bájt a sorszám
    küldendõ_payload[0]=sorszám;
    for(int i=0;i<user_payload_hossza;i++)
      küldendõ_payload[i+1]=user_payload[i];
      
    DatagramPacket global=new DatagramPacket(küldendõ_payload,user_payload_hossza+1,partnerdoboz,dobozazon);
    
    super.send(global);
  }
  
  /**
   * returns sequence number (received packet)
   */
  private byte mb_receive(DatagramPacket packet2fill) throws IOException
  {
    final int alapbuffer_hossza=65536;
    byte[] alap_payload=new byte[alapbuffer_hossza];
    DatagramPacket alap_csomag=new DatagramPacket(alap_payload,alapbuffer_hossza);
    super.receive(alap_csomag);
    
    //üres csomag esetén még egyszer fogad
    if(alap_csomag.getLength()<1 )
      super.receive(alap_csomag);

    packet2fill.setAddress(alap_csomag.getAddress());
    packet2fill.setPort(alap_csomag.getPort());
    
    byte[] másolandó=packet2fill.getData();
    byte[] alapbufferes=alap_csomag.getData();
    
    //a sorszám-bájt utáni adatokat másolja
    int másolandó_hossza=Math.min(másolandó.length,alapbufferes.length-1);
    for(int i=0;i<másolandó_hossza;i++)
      másolandó[i]=alapbufferes[i+1];
    
    packet2fill.setLength(alap_csomag.getLength()-1);
    
    return(alapbufferes[0]);
  }
  
  /**
   * continuously repeats datagram transmission, until acknowledged...
   */
  public synchronized void nyugtázott_send(DatagramPacket packet) throws IOException
  {
    inkrementál();
    byte számláló=this.számláló;
    boolean nyugtázva;
    byte[] válaszcsomag=new byte[1];
    DatagramPacket nyugta=new DatagramPacket(válaszcsomag,1);
    if(!tmout_beállítva)
      {setSoTimeout(500);
       tmout_beállítva=true;
      }
    //do-while: minimum 1 send-receive pair
    nyugtázva=false;
		
    do { mb_send(packet,számláló);
         try
         {
           byte mit=mb_receive(nyugta);
           // Only a reply carrying this call's number ends the loop; an old reply or a timeout
           // leads to another send.
           if(számláló==mit)
             nyugtázva=true;
         }
         catch (InterruptedIOException e)
         {
           //idõtúllépés: újraküldés
         }
      }
    while(!nyugtázva);
        
  }
  
  /**
   * does not return until a packet with the expected sequence number arrives;
   * every received packet is acknowledged.
   */
  public synchronized void nyugtázott_receive(DatagramPacket packet) throws IOException
  {
    boolean nyugtázandó=false;
    byte sorszám;
    while(!nyugtázandó)
    {
      sorszám=mb_receive(packet);
      if(elsõ_csomag)
       {
        if(sorszám==(byte)1)
          nyugtázandó=true;
        elsõ_csomag=false;
        elõzõleg_érkezett_csomag_számlálója=sorszám;
       }
      else
      {
        // Only the successor of the last accepted number is returned. A repeat, such as a resend
        // after a lost reply, is still answered below so the sender can stop.
        if(inkrementált(elõzõleg_érkezett_csomag_számlálója)==sorszám)
        { nyugtázandó=true;
          elõzõleg_érkezett_csomag_számlálója=sorszám;
        }
      }
      byte[] válaszcsomag=new byte[1];
			DatagramPacket nyugta=new DatagramPacket(válaszcsomag,1,packet.getAddress(),packet.getPort());
      mb_send(nyugta,sorszám);
    }
  }

  
}
