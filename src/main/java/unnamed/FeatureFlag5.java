/*
 * Declares two boolean state queries plus a generic integer-keyed dispatch entry point.
 */
package unnamed;

public interface FeatureFlag5 {

    boolean isEnabled();

    Object dispatch(int code, Object... params);

    boolean isActive();
}
