package unnamed;

import java.util.concurrent.ScheduledFuture;

import app.integrity.Entropy;

/**
 * {@link PendingTask} that cancels a {@link ScheduledFuture} when it is called.
 */
public final class FutureCanceller implements PendingTask {

    // Routes an operation code to its implementation.
    private Object dispatch(int token, Object... args) {
        switch (token % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 415: {
                TaskHandle task = (TaskHandle) args[0];
                future.cancel(false);
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Cancels the scheduled future without interrupting it.
     *
     * @param task the completed task
     */
    @Override
    public final void addListener(final TaskHandle task) {
        dispatch(186144, task);
    }

    public final ScheduledFuture future;

    public FutureCanceller(ScheduledFuture future) {
        this.future = future;
    }

    @Override
    public Object invoke(int token, Object... args) {
        return dispatch(token, args);
    }
}
