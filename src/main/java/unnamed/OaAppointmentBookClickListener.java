/*
 * Click listener bound to one OaAppointmentBookRequestActivity. onClick passes a fixed code and
 * the view to dispatchInternal, whose matching case calls the activity's onInsuranceClick with
 * that view. Every path returns null, and a code that reduces to no case does nothing, so the
 * click is then ignored.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.openaccess.OaAppointmentBookRequestActivity;

import app.integrity.Entropy;

public final class OaAppointmentBookClickListener implements View.OnClickListener {
    public final OaAppointmentBookRequestActivity activity;

    public OaAppointmentBookClickListener(OaAppointmentBookRequestActivity activity) {
        this.activity = activity;
    }

    private Object dispatchInternal(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1604:
                {
                    View view = (View) args[0];
                    activity.onInsuranceClick(view);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchInternal(11008, view);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }
}
