/*
 * Forwards a view's focus changes to the appointment booking-request activity's onDobFocusChanged
 * handler. Each call goes through a selector switch whose divisor mixes a constant with the seed
 * from FastRandomSource.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.openaccess.OaAppointmentBookRequestActivity;

import app.loader.FastRandomSource;

public final class AppointmentFocusListener implements View.OnFocusChangeListener {

    public final OaAppointmentBookRequestActivity activity;

    public AppointmentFocusListener(OaAppointmentBookRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Which case this fixed selector reaches depends on the seed read during this call; when
        // it falls to the default case the focus change is dropped.
        this.handle(114190, view, hasFocus);
    }

    private Object handle(int selector, Object... args) {
        switch(selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1814:
                // args must hold a View and a Boolean in that order, or the casts throw.
                activity.onDobFocusChanged((View) args[0], (boolean) args[1]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return this.handle(selector, args);
    }
}
