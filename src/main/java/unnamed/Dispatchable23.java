/*
 * Declares an integer-keyed dispatch entry point together with a readiness check.
 */
package unnamed;

public interface Dispatchable23 {
    Object dispatch(int n, Object... args);

    boolean isReady();
}
