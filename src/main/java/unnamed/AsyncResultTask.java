/*
 * Computes a value on a worker thread and hands it back through a shared AtomicReference. run
 * looks up the user repository's identity in the event store together with the app key, stores
 * what it finds, and then wakes any thread waiting on that same reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import app.integrity.Entropy;

public final class AsyncResultTask implements Runnable {
    public final AtomicReference resultRef;
    public final AppRuntime source;

    public AsyncResultTask(AppRuntime bVar, AtomicReference atomicReference) {
        this.source = bVar;
        this.resultRef = atomicReference;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // notify requires holding the reference's monitor, so a waiter must synchronize on this
        // same object.
        synchronized (this.resultRef) {
            try {
                this.resultRef.set(this.source.getEventStore().indexOfName(this.source.getUserRepository().getIdentity(), AppSettings.APP_KEY));
            } finally {
                // Notifying in finally wakes the waiter even when the lookup throws; the reference
                // then keeps its previous value.
                this.resultRef.notify();
            }
        }
    }

    // Routes a call id to the matching member.
    public Object dispatch(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Entropy.value())) {
            case 1969:
                run();
                return null;
            default:
                return null;
        }
    }
}
