/*
 * Runs on another thread to look up the event-store entry for the current user id and hand it back
 * through a shared AtomicReference. That reference is also the monitor: the value is set and
 * notify is called while its lock is held, so a thread waiting on the same object wakes once the
 * value is in place, or when the lookup throws.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import app.integrity.Entropy;

public final class BlockingResultTask implements Runnable {
    public final AppRuntime service;
    public final AtomicReference result;

    public BlockingResultTask(AppRuntime runtime, AtomicReference atomicReference) {
        this.service = runtime;
        this.result = atomicReference;
    }

    @Override
    public final void run() {
        this.runTask(13724);
    }

    private Object runTask(int i, Object... objArr) {
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969:
                synchronized (BlockingResultTask.this.result) {
                    try {
                        // Both repository calls run inside the lock. The finally block ensures the
                        // waiter is released even if getCurrentId or lookup throws.
                        BlockingResultTask.this.result.set(BlockingResultTask.this.service.getEventStore().lookup(BlockingResultTask.this.service.getUserRepository().getCurrentId()));
                    } finally {
                        // Wakes the thread waiting for the result.
                        BlockingResultTask.this.result.notify();
                    }
                }
            // The case above falls through to here, so runTask always returns null.
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return this.runTask(i, objArr);
    }
}
