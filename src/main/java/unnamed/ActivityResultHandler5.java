/*
 * Passes activity results on to an activity. onResult sends the result into dispatch, and the case
 * that handles it casts the value to ActivityResult and hands it to the activity's
 * handleActivityResult.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import com.cynelix.healowmom.modules.openaccess.OaInsuranceSearchActivity;

import app.loader.FastRandomSource;

public final class ActivityResultHandler5 implements ResultCallback {
    public final OaInsuranceSearchActivity activity;
    public ActivityResultHandler5(OaInsuranceSearchActivity activity) {
        this.activity = activity;
    }

    private Object dispatch(int dispatchId, Object... args) {
        switch (dispatchId % (0xdfb3eda4 ^ FastRandomSource.nextInt())) {
            case 453:

                // args[0] is the raw result from onResult; a value that is not an ActivityResult
                // fails this cast with ClassCastException.
                Object it = args[0];
                activity.handleActivityResult((ActivityResult) it);

                break;
            default:
                return null;
        }
        return null;
    }
    @Override
    public final void onResult(Object result) {
        (this).dispatch(110275, result);
    }

    @Override
    public Object invoke(int dispatchId, Object... args) {
        return dispatch(dispatchId, args);
    }
}
