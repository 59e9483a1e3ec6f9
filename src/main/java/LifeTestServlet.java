import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.concurrent.atomic.AtomicInteger;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Hosszú ideig tartó tevékenység futtatását szimulálja a szerver oldalon.
 */
public class LifeTestServlet extends HttpServlet {

    /** A példányszámláló változó */
    static int példányszámláló;
    
    /** A példány sorszáma */
    int példánysorszám = ++példányszámláló;
    
    /** A feldolgozott kérések száma eddig */
    AtomicInteger futásszám = new AtomicInteger();
    
    /** A feldolgozás alatt lévő programszálak száma */
    private int programszálszám;
    
    /** Ha igaz, akkor a példány megszüntetése folyamatban van */
    private boolean megszüntetés;

    /**
     * Naplózza a példány inicializálását.
     */
    public void init(){
    	log(példánysorszám + ": init");
    } //End of init()
    
    /**
     * Növeli a programszálak számát péládnyszinten szinkronizáltan.
     */
    private synchronized void programszálEleje(){
    	programszálszám++;
    } //End of programszálEleje()
    
    /**                                                      
     * Csökkenti a programszálak számát példányszinten szinkronizáltan.
     */
    private synchronized void programszálVége(){
    	programszálszám--;
	    // Notifies only when the last request finishes during shutdown, because destroy is the
	    // only waiter.
	    if(programszálszám == 0 && megszüntet())
	    	notifyAll();
    } //End of programszálVége()
    
    /**
     * A feldolgozásalatt lévő programszálak számát adja példányszinten
     * szinkronizáltan.
     */
    private synchronized int programszálSzám(){
    	return programszálszám;
    } //End of programszálSzám()

    /**
     * HTML-ben kiírható formára alakítja a szöveget.
     */
    private static String html(String szöveg){
    	if(szöveg == null)
    		return null;
    	// "&" must be replaced first; otherwise the "&lt;" produced for "<" would become
    	// "&amp;lt;". null passes through and prints as "null".
    	return szöveg.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    } //End of html()

    /**
     * Kiírja a servlet, a kliens, a szerver és a kérés jellemzőit.
     * @param kérés az ügyféltől érkező kérés jellemzői
     * @param válasz a szerver válasza az ügyfele számára
     */
    public void service(HttpServletRequest kérés, HttpServletResponse válasz) throws ServletException, IOException {

    	// Overriding service handles every HTTP method the same way and bypasses the doGet/doPost
    	// dispatch.
    	try{
	    	programszálEleje();
			log(példánysorszám + ": service");
	    	//A válasz üzenetfejléce
            válasz.setContentType("text/html");
            //Az ügyfélhez vezető csatorna megnyitása
            PrintWriter kimenő = válasz.getWriter();
			//Szöveges válasz generálása
            kimenő.println("<PRE>" + getClass().getName() + " adatai");
			kimenő.println("Példányszámláló = " + példányszámláló);
			kimenő.println("Példánysorszám = " + példánysorszám);
			// Atomic because the container may run service on many threads for this one instance
			// at once. The printed value includes this request.
			kimenő.println("Futásszám = " + futásszám.incrementAndGet());
			kimenő.println("Programszálszám = " + programszálSzám());
			kimenő.println();
            //Iniciálási paraméterek
            kimenő.println("Inicializáló paraméterek");
            for(Enumeration n=getInitParameterNames(); n.hasMoreElements();){
                String paraméternév = (String) n.nextElement();
                String paraméterérték = getInitParameter(paraméternév);
                kimenő.println("   " + paraméternév + " = " + paraméterérték);
            }//End of init parameters
	        kimenő.println();
            // Each flush sends a section as soon as it is written, so the client sees the output
            // build up.
            kimenő.flush();
			//Kliens jellemzõi
			kimenő.println("Kliens jellemzõi");
			kimenő.println("Kliens címe = " + kérés.getRemoteAddr());
			kimenő.println("Kliens gép = " + html(kérés.getRemoteHost()));
			kimenő.println();
	        kimenő.flush();
			//Szerver jellemzõi
			kimenő.println("Szerver jellemzõi");
			kimenő.println("Szerver neve = " + html(kérés.getServerName()));
			kimenő.println("Szerver portja = " + kérés.getServerPort());
			kimenő.println();
	        kimenő.flush();
			//A kérés jellemzõi
			kimenő.println("A kérés jellemzõi");
            kimenő.println("Karakterkódolás = " + html(kérés.getCharacterEncoding()));
			kimenő.println("Kérés hossza = " + kérés.getContentLength());
			kimenő.println("Kérés típusa = " + html(kérés.getContentType()));
			kimenő.println("Kérés protokollja = " + html(kérés.getScheme()));
			kimenő.println("Használt protokoll = " + html(kérés.getProtocol()));
			kimenő.println();
	        kimenő.flush();
            //Kérés paraméterei
            kimenő.println("Kérés paraméterei");
            for(Enumeration n=kérés.getParameterNames(); n.hasMoreElements();){
               String paraméternév = (String) n.nextElement();
               String[] paraméterérték = kérés.getParameterValues(paraméternév);
               kimenő.print("   " + html(paraméternév) + " = ");
               for(int i=0;i<paraméterérték.length;i++)
                  kimenő.print(html(paraméterérték[i]) + " ");
               kimenő.println();
            }//End of parameters
			kimenő.println();
	        kimenő.flush();
			//HTTP fejléc	
			kimenő.println("HTTP fejléc");
			for(Enumeration n=kérés.getHeaderNames(); n.hasMoreElements();){
				String fejlécnév = (String)n.nextElement();
				String fejlécérték = kérés.getHeader(fejlécnév);
				kimenő.println("   " + html(fejlécnév) + " : " + html(fejlécérték));
			}//End of HTTP-headers
			kimenő.println();
			kimenő.flush();
			//HTTP jellemzõk
			kimenő.println("HTTP jellemzõk");
			kimenő.println("Biztonság: " + html(kérés.getAuthType()));
			kimenő.println("HTTP típus: " + html(kérés.getMethod()));
			kimenő.println("Kérés útvonala: " + html(kérés.getPathInfo()));
			kimenő.println("Kérés útvonalának megfelelõ útvonal: " + html(kérés.getPathTranslated()));
			kimenő.println("Kérés paraméterei: " + html(kérés.getQueryString()));
			kimenő.println("Felhasználó: " + html(kérés.getRemoteUser()));
			kimenő.println("Kliensoldali kapcsolatazonosító: " + html(kérés.getRequestedSessionId()));
			kimenő.println("Kérés URI: " + html(kérés.getRequestURI()));
			kimenő.println("Servlet útvonala: " + html(kérés.getServletPath()));
			kimenő.println();
			kimenő.flush();
			// Up to ten one-second pauses, each flushed as a dot. The loop stops early once
			// destroy has set the flag, so shutdown waits roughly a second for each running
			// request.
			kimenő.print("Idõhúzás");
            //Feladat szimulálása
			for(int i=0; i<(10) && !megszüntet(); i++){
				//Megvárja 1000ms-t.
				try{
					Thread.currentThread().sleep(1000);
				}catch(InterruptedException e){};
				kimenő.print(".");
        		kimenő.flush();
			}
            kimenő.println("</PRE>");
			kimenő.flush();
    	}//End of try
    	finally{
    		// The finally block guarantees the decrement even when writing fails, for example when
    		// the client has disconnected. Without it the count never reaches 0 and destroy waits
    		// forever.
    		programszálVége();
    	}//End of finally
    	
	} //End of service()

    /**
     * Megszüntetés szinkronizáltan.
     */
    private synchronized boolean megszüntet(){
    	return megszüntetés;
    } //End of megszüntet
    
    /**
     * Megszüntetés szinkronizáltan.
     */
    private synchronized void megszüntet(boolean állapot){
    	megszüntetés = állapot;
    } //End of megszüntet

    /**
     * Meghívódik a servlet példány megszüntetésekor. Megvárja, amíg nincs
     * feldolgozás alatt lévő programszál. Mindezt szinkronizáltan.
     */
	public synchronized void destroy(){
	    // The flag is set before waiting so running loops wind down early.
	    megszüntet(true);
        // wait() releases the monitor that destroy holds, so programszálVége can enter and call
        // notifyAll. The loop rechecks the count after every wakeup.
        while(programszálSzám() > 0){
            try{
            	//Megvárja, amíg megszűnjön minden programszál 
                wait();
            }catch(InterruptedException e){
            }
        }//End of while
        log(példánysorszám + ": destroy");
	} //End of destroy()

} //End of class LifeTestServlet
