// Naplóíró: az üzenetet betűnként írja ki, zárolás nélkül,
// így az egyszerre író szálak sorai összekeverednek
class LogIro
{
  public void message(String s)
  {
    // Nothing is appended after the text, so callers supply any line break.
    for (int i = 0; i < s.length(); i++)
      System.out.print(s.charAt(i));
  }//message()
}//class
