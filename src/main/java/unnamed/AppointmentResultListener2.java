/*
 * Adapter that takes an activity result through the generic onResult callback and sends it through
 * handle to the appointments list activity it was built with; other keys return null.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import com.cynelix.healowmom.modules.appointments.list.AppointmentsListActivity;

import app.loader.FastRandomSource;

public final class AppointmentResultListener2 implements ResultCallback8 {
    private Object handle(int rnd, Object... t) {
        switch (rnd % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 453: {
                // The cast assumes the incoming object is an ActivityResult; anything else throws
                // ClassCastException.
                activity.handleResult((ActivityResult)t[0]);
                return null;
            }
        }
        return null;
    }

    /**
     * Set once in the constructor; every result this listener receives goes to this activity.
     */
    public final AppointmentsListActivity activity;

    public AppointmentResultListener2(AppointmentsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object activityResultObj) {
        handle(161355, activityResultObj);
    }

    @Override
    public Object invoke(int rnd, Object... t) {
        return handle(rnd, t);
    }
}
