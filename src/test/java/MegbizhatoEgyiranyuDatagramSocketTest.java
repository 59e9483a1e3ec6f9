/*
 * Tests the acknowledging datagram socket over loopback. A packet is one sequence-number byte
 * followed by payload. A duplicated packet must be acknowledged each time but delivered once, and
 * nyugtázott_send must transmit only the packet's stated length.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import org.junit.jupiter.api.Test;

class MegbizhatoEgyiranyuDatagramSocketTest {
   @Test
   void aKettozottCsomagotUjraNyugtazzaDeCsakEgyszerAdjaAt() throws Exception {
      InetAddress lo = InetAddress.getLoopbackAddress();
      try (MegbizhatoEgyiranyuDatagramSocket vevõ = new MegbizhatoEgyiranyuDatagramSocket(0, lo);
            DatagramSocket küldõ = new DatagramSocket(0, lo)) {
         // sorszám-bájt + adat: az 1-es csomag kétszer, aztán a 2-es
         for (String s : new String[] {"\1a", "\1a", "\2b"})
            küldõ.send(new DatagramPacket(s.getBytes(), 2, lo, vevõ.getLocalPort()));

         String[] átadott = new String[2];
         // Only two receives are made: the duplicate of packet 1 must be dropped inside
         // nyugtázott_receive, so the second call yields "b", not a second "a".
         for (int i = 0; i < 2; i++) {
            byte[] buf = new byte[100];
            DatagramPacket p = new DatagramPacket(buf, buf.length);
            vevõ.nyugtázott_receive(p);
            átadott[i] = new String(buf, 0, p.getLength());
         }
         assertArrayEquals(new String[] {"a", "b"}, átadott);

         // The 2 s timeout keeps a missing acknowledgement from hanging the test. Three
         // acknowledgements are expected, one per datagram sent including the duplicate, each
         // starting with that packet's sequence number.
         küldõ.setSoTimeout(2000);
         byte[] nyugták = new byte[3];
         for (int i = 0; i < 3; i++) {
            DatagramPacket p = new DatagramPacket(new byte[10], 10);
            küldõ.receive(p);
            nyugták[i] = p.getData()[0];
         }
         assertArrayEquals(new byte[] {1, 1, 2}, nyugták);
      }
   }

   @Test
   void csakACsomagHosszanyiAdatotKuldiEl() throws Exception {
      InetAddress lo = InetAddress.getLoopbackAddress();
      try (MegbizhatoEgyiranyuDatagramSocket vevõ = new MegbizhatoEgyiranyuDatagramSocket(0, lo);
            MegbizhatoEgyiranyuDatagramSocket küldõ = new MegbizhatoEgyiranyuDatagramSocket(0, lo)) {
         // The send runs on its own thread so the receive can be driven from this one; join then
         // waits for the send to finish.
         Thread küldés = new Thread(() -> {
            try {
               // Length 4 limits the datagram to the first four bytes, "alma", and the receiver
               // must get exactly those.
               küldõ.nyugtázott_send(new DatagramPacket("alma, körte".getBytes(), 4, lo, vevõ.getLocalPort()));
            } catch (java.io.IOException e) { }
         });
         küldés.start();
         byte[] buf = new byte[100];
         DatagramPacket p = new DatagramPacket(buf, buf.length);
         vevõ.nyugtázott_receive(p);
         assertEquals("alma", new String(buf, 0, p.getLength()));
         küldés.join();
      }
   }
}
