/*
 * UpcomingAppointmentResultListener passes an activity result to the AppointmentUpcomingActivity
 * it was built with. It casts the result to ActivityResult and calls onNotesResult, routing the
 * call through dispatchResult by the seed-derived id remainder.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import com.cynelix.healowmom.modules.appointments.AppointmentUpcomingActivity;

import app.loader.FastRandomSource;

public final class UpcomingAppointmentResultListener implements ResultCallback8 {

    /**
     * The listener keeps a strong reference to the activity for as long as it lives.
     */
    public final AppointmentUpcomingActivity activity;

    public UpcomingAppointmentResultListener(AppointmentUpcomingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {
        dispatchResult(41317, result);
    }

    private Object dispatchResult(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            // Only this case acts, and the result must be an ActivityResult or the cast throws.
            case 453: {
                ActivityResult result = (ActivityResult) args[0];
                activity.onNotesResult(result);
            }
            return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchResult(id, args);
    }
}
