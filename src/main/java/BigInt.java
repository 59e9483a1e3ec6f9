/*
 * Prints BigInteger values built from byte arrays, with and without a sign, and from random bits
 * and random probable primes.
 */
import java.math.BigInteger;
import java.util.Random;

class BigInt {
	public static void main(String[] args) {

		BigInteger v = new BigInteger(new byte[] {0x01, 0x00});
		System.out.println(v); // 256

		// The one-argument byte constructor reads two's-complement big-endian bytes, so a set top
		// bit gives a negative number. The signum form treats the bytes as an unsigned magnitude.
		BigInteger v2 = new BigInteger(new byte[] { (byte)0x80 });
		System.out.println(v2);

		BigInteger v3 = new BigInteger(1, new byte[] { (byte)0x80 });
		System.out.println(v3);

                BigInteger v22 = new BigInteger(0, new byte[] { (byte)0x00 });
		System.out.println(v22);

                BigInteger v33 = new BigInteger(0, new byte[] {});
		System.out.println(v33);

                BigInteger v4 = new BigInteger(-1, new byte[] { (byte)0x80 });
		System.out.println(v4);

                // The numBits form draws uniformly from 0 to 2^numBits - 1, so 0 bits always gives
                // 0.
                BigInteger v5 = new BigInteger(0, new Random());
		System.out.println(v5);

		BigInteger v6 = new BigInteger(1, new Random());
		System.out.println(v6);

		BigInteger v7 = new BigInteger(32, new Random());
		System.out.println(v7);

		BigInteger v9 = new BigInteger(32, 0, new Random());
		System.out.println(v9);


		BigInteger v10 = new BigInteger(32, 1000, new Random());
		System.out.println(v10);

		BigInteger v11 = new BigInteger(32, -10, new Random());
		System.out.println(v11);
	}
}
