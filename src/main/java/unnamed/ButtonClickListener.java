/*
 * Forwards a click to the TimelineFragment's onBookAppointmentClick, passing the clicked view
 * along, by way of the keyed case dispatch in handle.
 */
package unnamed;

import android.view.View;

import app.integrity.Entropy;

public final class ButtonClickListener implements View.OnClickListener {
    public final TimelineFragment host;

    public ButtonClickListener(TimelineFragment timelineFragment) {
        this.host = timelineFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The fragment is reached only when 18061 modulo the runtime key leaves 1604. Any other
        // remainder makes handle return null, so the click does nothing.
        handle(18061, view);
    }

    // Runs the case picked by the call id under the runtime key.
    private Object handle(int i, Object... os) {
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1604:
                this.host.onBookAppointmentClick((View) os[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }
}
