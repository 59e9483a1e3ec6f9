/**
 * Olyan absztrakt ős osztály, amely megtiltja, hogy példányosulj.
 */
interface Korte{

    //Adott tulajdonságokat előír a gyerekosztályoknak (konstans).
   int ÍZ=1;    

   //Metódus: implementálást megvalósító osztály felé.
   void egyedMeg();
}
