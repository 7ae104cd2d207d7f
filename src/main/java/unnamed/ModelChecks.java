package unnamed;

import android.content.Context;

import androidx.biometric.R;

// Whether the device model is one known to support strong biometrics.
public final class ModelChecks {

    private ModelChecks() {
    }

    public static boolean isModelSupported(Context context, String model) {
        if (model == null) {
            return false;
        }
        for (String listed : context.getResources().getStringArray(R.array.assume_strong_biometrics_models)) {
            if (model.equals(listed)) {
                return true;
            }
        }
        return false;
    }
}
