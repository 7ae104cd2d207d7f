/*
 * Forwards each check-state change of a compound button to the booking activity's time-selection
 * handler, together with the list captured at construction. onCheckedChanged sends a fixed opcode
 * to dispatch. Dispatch reduces the opcode modulo a divisor computed at runtime and acts only when
 * the remainder is 1597; any other remainder returns null and nothing happens.
 */
package unnamed;

import android.widget.CompoundButton;

import com.cynelix.healowmom.modules.openaccess.OaAppointmentBookRequestActivity;

import java.util.List;

import app.integrity.Entropy;

public final class AppointmentCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final OaAppointmentBookRequestActivity activity;
    /**
     * Raw list passed unchanged to onTimeCheckedChanged on every change, so the activity receives
     * the same list instance each time.
     */
    public final List items;

    public AppointmentCheckListener(OaAppointmentBookRequestActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.dispatch(58021, compoundButton, z);
    }

    // Routes an opcode to its handler; the divisor is derived at runtime.
    private Object dispatch(int what, Object... args) {
        switch (what % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1597:
                CompoundButton compoundButton = (CompoundButton) args[0];
                // The second argument is a boxed Boolean; a different type here would fail the
                // cast.
                boolean z = ((Boolean) args[1]).booleanValue();
                OaAppointmentBookRequestActivity oaAppointmentBookRequestActivity = this.activity;
                oaAppointmentBookRequestActivity.onTimeCheckedChanged(this.items, compoundButton, z);
                return null;
            default:
                return null;
        }
    }

    /**
     * Lets outside callers send any opcode; the same remainder rule decides whether the activity
     * handler runs.
     */
    public Object indirectCall(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
