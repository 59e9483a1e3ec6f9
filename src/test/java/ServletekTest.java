/*
 * Deploys the servlets from web.xml in an embedded Jetty on a free loopback port and exercises
 * them with real HTTP requests. The shared HttpClient keeps the session cookie, so the session
 * test's requests act on one session in the order given. The lifecycle test uses a separate
 * client.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.net.CookieManager;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** A két servlet Jettyben, a web.xml szerint, valódi HTTP-kérésekkel. */
class ServletekTest {
   static Server szerver;
   /**
    * Base URL ending in /servlet/, set by indul once the port is known.
    */
   static String cím;
   /**
    * The CookieManager stores the session cookie between requests.
    */
   static HttpClient böngésző = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

   @BeforeAll
   static void indul() throws Exception {
      // Port 0 lets the system choose a free port, read back from the first connector after start.
      szerver = new Server(new InetSocketAddress("127.0.0.1", 0));
      WebAppContext alkalmazás = new WebAppContext();
      // Both the descriptor and the resource base are resolved relative to the working directory.
      alkalmazás.setDescriptor("web.xml");
      alkalmazás.setResourceBase(".");
      szerver.setHandler(alkalmazás);
      szerver.start();
      cím = "http://127.0.0.1:" + ((ServerConnector) szerver.getConnectors()[0]).getLocalPort() + "/servlet/";
   }

   @AfterAll
   static void leáll() throws Exception {
      szerver.stop(); // a LifeTestServlet destroy-a itt szakítja meg az időhúzást
   }

   static String kér(HttpRequest.Builder kérés) throws Exception {
      return böngésző.send(kérés.build(), HttpResponse.BodyHandlers.ofString()).body();
   }

   @Test
   void lifeTestServletKiirjaAKeresJellemzoit() throws Exception {
      HttpRequest kérés = HttpRequest.newBuilder(URI.create(cím + "LifeTestServlet?nev=Anna&x=1&x=2")).build();
      String oldal = "";
      // LifeTestServlet keeps the response open while it stalls, so the body is read as a stream.
      // Reading stops once the "Idõhúzás." marker has arrived, or at end of stream.
      try (InputStream be = HttpClient.newHttpClient().send(kérés, HttpResponse.BodyHandlers.ofInputStream()).body()) {
         byte[] puffer = new byte[8192];
         for (int n; !oldal.contains("Idõhúzás.") && (n = be.read(puffer)) > 0; )
            oldal += new String(puffer, 0, n, StandardCharsets.UTF_8);
      }
      assertTrue(oldal.contains("   nyelv = magyar\n"), oldal);
      assertTrue(oldal.contains("   fejezet = servletek\n"), oldal);
      assertTrue(oldal.contains("Kliens címe = 127.0.0.1\n"), oldal);
      assertTrue(oldal.contains("Szerver portja = " + URI.create(cím).getPort() + "\n"), oldal);
      // The repeated parameter x lists both values, each followed by a space.
      assertTrue(oldal.contains("   nev = Anna \n   x = 1 2 \n"), oldal);
      // The query string is printed HTML-escaped, with & as &amp;.
      assertTrue(oldal.contains("Kérés paraméterei: nev=Anna&amp;x=1&amp;x=2\n"), oldal);
      assertTrue(oldal.contains("Servlet útvonala: /servlet/LifeTestServlet\n"), oldal);
      assertTrue(oldal.contains("Idõhúzás."), oldal);
   }

   @Test
   void sessionTestServletTaroljaEsTorliAzAdatokat() throws Exception {
      String oldal = kér(HttpRequest.newBuilder(URI.create(cím + "SessionTestServlet?paramname=szin&paramvalue=kek")));
      assertTrue(oldal.contains("<TR><TD>szin<TD>kek<TD>java.lang.String<TD>Új"), oldal);
      // The session id from the first page is kept to compare after later requests.
      String azonosító = oldal.replaceAll("(?s).*Azonosító = (\\S+)<br>.*", "$1");

      oldal = kér(HttpRequest.newBuilder(URI.create(cím + "SessionTestServlet?paramname=meret&paramvalue=nagy")));
      assertTrue(oldal.contains("<TR><TD>meret<TD>nagy<TD>java.lang.String<TD>Új"), oldal);
      Matcher link = Pattern.compile("<A HREF=(\\S+)>töröl</A>").matcher(oldal);
      assertTrue(link.find(), oldal);
      // The delete link must point at the first stored attribute.
      assertEquals("SessionTestServlet?deletename=szin", link.group(1));

      oldal = kér(HttpRequest.newBuilder(URI.create(cím + link.group(1))));
      assertTrue(oldal.contains("<TR><TD>szin<TD>kek<TD>java.lang.String<TD>Törölve"), oldal);

      // An empty paramname stores nothing: the id is unchanged, the deleted entry stays gone and
      // "semmi" never appears.
      oldal = kér(HttpRequest.newBuilder(URI.create(cím + "SessionTestServlet?paramname=&paramvalue=semmi")));
      assertTrue(oldal.contains("Azonosító = " + azonosító + "<br>"), oldal);
      assertTrue(oldal.contains("<TD>meret<TD>nagy"), oldal);
      assertFalse(oldal.contains("szin") || oldal.contains("semmi"), oldal);

      // Posting invalidate=now ends the session; the reply must show a new session, with a
      // different id, the new flag true and no data.
      oldal = kér(HttpRequest.newBuilder(URI.create(cím + "SessionTestServlet"))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .POST(HttpRequest.BodyPublishers.ofString("invalidate=now")));
      assertFalse(oldal.contains("Azonosító = " + azonosító + "<br>"), oldal);
      assertTrue(oldal.contains("Új? = true<br>"), oldal);
      assertTrue(oldal.contains("Nincsenek adatok a session-ban."), oldal);
   }
}
