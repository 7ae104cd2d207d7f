/*
 * Relays an activity result to SelectToMessageActivity. onResult and dispatch both pass through
 * handle, which takes the selector modulo a value derived from FastRandomSource's seed. On
 * remainder 453 it casts the first argument to ActivityResult and hands it to the activity's
 * handleActivityResult.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import com.cynelix.healowmom.modules.messages.SelectToMessageActivity;

import app.loader.FastRandomSource;

public final class ActivityResultHandler4 implements ResultCallback8 {
    public final SelectToMessageActivity activity;

    public ActivityResultHandler4(SelectToMessageActivity activity) {
        this.activity = activity;
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 453: {
                this.activity.handleActivityResult((ActivityResult) args[0]);
                return null;
            }
            // Any other remainder returns null with no effect on the activity.
            default:
                return null;
        }
    }

    @Override
    public final void onResult(Object result) {
        handle(84735, result);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
