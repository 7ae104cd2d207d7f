/*
 * Forwards a received Bitmap to the activity held since construction by routing the call through a
 * private switch on an integer id. The case is chosen by the id's remainder modulo 0x5eca1f1a XOR
 * Entropy.value(). Only the matching case sets the practice logo; any other remainder does nothing
 * and returns null.
 */
package unnamed;

import android.graphics.Bitmap;

import com.cynelix.healowmom.modules.appointments.AppointmentUpcomingActivity;

import app.integrity.Entropy;

public final class AppointmentBitmapCallback implements BitmapCallback {
    public final AppointmentUpcomingActivity activity;

    public AppointmentBitmapCallback(AppointmentUpcomingActivity appointmentUpcomingActivity) {
        this.activity = appointmentUpcomingActivity;
    }

    @Override // unnamed.BitmapCallback
    public final void onBitmap(Bitmap bitmap) {
        handle(26231, bitmap);
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Entropy.value())) {
            case 370:
                this.activity.setPracticeLogo((Bitmap) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
