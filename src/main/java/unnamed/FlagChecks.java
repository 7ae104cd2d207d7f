package unnamed;

import android.os.Build;

import androidx.biometric.BiometricManager.Authenticators;

// Checks on a set of biometric authenticator flags, as the served BiometricManager makes them.
public final class FlagChecks {

    private FlagChecks() {
    }

    // Whether the combination of authenticators can be asked for on this release.
    public static boolean isValid(int authenticators) {
        switch (authenticators) {
            case 0:
            case Authenticators.BIOMETRIC_STRONG:
            case Authenticators.BIOMETRIC_WEAK:
            case Authenticators.BIOMETRIC_WEAK | Authenticators.DEVICE_CREDENTIAL:
                return true;
            case Authenticators.DEVICE_CREDENTIAL:
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
            case Authenticators.BIOMETRIC_STRONG | Authenticators.DEVICE_CREDENTIAL:
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.P || Build.VERSION.SDK_INT > Build.VERSION_CODES.Q;
            default:
                return false;
        }
    }

    public static boolean isDeviceCredential(int authenticators) {
        return (authenticators & Authenticators.DEVICE_CREDENTIAL) != 0;
    }

    // True when the set admits weak biometrics; the API 29 check then asks the platform without a crypto object.
    public static boolean isStrongOnly(int authenticators) {
        return (authenticators & Authenticators.BIOMETRIC_WEAK) == Authenticators.BIOMETRIC_WEAK;
    }
}
