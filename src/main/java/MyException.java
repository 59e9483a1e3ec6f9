// Egy saját kivételt definiáló osztály
// a Throwable osztály eme leszármazottját kivételnek tekinti
// a Java virtuális gép
// A kivétel ellenőrzött kivétel,
// tehát le kell kezelni, vagy
// a metódus throws záradékában továbbadni
class MyException
    extends Exception
{
	/**
	 * The text is returned later by getMessage.
	 */
	public MyException(String m) {
		super(m);
	}
}
