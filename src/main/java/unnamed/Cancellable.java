/*
 * Contract for an object that can be cancelled and that also offers an int-selected dispatch entry
 * point.
 */
package unnamed;

public interface Cancellable {

    void cancel();

    Object dispatch(int i, Object... objArr);
}
