package unnamed;

import android.content.Context;

// The app's name for the image loader's entry: a request manager for a screen.
public final class Glide {
    private Glide() {
    }

    public static ImageRequestManager with(Context context) {
        return GlideHolder.requestManager(context);
    }
}
