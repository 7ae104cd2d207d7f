package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Runtime permission checks of the app. */
public final class AppPermissions {
    public static final String TAG = AppPermissions.class.getSimpleName();

    private AppPermissions() {
    }

    /** Whether the app holds the given permission. */
    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
