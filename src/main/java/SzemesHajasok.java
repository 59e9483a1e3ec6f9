/*
 * Intersects two bit sets with and: brown hair at indices 1–4 and blue eyes at 3–9 leave {3, 4},
 * stored over barnahajúak.
 */
import java.util.BitSet;

class SzemesHajasok
{
	static BitSet barnahajúak=new BitSet();
	/**
	 * 9 is only an initial size hint, because setting bit 9 grows the set.
	 */
	static BitSet kék_a_szemük=new BitSet(9);

	static void initSets()
	{
		for (int i=1;i<5;i++)
			barnahajúak.set(i);
		for (int i=3;i<10;i++)
			kék_a_szemük.set(i);
	}//initSets()
	
	public static void main(String[] args)
	{
		initSets();
		System.out.println("Barnahajúak:"+barnahajúak);
		System.out.println("Kék a szemük:"+kék_a_szemük);
		//keressük a kékszemű barnahajúakat:
		barnahajúak.and(kék_a_szemük);
		System.out.println("Barnahajúak és kék a szemük:"+barnahajúak);
		
	}//main()
}
