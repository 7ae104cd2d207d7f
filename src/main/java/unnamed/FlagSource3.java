/*
 * Contract adding an enabled query to readiness and selector-based dispatch.
 */
package unnamed;

public interface FlagSource3 {
    boolean isEnabled();

    boolean isReady();

    Object dispatch(int selector, Object... args);
}
