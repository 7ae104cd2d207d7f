/*
 * Handles a sync response by saving the show-buy-button flag in the default preferences. When the
 * version is mandatory and compareVersions returns 1 for the installed versionName against the
 * client version, it records a flag, invokes a static method found by reflection, then opens
 * VersionUpdateActivity and finishes the host. The preference keys, class name and method name are
 * decoded at run time with the same code-point loops used elsewhere. A failure result only reads a
 * log tag, and dispatch routes numeric selectors to the two handlers.
 */
package com.cynelix.healowmom.utilities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.cynelix.healowmom.VersionUpdateActivity;
import com.cynelix.healowmom.pojo.authentication.Response;
import com.cynelix.healowmom.pojo.authentication.SyncResponse;
import com.cynelix.healowmom.pojo.authentication.Version;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import guard.CharShifter;
import guard.CodePointReader;
import guard.ErrorKey;
import guard.KeyTable;
import guard.LogKey;
import guard.QueryKey;
import guard.SwitchKey;
import guard.TableKey;
import guard.TextDecoder;

import unnamed.ApiCallback;
import unnamed.Prefs;
import unnamed.SessionManager;
import unnamed.Logging;
import unnamed.UrlVersionUtils;

/** Handles a sync response; may send the user to the update screen. */
public final class VersionCheckCallback implements ApiCallback {
    /**
     * The activity supplies the package info, serves as the Intent's context, and is finished
     * after the redirect.
     */
    public final Activity hostActivity;

    public VersionCheckCallback(Activity hostActivity) {
        this.hostActivity = hostActivity;
    }

    @Override
    public void onSuccess(Object result) {
        // The error detail and source are decoded before the null check; they are used only if the
        // package lookup throws.
        short errorOffset = (short) (ErrorKey.get() ^ 0xffffbb12);
        short errorStep = (short) (ErrorKey.get() ^ 0xfffffc8b);
        int[] errorChars = new int["".length()];
        CodePointReader errorReader = new CodePointReader("");
        int errorLength = 0;
        while (errorReader.hasNext()) {
            int codePoint = errorReader.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            // The table entry is XORed with (i·errorStep + errorOffset), and the result is
            // subtracted from the character's offset.
            errorChars[errorLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (KeyTable.VALUES[errorLength % KeyTable.VALUES.length] ^ errorLength * errorStep + errorOffset));
            errorLength++;
        }
        String errorDetail = new String(errorChars, 0, errorLength);
        short sourceOffset = (short) (QueryKey.get() ^ 0xffff96e7);
        short sourceShift = (short) (QueryKey.get() ^ 0xffffa51a);
        int[] sourceChars = new int["".length()];
        CodePointReader sourceReader = new CodePointReader("");
        int sourceLength = 0;
        while (sourceReader.hasNext()) {
            int codePoint = sourceReader.next();
            CharShifter shifter = CharShifter.forCodePoint(codePoint);
            sourceChars[sourceLength] = shifter.fromOffset(sourceOffset + sourceLength + shifter.toOffset(codePoint) - sourceShift);
            sourceLength++;
        }
        String errorSource = new String(sourceChars, 0, sourceLength);

        SyncResponse syncResponse = (SyncResponse) result;
        // A null result or a null response returns early, before anything is stored.
        Response resp = syncResponse != null ? syncResponse.getResponse() : null;
        if (resp == null) return;

        Prefs globalSettingsSingleton = Prefs.getDefault();
        boolean showBuyButton = resp.getShowBuyButton();
        SessionManager db = globalSettingsSingleton.store;
        // The boolean is stored as the text "true" or "false" under the store's prefix.
        db.putValue(TextDecoder.decode("", (short) (QueryKey.get() ^ 0xffffe145)), String.valueOf(showBuyButton), globalSettingsSingleton.prefix);
        // The version is not null-checked, so a response without one throws at getMandatory.
        Version v = resp.getVersion();

        // Only a value of exactly 1 starts the update check.
        if (v.getMandatory() == 1) {
            // If the lookup fails, currentVersion stays null and is still passed to
            // compareVersions.
            String currentVersion = null;
            try {
                PackageInfo pkg = hostActivity.getPackageManager()
                        .getPackageInfo(hostActivity.getPackageName(), 0);
                currentVersion = pkg.versionName;
            } catch (NumberFormatException error) {
                CommonUtilities.logException(error, true, errorSource, errorDetail);
            } catch (PackageManager.NameNotFoundException error) {
                CommonUtilities.logException(error, true, errorSource, errorDetail);
            }

            // Any result other than 1 leaves the user on the current screen.
            if (UrlVersionUtils.compareVersions(currentVersion, v.getClient_version()) == 1) {
                Prefs updateSettings = Prefs.getDefault();
                SessionManager updateDb = updateSettings.store;
                short keyOffset = (short) (LogKey.get() ^ 0x1b3);
                short keyStep = (short) (LogKey.get() ^ 0xf60);
                int[] keyChars = new int["".length()];
                CodePointReader keyReader = new CodePointReader("");
                int keyLength = 0;
                while (keyReader.hasNext()) {
                    int codePoint = keyReader.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    int offset = shifter.toOffset(codePoint);
                    keyChars[keyLength] = shifter.fromOffset((KeyTable.VALUES[keyLength % KeyTable.VALUES.length] ^ keyOffset + keyOffset + keyLength * keyStep) + offset);
                    keyLength++;
                }
                // The flag is saved as "true" before the redirect, so it is set even if the
                // reflective call below throws.
                updateDb.putValue(new String(keyChars, 0, keyLength), String.valueOf(true), updateSettings.prefix);
                Intent intent = new Intent(hostActivity, VersionUpdateActivity.class);
                Activity activity = hostActivity;
                short classOffset = (short) (TableKey.get() ^ 0xfffffe77);
                int[] classChars = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    classChars[classLength] = shifter.fromOffset(classOffset + classLength + shifter.toOffset(codePoint));
                    classLength++;
                }
                short methodOffset = (short) (LogKey.get() ^ 0x154);
                int[] methodChars = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodLength = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    methodChars[methodLength] = shifter.fromOffset(methodOffset + methodOffset + methodOffset + methodLength + shifter.toOffset(codePoint));
                    methodLength++;
                }
                // Invoke a static no-argument method located by name before leaving the activity.
                try {
                    Class<?> hookClass = Class.forName(new String(classChars, 0, classLength));
                    // With no parameter types, only a no-argument method declared directly on that
                    // class matches.
                    Method method = hookClass.getDeclaredMethod(new String(methodChars, 0, methodLength), new Class[0]);
                    Object[] objArr = new Object[0];
                    try {
                        method.setAccessible(true);
                        // Passing null as the receiver requires a static method; setAccessible
                        // allows a private one.
                        method.invoke(null, objArr);
                    } catch (InvocationTargetException cause) {
                        // Unwrapping lets the invoked method's own exception propagate rather than
                        // the reflection wrapper.
                        throw cause.getCause();
                    }
                } catch (Throwable error) {
                    // Any failure here, including a missing class or method, leaves onSuccess
                    // without starting the update screen.
                    throw rethrowUnchecked(error);
                }
                // Finishing after starting the update screen removes the host from the back stack,
                // so Back does not return to it.
                activity.startActivity(intent);
                hostActivity.finish();
            }
        }
    }

    @Override
    public void onFailure(String str) {
        String tag = Logging.TAG;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        switch (selector % (0xd5431455 ^ SwitchKey.get())) {
            case 441:
                onSuccess(args[0]);
                break;
            case 1882:
                onFailure((String) args[0]);
                break;
            default:
                break;
        }
        return null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
