import java.io.IOException;
import java.io.PrintWriter;
import java.net.URLEncoder;
import java.util.Date;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

// A session jellemzôinek és tárolt adatainak megjelenítése táblázatban.
// Adatot hozzáadni és törölni paraméterátadással lehet.
public class SessionTestServlet extends HttpServlet {

    /**
     * Handles GET and POST. It may invalidate the session and store one posted name/value pair. It
     * then prints the session's properties and contents, deleting the requested entry while the
     * table is written.
     */
    public void doGet(HttpServletRequest req,
            HttpServletResponse res)
            throws IOException, ServletException {
        // Bemenô adatok feldolgozása:

        // Elsô számú elôkészítés:
        HttpSession session = req.getSession();

        // Második számú elôkészítés: a felhasználó törölni kérte a session-t.
        if (req.getParameter("invalidate") != null && !session.isNew()) {
            // Only a session the client has already returned is invalidated, never one this
            // request just created.
            session.invalidate(); // Most ez érdekes!
            // Calls on the invalidated object would throw IllegalStateException, so a new session
            // replaces it before any further use.
            session = req.getSession(true);
        }

        // Harmadik számú elôkészítés: újabb adat hozzáadása
        String ujDatanev = req.getParameter("paramname");
        String ujDatas = req.getParameter("paramvalue");
        // An empty name is rejected, but an empty value is stored.
        if (ujDatanev != null && ujDatanev.length() > 0 && ujDatas != null) {
            session.putValue(ujDatanev, ujDatas); // Most ez érdekes!
        } else {
            // Cleared so the "Új" label below marks only a name actually stored by this request.
            ujDatanev = null;
        }

        // A session-ban levo adatnevek lekerdezese
        String[] valueNames = session.getValueNames(); // Most ez érdekes!
        // A torles csak a tablazat kiirasa kozben tortenik meg
        String torlendoDatanev = req.getParameter("deletename");

        //KI:
        res.setContentType("text/html");
        PrintWriter out = res.getWriter();
        out.println("<html><head><title>" + getClass().getName());
        out.println("</title></head><body>");
        out.println("<H1>Session jellemzõi</H1>");

        // A session jellemzôi:
        out.println("Azonosító = " + session.getId() + "<br>");
        out.println("Új? = " + session.isNew() + "<br>");
        out.println("Létrehozás id"
                + "õpontja = " + new Date(session.getCreationTime()) + "<br>");
        out.println("Utolsó hozzáférés id"
                + "õpontja = " + new Date(session.getLastAccessedTime()) + "<br>");
        out.println("Timeout(sec) = "
                + session.getMaxInactiveInterval() + "<br>");

        // A session adatai:
        out.println("<H1>Session adatai</H1>");
        // valueNames is taken before the deletion below, so the deleted entry still gets its row,
        // marked Törölve, on this page.
        if (valueNames.length > 0) {
            // Rogtönzött, formázás nélküli táblázatot rakok ki a session-ban 
            // levô változókról:
            out.println("<TABLE BORDER=\"1\" CELLPADDING=\"3\" CELLSPACING=\"0\">");
            out.println("<TR><TD><B>Név</B><TD><B>Érték</B><TD><B>Érték osztálya</B><TD><B>Törlés</B>");
            for (int i = 0; i < valueNames.length; i++) {
                Object ertek = session.getValue(valueNames[i]); // Most ez érdekes
                // String.valueOf prints a null value as "null", and the class column shows "-" for
                // it.
                out.print("<TR><TD>" + htmlEscape(valueNames[i])
                        + "<TD>" + htmlEscape(String.valueOf(ertek)) + "<TD>"
                        + (ertek == null ? "-" : ertek.getClass().getName())
                        + "<TD>");
                // A missing deletename leaves torlendoDatanev null, so nothing matches. Other rows
                // get a delete link: encodeURL adds the session id when the client does not use
                // cookies, and URLEncoder.encode uses the platform default charset.
                if (valueNames[i].equals(torlendoDatanev)) {
                    // Adatnevünk megegyezik azzal, amit a felhasználó törölni kért
                    out.println("Törölve");
                    // torlendoDatanev tehát a session asszociatív tárában sem 
                    // szerepelhet tovább
                    session.removeValue(torlendoDatanev); // Most ez érdekes
                } else if (valueNames[i].equals(ujDatanev)) {
                    // Adatnevünk megegyezik azzal, amit a felhasználó küldött.
                    // A session asszociatív tárába már bekerült.
                    out.println("Új");
                } else {
                    // A felhasználó ezt most törölheti
                    out.println("<A HREF=" + res.encodeURL(getClass().getName()
                            + "?deletename=" + URLEncoder.encode(valueNames[i]))
                            + ">töröl</A>");
                }
            }
            out.println("</TABLE>");
			// Minden adat törlése a session érvénytelenítésével
            out.println("<form action=" + getClass().getName()
                    + " method=POST>");
            // Any value of invalidate triggers the reset, since only its presence is checked.
            out.println("<input type=hidden name=invalidate value=now><br>");
            out.println("<input type=submit value=\"Mindent töröl\"></form>");
        } else {
            out.println("Nincsenek adatok a session-ban.");
        }

        // Új paraméter hozzáadása:
        out.println("<H1>Paraméter hozzáadása</H1>");
        // Forms and links use the class name as a relative URL, so they reach this servlet only
        // when it is mapped under that name.
        out.println("<form action=" + getClass().getName()
                + " method=POST>");
        out.println("Név:<input type=text length=20 name=paramname><br>");
        out.println("Érték:<input type=text length=20 name=paramvalue><br>");
        out.println("<input type=submit value=\"elküld\"></form>");

        out.println("</body>");
        out.println("</html>");
        // Nothing can be written to the response after this.
        out.close();
    }

    /**
     * POST is handled exactly like GET, so the forms may post.
     */
    public void doPost(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        doGet(request, response);
    }

    // HTML-speciális karakterek kódolása a kiíráshoz
    private static String htmlEscape(String s) {
        // s must not be null. The builder starts at the input length and grows with each escape;
        // for example, "a<b" becomes "a&lt;b". Quotes are escaped too, so the output also fits
        // inside attribute values.
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '<':
                    sb.append("&lt;");
                    break;
                case '>':
                    sb.append("&gt;");
                    break;
                case '&':
                    sb.append("&amp;");
                    break;
                case '"':
                    sb.append("&quot;");
                    break;
                case '\'':
                    sb.append("&#39;");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }

}
