/*
 * Adapts a bitmap callback onto AppointmentPastActivity. onBitmap passes its entry code and the
 * bitmap to route, which reduces the code by a seed-dependent modulus. The matching case hands the
 * bitmap to the activity's setPracticeLogo.
 */
package unnamed;

import android.graphics.Bitmap;

import app.integrity.Entropy;
import com.cynelix.healowmom.modules.appointments.AppointmentPastActivity;

/**
 * BitmapCallback implementation for AppointmentPastActivity.
 */
public final class AppointmentPastBitmapListener implements BitmapCallback {

    public final AppointmentPastActivity activity;

    public AppointmentPastBitmapListener(AppointmentPastActivity activity) {
        this.activity = activity;
    }

    // Routes a call to its body by operation code.
    private Object route(int code, Object... args) {
        // The remainder, not the raw code, picks the case; any other remainder does nothing and
        // yields null.
        switch (code % (0x5eca1f1a ^ Entropy.seed())) {
            case 370: {
                Bitmap bitmap = (Bitmap) args[0];
                activity.setPracticeLogo(bitmap);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onBitmap(Bitmap bitmap) {
        route(35635, bitmap);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
