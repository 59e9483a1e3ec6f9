import java.io.FileReader;
import java.io.IOException;

class Spooler extends Thread {

    String fn;

    Spooler(String fn) {
        this.fn = fn;
    }

    /**
     * Reads fn one character at a time. LF ends a line, which is passed to Tomb.put; CR is
     * dropped, so CRLF and LF files give the same lines. A dot is printed per character.
     */
    public void run() {
        String s = "";
        try {
            FileReader fil = new FileReader(fn);
            int c;
            while ((c = fil.read()) != -1) {
                if (c == 10) // LF: ez jelzi a sor végét, a sor a Tomb.put()-tal kerül tárolásra
                {
                    Tomb.put(s);
                    s = "";
                    System.out.println();
                } else if (c != 13) // Sem LF, sem CR
                {
                    s = s + (char) c;
                }
                // CR hatása: nem történik semmi !
                System.out.print("."); // Haladásjelzés minden beolvasott karakter után
                // 10 ms per character; an interrupt ends reading through the catch below.
                sleep(10);
            }
            // Stores the last line when the file does not end with LF; an empty final segment is
            // not stored.
            if (!s.equals("")) // az utolsó, sorvég nélküli sor
                Tomb.put(s);
            fil.close();
        } catch (IOException | InterruptedException e) {
            System.err.println(fn + ": " + e);
        }
        System.out.println();
    }
}
