package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.loader.FastRandomSource;

/** Context helpers; callers number their calls by the dispatch key 0xdfb3eda4. */
public final class ContextHelper {

    public static Object dispatch(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 5:
                // The color of the given resource.
                return ContextCompat.getColor((Context) args[0], (Integer) args[1]);
            default:
                return null;
        }
    }
}
