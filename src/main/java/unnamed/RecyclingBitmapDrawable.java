package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * A bitmap drawable that counts the image views showing it (RecyclingImageView updates the count)
 * and recycles its bitmap once it has been shown and no view shows it any more.
 */
public class RecyclingBitmapDrawable extends BitmapDrawable {

    public int displayRefCount = 0;
    public boolean hasBeenDisplayed;

    public RecyclingBitmapDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    public synchronized void checkState() {
        if (displayRefCount <= 0 && hasBeenDisplayed && getBitmap() != null && !getBitmap().isRecycled()) {
            getBitmap().recycle();
        }
    }
}
