/*
 * Relays a CompoundButton's checked-state change to
 * OaAppointmentBookRequestActivity.onDayPreferenceChecked, together with the list given at
 * construction. onCheckedChanged and the public dispatch both go through handle, which picks its
 * case from the remainder of the id against a value derived from PcgRandom.nextSeed().
 */
package unnamed;

import android.widget.CompoundButton;

import com.cynelix.healowmom.modules.openaccess.OaAppointmentBookRequestActivity;

import app.loader.PcgRandom;

import java.util.List;

public final class BookingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final OaAppointmentBookRequestActivity activity;
    public final List items;

    public BookingCheckedListener(OaAppointmentBookRequestActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * Any remainder other than 1762 returns null and does nothing. In the matched case, args must
     * hold the button first and then a Boolean.
     */
    private Object handle(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ PcgRandom.nextSeed())) {
        case 1762: {
            CompoundButton compoundButton = (CompoundButton) args[0];
            boolean checked = ((Boolean) args[1]).booleanValue();
            this.activity.onDayPreferenceChecked(this.items, compoundButton, checked);
            return null;
        }
        default:
            return null;
        }
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        handle(22194, buttonView, Boolean.valueOf(isChecked));
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
