package unnamed;

import android.util.Log;

import app.loader.FastRandomSource;

/** Log lines of the pregnancy screens: errors and warnings under a tag. */
public final class Logger {

    private Logger() {
    }

    public static void log(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    // The code is reduced by a runtime modulus to pick the call.
    public static Object invoke(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 9:
                log((String) args[0], (String) args[1]);
                return null;
            default:
                return null;
        }
    }
}
