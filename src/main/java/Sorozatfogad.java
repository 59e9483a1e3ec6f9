/*
 * Receives as many datagrams as the second argument gives, on the port named by the first, through
 * nyugtázott_receive of MegbizhatoEgyiranyuDatagramSocket, and prints each sender's host name and
 * payload as text.
 */
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.UnknownHostException;

// Megadott számú csomag nyugtázott fogadása a megadott porton.
public class Sorozatfogad {

    public static void használati_utasítás() {
        System.out.println("Használat: java Sorozatfogad  "
                + "portsorszám csomag_darabszám");
        System.exit(-1);
    }

    public static void main(String[] args) {
        int port = 0;
        // használati_utasítás ends the process with System.exit, so neither a wrong argument count
        // nor a non-numeric port reaches the socket code.
        if (args.length != 2) {
            használati_utasítás();
        }
        try {
            port = Integer.parseInt(args[0]);
        } catch (NumberFormatException e) {
            használati_utasítás();
        }

        try {
            MegbizhatoEgyiranyuDatagramSocket socket
                    = new MegbizhatoEgyiranyuDatagramSocket(port);
            // One buffer and one packet are reused for every receive, and at most 1500 bytes of a
            // datagram are kept.
            byte[] buf = new byte[1500]; // fogadópuffer
            DatagramPacket packet = new DatagramPacket(buf, buf.length);

            for (int i = 0; i < Integer.parseInt(args[1]); i++) {
                socket.nyugtázott_receive(packet);
                // Only the latest packet's length is decoded, with the platform default charset,
                // so leftover bytes from an earlier, longer packet are not printed.
                String s = new String(buf, 0, packet.getLength());
                System.out.println(
                        "*Fogadtam egy csomagot a "
                        + packet.getAddress().getHostName()
                        + " számítógéptõl.  A tartalma: "
                        + s);
            }

            socket.close();
        } catch (UnknownHostException e) {
            System.err.println("Ismeretlen host!");
        } catch (IOException e) {
            System.err.println("Nem sikerült a küldés!");
        }
    }
}
