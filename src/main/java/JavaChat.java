/*
 * An AWT chat client that runs either as an applet or inside its own frame and talks to an RMI
 * chat server bound as DefaultChatSzoba on host hn. com_init looks up the server and creates the
 * client-side callback object Kli. Entering passes the name and Kli to the server, which then
 * calls back uzenetFogadas, tarsBelepes and tarsKilepes to fill the message area and the name
 * list. Button states follow a fixed cycle: a non-empty name enables entering, entering unlocks
 * the message field, and non-empty message text enables sending. After each send, the server's
 * reply is compared with the local list size and can trigger a full name-list resync.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Label;
import java.awt.List;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Applet kliens oldali osztálya (RMI).
 *
 */
public class JavaChat extends Applet implements ActionListener,TextListener {    
    /**
     * Read-only, so text only arrives through uzenetFogadas, one "name: text" line per message.
     */
    private TextArea Uzenetek;
    /**
     * Filled one name at a time by server callbacks, or rebuilt completely during a resync.
     */
    private List Tarsak;
    private TextField Uzenet;
    private Button Kuldes;
    private TextField SajatNev;
    private Button Belepes;
    private Button Kilepes; 
    
    /**
     * Handed to the server together with the name on entry.
     */
    private RMIChatClientIf Kli;
    /**
     * Stays null if the lookup in com_init fails; entering retries the lookup.
     */
    private RMIChatServerIf Srv;
    /**
     * Static so main can set it before any instance exists; com_init overwrites it only in applet
     * mode.
     */
    private static String hn;
   
    public JavaChat(){
        // With a null layout, every component below is placed by absolute setBounds inside the
        // 400x355 area.
        setLayout(null);        
        setSize(400,355);

        Uzenetek = new java.awt.TextArea();
        add(Uzenetek);
        Uzenetek.setBounds(5,5,290,260);
        Uzenetek.setEditable(false);

        Tarsak = new java.awt.List();
        add(Tarsak);
        Tarsak.setBounds(300,5,95,260);

        Component lbluzenet = new Label("Üzenet:");
        add(lbluzenet);
        lbluzenet.setBounds(5,270,290,20);

        Uzenet = new java.awt.TextField();
        add(Uzenet);
        Uzenet.setBounds(5,290,290,30);
        // Stays disabled until the user enters the room.
        Uzenet.setEnabled(false);
        Uzenet.addTextListener(this);
        // Pressing Enter here takes the same send path as the Kuldes button.
        Uzenet.addActionListener(this);

        
        Kuldes = new Button("Küldés");
        add(Kuldes);
        Kuldes.setBounds(305,293,85,25);
        Kuldes.setEnabled(false);
        Kuldes.addActionListener(this);

        SajatNev = new java.awt.TextField();
        add(SajatNev);
        SajatNev.setBounds(5,322,200,30);
        SajatNev.addTextListener(this);

        Belepes = new Button("Belépés");
        add(Belepes);
        Belepes.setBounds(210,325,85,25);
        Belepes.addActionListener(this);
        // textValueChanged enables it once the name field holds text.
        Belepes.setEnabled(false);

        Kilepes = new Button("Kilépés");
        add(Kilepes);
        Kilepes.setBounds(305,325,85,25);
        Kilepes.setEnabled(false);
        Kilepes.addActionListener(this);
    }
    
    /**
     * Minden elkészülte után a fókuszt a saját névtextBoxra vigye.
     */
    public void kezdeti_focus(){
        SajatNev.requestFocus();
    }
    
    // TolRol: true, ha appletként fut (a host a codebase-ből jön)
    private void com_init(boolean TolRol){
         // Szerver bejegyzése
        try{
            if (TolRol){
                // In applet mode the server is looked up on the host the applet was loaded from.
                hn=getCodeBase().getHost();
                if(hn==null) {
                    System.err.println("Chatszerver host alapértelmezés: localhost");
                    hn = "localhost";
                }
            }
            // The client object is created before the lookup, so Kli can be set even when the
            // lookup throws.
            Kli = RMIChatClient.init(this,TolRol); // Kliens oldali interfészt inicializálja, és visszaadja.
            // Szerver keresése a megadott hoston.
            Srv = (RMIChatServerIf) Naming.lookup("rmi://" + hn + "/" + "DefaultChatSzoba"); 
        }
        catch (Exception e){
            // Failures from either step end here and leave Srv null.
            System.err.println("Szerveroldal nem érhetö el, várj amíg elindul!");  
        }
    }
    
    public void actionPerformed(ActionEvent e){
        // Kuldes clicks and Enter in the message field share this branch.
        if ((e.getSource() == Kuldes) || (e.getSource() == Uzenet)) {
            String s = Uzenet.getText();
            // Clearing fires textValueChanged, which disables Kuldes again until new text is
            // typed.
            Uzenet.setText(""); // Elküldés után a mezõt ürítse ki.
            Uzenet.requestFocus();  // és legyen az aktív.
            try { // Nem a megérkezett üzenetet kapja, csak a sikerességet.
                // A szerver metódusát hívom, meg kell adnom a küldö nevét.
                int SerId = Srv.uzenetFogadas(SajatNev.getText(), s);
                // The return value is compared with the local list size, e.g. 3 from the server
                // against 2 shown locally triggers a rebuild.
                if (SerId != Tarsak.getItemCount()){ // nem szinkronban a szerver és kliens listsaja
                    // Helyreállítjuk a sztringhasító táblázatban a neveket.
                    Hashtable t = Srv.nevlistaSzinkronizalas();
                    // The table's keys are the names, so the rebuilt list follows Hashtable
                    // enumeration order, not join order.
                    Tarsak.removeAll();
                    Enumeration denev = t.keys();
                    while (denev.hasMoreElements()) {
                        String name = (String) denev.nextElement();
                        Tarsak.add(name);	
                    }
                }
            } 
            catch (RemoteException ex2) {
               System.err.println("Komoly hiba történt - szerver elérhetetlen!");    
            }
        } // end if
        else if (e.getSource() == Belepes) {
           // Retries the lookup with the same hn chosen at startup.
           if (Srv == null) try { // a szerver azóta elindulhatott
              Srv = (RMIChatServerIf) Naming.lookup("rmi://" + hn + "/" + "DefaultChatSzoba");
           }
           catch (Exception ex5) {
              System.err.println("Szerveroldal nem érhetö el, várj amíg elindul!");
              // Returns before the UI is switched, so the user can press Belepes again.
              return;
           }
           // The UI switches to the entered state before the remote call, and stays there even if
           // tarsBelepes throws.
           SajatNev.setEnabled(false);
           Belepes.setEnabled(false);
           Kilepes.setEnabled(true);
           Uzenet.setEnabled(true);
           Uzenet.requestFocus();
           try {
              // Passing Kli lets the server call this client back.
              Srv.tarsBelepes(SajatNev.getText(), Kli);
           }// end try
           catch (RemoteException ex3) {
              System.out.println("Komoly hiba törtent - szerver elerhetetlen:" + ex3);
            }// end catch           
        }
        else if (e.getSource() == Kilepes) {
           // Restores the pre-entry state: the name can be edited again and sending is blocked.
           SajatNev.setEnabled(true);
           Belepes.setEnabled(true);
           Kilepes.setEnabled(false);
           Uzenet.setEnabled(false);
           Kuldes.setEnabled(false);
           Uzenet.setText("");
           // The list is cleared locally and is refilled only through callbacks after the next
           // entry.
           Tarsak.removeAll();
           try {
              // The name field was locked during the session, so this is the same name that was
              // used to enter.
              Srv.tarsKilepes(SajatNev.getText());
           }// end try
           catch (RemoteException ex4) {
              System.out.println("Komoly hiba történt - szerver elérhetetlen!");
            }// end catch
        }
    }
    
    public void textValueChanged(TextEvent e) {
        if (e.getSource() == Uzenet) {
           // Sending is allowed only while the field holds text: "" disables Kuldes, and any
           // character enables it.
           boolean TartalmazKueldendo = !(Uzenet.getText().equals(""));
           Kuldes.setEnabled(TartalmazKueldendo);
        }// end if
        else if (e.getSource() == SajatNev) {
           boolean NevTartalmazo = !(SajatNev.getText().equals(""));
           Belepes.setEnabled(NevTartalmazo);
        }// end else if
    	
    }
    
    /*UZENETEK FOGADASA*/
    // A kliensoldal felé és a szervertõl is indíthatók üzenetek
    // -> merre melyik. Miket lásson befele hívhassa..
    public void uzenetFogadas(String sknev, String suzenet){
        // Called through the client callback when the server delivers a message.
        Uzenetek.append(sknev + ": " +suzenet + "\n");
    }
    
    public void tarsBelepes(String tb_knev){
        Tarsak.add(tb_knev);
    }
    
    public void tarsKilepes(String tb_knev){
        try{
            // List.remove(String) removes the first matching item and throws
            // IllegalArgumentException when the name is absent; that is logged here.
            Tarsak.remove(tb_knev); // index vagy sztring paraméterés.
        }
        catch(Exception e){
            System.err.println(e);
        }
    }
    /*Vezérlés*/
    // Applet esetében ezt a függvényt kell létrehozni (vezérlõk).
    public void init(){ 
        // Applet mode: the host comes from the code base.
        com_init(true);
    }
    
    public static void main(String[] args){
        // localhost is the default host, and the first command-line argument replaces it.
        hn="localhost";
        if (args.length>0) hn=args[0];        
        Frame f=new Frame("Java Chat");
        f.setBounds(50,50,410,385);
        JavaChat chat=new JavaChat();        
        f.add(chat);
        // false keeps the hn set above rather than reading a code base.
        chat.com_init(false);        
        f.setVisible(true);
        // Focus is requested after the frame is visible so the name field can actually receive it.
        chat.kezdeti_focus();
    }   
    
   
}
