package unnamed;

import android.content.Context;

// Another name the app uses for the image loader's entry; u gives a request manager.
public final class hf {
    private hf() {
    }

    public static ImageRequestManager u(Context context) {
        return GlideHolder.requestManager(context);
    }
}
