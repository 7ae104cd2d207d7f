/*
 * Receives a loaded bitmap and hands it to the profile screen, together with the image view
 * captured at construction, for display. onBitmap passes the bitmap as the first dispatch
 * argument, and the display branch casts it back.
 */
package unnamed;

import app.integrity.Entropy;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.cynelix.healowmom.modules.openaccess.ProviderProfileActivity;

public final class ProfileImageCallback implements BitmapCallback {

    public final ProviderProfileActivity activity;
    public final ImageView imageView;

    public ProfileImageCallback(final ProviderProfileActivity activity, final ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    // Keyed dispatch: the opcode is reduced by a runtime value to pick the branch.
    private Object dispatchBitmap(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 370: {
                // The cast assumes args[0] is a Bitmap, as onBitmap supplies. Any other argument
                // here throws ClassCastException.
                Bitmap bitmap = (Bitmap) args[0];
                activity.showFacilityImage(imageView, bitmap);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onBitmap(final Bitmap bitmap) {
        dispatchBitmap(94410, bitmap);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchBitmap(opcode, args);
    }
}
