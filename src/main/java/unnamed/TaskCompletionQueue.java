/*
 * TaskCompletionQueue queues completion callbacks and runs them against a task. enqueue adds a
 * Completable under the lock and creates the deque on first use. drain then hands queued callbacks
 * to the task one at a time until none remain. The running flag lets only one thread drain at
 * once, and callbacks added during a drain are picked up by the drain already in progress.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.ArrayDeque;
import java.util.Queue;

import javax.annotation.concurrent.GuardedBy;

public final class TaskCompletionQueue<TResult> {

    @GuardedBy("mLock")
    public Queue<Completable<TResult>> pending;

    @GuardedBy("mLock")
    public boolean running;

    /**
     * Every read and write of pending and running happens while holding this lock.
     */
    public final Object lock;

    public TaskCompletionQueue() {
        lock = new Object();
    }

    @SuppressWarnings("unchecked")
    private Object dispatchQueue(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: {
                Completable<TResult> onSuccessCompletable = (Completable<TResult>) args[0];
                synchronized (lock) {
                    if (pending == null) {
                        pending = new ArrayDeque<>();
                    }
                    pending.add(onSuccessCompletable);
                }
                return null;
            }
            case 2: {
                ListenableTask<TResult> task = (ListenableTask<TResult>) args[0];
                Completable<TResult> next;
                synchronized (lock) {
                    // A null queue means nothing was ever enqueued. If a drain is already running,
                    // it will take any new entries, so returning here loses nothing.
                    if (pending == null || running) {
                        return null;
                    }
                    running = true;
                }
                while (true) {
                    synchronized (lock) {
                        // Running is cleared in the same locked block that finds the queue empty.
                        // So a racing enqueue is either polled by this loop or left for the next
                        // drain call.
                        next = pending.poll();
                        if (next == null) {
                            running = false;
                            return null;
                        }
                    }
                    // process runs outside the lock, so a callback can enqueue more work without
                    // blocking on this queue.
                    next.process(task);
                }
            }
            default:
                return null;
        }
    }

    public final void enqueue(Completable<TResult> onSuccessCompletable) {
        dispatchQueue(30649, onSuccessCompletable);
    }

    public final void drain(ListenableTask<TResult> task) {
        dispatchQueue(250294, task);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchQueue(id, args);
    }
}
