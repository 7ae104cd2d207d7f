/*
 * Bridges an activity-result callback to LaborAnnounceActivity: onResult routes the delivered
 * object through the selector, which casts it to ActivityResult and passes it to the activity's
 * r0.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import com.cynelix.healowmom.mom.more.LaborAnnounceActivity;

import app.loader.FastRandomSource;

public final class LaborResultCallback implements ResultCallback8 {
    public final LaborAnnounceActivity activity;

    public LaborResultCallback(LaborAnnounceActivity laborAnnounceActivity) {
        this.activity = laborAnnounceActivity;
    }

    private Object handleResult(int i, Object... objArr) {
        switch (i % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 453:
                // A first argument of any other type fails here with ClassCastException.
                this.activity.r0((ActivityResult) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onResult(Object obj) {
        handleResult(171571, obj);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleResult(i, objArr);
    }
}
