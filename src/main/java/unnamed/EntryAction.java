/*
 * Declares no members; it only fixes BaseResultCallback's second type argument to
 * DispatchCallback.
 */
package unnamed;

public interface EntryAction<T>
    extends BaseResultCallback<T, DispatchCallback> {
}
