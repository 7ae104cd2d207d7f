/*
 * Contract for a switchable flag: a generic id-based dispatch entry plus a boolean isEnabled
 * query.
 */
package unnamed;

public interface FeatureFlag2 {
    Object dispatch(int i, Object... args);

    boolean isEnabled();
}
