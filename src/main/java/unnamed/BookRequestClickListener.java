/*
 * Forwards a click to the host's onVisitReasonClick when the code given to handleClick, taken
 * modulo a runtime value, selects case 1604. onClick and dispatch both go through handleClick.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.openaccess.OaAppointmentBookRequestActivity;

import app.integrity.Entropy;

public final class BookRequestClickListener implements View.OnClickListener {

    public final OaAppointmentBookRequestActivity activity;

    public BookRequestClickListener(OaAppointmentBookRequestActivity host) {
        this.activity = host;
    }

    private Object handleClick(int opCode, Object... payload) {
        switch (opCode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1604:
                // payload[0] must be the clicked View; any other object makes this cast throw. The
                // method always returns null.
                View clicked = (View) payload[0];
                activity.onVisitReasonClick(clicked);
                break;
        }
        return null;
    }

    @Override
    public final void onClick(View v) {
        handleClick(215545, v);
    }

    public Object dispatch(int action, Object... args) {
        return handleClick(action, args);
    }
}
