/*
 * Measures elapsed time in milliseconds, using a device clock chosen by API level, and scales raw
 * readings by NANO_SCALE.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.SystemClock;

import app.integrity.Entropy;

public final class TimeUtil {
    /** Factor that converts the units of {@link #currentTime()} to milliseconds. */
    public static final double NANO_SCALE;

    public static Object dispatch(int code, Object... args) {
        long start;
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2:
                start = ((Long) args[0]).longValue();
                // start must come from currentTime on the same device, because both the clock and
                // NANO_SCALE depend on API level. For example, on API 17 or later, a start of
                // 1,000,000,000 ns read again at 1,250,000,000 ns gives 250,000,000 × 1e-6 = 250.0
                // ms.
                double elapsed = TimeUtil.currentTime() - start;
                double scale = NANO_SCALE;
                Double.isNaN(elapsed);
                return elapsed * scale;
            case 3:
                // elapsedRealtimeNanos keeps counting through deep sleep. The uptimeMillis
                // fallback does not, and it is already in milliseconds.
                if (Build.VERSION.SDK_INT >= 17) {
                    return SystemClock.elapsedRealtimeNanos();
                }
                return SystemClock.uptimeMillis();
            default:
                break;
        }
        return null;
    }

    public static double elapsedSince(long start) {
        return (Double) TimeUtil.dispatch(98744, start);
    }

    @TargetApi(value = 17)
    public static long currentTime() {
        return (Long) TimeUtil.dispatch(181030);
    }

    static {
        double scale = 1.0;
        if (Build.VERSION.SDK_INT >= 17) {
            // 1e-6 turns nanoseconds into milliseconds; below API 17 the factor stays 1.0 because
            // the clock already reads milliseconds.
            scale = 1.0 / Math.pow(10.0, 6.0);
        }
        NANO_SCALE = scale;
    }
}
