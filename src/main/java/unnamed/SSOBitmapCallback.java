/*
 * Bitmap callback bound to one SSOActivity that hands each delivered bitmap, unchanged, to the
 * activity's onLogoLoaded. Both onBitmap and dispatch go through route, where a single switch case
 * does the forwarding.
 */
package unnamed;

import android.graphics.Bitmap;

import com.cynelix.healowmom.authentication.SSOActivity;

import app.integrity.Entropy;

public final class SSOBitmapCallback implements BitmapCallback {
    public final SSOActivity activity;

    public SSOBitmapCallback(SSOActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBitmap(Bitmap bitmap) {
        route(85006, bitmap);
    }

    @Override
    public Object dispatch(int methodId, Object... params) {
        return route(methodId, params);
    }

    private Object route(int methodId, Object... params) {
        switch (methodId % (0x5eca1f1a ^ Entropy.value())) {
            case 370: {
                Bitmap bitmap = (Bitmap) params[0];
                activity.onLogoLoaded(bitmap);
                return null;
            }
        }
        return null;
    }
}
