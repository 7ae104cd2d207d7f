package unnamed;

import android.graphics.Bitmap;

// The app's name for a request manager that starts bitmap requests.
public interface ItemKey {
    ImageRequestBuilder<Bitmap> asBitmap();
}
