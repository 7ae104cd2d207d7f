/*
 * Runs a one-shot delayed callback on the main thread for a ComponentLifecycle client. Each public
 * method passes a fixed key to dispatch, which takes the key modulo a value derived at runtime and
 * switches on the remainder. Scheduling cancels first and then posts timeoutTask. startTime is
 * nonzero while a post is believed pending and is set back to zero by cancellation. Every instance
 * shares one main-thread Handler, created lazily in a static field.
 */
package unnamed;

import android.os.Handler;

import app.integrity.Entropy;
import app.integrity.SeedSource;
import app.integrity.Utils;

public abstract class DelayedTask {
    /**
     * Shared by all instances and built from the first caller's client context. It is volatile so
     * the unlocked null check in dispatch sees a fully built handler.
     */
    public static volatile Handler mainHandler;
    public final ComponentLifecycle client;
    public final Runnable timeoutTask;
    /**
     * Zero marks the idle state. Scheduling sets it from the client clock, so any nonzero value
     * doubles as the running flag read by case 3.
     */
    public volatile long startTime;

    public DelayedTask(ComponentLifecycle client) {
        Preconditions2.checkNotNull(client);
        this.client = client;
        // The same runnable object is both posted and removed, so removeCallbacks in case 4 can
        // find every pending post of it.
        timeoutTask = new CallbackRunnable3(this, client);
    }

    // Static counterpart of dispatch, keyed the same way.
    private static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 8: {
                DelayedTask task = (DelayedTask) args[0];
                ((Long) args[1]).longValue();
                // Only clears the flag; unlike case 4 it leaves any pending post on the handler.
                task.startTime = 0L;
                return 0L;
            }
        }
        return null;
    }

    // Routes calls by opcode; the key is masked with a runtime value.
    private Object dispatch(int i, Object... args) {
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 5:
                if (mainHandler != null) {
                    return mainHandler;
                }
                // Double-checked locking: a thread that loses the race finds the handler already
                // set inside the lock and reuses it instead of creating a second one.
                synchronized (DelayedTask.class) {
                    if (mainHandler == null) {
                        mainHandler = new MessageHandler2(client.getContext().getMainLooper());
                    }
                    return mainHandler;
                }
            case 4:
                startTime = 0L;
                getHandler().removeCallbacks(timeoutTask);
                break;
            case 3:
                return startTime != 0L;
            case 2:
                long l = (Long) args[0];
                // Cancelling first means a later schedule replaces an earlier one rather than
                // adding a second pending post.
                cancel();
                // A negative delay leaves the task cancelled with startTime at zero. A zero delay
                // still posts.
                if (l >= 0L) {
                    startTime = client.getClock().currentTimeMillis();
                    // postDelayed returns false when the main looper is quitting. The requested
                    // delay is then logged to the client's failure channel.
                    if (!getHandler().postDelayed(timeoutTask, l)) {
                        LogChannel channel = client.getLogger().getFailureLog();
                        Long l2 = l;
                        channel.logWithArg(Utils.decodeString("", (short) (0xffffdeca ^ SeedSource.getSeed())), l2);
                    }
                }
                break;
        }
        return null;
    }

    public static long resetStartTime(DelayedTask task, long value) {
        return (Long) dispatchStatic(134015, task, value);
    }

    public abstract void onTimeout();

    public final void schedule(long paramLong) {
        dispatch(82287, paramLong);
    }

    public final boolean isRunning() {
        return (Boolean)dispatch(28215);
    }

    public final void cancel() {
        dispatch(54077);
    }

    public final Handler getHandler() {
        return (Handler) dispatch(115204);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
