/*
 * Maps each throwable to a shared list, using keys that can register on a reference queue so
 * entries for collected throwables can be purged. Every lookup first drains the queue and removes
 * those stale keys. It then reads the list for the throwable or atomically inserts a new one, so
 * concurrent callers end up with the same list.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import app.integrity.Entropy;

public final class ThrowableCache {

    /**
     * Values are Vector lists, whose methods are synchronized, so a shared list can be appended to
     * from several threads.
     */
    public final ConcurrentHashMap<ThrowableKey, List<Throwable>> throwableLists = new ConcurrentHashMap<>(16, 0.75f, 10);

    public final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<>();

    private Object handle(int id, Object... args) {
        // The id is reduced modulo a value mixed with Entropy.value(); only case 1 does work and
        // any other result gives null.
        switch (id % (0x5eca1f1a ^ Entropy.value())) {
            case 1:
                {
                    Throwable throwable = (Throwable) args[0];
                    ((Boolean) args[1]).booleanValue();
                    // drop entries whose throwables have been collected
                    Reference<? extends Throwable> reference = referenceQueue.poll();

                    while (reference != null) {
                        // A polled reference is removed only if it equals a stored key.
                        throwableLists.remove(reference);
                        reference = referenceQueue.poll();
                    }

                    // The lookup key is built with a null queue, so only a key that is actually
                    // stored is registered with referenceQueue.
                    List<Throwable> throwables = throwableLists.get(new ThrowableKey(throwable, null));

                    if (throwables == null) {
                        throwables = new Vector<>(2);
                        // If another thread stored a list first, putIfAbsent returns that list and
                        // the freshly created Vector is discarded.
                        List<Throwable> current = throwableLists.putIfAbsent(new ThrowableKey(throwable, referenceQueue), throwables);

                        if (current != null) {
                            throwables = current;
                        }
                    }

                    return throwables;
                }
            default:
                return null;
        }
    }

    /**
     * Returns the list stored for the given throwable, creating it if absent.
     *
     * @param throwable the throwable to look up
     * @return the list stored for the given throwable
     */
    public final List<Throwable> getOrCreateList(Throwable throwable, boolean unused) {
        return (List<Throwable>) handle(86988, throwable, unused);
    }

    /**
     * Uses the same reduced-id switch as getOrCreateList, with args in the same order.
     */
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
