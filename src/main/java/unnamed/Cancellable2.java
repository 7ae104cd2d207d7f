/*
 * Abstract base that holds a cancelled flag and a list of Cancellable listeners, with execute left
 * to subclasses. Each public method passes a fixed code and its arguments to one private
 * dispatcher. Its branches add or remove a listener, notify every listener, read the flag or store
 * a new flag value. The flag and the list are public fields shared by all of these paths.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

import app.integrity.Entropy;

public abstract class Cancellable2 {
    /**
     * Copy-on-write, so the notify loop walks a snapshot and a listener may add or remove
     * listeners during it without a ConcurrentModificationException. Adding the same listener
     * twice keeps both entries, and removal drops only the first match.
     */
    public CopyOnWriteArrayList<Cancellable> listeners = new CopyOnWriteArrayList<>();
    public boolean cancelled;

    public Cancellable2(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public final void cancel() {
        dispatch2(42322);
    }

    public final boolean isCancelled() {
        return (Boolean) dispatch2(216295);
    }

    public final void setCancelled(boolean cancelled) {
        dispatch2(119907, cancelled);
    }

    public void addListener(Cancellable listener) {
        dispatch2(77584, listener);
    }

    public void removeListener(Cancellable listener) {
        dispatch2(18813, listener);
    }

    private Object dispatch2(int opcode, Object... args) {
        Object rvt = null;

        switch (opcode % (Entropy.lazyHash() ^ 0x5ECA1F1A)) {

            case 1:
                Cancellable listener = (Cancellable) args[0];
                listeners.add(listener);
                break;
            case 3:
                rvt = cancelled;
                break;

            // Calls cancel on each listener in list order and leaves cancelled as it was; the flag
            // changes only in the branch that stores args[0].
            case 4:
                for (Cancellable currentListener : listeners)
                {
                    currentListener.cancel();
                }
                break;
            case 5:
                listener = (Cancellable) args[0];
                listeners.remove(listener);

                break;
            case 6:
                cancelled = (boolean) args[0];
                break;
        }

        return rvt;
    }

    public abstract void execute();

    public Object dispatch(int opcode, Object... args) {
        return dispatch2(opcode, args);
    }
}
