/*
 * Task contract: registers result listeners; dispatch routes integer-keyed operations.
 */
package unnamed;

public interface ResultTask<TResult> {
    void addListener(AsyncTask2<TResult> listener);

    Object dispatch(int id, Object... args);
}
