/*
 * Passes an activity result to the messaging screen's referral handler. Both onResult and dispatch
 * call handle. handle picks a branch from the seed's remainder modulo a value mixed from
 * DispatchSeed.get().
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import com.cynelix.healowmom.modules.messages.NewMessageActivity;

import guard.DispatchSeed;

public final class ActivityResultListener implements ResultCallback {
    public final NewMessageActivity activity;

    public ActivityResultListener(NewMessageActivity activity) {
        this.activity = activity;
    }

    private Object handle(int seed, Object... args) {
        // Only a remainder of 453 casts the first argument to ActivityResult and calls the
        // activity. Any other remainder returns null and does nothing.
        switch (seed % (0xdfb3eda4 ^ DispatchSeed.get())) {
            case 453:
                {
                    ActivityResult result = (ActivityResult) args[0];
                    activity.onReferralsResult(result);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onResult(Object value) {
        // The callback has an effect only if 15777 reduces to 453 under the modulus above.
        handle(15777, value);
    }

    @Override
    public Object dispatch(int seed, Object... args) {
        return handle(seed, args);
    }
}
