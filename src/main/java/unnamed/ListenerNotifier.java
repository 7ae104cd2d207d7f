/*
 * Runnable that hands a task's value to each StreetViewReadyCallback in a stored list, in list
 * order, when the seed-reduced switch lands on 2146. Every other remainder does nothing.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.List;

public class ListenerNotifier implements Runnable {
    public final BaseTask target;
    public final List snapshot;

    private Object dispatchNotify(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                // The raw list is cast without a check, so an element that is not a callback
                // throws ClassCastException mid-loop. target.value is read at delivery time, not
                // at construction.
                for (StreetViewReadyCallback callback : (List<StreetViewReadyCallback>) this.snapshot) {
                    callback.onResult(this.target.value);
                }
                return null;
            default:
                return null;
        }
    }

    public ListenerNotifier(BaseTask task, List list) {
        this.target = task;
        this.snapshot = list;
    }

    @Override
    public void run() {
        dispatchNotify(7254);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchNotify(i, args);
    }
}
