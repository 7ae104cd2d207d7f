/*
 * Schedules one shared Runnable on a main-looper Handler and records in scheduledTime when it was
 * last posted, where zero means nothing is pending. Scheduling reads the clock before posting and
 * logs if posting fails, cancelling clears the time and removes the runnable, and a query reports
 * whether the time is nonzero. The Handler is created lazily, once per process, and shared by all
 * instances.
 */
package unnamed;

import android.os.Handler;

import app.loader.ApkFormat;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;

public abstract class HandlerScheduler {

    // The case key is the selector reduced by a runtime-derived modulus.
    private Object dispatchTask(int seed, Object... args) {
        switch (seed % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2:
                {
                    // args[0] must be a non-null Long, or unboxing throws.
                    long delayMs = ((Long) args[0]).longValue();
                    // A second dispatch selector runs first, before any delay check, so it also
                    // runs for negative delays.
                    dispatch(143028);
                    // A negative delay posts nothing and leaves scheduledTime unchanged.
                    if (delayMs >= 0) {
                        // The time is stored before posting, so it stays nonzero even when
                        // postDelayed returns false.
                        scheduledTime = (Long) context.getClock().dispatch(61600);
                        if (
                            !((Handler) dispatch(2559))
                                .postDelayed(
                                    postTask,
                                    delayMs
                                )
                        ) {
                            // postDelayed returns false when the runnable could not be queued, so
                            // that failure is logged with the requested delay.
                            LogWriter logWriter = (LogWriter) context.getMonitor().dispatch(252847);
                            logWriter.dispatch(
                                    183890,
                                    ApkFormat.decodeText(
                                        "",
                                        (short) (PcgRandom.nextSeed() ^ 0xfffffddc),
                                        (short) (PcgRandom.nextSeed() ^ 0xffff824c)
                                    ),
                                    Long.valueOf(delayMs)
                                );
                        }
                    }
                }
                return null;
            case 3:
                return Boolean.valueOf(scheduledTime != 0L);
            case 4:
                // Clearing the time before removing callbacks makes the state query report nothing
                // pending even while the removal runs.
                scheduledTime = 0L;
                Handler handler = (Handler) dispatch(107273);
                handler.removeCallbacks(postTask);
                return null;
            case 5:
                // Double-checked locking: the volatile field lets the fast path skip the lock once
                // the Handler exists.
                if (mainHandler != null) {
                    return mainHandler;
                }
                synchronized (HandlerScheduler.class) {
                    if (mainHandler == null) {
                        mainHandler = new LooperHandler2(context.getContext().getMainLooper());
                    }
                }
                return mainHandler;
        }
        return null;
    }

    /**
     * Static entry that clears the target's scheduledTime; args[1] is unboxed only as a check, and
     * a null or non-Long there throws before the reset.
     */
    public static Object resetTime(int seed, Object... args) {
        switch (seed % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 7:
                {
                    HandlerScheduler target = (HandlerScheduler) args[0];
                    ((Long) args[1]).longValue();
                    target.scheduledTime = 0L;
                    return 0L;
                }
        }
        return null;
    }

    /**
     * Static, so every scheduler in the process shares one main-looper Handler.
     */
    public static volatile Handler mainHandler;
    public volatile long scheduledTime;
    public final AppContext context;
    public final Runnable postTask;

    public HandlerScheduler(AppContext appContext) {
        Preconditions2.checkNotNull(appContext);
        this.context = appContext;
        // The runnable holds this scheduler and the context, so it is created once and reused by
        // every post and removal.
        this.postTask = new ScheduledRunnable(this, appContext);
    }

    public Object dispatch(int seed, Object... args) {
        return dispatchTask(seed, args);
    }

}
