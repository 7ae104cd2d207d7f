/*
 * Contract for objects that route calls by an integer key with varargs and also report readiness.
 */
package unnamed;

public interface Dispatchable5 {
    Object dispatch(int key, Object... values);

    boolean isReady();
}
