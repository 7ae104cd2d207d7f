/*
 * Mutable holder pairing a name string with a Combinable provider, with no behaviour of its own.
 */
package unnamed;

public class NamedProvider {
  public String name;
  public Combinable provider;
}
