/*
 * Relays a result callback to the held activity's handleActivityResult. The incoming object is
 * cast to ActivityResult, so an object of any other type throws ClassCastException rather than
 * being skipped.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import com.cynelix.healowmom.authentication.PatientActivity;

import app.loader.FastRandomSource;

public final class PatientActivityResultListener implements ResultCallback {
    /**
     * Activity that relayed results go to; fixed in the constructor.
     */
    public final PatientActivity activity;

    public PatientActivityResultListener(PatientActivity patientActivity) {
        this.activity = patientActivity;
    }

    private Object handle(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 453:
                this.activity.handleActivityResult((ActivityResult) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onResult(Object obj) {
        dispatch(20885, obj);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
