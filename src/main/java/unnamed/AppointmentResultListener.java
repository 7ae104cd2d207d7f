/*
 * Passes an activity result on to the appointments activity's handleResult. Both onResult and the
 * generic dispatch entry point go through one numbered switch, whose branch is picked by the
 * call-site id modulo a value derived from the loader seed.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import com.cynelix.healowmom.modules.appointments.AppointmentsFragmentActivity;

import app.loader.FastRandomSource;

public final class AppointmentResultListener implements ResultListener {

    public final AppointmentsFragmentActivity activity;

    public AppointmentResultListener(AppointmentsFragmentActivity activity)
    {
        this.activity = activity;
    }

    private Object dispatchResult(int _ds,Object... _dsArgs) {
        switch(_ds % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 453:
                // The first argument must be an ActivityResult; any id that matches no case does
                // nothing and returns null.
                Object result = _dsArgs[0];
                activity.handleResult((ActivityResult) result);
            break;
        }
        return null;
    }

    @Override
    public final void onResult(Object result)
    {
        dispatchResult(248191,result);
    }

    @Override
    public Object dispatch(final int _callsiteId,Object... args) {
        return dispatchResult(_callsiteId,args);
    }
}
