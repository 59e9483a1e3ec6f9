/*
 * Sends each command-line word after the host and port as its own datagram, in argument order,
 * through nyugtázott_send of MegbizhatoEgyiranyuDatagramSocket.
 */
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

// A parancssorban megadott szavak nyugtázott elküldése, szavanként egy csomagban.
public class Sorozatkuld {

    public static void használati_utasítás() {
        System.out.println("Használat: java Sorozatkuld  szám"
                + "ítógépnév portsorszám átküldendõ_szavak");
        System.exit(-1);
    }

    public static void main(String[] args) {
        int port = 0;
        try {
            // The socket is opened before the arguments are checked; if binding fails, control
            // goes to the outer SocketException handler.
            MegbizhatoEgyiranyuDatagramSocket socket
                    = new MegbizhatoEgyiranyuDatagramSocket();
            // A host, a port and at least one word are required; használati_utasítás exits the
            // process.
            if (args.length < 3) {
                használati_utasítás();
            }
            try {
                port = Integer.parseInt(args[1]);
            } catch (NumberFormatException e) {
                használati_utasítás();
            }
            try {
                // The name is resolved once, and every packet goes to that address and port.
                InetAddress inetAddress =
                        InetAddress.getByName(args[0]);
                for (int i = 2; i < args.length; i++) {
                    // Each word becomes one packet holding its bytes in the platform default
                    // charset, so "alma" gives 4 bytes.
                    byte[] buf = args[i].getBytes();
                    int hossz = buf.length;
                    DatagramPacket packet
                            = new DatagramPacket(buf, hossz,
                            inetAddress, port);
                    // megbizhato kuldes:
                    socket.nyugtázott_send(packet);
                }
            } catch (UnknownHostException e) {
                // An unresolvable host stops the program before any send, and an IOException from
                // one send skips the remaining words.
                System.err.println("Ismeretlen nevû számítógép!");
            } catch (IOException e) {
                System.err.println("Nem sikerült a csomagküldés! "
                        + e.getMessage());
            } finally {
                // Closes the socket whether the loop finished or failed.
                socket.close();
            }
        } catch (SocketException e) {
            System.err.println("Az UDP-port lefoglalása nem sikerült!");
        }
    }
}
