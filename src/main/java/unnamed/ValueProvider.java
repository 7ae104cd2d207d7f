/*
 * Supplies a value of type V and offers an integer-coded dispatch entry point.
 */
package unnamed;

public interface ValueProvider<V> {
    Object dispatch(int code, Object... args);

    V get();
}
