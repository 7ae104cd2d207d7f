/*
 * Sets a float value on a typed target and dispatches coded calls.
 */
package unnamed;

public interface ValueHandler<S> {
    void setValue(S target, float value, boolean flag);

    Object dispatch(int code, Object... args);
}
