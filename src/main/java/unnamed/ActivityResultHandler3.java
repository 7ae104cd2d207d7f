/*
 * Forwards an activity result to the held NewMessageActivity's onFacilityResult. Both onResult and
 * dispatch go through dispatchResult. It picks its branch from id modulo a constant XORed with
 * FastRandomSource.getSeed(), so which ids reach a case depends on that seed.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import com.cynelix.healowmom.modules.messages.NewMessageActivity;

import app.loader.FastRandomSource;

public final class ActivityResultHandler3 implements ResultCallback {
    public final NewMessageActivity activity;

    public ActivityResultHandler3(NewMessageActivity activity) {
        this.activity = activity;
    }

    private Object dispatchResult(int id, Object... args) {
        switch (id % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 453:
                this.activity.onFacilityResult((ActivityResult) args[0]);
        }
        return null;
    }

    @Override
    public final void onResult(Object obj) {
        dispatchResult(48979, obj);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchResult(id, args);
    }
}
