/*
 * Adapts an activity-result callback to NewMessageActivity: onResult passes its argument, cast to
 * ActivityResult, to the activity's handleActivityResult. The fixed opcode is reduced modulo a
 * seed-derived value to pick the case.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import com.cynelix.healowmom.modules.messages.NewMessageActivity;

import app.loader.FastRandomSource;

public final class NewMessageResultCallback implements ResultCallback {
    public final NewMessageActivity activity;

    public NewMessageResultCallback(NewMessageActivity newMessageActivity) {
        this.activity = newMessageActivity;
    }

    private Object runResultCallback(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 453: {
                Object obj = (Object) args[0];
                // The cast throws ClassCastException if the result is not an ActivityResult.
                activity.handleActivityResult((ActivityResult) obj);
            }
            break;
        }
        return null;
    }

    @Override
    public final void onResult(Object activityResult) {
        runResultCallback(8115, activityResult);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return runResultCallback(opcode, args);
    }
}
