/*
 * An empty public class that declares no fields, constructors or methods.
 */
package Jonatan;

public class Starking {
}
