import java.math.BigInteger;

/**
 * Kód: RSA.java
 *
 * Egy hagyományos RSA algoritmust reprezentál, amely kódolja
 * és használja a nyilvános és titkos kulcsot a dekódolásra.
 *
 */

public class RSA
{

		/* Visszaadja az inputot lekódolva melynek érvényes kiszámítására
		   és használatára az exponens és modulus szükséges
		*/

	public static BigInteger[] encrypt(String inputtext, BigInteger exponent, BigInteger modulus)
	{

			// Input lekódolása

		byte [] plaintext = inputtext.getBytes();
		// Each byte of the default-charset encoding becomes its own number.
		BigInteger [] bi_plaintext = new BigInteger[plaintext.length];

		for(int i=0;i<bi_plaintext.length;i++)
		{
			byte [] ba_plaintext = new byte[1];
	  		ba_plaintext[0] = plaintext[i];
			// Signum 1 keeps the value in 0..255. For example, byte 0xC3 gives 195, not -61.
			bi_plaintext[i] = new BigInteger(1, ba_plaintext);
		}

		BigInteger [] encrypted = new BigInteger [bi_plaintext.length];

		try
		{
			for(int i=0;i<bi_plaintext.length;i++)
			{
				// Any exception, such as a non-positive modulus, makes the whole result null.
				encrypted[i] = bi_plaintext[i].modPow(exponent,modulus);
			}
		} catch (Exception e)
		{
			return null;
		}

		return encrypted;
	}


		// Visszatér az inputszöveg dekódolt stringjével, amely kódolt inputnak tekinthető.

	public static String decrypt(BigInteger[] inputtext, BigInteger exponent, BigInteger modulus)
	{

			// Új tömb a dekódolt darabok számára

		BigInteger [] decrypt = new BigInteger [inputtext.length];

		try
		{

				// Dekódolja az egyes komponenseket

			for(int i=0;i<decrypt.length;i++)
			{
				// Each element is copied through its decimal string.
				decrypt[i] = new BigInteger(inputtext[i].toString());
				decrypt[i] = decrypt[i].modPow(exponent,modulus);
			}

		} catch (Exception e)
		{
			// Callers test for null to detect failure.
			return null;
		}

		byte [] ba_plaintext = new byte[decrypt.length];
		for(int i=0;i<ba_plaintext.length;i++)
		{
			// intValue followed by the byte cast keeps only the lowest 8 bits. For example, 321
			// gives 65.
			ba_plaintext[i] = (byte) decrypt[i].intValue();
		}

		return new String(ba_plaintext);
	}
}
