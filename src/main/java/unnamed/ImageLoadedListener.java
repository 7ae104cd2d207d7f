/*
 * Bitmap callback bound to a RecordsFragment. onBitmap sends the bitmap through route, and the
 * case matching the seed-reduced entry code passes it to the fragment's setLogoBitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import app.integrity.Entropy;

/**
 * BitmapCallback implementation for RecordsFragment.
 */
public final class ImageLoadedListener implements BitmapCallback {

    public final RecordsFragment target;

    public ImageLoadedListener(RecordsFragment target) {
        this.target = target;
    }

    // Routes a call to its body by operation code.
    private Object route(int code, Object... args) {
        // Any remainder other than 370 skips the fragment and yields null.
        switch (code % (0x5eca1f1a ^ Entropy.seed())) {
            case 370: {
                Bitmap bitmap = (Bitmap) args[0];
                target.setLogoBitmap(bitmap);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onBitmap(Bitmap bitmap) {
        route(113218, bitmap);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
