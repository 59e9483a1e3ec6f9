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
      for (ElemType e : elemek) assertSame(e, m.getMaterial(Thread.currentThread()));
      termelo.join();
   }
}
