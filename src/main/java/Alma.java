/**
 * Holds two int fields, ÍZ and SZÍN, and has no behavior of its own.
 */
class Alma {
  int ÍZ;
  int SZÍN;
}
