/*
 * Relays an activity result to a ProfilePhotoFragment. onResult and dispatch both go through
 * dispatchCall, which picks a branch from the call number modulo a divisor derived from
 * FastRandomSource.key(). On branch 0x1c5 it hands the result, cast to ActivityResult, to
 * target.dispatch.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import app.loader.FastRandomSource;

// Forwards an activity result to its target.
public final class ActivityResultCallbackAdapter implements ResultCallback {

    public final ProfilePhotoFragment target;

    public ActivityResultCallbackAdapter(ProfilePhotoFragment target) {
        this.target = target;
    }

    @Override
    public void onResult(Object result) {
        // The result is boxed into a one-element array and then read back as args[0].
        dispatchCall(245637, new Object[]{result});
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return dispatchCall(methodId, args);
    }

    private Object dispatchCall(int seed, Object... args) {
        int h = 0xdfb3eda4 ^ FastRandomSource.key();
        switch (seed % h) {
            case 0x1c5:
                target.dispatch(125322,
                        (ActivityResult) args[0]);
                return null;
            default:
                return null;
        }
    }
}
