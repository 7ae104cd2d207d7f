/*
 * Writes a warning to the Android log through a code-based dispatcher. warn passes the tag and
 * message, and any other remainder logs nothing and returns null.
 */
package unnamed;

import android.util.Log;

import app.integrity.Entropy;

public abstract class LogHelper {
    public static Object dispatchLog(int requestId, Object... args) {
        switch (requestId % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1: {
                Log.w((String) args[0], (String) args[1]);
                return null;
            }
            default:
                return null;
        }
    }

    public static void warn(String str, String str2) {
        dispatchLog(0x10A54, str, str2);
    }
}
