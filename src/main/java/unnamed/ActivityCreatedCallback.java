/*
 * Forwards an activity-creation event to the delegate of the owning Analytics instance, passing
 * the wrapped activity, its saved-state bundle and this task's startElapsed value. runTask and
 * dispatch both go through dispatchOp, which hands any code it does not handle to the BaseTask
 * dispatcher.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import app.integrity.Entropy;

public final class ActivityCreatedCallback extends Analytics.BaseTask {
    public final Analytics.LifecycleCallbacks owner;
    public final Activity activity;
    public final Bundle savedState;

    public ActivityCreatedCallback(Analytics.LifecycleCallbacks owner, Activity activity, Bundle savedState) {
        // Qualified superclass construction binds this inner task to owner.analytics, so owner
        // must be non-null here.
        owner.analytics.super();
        this.owner = owner;
        this.activity = activity;
        this.savedState = savedState;
    }

    private Object dispatchOp(int op, Object... args) {
        int reduced = op % (0x5ECA1F1A ^ Entropy.getSeed());
        switch (reduced) {
            case 1:
                Analytics.getDelegate(this.owner.analytics).onActivityCreated(ObjectWrapper.wrap(this.activity), this.savedState,
                        this.startElapsed);
                return null;
        }
        // The reduced code, not the original, is passed on, so the superclass switches on the same
        // remainder.
        return super.dispatch(reduced, args);
    }

    @Override
    public final void runTask() {
        dispatchOp(16458);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchOp(op, args);
    }
}
