/*
 * Callable that queries the holder's store with a name, filter and sort key, so the query can run
 * on another thread.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DataQueryTask implements Callable {

    public final String name, filter, sortKey;

    public final DataHolder holder;

    public DataQueryTask(DataHolder holder, String name, String filter, String sortKey) {
        this.holder = holder;
        this.name = name;
        this.filter = filter;
        this.sortKey = sortKey;
    }

    @Override
    public final Object call() {
        // The controller is prepared before its store is queried, and it is fetched from the
        // holder again for each step.
        DataHolder.controllerOf(holder).prepare();
        return DataHolder.controllerOf(holder).getStore().query(name, filter, sortKey);
    }
}
