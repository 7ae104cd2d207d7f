package unnamed;

import android.graphics.Bitmap;

// Another name the app uses for its request manager; m starts a bitmap request.
public interface xp {
    ImageRequestBuilder<Bitmap> m();
}
