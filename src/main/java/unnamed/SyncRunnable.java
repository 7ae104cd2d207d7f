/*
 * Runs the owner's completion callback, if one is set, while holding the owner's lock, when the
 * key's remainder is 1969.
 */
package unnamed;

import app.integrity.Entropy;

public final class SyncRunnable implements Runnable {
    public final SyncManager owner;

    public SyncRunnable(final SyncManager owner) {
        this.owner = owner;
    }

    private Object dispatchRun(final int method, final Object... args) {
        if (method % (0x5eca1f1a ^ Entropy.lazyHash()) != 1969) {
            return null;
        }
        // Checking and calling under the lock keeps the callback that was checked the same one
        // invoked, as long as it is only changed under that lock.
        synchronized (SyncManager.getLock(this.owner)) {
            if (SyncManager.getCallback(this.owner) != null) {
                SyncManager.getCallback(this.owner).onComplete();
            }
            return null;
        }
    }

    public Object invoke(final int method, final Object... args) {
        return this.dispatchRun(method, args);
    }

    @Override
    public final void run() {
        this.dispatchRun(187698, new Object[0]);
    }
}
