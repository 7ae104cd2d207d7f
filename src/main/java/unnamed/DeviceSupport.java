package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

// Whether the device reports fingerprint hardware.
public final class DeviceSupport {

    private DeviceSupport() {
    }

    public static boolean isSupported(Context context) {
        return context != null && context.getPackageManager() != null
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
    }
}
