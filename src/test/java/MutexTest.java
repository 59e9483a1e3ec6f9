/*
 * Checks timed locking on Mutex. Korlatozottlefoglal throws Timeout while the mutex is held, and
 * succeeds once another thread releases it during the wait. After an explicit Felszabadit it
 * succeeds again.
 */
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class MutexTest {
   @Test
   void korlatozottlefoglalTimeoutotDobAmigFoglalt() throws Exception {
      Mutex m = new Mutex();
      m.Lefoglal();
      assertThrows(Timeout.class, () -> m.Korlatozottlefoglal(100));
      // egy másik szál felszabadítja, amíg várunk rá
      Thread t = new Thread(() -> {
         try { Thread.sleep(100); m.Felszabadit(); } catch (InterruptedException e) { }
      });
      t.start();
      m.Korlatozottlefoglal(5000);
      t.join();
      assertThrows(Timeout.class, () -> m.Korlatozottlefoglal(100));
      m.Felszabadit();
      m.Korlatozottlefoglal(100);
   }
}
