/*
 * A deferred task that, when its case runs, gets an AnalyticsLogger from AnalyticsCore for the
 * owner's client and reports the held activity as stopped, wrapped by WrapperFactory, with the
 * inherited endMillis as the time. The parent constructor receives the owner's client and true.
 * dispatch32 reduces the code modulo 0xdfb3eda4 XOR the seed and hands any remainder other than 1
 * to DeferredTask.invoke.
 */
package unnamed;

import android.app.Activity;

import app.loader.FastRandomSource;

/**
 * Reports an activity's stop to the analytics delegate.
 */
public final class StoppedActivityObserver extends DeferredTask {
    public final Activity activity;
    public final ActivityLifecycleDispatcher owner3;

    public StoppedActivityObserver(ActivityLifecycleDispatcher owner, Activity activity) {
        super(owner.client, true);
        this.owner3 = owner;
        this.activity = activity;
    }

    private Object dispatch32(int code, Object... args) {
        int op = code % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (op) {
            case 1: {
                AnalyticsLogger delegate = (AnalyticsLogger)
                        AnalyticsCore.staticDispatch(109851, owner3.client)
                        ;
                Checks.
                        checkNotNull(delegate).
                        onActivityStopped(
                                WrapperFactory.wrap(activity),
                                endMillis
                        )
                ;
                return null;
            }
        }
        return super.invoke(op, args);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch32(code, args);
    }
}
