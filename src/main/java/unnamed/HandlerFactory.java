/*
 * Creates a Handler for case 1, bound to the main looper on a thread without a Looper and to the
 * current thread's looper otherwise; any other code gives null.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import app.loader.FastRandomSource;

public class HandlerFactory {

    public static Object dispatch(int code, Object... arguments) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                return Looper.myLooper() == null ? new Handler(Looper.getMainLooper()) : new Handler();
        }
        return null;
    }
}
