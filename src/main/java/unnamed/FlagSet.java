/*
 * Contract for a source of six boolean flags, plus a dispatch that takes a code and arguments.
 */
package unnamed;

public interface FlagSet {
  boolean isFirstFlag();

  boolean isSecondFlag();

  boolean isThirdFlag();

  boolean isFourthFlag();

  boolean isFifthFlag();

  Object dispatch(int i, Object... os);

  boolean isSixthFlag();
}
