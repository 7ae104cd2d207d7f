/*
 * Contract for reporting two separate flags: whether something is available and whether it is
 * enabled.
 */
package unnamed;

public interface AvailabilityChecker {

  boolean isAvailable();
  boolean isEnabled();

}
