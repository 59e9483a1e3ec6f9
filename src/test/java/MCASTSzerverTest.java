/*
 * Runs the multicast server and client as two JVMs in a new network namespace where only loopback
 * is up and routed for multicast. It then checks the merged output for the send confirmation, the
 * received text and the sender 127.0.0.1.
 */
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class MCASTSzerverTest {
   @Test
   void aSzerverKiirjaAzUzenetetEsAKuldot() throws Exception {
      // saját hálózati névtér: a multicast nem hagyja el a gépet (root kell hozzá, mint a CI-ben)
      String java = System.getProperty("java.home") + "/bin/java -Dfile.encoding=UTF-8 -cp '"
            + System.getProperty("java.class.path") + "' ";
      Process p = new ProcessBuilder("timeout", "30", "unshare", "-n", "sh", "-c",
            "ip link set lo up; ip link set lo multicast on;"
            + " ip route add 224.0.0.0/4 dev lo src 127.0.0.1;"
            + " timeout 20 " + java + "MCASTSzerver 230.0.0.1 6000 & "
            + " until ip maddr show dev lo | grep -q 230.0.0.1; do sleep 0.1; done;"
            + java + "MCASTKliens 230.0.0.1 6000 'Szia csoport'; wait")
            .redirectErrorStream(true).start();
      String ki = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
      p.waitFor();
      assertTrue(ki.contains("Az üzenetet elküldtem"), ki);
      assertTrue(ki.contains("A kapott üzenet tartalma:Szia csoport"), ki);
      assertTrue(ki.contains("A küldõ:/127.0.0.1"), ki);
   }
}
