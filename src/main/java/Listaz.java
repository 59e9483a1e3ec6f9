/*
 * Prints every name bound in the RMI registry reached through Naming.list with an empty URL, or
 * the exception message on failure.
 */
import java.rmi.Naming;

public class Listaz
{ 
  public static void main(String[] args)
  { try
     { System.out.println("Az alapértelmezés szerint elért registry tartalma a következõ:");
       String[] URLek=Naming.list("");
      
       for(int i=0;i<URLek.length;i++)
        System.out.println(URLek[i]);
     }
     catch(Exception E)
     { System.out.println("Kivétel:"+E.getMessage());
     }
  }
}
