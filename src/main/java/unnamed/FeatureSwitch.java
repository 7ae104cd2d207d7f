/*
 * Contract for a readiness check plus a generic selector-based dispatch entry point.
 */
package unnamed;

public interface FeatureSwitch {
    boolean isReady();

    Object dispatch(int selector, Object... args);
}
