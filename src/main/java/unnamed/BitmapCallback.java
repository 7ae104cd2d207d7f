/*
 * Callback interface that receives a Bitmap, along with the generic code-keyed dispatch entry used
 * across this package.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmap(Bitmap bitmap);

    Object dispatch(int code, Object ... args);
}
