/*
 * Carries an owning scheduler and two time values. Running it sends a command code to postEvent,
 * whose one acting case wraps this object in a ResultTask2 and dispatches it to the executor
 * reached through owner.eventHandler.core.
 */
package unnamed;

import app.loader.FastRandomSource;

/**
 * Holds two timestamps and, when run, posts a result task for them
 * to the executor of the measurement core.
 */
public final class TimedRunnable2 implements Runnable {

    public final DelayedTaskScheduler owner;
    public final long startTime;
    public final long endTime;

    public TimedRunnable2(DelayedTaskScheduler owner, long startTime, long endTime) {
        this.owner = owner;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void run() {
        postEvent(134954);
    }

    public Object dispatch(int _cmd, Object... _args) {
        return postEvent(_cmd, _args);
    }

    private Object postEvent(int _cmd, Object... _args) {
        // The divisor depends on the runtime seed, so the case a code reaches is known only with
        // that seed; unmatched codes return null.
        switch (_cmd % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                {
                    owner.eventHandler.core.getExecutor().dispatch(168569, new ResultTask2(this));
                    return null;
                }
            default:
                return null;
        }
    }

}
