package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import app.loader.FastRandomSource;

// Base of the activity helpers: the served ContextCompat, with the call the work processor routes through it.
public class PermissionChecker extends ContextCompat {

    protected PermissionChecker() {
    }

    public static Object startIntent(int code, Context context, Intent intent) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 14:
                ContextCompat.startForegroundService(context, intent);
                return null;
            default:
                return null;
        }
    }
}
