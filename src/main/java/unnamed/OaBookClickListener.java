/*
 * Sends view clicks to the held booking activity's onVerifyPhoneClick. The clicked view is passed
 * as the only argument to a selector switch, whose case is picked from the selector modulo a value
 * derived from Entropy.lazyHash().
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.openaccess.OaAppointmentBookRequestActivity;

import app.integrity.Entropy;

public final class OaBookClickListener implements View.OnClickListener {
    public final OaAppointmentBookRequestActivity activity;

    public OaBookClickListener(OaAppointmentBookRequestActivity activity) {
        this.activity = activity;
    }

    private Object dispatchInternal(int seed, Object... args) {
        switch (seed % (0x5ECA1F1A ^ Entropy.lazyHash())) {
            case 1604:
                // args[0] must be a View, and onClick always passes the clicked view there.
                View view = (View) args[0];
                this.activity.onVerifyPhoneClick(view);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchInternal(128558, view);
    }

    public Object dispatch(int seed, Object... args) {
        return dispatchInternal(seed, args);
    }
}
