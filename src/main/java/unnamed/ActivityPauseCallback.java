/*
 * Deferred task that reports a pause of the held activity: when its dispatch reaches the right
 * case, it fetches the analytics logger from the owner's client and passes it the wrapped activity
 * and the inherited endMillis value. Ids that land on any other case go to the DeferredTask base
 * dispatch.
 */
package unnamed;

import android.app.Activity;

import app.loader.FastRandomSource;

/**
 * Reports an activity pause to the analytics logger.
 */
public final class ActivityPauseCallback extends DeferredTask {
    public final Activity activity;

    public final ActivityLifecycleDispatcher owner2;

    private Object handleTask(int methodId, Object... args) {
        // The case comes from the remainder of methodId against a divisor computed at run time
        // from a seed, and that remainder, not the original id, is what the base class receives.
        int index = methodId % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (index) {
            case 1:
                // checkNotNull makes a missing logger fail at this point rather than at the call
                // on it; the activity is wrapped before it reaches the logger.
                Preconditions2.checkNotNull((AnalyticsLogger) AnalyticsCore.staticDispatch(109851, owner2.client))
                        .onActivityPaused(DynamicWrapper.wrap(activity), endMillis);
                return null;
            default:
                return super.dispatch(index, args);
        }
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return handleTask(methodId, args);
    }

    public ActivityPauseCallback(ActivityLifecycleDispatcher owner, Activity activity) {
        // The owner's client and the flag true go to the base task before either field is set.
        super(owner.client, true);
        this.owner2 = owner;
        this.activity = activity;
    }
}
