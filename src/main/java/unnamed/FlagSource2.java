/*
 * Declares enabled, loaded and flag queries plus a numeric dispatch entry.
 */
package unnamed;

public interface FlagSource2 {
    boolean isEnabled();

    boolean isLoaded();

    // Dispatch
    Object dispatch(int code, Object... args);

    boolean getFlag();
}
