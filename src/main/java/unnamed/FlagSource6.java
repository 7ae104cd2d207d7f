/*
 * Contract for a flag source offering two boolean checks and a generic id-based dispatch entry
 * point.
 */
package unnamed;

public interface FlagSource6 {

  Object dispatch(int methodId, Object... args);

  boolean isEnabled();

  boolean checkEnabled();
}
