import java.math.BigInteger;
import java.security.SecureRandom;

public class Keys {
  private final BigInteger ONE=new BigInteger("1");
  private BigInteger p;
  private BigInteger s;
  private BigInteger N;
  // a prímek hossza bitekben (a modulus kétszer ilyen hosszú; 128 bites modulus könnyen faktorizálható)
  private static final int BITEK=1024;
  /**
   * The BigInteger(bits, certainty, rnd) constructor already yields probable primes. The
   * constructor's loops recheck them at certainty 100.
   */
  private BigInteger x=new BigInteger(BITEK,99,new SecureRandom());
  private BigInteger y=new BigInteger(BITEK,99,new SecureRandom());

  public Keys() {
    s=new BigInteger(BITEK,99,new SecureRandom());
    while (!x.isProbablePrime(100)) x=new BigInteger(BITEK,99,new SecureRandom());
    while (!y.isProbablePrime(100)) y=new BigInteger(BITEK,99,new SecureRandom());
    while (!s.isProbablePrime(100)) s=new BigInteger(BITEK,99,new SecureRandom());
    // The exponent is the inverse of s modulo (x-1)(y-1). modInverse throws ArithmeticException if
    // s shares a factor with that product.
    p=s.modInverse(x.subtract( ONE ).multiply( y.subtract( ONE ) ));
    N=x.multiply(y);
  }

  public BigInteger getPublicKey(){
    return p;
  }

  public BigInteger getModulo(){
    return N;
  }

  public BigInteger getPrivateKey(){
    return s;
  }

  public String getPublicKeyString(){
    return p.toString();
  }

  public String getPrivateKeyString(){
    return s.toString();
  }

  public String getModuloString(){
    return N.toString();
  }

  /**
   * A letárolt nyilvános kulcs párt állítja be, ha helyes formátum esetén sikerrel jár.
   * @param ps String, mely egy új nyilvános kulcsot tartalmaz (10-es számrendszerben).
   *
   * @return amennyiben sikerült a beállítás, akkor a visszatérési érték true,
   *         egyébként false (érvénytelen kulcsformátum).
   */
  public boolean setPublicKey(String ps){
    // On a number format error the old value is kept and false is returned. A null argument throws
    // instead.
    try{
      p = new BigInteger(ps);
    }
    catch(java.lang.NumberFormatException e){
      return false;
    }
    
    return true;
  }

  public boolean setPrivateKey(String ss) {
    try{
      s = new BigInteger(ss);
    }
    catch(java.lang.NumberFormatException e){
      return false;
    }
    return true;
  }

  public boolean setModulo(String ns)  {
    try{
      N = new BigInteger(ns);
    }
    catch(java.lang.NumberFormatException e){
      return false;
    }
    return true;
  }
}
