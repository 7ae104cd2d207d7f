package unnamed;

import android.content.Context;
import android.provider.Settings;

/** Reads a device setting that the start screen asks the user to change when it is on. */
public final class SettingsChecker {

    private SettingsChecker() {
    }

    /** Whether the named global device setting is switched on. */
    public static boolean shouldPrompt(Context context, String setting) {
        return Settings.Global.getInt(context.getContentResolver(), setting, 0) == 1;
    }
}
