/*
 * Reports whether the ConnectivityManager's active connection counts as metered, returned as a
 * Boolean through the same modulo-reduced op code dispatch used elsewhere.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import app.loader.FastRandomSource;

/**
 * Utility class for determining if the active network is metered.
 */
public final class NetworkMeterUtil {

    /**
     * Expects the ConnectivityManager in args[0]; unmatched codes yield null, which fails if the
     * caller unboxes it as a boolean.
     */
    public static Object isNetworkMetered(int opId, Object... args) {
        switch (opId % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 1: {
                ConnectivityManager cm = (ConnectivityManager) args[0];
                boolean metered;
                // From API 16 the platform answers directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    metered = cm.isActiveNetworkMetered();
                } else {
                    NetworkInfo ni = cm.getActiveNetworkInfo();
                    // Defaults to metered, so no active network or any type not listed below, such
                    // as mobile, counts as metered; only Wi-Fi, Bluetooth and Ethernet clear the
                    // flag.
                    metered = true;
                    if (ni != null) {
                        int type = ni.getType();
                        switch (type) {
                            case ConnectivityManager.TYPE_WIFI:
                            case ConnectivityManager.TYPE_BLUETOOTH:
                            case ConnectivityManager.TYPE_ETHERNET:
                                metered = false;
                                break;
                            default:
                                break;
                        }
                    }
                }
                return metered;
            }
            default:
                return null;
        }
    }
}
