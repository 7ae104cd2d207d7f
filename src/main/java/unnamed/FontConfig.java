package unnamed;

import android.content.Context;

/**
 * Configuration of the downloadable emoji font: the font request (EncodedBundle) that names the
 * font provider, and the application context it is fetched with. Handed to {@link da#f}.
 */
public class FontConfig {
    public final Context context;
    public final EncodedBundle request;

    public FontConfig(Context context, EncodedBundle request) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.request = request;
    }
}
