/*
 * Tests the bounded Monitor queue with real threads. One producer and the main thread as consumer
 * must pass ten items in order through three slots. Two producers and two consumers on a one-slot
 * queue must all finish.
 */
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class MonitorTest {
   @Test
   void sorrendbenAdjaTovabbAzElemeket() throws Exception {
      Monitor m = new Monitor(3);
      ElemType[] elemek = new ElemType[10];
      for (int i = 0; i < elemek.length; i++) elemek[i] = ElemType.newValue();
      // a termelő megtelt sornál vár, a sor körbeér
      Thread termelo = new Thread(() -> {
         for (ElemType e : elemek) m.putMaterial(Thread.currentThread(), e);
      });
      termelo.start();
      // assertSame checks identity. Ten items through three slots forces the producer to wait
      // while the queue is full and the slots to be reused.
      for (ElemType e : elemek) assertSame(e, m.getMaterial(Thread.currentThread()));
      termelo.join();
   }

   @Test
   void ketTermeloEsKetFogyasztoNemAkadElEgyhelyesSoron() throws Exception {
      Monitor m = new Monitor(1);
      Thread[] szalak = new Thread[4];
      for (int i = 0; i < 2; i++) {
         szalak[i] = new Thread(() -> {
            for (int k = 0; k < 200; k++) m.putMaterial(Thread.currentThread(), ElemType.newValue());
         });
         szalak[i + 2] = new Thread(() -> {
            for (int k = 0; k < 200; k++) m.getMaterial(Thread.currentThread());
         });
      }
      // Output printed during the run is captured and discarded. Each side does 2 × 200
      // operations, so puts and gets match. Daemon threads keep a deadlock from holding the JVM
      // open, and any thread still alive after its 10 s join signals a stall.
      Kimenet.of(() -> {
         for (Thread t : szalak) { t.setDaemon(true); t.start(); }
         for (Thread t : szalak) t.join(10000);
      });
      for (Thread t : szalak) assertFalse(t.isAlive(), "mind a négy szál végzett");
   }
}
