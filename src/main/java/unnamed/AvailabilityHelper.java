/*
 * Wraps Play Services availability checks behind one shared instance. Each public method passes a
 * fixed integer code and its arguments to dispatch or dispatchStatic. These reduce the code modulo
 * a value mixed from Entropy.lazyHash() and run the matching case, mostly delegating to
 * PlayServicesChecker. The intent case decodes a package text at runtime and may attach an agent
 * string built by the static dispatcher. VERSION is fixed at class load and feeds both the agent
 * string and resolveError.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SignatureUtil;

public class AvailabilityHelper {
    /**
     * Created eagerly at class load; getInstance hands back this same object through the static
     * dispatcher.
     */
    public static final AvailabilityHelper INSTANCE = new AvailabilityHelper();
    public static final int VERSION;

    static {
        VERSION = PlayServicesChecker.GOOGLE_PLAY_SERVICES_VERSION_CODE;
    }

    // Routes an encoded call code to the matching static operation.
    public static Object dispatchStatic(int code, Object... args) {
        Object result;
        // Cases are matched against the remainder, not the raw code, so the wrapper codes only
        // reach their cases together with what Entropy.lazyHash() returns; a remainder with no
        // case yields null.
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 25: {
                result = INSTANCE;
                break;
            }
            case 26: {
                Context context = (Context) args[0];
                String extra = (String) args[1];
                // The agent is the decoded prefix, then VERSION, then three separator-led fields:
                // extra, package name, app version code. With a null context and empty extra, it
                // is prefix plus VERSION followed by three bare separators.
                StringBuilder stringBuilder = new StringBuilder();
                short key = (short) (Prng.getSeed() ^ 0xFFFFC146);
                int[] codePoints = new int["MHSUG@".length()];
                CharCursor charCursor = new CharCursor("MHSUG@");
                int length = 0;
                while (charCursor.hasNext()) {
                    int encoded = charCursor.nextChar();
                    CodeStrategy codeStrategy = CodeStrategy.strategyFor(encoded);
                    int decoded = codeStrategy.decode(encoded);
                    // Each character is shifted by three times the key plus its position, so equal
                    // input characters decode differently at different positions.
                    codePoints[length] = codeStrategy.encode(decoded + key + key + key + length);
                    ++length;
                }
                stringBuilder.append(new String(codePoints, 0, length));
                stringBuilder.append(VERSION);
                // The separator is decoded once and reused at all three field boundaries, keeping
                // field positions fixed even when a field is empty.
                String separator = SignatureUtil.decodeKeyed("\u001f", (short) (SeedSource.getSeed() ^ 0xFFFF8050), (short) (SeedSource.getSeed() ^ 0xFFFFC7CD));
                stringBuilder.append(separator);
                if (!TextUtils.isEmpty((CharSequence) extra)) {
                    stringBuilder.append(extra);
                }
                stringBuilder.append(separator);
                if (context != null) {
                    stringBuilder.append(context.getPackageName());
                }
                stringBuilder.append(separator);
                if (context != null) {
                    try {
                        // The version code comes from the package info that
                        // ConfigProvider.getStore returns for this app's own package name.
                        stringBuilder.append(ConfigProvider.getStore(context).getPackageInfo(context.getPackageName(), 0).versionCode);
                    }
                    catch (PackageManager.NameNotFoundException e) {
                        // Unknown package: the version part stays empty.
                    }
                }
                result = stringBuilder.toString();
                break;
            }
            default:
                return null;
        }
        return result;
    }

    // Routes an encoded call code to the matching instance operation.
    private Object dispatch(int code, Object... args) {
        Object result = null;
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 9: {
                Context context = (Context) args[0];
                result = PlayServicesChecker.getGmsVersionCode(context);
                break;
            }
            case 10: {
                Context context = (Context) args[0];
                int errorCode = (Integer) args[1];
                String extra = (String) args[2];
                // Decoding here subtracts the key plus the position from each character, the
                // reverse direction of the agent prefix.
                short key = (short) (PcgRandom.getSeed() ^ 0x7b64);
                int[] codePoints = new int["FSR\u0014NWXQWQ\u001bO]Tca\\X#]dk".length()];
                CharCursor charCursor = new CharCursor("FSR\u0014NWXQWQ\u001bO]Tca\\X#]dk");
                int length = 0;
                while (charCursor.hasNext()) {
                    int encoded = charCursor.nextChar();
                    CodeStrategy codeStrategy = CodeStrategy.strategyFor(encoded);
                    codePoints[length] = codeStrategy.encode(codeStrategy.decode(encoded) - (key + length));
                    ++length;
                }
                String decodedText = new String(codePoints, 0, length);
                // Error codes 1 and 2 give the default intent on a limited device, otherwise a
                // package intent carrying the agent string; code 3 gives a package intent without
                // agent; any other code gives null. Example: code 2 with a null context skips the
                // device check and builds the agent with empty package and version fields.
                result = errorCode != 1 && errorCode != 2
                        ? errorCode != 3 ? null : IntentBuilder.forPackage(decodedText)
                        : context != null && DeviceInfo.isLimitedDevice(context)
                                ? IntentBuilder.defaultIntent()
                                : IntentBuilder.forPackageAndAgent(decodedText, AvailabilityHelper.buildAgent(context, extra));
                break;
            }
            case 11: {
                Context context = (Context) args[0];
                int errorCode = (Integer) args[1];
                int requestCode = (Integer) args[2];
                // Re-enters dispatch through getPendingIntentForAction with a null extra, so both
                // pending-intent paths share one implementation.
                result = this.getPendingIntentForAction(context, errorCode, requestCode, null);
                break;
            }
            case 12: {
                Context context = (Context) args[0];
                int errorCode = (Integer) args[1];
                int requestCode = (Integer) args[2];
                Intent intent = this.getIntent(context, errorCode, (String) args[3]);
                // No intent for the error code means no pending intent; otherwise the activity is
                // wrapped with the caller's request code and fixed flags.
                result = intent == null ? null : PendingIntent.getActivity(context, requestCode, intent, 134217728);
                break;
            }
            case 13: {
                int errorCode = (Integer) args[0];
                result = PlayServicesChecker.getStatusCodeString(errorCode);
                break;
            }
            case 14: {
                Context context = (Context) args[0];
                // Availability is checked against VERSION as the minimum version.
                result = this.resolveError(context, VERSION);
                break;
            }
            case 15: {
                Context context = (Context) args[0];
                int status = PlayServicesChecker.getPlayServicesAvailability(context, (Integer) args[1]);
                // When the checker says an error dialog should be shown, the status is replaced by
                // 18; otherwise the raw status is returned.
                result = PlayServicesChecker.shouldShowErrorDialog(context, status) ? 18 : status;
                break;
            }
            case 16: {
                int errorCode = (Integer) args[0];
                result = PlayServicesChecker.isUserRecoverableError(errorCode);
                break;
            }
            case 17: {
                Context context = (Context) args[0];
                int errorCode = (Integer) args[1];
                PlayServicesChecker.showErrorNotification(context, errorCode);
                // This case leaves result null; notifyError ignores the return value.
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static String buildAgent(Context context, String extra) {
        return (String) AvailabilityHelper.dispatchStatic(171649, context, extra);
    }

    public static AvailabilityHelper getInstance() {
        return (AvailabilityHelper) AvailabilityHelper.dispatchStatic(89363, new Object[0]);
    }

    public int getAvailability(Context context) {
        // The unboxing casts in these wrappers throw NullPointerException if dispatch returns
        // null.
        return (Integer) this.dispatch(199849, context);
    }

    public int getClientVersion(Context context) {
        return (Integer) this.dispatch(28221, context);
    }

    public String getErrorString(int errorCode) {
        return (String) this.dispatch(164583, errorCode);
    }

    public Intent getIntent(Context context, int errorCode, String extra) {
        return (Intent) this.dispatch(195143, context, errorCode, extra);
    }

    public PendingIntent getPendingIntent(Context context, int errorCode, int requestCode) {
        return (PendingIntent) this.dispatch(176336, context, errorCode, requestCode);
    }

    public PendingIntent getPendingIntentForAction(Context context, int errorCode, int requestCode, String extra) {
        return (PendingIntent) this.dispatch(173986, context, errorCode, requestCode, extra);
    }

    public boolean isUserRecoverable(int errorCode) {
        return (Boolean) this.dispatch(117566, errorCode);
    }

    public void notifyError(Context context, int errorCode) {
        this.dispatch(25878, context, errorCode);
    }

    public int resolveError(Context context, int minVersion) {
        return (Integer) this.dispatch(218658, context, minVersion);
    }

    /**
     * Passes a raw code straight to dispatch, without the fixed codes the typed wrappers use.
     */
    public Object invoke(int code, Object... args) {
        return this.dispatch(code, args);
    }
}
