/*
 * Relays a checked-state change to OaAppointmentBookRequestActivity.onDayCheckedChanged. It passes
 * the list captured at construction ahead of the button and its new state. The list is stored by
 * reference, so the activity receives whatever the list holds when the change fires.
 */
package unnamed;

import android.widget.CompoundButton;

import com.cynelix.healowmom.modules.openaccess.OaAppointmentBookRequestActivity;

import java.util.List;

import app.integrity.Entropy;

public final class OaCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final OaAppointmentBookRequestActivity activity;
    public final List selectedItems;

    public OaCheckChangeListener(OaAppointmentBookRequestActivity oaAppointmentBookRequestActivity, List list) {
        this.activity = oaAppointmentBookRequestActivity;
        this.selectedItems = list;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The boolean is autoboxed into the argument array, and handle unboxes it again as os[1].
        // The activity runs only if 25107 reduces to case 1597 under the runtime key.
        handle(25107, compoundButton, z);
    }

    // Runs the case picked by the call id under the runtime key.
    private Object handle(int i, Object... os) {
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1597:
                this.activity.onDayCheckedChanged(this.selectedItems, (CompoundButton) os[0], ((Boolean) os[1]).booleanValue());
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }
}
