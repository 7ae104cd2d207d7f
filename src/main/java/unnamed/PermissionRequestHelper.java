/*
 * Compatibility layer for activity operations that differ across Android versions: starting
 * activities and intent senders for a result, finishing the task, recreating, and requesting
 * runtime permissions. Each path checks SDK_INT and falls back to older calls. Permission requests
 * first go to an optional static interceptor. Below API 23, results are delivered by posting a
 * PermissionResultRunnable to the main thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.loader.ApkSignatures;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.PayloadLoader;
import app.loader.RandomMixer;
import app.loader.RandomSource;

import java.util.Arrays;

public class PermissionRequestHelper extends PermissionChecker {
    /**
     * When this is set and its requestPermissions returns true, the request counts as handled and
     * nothing else runs.
     */
    public static PermissionInterceptor permissionInterceptor;

    // code 76636 selects the recreate branch of dispatchCompat
    public static void recreateCompat(Activity activity) {
        dispatchCompat(76636, activity);
    }

    public static void startActivityForResultCompat(Activity activity, Intent intent, int requestCode, Bundle options) {
        if (Build.VERSION.SDK_INT >= 16) {
            try {
                // Failures from the purge are swallowed so the activity still starts.
                PayloadLoader.purgeExpired();
            } catch (Exception ignored) {
            }

            // The options Bundle is only passed on API 16 and above; below that it is dropped.
            activity.startActivityForResult(intent, requestCode, options);
        } else {
            try {
                PayloadLoader.purgeExpired();
            } catch (Exception ignored) {
            }
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public static void startIntentSenderForResultCompat(Activity activity, IntentSender intent, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options) {
        try {
            if (Build.VERSION.SDK_INT >= 16) {
                activity.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
            } else {
                activity.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags);
            }
        } catch (Throwable thrown) {
            // Rethrown unchanged, so checked exceptions such as IntentSender.SendIntentException
            // escape without being wrapped.
            throw rethrow(thrown);
        }
    }

    // the incoming code is reduced by a runtime modulus before a case is chosen
    public static Object dispatchCompat(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 15:
                Activity activity = (Activity) args[0];
                if (Build.VERSION.SDK_INT >= 16) {
                    // finishAffinity also finishes the activities below this one in the same task;
                    // older devices only finish this activity.
                    activity.finishAffinity();
                } else {
                    activity.finish();
                }
                return null;
            case 16:
                Activity activity2 = (Activity) args[0];
                int sdk = Build.VERSION.SDK_INT;
                // Three API ranges apply. API 28 and above recreates directly. API 23 and below
                // defers recreation to a main-thread post. API 24 to 27 recreates only when the
                // helper check returns false.
                if (sdk >= 28) {
                    activity2.recreate();
                } else if (sdk <= 23) {
                    Looper mainLooper = activity2.getMainLooper();
                    new Handler(mainLooper).post(new RecreateRunnable(activity2));
                } else if (!((Boolean) RecreateHelper.staticDispatch(102170, activity2))) {
                    activity2.recreate();
                }
                return null;
            case 17:
                Activity activity3 = (Activity) args[0];
                String[] permissions = (String[]) args[1];
                int requestCode = (Integer) args[2];
                PermissionInterceptor interceptor = permissionInterceptor;
                // Empty permission names are rejected before any platform call. An array like {"",
                // x} throws IllegalArgumentException with the whole array in the message.
                if (interceptor == null || !interceptor.requestPermissions(activity3, permissions, requestCode)) {
                    int length = permissions.length;
                    for (int i = 0; i < length; i++) {
                        if (TextUtils.isEmpty(permissions[i])) {
                            StringBuilder builder = new StringBuilder()
                                    .append(ApkSignatures.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffc009)))
                                    .append(Arrays.toString(permissions));
                            short key = (short) (RandomMixer.nextRandomInt() ^ 0x4204);
                            int[] chars = new int["".length()];
                            CharStream stream = new CharStream("");
                            int count = 0;
                            while (stream.hasNext()) {
                                int ch = stream.nextChar();
                                Codec codec = Codec.select(ch);
                                chars[count] = codec.encode(codec.decode(ch) - (key + key + count));
                                count++;
                            }
                            throw new IllegalArgumentException(builder.append(new String(chars, 0, count)).toString());
                        }
                    }
                    if (Build.VERSION.SDK_INT >= 23) {
                        // An activity that implements the validator can check the request code
                        // before the system request is made.
                        if (activity3 instanceof RequestCodeValidator) {
                            ((RequestCodeValidator) activity3).validateRequestCode(requestCode);
                        }
                        activity3.requestPermissions(permissions, requestCode);
                    } else if (activity3 instanceof PermissionResultCallback) {
                        Looper mainLooper2 = Looper.getMainLooper();
                        new Handler(mainLooper2).post(new PermissionResultRunnable(permissions, activity3, requestCode));
                    }

                }
                return null;
            case 18:
                Activity activity4 = (Activity) args[0];
                String permission = (String) args[1];
                // No rationale exists below API 23, so false is returned there.
                return Build.VERSION.SDK_INT >= 23 ? Boolean.valueOf(activity4.shouldShowRequestPermissionRationale(permission)) : Boolean.valueOf(false);
            default:
                return null;
        }
    }

    /**
     * The generic cast lets a checked Throwable be thrown from a method that declares none. The
     * return type only exists so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface PermissionInterceptor {
        boolean requestPermissions(Activity activity, String[] permissions, int requestCode);

        Object dispatch(int code, Object... args);

    }

    public interface PermissionResultCallback {
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

        Object dispatch(int code, Object... args);

    }

    public interface RequestCodeValidator {
        void validateRequestCode(int requestCode);

        Object dispatch(int code, Object... args);

    }

}
