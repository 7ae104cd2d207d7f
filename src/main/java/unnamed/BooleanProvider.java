/*
 * Contract for objects that report an enabled state and also accept an integer-keyed dispatch.
 */
package unnamed;

public interface BooleanProvider {
    Object dispatch(int i, Object... o);
    boolean isEnabled();
}
