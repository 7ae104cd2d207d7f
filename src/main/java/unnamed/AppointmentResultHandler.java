/*
 * Adapts a ResultListener callback onto the booking activity it holds. onResult and dispatch both
 * go through dispatchCase, which reduces the id modulo a divisor derived from CodeD.dispatchKey().
 * Case 453 passes the single argument to onInsuranceResult; every other case returns null.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import com.cynelix.healowmom.modules.openaccess.OaAppointmentBookRequestActivity;

import app.loader.CodeD;

// Forwards an activity result to the appointment booking screen.
public final class AppointmentResultHandler implements ResultListener {

    public final OaAppointmentBookRequestActivity activity;

    public AppointmentResultHandler(OaAppointmentBookRequestActivity appointmentActivity) {
        this.activity = appointmentActivity;
    }

    private Object dispatchCase(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ CodeD.dispatchKey())) {
            case 453: {
                Object result = args[0];
                // The argument must be an ActivityResult or this cast throws ClassCastException,
                // and the activity is the one fixed at construction.
                activity.onInsuranceResult((ActivityResult) result);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onResult(Object result) {
        dispatchCase(243083, result);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchCase(id, args);
    }
}
