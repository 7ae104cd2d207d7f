/*
 * Pulls an EdgeEffect by the given amounts, using the two-argument onPull on API 21 and later and
 * the single-amount form on older releases; only the seed-matched code acts, and the method always
 * returns null.
 */
package unnamed;

import android.os.Build;
import android.widget.EdgeEffect;

import app.loader.FastRandomSource;

public final class EdgeEffectHelper {

    public static Object pullEdge(int param, Object... a) {
        switch (param % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                EdgeEffect edge = (EdgeEffect) a[0];
                float amount = (Float) a[1];
                float y_amount = (Float) a[2];
                if (Build.VERSION.SDK_INT >= 21) {
                    edge.onPull(amount, y_amount);
                } else {
                    edge.onPull(amount);
                }
                break;
        }
        return null;
    }
}
