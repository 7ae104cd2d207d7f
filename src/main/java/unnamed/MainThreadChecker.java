/*
 * Reports, as a boxed Boolean from case 2 of a seed-keyed switch, whether the calling thread's
 * Looper is the main Looper. The constructor ignores its Context.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import app.loader.FastRandomSource;

public final class MainThreadChecker {

    public static Object dispatch(int callSite, Object... args) {
        switch (callSite % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2:
                return Looper.myLooper() == Looper.getMainLooper();
            default:
                return null;
        }
    }

    public MainThreadChecker(Context c) {
    }
}
