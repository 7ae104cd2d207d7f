package unnamed;

import android.content.Context;

// Another name the app uses for the image loader's entry; fTW gives a request manager.
public final class rp {
    private rp() {
    }

    public static Object fTW(int code, Context context) {
        return GlideHolder.with(code, context);
    }
}
