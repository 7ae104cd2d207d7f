/*
 * Handles view clicks by passing the clicked view, through a selector-based router, to the held
 * OaAppointmentBookRequestActivity's onGenderClick.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.openaccess.OaAppointmentBookRequestActivity;

import app.integrity.Entropy;

public final class OpenAccessBookClickListener implements View.OnClickListener {
    public final OaAppointmentBookRequestActivity activity;

    public OpenAccessBookClickListener(OaAppointmentBookRequestActivity oaAppointmentBookRequestActivity) {
        this.activity = oaAppointmentBookRequestActivity;
    }

    private Object handleViewClick(int i, Object... objArr) {
        // The selector is reduced modulo a value from Entropy.lazyHash; other remainders do
        // nothing and return null.
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1604:
                View view = (View) objArr[0];
                this.activity.onGenderClick(view);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleViewClick(128558, view);
    }

    /**
     * Gives callers with a selector the same path onClick takes.
     */
    public Object dispatch(int i, Object... objArr) {
        return handleViewClick(i, objArr);
    }
}
