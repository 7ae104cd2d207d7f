/*
 * Result callback that forwards a received ActivityResult to the WeightActivity given at
 * construction, using the same seed-dependent command switch as the other classes.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import com.cynelix.healowmom.mom.tracker.weight.WeightActivity;

import app.loader.FastRandomSource;

public final class WeightResultCallback implements ResultCallback8 {
    public final WeightActivity activity;

    private Object handleCall(int command, Object... args) {
        switch (command % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 453:
                // The cast to Object has no effect; the cast to ActivityResult on the next line
                // throws if onResult received anything else.
                Object result = (Object) args[0];
                this.activity.onActivityResultReceived((ActivityResult) result);
                return null;
            default:
                return null;
        }
    }

    public WeightResultCallback(WeightActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {
        // onResult discards handleCall's return value, which is null in every case.
        handleCall(64303, result);
    }

    @Override
    public Object dispatch(int command, Object... args) {
        // dispatch exposes the same switch to outside callers and passes args through unchanged.
        return handleCall(command, args);
    }
}
