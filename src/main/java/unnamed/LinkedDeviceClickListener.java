/*
 * Click listener for a linked-device row. It stores the adapter, row position, label and action
 * code at construction. On a click, it hands them with the clicked View to the adapter's
 * unlinkDevice. onClick and invoke both go through a private switch keyed by the code's remainder,
 * and unmatched remainders return null without acting.
 */
package unnamed;

import android.view.View;

import app.integrity.Entropy;

import com.cynelix.healowmom.settings.SettingsLinkedDevices;

/**
 * Listener for linked device click events.
 */
public final class LinkedDeviceClickListener implements View.OnClickListener {

    public final SettingsLinkedDevices.DevicesAdapter listener;
    public final int position;
    public final String label;
    public final int action;

    public LinkedDeviceClickListener(SettingsLinkedDevices.DevicesAdapter listener, int position, String label, int action) {
        this.listener = listener;
        this.position = position;
        this.label = label;
        this.action = action;
    }

    private Object dispatchClick(int method, Object... args) {
        switch (method % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1604:
                View view = (View) args[0];
                this.listener.unlinkDevice(this.position, this.label, this.action, view);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(116803, view);
    }

    public Object invoke(int code, Object... args) {
        return dispatchClick(code, args);
    }
}
