/*
 * Exposes a Task3 future of KeyValue results plus the generic keyed dispatch entry.
 */
package unnamed;

public interface ResultProvider {
    Task3<KeyValue> getResultFuture();

    Object dispatch(int i, Object... args);
}
