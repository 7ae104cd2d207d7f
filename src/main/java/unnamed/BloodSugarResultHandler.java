/*
 * Forwards an activity result to BloodSugarActivity. onResult passes the object through an
 * integer-coded dispatcher, whose single case casts it to ActivityResult and calls
 * handleActivityResult on the stored activity.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import com.cynelix.healowmom.mom.tracker.bloodsugar.BloodSugarActivity;

import app.loader.FastRandomSource;

public final class BloodSugarResultHandler implements ResultCallback8 {
    public final BloodSugarActivity activity;

    public BloodSugarResultHandler(BloodSugarActivity activity) {
        this.activity = activity;
    }

    private Object dispatchInternal(int operation, Object... args) {
        // The remainder of the seed-derived modulus selects the case; any other code ignores its
        // arguments and returns null.
        switch (operation % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 453:
                {
                    Object result = args[0];
                    activity.handleActivityResult((ActivityResult) result);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onResult(Object result) {
        dispatchInternal(209881, result);
    }

    @Override
    public Object dispatch(int operation, Object... args) {
        return dispatchInternal(operation, args);
    }
}
