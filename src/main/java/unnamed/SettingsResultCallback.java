/*
 * Activity-result callback for SettingsMainActivity: onResult hands the result to handleResult,
 * which passes it to the activity's onFingerprintResult.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import com.cynelix.healowmom.settings.SettingsMainActivity;

import app.loader.FastRandomSource;

public final class SettingsResultCallback implements ResultCallback8 {
    public final SettingsMainActivity activity;

    public SettingsResultCallback(SettingsMainActivity settingsMainActivity) {
        this.activity = settingsMainActivity;
    }

    @Override
    public final void onResult(Object obj) {
        handleResult(66857, obj);
    }

    @Override
    public Object dispatch(int method, Object... args) {
        return handleResult(method, args);
    }

    private Object handleResult(int method, Object... args) {
        switch (method % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 453:
                // The result must be an ActivityResult; any other object makes the cast throw
                // ClassCastException before the activity is called.
                Object obj = (Object) args[0];
                this.activity.onFingerprintResult((ActivityResult) obj);
                return null;
            default:
                return null;
        }
    }
}
