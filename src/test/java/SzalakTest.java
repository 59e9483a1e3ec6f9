/*
 * Runs each threading demo's main inside the test JVM and checks the text that Kimenet.of returns
 * for the run, mostly through regular-expression matches. futtat snapshots the threads alive
 * beforehand, calls main, and then joins every new non-daemon thread in the test thread's group or
 * its subgroups. The checked text therefore also covers what those threads produced after main
 * returned. talalatok gathers group 1 of every match, and maradek keeps the part of the first half
 * that is not made of whole messages.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

/** A szálas programok: main, majd megvárjuk, hogy minden szál, amit indított, befejeződjön. */
class SzalakTest {
   /**
    * Shared empty argument array for the main calls.
    */
   static final String[] NINCS = new String[0];

   static String futtat(Kimenet.Program p) throws Exception {
      // Snapshot taken before main, so threads from JUnit or earlier tests are never joined.
      Set<Thread> előtte = Thread.getAllStackTraces().keySet();
      return Kimenet.of(() -> {
         p.fut();
         for (Thread t : Thread.getAllStackTraces().keySet()) {
            // a program szálai: a main csoportjában vagy alcsoportjában, nem az AWT-éi (más tesztek ablakai)
            if (!előtte.contains(t) && !t.isDaemon() && !t.getName().startsWith("AWT-")
                  && Thread.currentThread().getThreadGroup().parentOf(t.getThreadGroup())) {
               // Waits at most 20 seconds per thread, and a thread still alive after that fails
               // the test.
               t.join(20000);
               assertFalse(t.isAlive(), t + " még fut");
            }
         }
      });
   }

   /**
    * Each regex needs a capturing group 1. Matches are collected left to right without overlap.
    */
   static List<String> talalatok(String regex, String ki) {
      List<String> l = new ArrayList<>();
      Matcher m = Pattern.compile(regex).matcher(ki);
      while (m.find()) l.add(m.group(1));
      return l;
   }

   @Test
   void interruptUtanASzalTovabbFut() throws Exception {
      String ki = futtat(() -> Interrupt.main(NINCS));
      assertTrue(ki.contains("Kivétel a run()-ban: sleep interrupted"), ki);
      assertTrue(ki.contains("Meg van szakitva?false"), ki);
      // The interrupt notice must come before message [9], so the thread kept running after being
      // interrupted.
      assertTrue(ki.indexOf("Szál megszakítása") < ki.indexOf("Várok fél másodpercet... [9]"), ki);
   }

   @Test
   void joinTestMasodikSzalaAzElsoUtanFut() throws Exception {
      String ki = futtat(() -> JoinTest.main(NINCS));
      assertEquals(5, talalatok("(Helló,  itt a)", ki).size(), ki);
      assertEquals(5, talalatok("(Helló, itt a)", ki).size(), ki);
      // All five double-space greetings must come before the befejez text, which must come before
      // the first single-space greeting.
      assertTrue(ki.lastIndexOf("Helló,  itt a") < ki.indexOf("befejez"), ki);
      assertTrue(ki.indexOf("befejez") < ki.indexOf("Helló, itt a"), ki);
   }

   @Test
   void simpleCount1NyolcSzamotIr() throws Exception {
      String ki = futtat(() -> SimpleCount1.main(NINCS));
      // Only the count of eight space-separated tokens is checked, not their order.
      assertEquals(8, ki.trim().split(" ").length, ki);
   }

   @Test
   void simpleCount2SorrendbenSzamol() throws Exception {
      String ki = futtat(() -> SimpleCount2.main(NINCS));
      assertEquals("1 2 3 4 5 6 7 8", ki.trim());
   }

   @Test
   void stopThread1MegallitjaASzalat() throws Exception {
      String ki = futtat(() -> StopThread1.main(NINCS));
      assertTrue(ki.contains("Helló, ez itt a"), ki);
      String utana = ki.substring(ki.indexOf("Stop..."));
      // At most one greeting may appear after Stop..., and the text must end with Vége....
      assertTrue(talalatok("(Helló)", utana).size() <= 1, ki);
      assertTrue(ki.trim().endsWith("Vége..."), ki);
   }

   @Test
   void stopThread2MegallitjaASzalat() throws Exception {
      String ki = futtat(() -> StopThread2.main(NINCS));
      assertTrue(ki.contains("Helló, ez itt a"), ki);
      assertTrue(ki.trim().endsWith("The End"), ki);
   }

   @Test
   void szalCsoport2ACsoportKorlatozzaAPrioritast() throws Exception {
      String ki = futtat(() -> SzalCsoport2.main(NINCS));
      assertEquals("Csop MAX: 5\nszál MAX: 10", ki.trim());
   }

   @Test
   void threadLocalTestMindenSzalnakSajatErteke() throws Exception {
      String ki = futtat(() -> ThreadLocalTest.main(NINCS));
      Set<String> a = new TreeSet<>(talalatok("a szál= (\\S+)", ki));
      Set<String> c = new TreeSet<>(talalatok("c szál= (\\S+)", ki));
      // There must be six b lines. All a lines carry one common value, all c lines another, and
      // the two values differ.
      assertEquals(6, talalatok("(b szál= )", ki).size(), ki);
      assertEquals(1, a.size(), ki);
      assertEquals(1, c.size(), ki);
      assertNotEquals(a, c, ki);
   }

   @Test
   void timeSliceMindkettoSzamolEsItel() throws Exception {
      int prioritas = Thread.currentThread().getPriority();
      String ki;
      try {
         ki = futtat(() -> TimeSlice.main(NINCS));
      } finally {
         Thread.currentThread().setPriority(prioritas); // a main MAX-ra állítja
      }
      // The optional minus sign lets a negative count match, so it is the > 0 check that rejects
      // it.
      assertTrue(Long.parseLong(talalatok("Thread a(-?\\d+)", ki).get(0)) > 0, ki);
      assertTrue(Long.parseLong(talalatok("Thread b(-?\\d+)", ki).get(0)) > 0, ki);
      assertTrue(ki.contains("A rendszer valószínuleg idõosztásos")
            || ki.contains("A rendszer NEM idõosztásos"), ki);
   }

   @Test
   void susResAFelfuggesztettSzalLemarad() throws Exception {
      String ki = futtat(() -> SusRes.main(NINCS));
      // (?m) makes ^ and $ match at every line, so only lines holding exactly a thread name and
      // one digit are collected.
      List<String> nevek = talalatok("(?m)^(Thread-\\d+) \\d$", ki);
      assertEquals(20, nevek.size(), ki);
      String utolso = nevek.get(19);
      int masikUtolso = 19;
      while (nevek.get(masikUtolso).equals(utolso)) masikUtolso--;
      assertTrue(19 - masikUtolso >= 2, ki);
   }

   @Test
   void rw1MindenIrasMegmarad() throws Exception {
      String ki = futtat(() -> RW_1.main(NINCS));
      Set<String> irasok = new TreeSet<>(talalatok("írja a\\(z\\) (\\d+\\. elemet: \\d+)", ki));
      Set<String> vart = new TreeSet<>();
      // Elements 0 to 9, each written with values 1 to 3, give 30 expected entries. The set
      // comparison ignores order and repeats.
      for (int j = 0; j < 10; j++)
         for (int v = 1; v <= 3; v++) vart.add(j + ". elemet: " + v);
      assertEquals(vart, irasok, ki);
      assertEquals(30, talalatok("( olvas: )", ki).size(), ki);
   }

   @Test
   void nyomtatKiirjaAFajlt() throws Exception {
      String ki = futtat(() -> Nyomtat.main(NINCS));
      // Nyomtat.java is read from the working directory, and its text must close the output right
      // after the spool message.
      String fajl = new String(Files.readAllBytes(Paths.get("Nyomtat.java")), "UTF-8");
      assertTrue(ki.endsWith("Kész a spool, lehet nyomtatni\n" + fajl), ki);
   }

   @Test
   void producerMindenElemetAtad() throws Exception {
      String ki = futtat(() -> Producer.main(NINCS));
      List<String> gyartott = talalatok("Termelő:\t(\\d+)", ki);
      assertEquals(6, gyartott.size(), ki);
      // The consumer must report the same six values in the same order as the producer.
      assertEquals(gyartott, talalatok("Fogyasztó:\t(\\d+)", ki), ki);
   }

   // ami az egész üzenetek elhagyása után marad a kimenet első felében (a végén a stop() vág)
   static String maradek(String ki) {
      // Cuts after the last newline in the first half. For length 100, lastIndexOf('\n', 50) finds
      // the newline at or before index 50 and the + 1 keeps it. With no newline there, -1 + 1
      // gives an empty string.
      ki = ki.substring(0, ki.lastIndexOf('\n', ki.length() / 2) + 1);
      // Removing both names and every " fut" plus newline leaves nothing when every line was
      // written whole.
      return ki.replaceAll("Egyik|Másik| fut\n", "");
   }

   @Test
   void textSzalSoraiOsszekeverednek() throws Exception {
      String ki = futtat(() -> TextSzal.main(NINCS));
      // TextSzal must leave a remainder. TextSzal2 must leave none while producing more than 1000
      // characters.
      assertNotEquals("", maradek(ki));
   }

   @Test
   void textSzal2UzeneteiEgeszek() throws Exception {
      String ki = futtat(() -> TextSzal2.main(NINCS));
      assertTrue(ki.length() > 1000);
      assertEquals("", maradek(ki));
   }

   @Test
   void szalLetrehozasKetModon() throws Exception {
      String ki = futtat(() -> MyExtendedThread.main(NINCS));
      assertEquals(2, talalatok("(Helló, ez itt a)", ki).size(), ki);
   }

   @Test
   void szal3CsoportjaListazhatoEsMegszakithato() throws Exception {
      String ki = futtat(() -> Szal3.main(NINCS));
      assertTrue(ki.contains("Egy-fut\t"), ki);
      for (String n : new String[] {"Egy", "Kettő", "Három"})
         assertTrue(ki.matches("(?s).*Thread\\[" + n + ",\\d+,Szálcsoport\\].*"), ki);
   }

   @Test
   void nebantsviragMegfigyeloi() throws Exception {
      String ki = futtat(() -> Nebantsvirag.main(NINCS));
      // The whole output must match exactly, including two reactions and the final change count of
      // 2.
      assertEquals("Ne bántsátok szegényt! Te meg, 'Pista', menj vissza!\n"
            + "Ne bántsátok szegényt! Te meg, 'Jancsi', menj vissza!\n"
            + "Változások száma: 2\n", ki);
   }
}
