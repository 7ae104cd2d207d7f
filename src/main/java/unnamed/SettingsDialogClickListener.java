/*
 * Forwards dialog button clicks to the settings activity's onDialogCancel with the dialog and
 * button index unchanged, and offers the same call through a numeric dispatch entry.
 */
package unnamed;

import android.content.DialogInterface;

import com.cynelix.healowmom.settings.SettingsMainActivity;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final SettingsMainActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.onDialogCancel(dialog, which);
    }

    public SettingsDialogClickListener(SettingsMainActivity settingsMainActivity) {
        this.activity = settingsMainActivity;
    }

    // Routes a numeric call code to the matching member.
    public Object dispatch(int code, Object... args) {
        // Only a code whose reduced remainder is 1603 reaches onClick; any other remainder returns
        // null.
        switch (code % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())) {
            case 1603:
                onClick((DialogInterface) args[0], (Integer) args[1]);
                return null;
            default:
                return null;
        }
    }
}
