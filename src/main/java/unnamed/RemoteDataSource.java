/*
 * Asynchronous source of items, with an optional forced refresh, and of a name, plus a dispatch
 * hook.
 */
package unnamed;

public interface RemoteDataSource {
    AsyncTask2<AutoValueHolder> fetchItems(boolean forceRefresh);

    AsyncTask2<String> fetchName();
    Object dispatch(int op, Object... args);

}
