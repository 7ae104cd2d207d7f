/*
 * Declares readiness and enabled checks plus a generic code-based dispatch entry.
 */
package unnamed;

public interface FlagSource4 {
    boolean isReady();

    Object dispatch(int code, Object... args);

    boolean isEnabled();
}
