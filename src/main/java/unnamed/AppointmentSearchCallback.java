/*
 * Hands an activity result on to the held launcher's onLocationResult. Both onResult and the
 * public dispatch send their arguments into dispatchImpl, and the case that handles the result
 * casts the first argument to ActivityResult before forwarding it.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import app.loader.FastRandomSource;

import com.cynelix.healowmom.modules.openaccess.OaAppointmentSearchLauncher;

public final class AppointmentSearchCallback implements ResultCallback {

    /**
     * Set once in the constructor; every forwarded result goes to this launcher.
     */
    public final OaAppointmentSearchLauncher launcher;

    // Handler ids are reduced by a runtime key before they are matched.
    private Object dispatchImpl(int __handler_id, Object... obfuscatedDispatcherParameters) {
        switch (__handler_id % (0xdfb3eda4 ^ FastRandomSource.seed())) {
            case 453: {
                ActivityResult result = (ActivityResult) obfuscatedDispatcherParameters[0];
                launcher.onLocationResult(result);
                return null;
            } default:
                return null;
        }
    }

    public AppointmentSearchCallback(OaAppointmentSearchLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }

    @Override
    public final void onResult(Object activityResult) {
        // The fixed id is reduced by the runtime key inside dispatchImpl; ids that land on no case
        // return null.
        dispatchImpl(20885, activityResult);
    }
}
