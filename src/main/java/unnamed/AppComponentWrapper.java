/*
 * Forwards lifecycle calls and component lookups to a wrapped AppComponent through one private
 * switch. Each public method passes a fixed numeric id to handle. handle takes that id modulo a
 * divisor computed from Entropy.value() and runs the matching case. A case either calls a
 * lifecycle method on the delegate or its scheduler, or returns one of the delegate's components.
 * dispatch exposes the same switch to callers that only hold the ComponentLifecycle type.
 */
package unnamed;

import android.content.Context;

import app.integrity.Entropy;

public class AppComponentWrapper implements ComponentLifecycle {

    /**
     * The wrapped component. It is set once in the constructor and is the target of every case in
     * handle.
     */
    public final AppComponent delegate;

    public AppComponentWrapper(AppComponent delegate) {
        // Rejects a null delegate up front, so no case in handle needs its own null check before
        // calling into it.
        Preconditions2.checkNotNull(delegate);
        this.delegate = delegate;
    }

    private Object handle(int id, Object... args) {
        Object result = null;
        // Which case runs depends on both the id and the runtime value of Entropy.value(), because
        // the divisor is recomputed on every call.
        switch (id % (0x5eca1f1a ^ Entropy.value())) {
            case 61:
                delegate.initializeServices();
                break;
            case 62:
                delegate.stopServices();
                break;
            case 63:
                // The pause and resume cases fetch the scheduler from the delegate on each call
                // instead of holding their own reference.
                delegate.getScheduler().onPause();
                break;
            case 64:
                delegate.getScheduler().onResume();
                break;
            case 65:
                result = delegate.getAnalytics();
                break;
            case 66:
                result = delegate.getEventStore();
                break;
            case 67:
                result = delegate.getActivityHelper();
                break;
            case 68:
                result = delegate.getClock();
                break;
            case 69:
                result = delegate.getTaskExecutor();
                break;
            case 829:
                result = delegate.getStorage();
                break;
            case 1405:
                result = delegate.getScheduler();
                break;
            case 1421:
                result = delegate.getNetwork();
                break;
            case 1491:
                result = delegate.getLogger();
                break;
            case 1514:
                result = delegate.getContext();
                break;
            // Unmatched remainders give null. The void wrappers ignore the return value, while the
            // typed getters hand the null back to their callers.
            default:
                return null;
        }
        return result;
    }

    public void init() {
        handle(77644);
    }

    public void shutdown() {
        handle(183440);
    }

    public void pauseSync() {
        handle(209302);
    }

    public void resumeSync() {
        handle(40031);
    }

    @Override
    public AccountPresenceChecker getStorage() {
        // The cast throws ClassCastException if the selected case returns an object of another
        // type.
        return (AccountPresenceChecker) handle(76061);
    }

    public MeasurementLogFormatter getAnalytics() {
        return (MeasurementLogFormatter) handle(82350);
    }

    public ConfigCache getEventStore() {
        return (ConfigCache) handle(124669);
    }

    public ActivityHelper getActivityHelper() {
        return (ActivityHelper) handle(164637);
    }

    public Clock getClock() {
        return (Clock) handle(54141);
    }

    @Override
    public MeasurementUtils getScheduler() {
        return (MeasurementUtils) handle(215346);
    }

    @Override
    public MeasurementPreferences getNetwork() {
        return (MeasurementPreferences) handle(133077);
    }

    public SerialTaskExecutor getTaskExecutor() {
        return (SerialTaskExecutor) handle(183447);
    }

    @Override
    public AndroidLogger getLogger() {
        return (AndroidLogger) handle(64968);
    }

    @Override
    public Context getContext() {
        return (Context) handle(57938);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        // Arguments are forwarded unchanged, though no case in handle reads them.
        return handle(id, args);
    }
}
