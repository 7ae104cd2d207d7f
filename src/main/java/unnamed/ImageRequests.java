package unnamed;

import android.graphics.drawable.Drawable;

// The app's name for a request manager that loads a model.
public interface ImageRequests {
    ImageRequestBuilder<Drawable> load(String model);
}
