package unnamed;

import android.graphics.Bitmap;

/** Receives a practice's logo once it is stored on the device (null when there is none). */
public interface PracticeImageCallback {
    void onResult(Bitmap image);
}
