/*
 * Abstract base that requires subclasses to route integer-coded calls with arguments through
 * dispatch.
 */
package unnamed;

public abstract class DispatchBase3 {
    public abstract Object dispatch(int code, Object... args);
}
