/*
 * Checks whether the Play services package on the device is present, signed as expected, recent
 * enough and enabled, and offers helpers around it: turning status codes into exceptions, reading
 * the package version, loading its context or resources, and testing user restrictions and pending
 * installs. Every public static method forwards its arguments to dispatch with a fixed op number,
 * and dispatch picks a case and casts the args back in the order the wrapper passed them. The
 * static flags sChecked and sInvalidGmsPackage cache a one-time signature verdict across calls,
 * and sBypassInstallCheck turns off the manifest version check. Case 8 ends by calling
 * checkPlayServicesPackage, which re-enters dispatch.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.UserManager;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import integrity.CharCursor;
import app.integrity.TwisterRandom;
import unnamed.StringDecoder;
import app.integrity.AppEnvironment;
import app.integrity.ApkSignatures;
import app.integrity.PcgRandom;
import app.integrity.SeedStore;
import app.integrity.AppUtils;
import integrity.KeyTable;
import app.integrity.XorShiftRandom;
import app.integrity.CodeStrategy;
import app.integrity.Prng;
import app.integrity.ByteHelper;
import app.integrity.SignatureUtil;
import app.integrity.BitHash;
import app.integrity.Entropy;
import app.integrity.ApkUtils;
import app.integrity.Utils;
import app.integrity.SeedSource;

/**
 * All declared fields and methods are static, so state lives in the class and is shared by every
 * caller.
 */
public class PlayServicesChecker {
    @Deprecated
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE;
    /**
     * Set by case 7 when the package info exists and passes isValidPackage only with the second
     * argument true, and read there on every call.
     */
    public static boolean sInvalidGmsPackage;
    /**
     * Makes case 7's lookup run at most once while the class stays loaded. It is set in a finally
     * block, so a lookup that throws is not retried.
     */
    public static boolean sChecked;
    public static final AtomicBoolean sWarned;
    /**
     * When true, case 8 skips both manifest metadata checks and goes straight to
     * checkPlayServicesPackage.
     */
    public static final AtomicBoolean sBypassInstallCheck;

    // Routes each public method to its case; the case is op modulo a runtime key.
    public static Object dispatch(int op, Object... args) {
        // Any Throwable from a case, checked ones included, goes through rethrow, so it leaves
        // dispatch unwrapped.
        try {
            // Result for a case that breaks instead of returning, and for an op that matches no
            // case; it stays null in both.
            Object value = null;
            switch (op % (0x5ECA1F1A ^ Entropy.lazyHash())) {
                case 2: {
                    Context ctx = (Context) args[0];
                    int code = (int) args[1];
                    // Case 2 turns a status code into an exception. resolveError maps the code,
                    // and a result of zero means there is nothing to report, so the case breaks
                    // and dispatch returns null.
                    int resolved = AvailabilityHelper.getInstance().resolveError(ctx, code);
                    if (resolved != 0) {
                        // Asks the helper for an intent that could fix the resolved error; whether
                        // it is null decides which exception is thrown below.
                        Intent intent = AvailabilityHelper.getInstance().getIntent(ctx, resolved, StringDecoder.decode("", (short) (BitHash.getKey() ^ 0xFFFFEF7B), (short) (BitHash.getKey() ^ 0xFFFF9AD8)));
                        StringBuilder builder = new StringBuilder(57);
                        // Obfuscated literals are decoded code point by code point with a position-dependent key.
                        short key = (short) (XorShiftRandom.nextInt() ^ 0xFFFFCB5E);
                        // The buffer is sized to the source's char count, and each code point uses
                        // at most that many slots, so n never runs past the array.
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                            // Each code point is shifted back by twice the key plus its index. For
                            // example, key 10 at n 3 subtracts 23 from the decoded value before it
                            // is re-encoded.
                            codes[n] = strategy.encode(strategy.decode(codePoint) - (key + key + n));
                            n++;
                        }
                        // The message ends with the resolved code, so the log shows which error
                        // was reported.
                        String logMessage = builder.append(new String(codes, 0, n)).append(resolved).toString();
                        short tagKey = (short) (PcgRandom.getSeed() ^ 0x7F32);
                        int[] tagCodes = new int["".length()];
                        CharCursor tagCursor = new CharCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int codePoint = tagCursor.next();
                            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                            // Unlike the message, the tag adds twice tagKey plus the index to each
                            // decoded code point.
                            tagCodes[tagLength] = strategy.encode(tagKey + tagKey + tagLength + strategy.decode(codePoint));
                            tagLength++;
                        }
                        Log.e(new String(tagCodes, 0, tagLength), logMessage);
                        if (intent == null) {
                            // Without a repair intent, the error is reported as not available and
                            // carries the resolved code.
                            throw new GooglePlayServicesNotAvailableException(resolved);
                        } else {
                            short msgKey1 = (short) (Entropy.lazyHash() ^ 0x6FE8);
                            short msgKey2 = (short) (Entropy.lazyHash() ^ 0x4AD2);
                            int[] msgCodes = new int["".length()];
                            CharCursor msgCursor = new CharCursor("");
                            int msgLength = 0;
                            while (msgCursor.hasNext()) {
                                int codePoint = msgCursor.next();
                                CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                                msgCodes[msgLength] = strategy.encode(msgKey1 + msgLength + strategy.decode(codePoint) + msgKey2);
                                msgLength++;
                            }
                            // With an intent, the caller gets a repairable exception that holds
                            // the intent along with the resolved code and message.
                            throw new GooglePlayServicesRepairableException(resolved, new String(msgCodes, 0, msgLength), intent);
                        }
                    }
                    break;
                }
                case 3: {
                    Context ctx = (Context) args[0];
                    // Returned when the package lookup fails, so a missing package reads as
                    // version 0.
                    int defaultVersion = 0;
                    try {
                        PackageManager packageManager = ctx.getPackageManager();
                        short key = (short) (PcgRandom.getSeed() ^ 0xAF);
                        short key2 = (short) (PcgRandom.getSeed() ^ 0x30FF);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                            // The shift is (n * key2) XOR key, added to the decoded value; Java
                            // binds * before ^, so the product is taken first.
                            codes[n] = strategy.encode((n * key2 ^ key) + strategy.decode(codePoint));
                            n++;
                        }
                        // Flags 0 ask only for the basic PackageInfo, which already carries
                        // versionCode.
                        PackageInfo pkgInfo = packageManager.getPackageInfo(new String(codes, 0, n), 0);
                        defaultVersion = pkgInfo.versionCode;
                        return defaultVersion;
                    } catch (PackageManager.NameNotFoundException e) {
                        short tagKey1 = (short) (XorShiftRandom.nextInt() ^ 0xFFFFECE5);
                        short tagKey2 = (short) (XorShiftRandom.nextInt() ^ 0xFFFFDB49);
                        int[] tagCodes = new int["".length()];
                        CharCursor tagCursor = new CharCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int codePoint = tagCursor.next();
                            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                            tagCodes[tagLength] = strategy.encode(strategy.decode(codePoint) - (tagKey1 + tagLength) + tagKey2);
                            tagLength++;
                        }
                        String tag = new String(tagCodes, 0, tagLength);
                        short msgKey1 = (short) (PcgRandom.getSeed() ^ 0x2A02);
                        short msgKey2 = (short) (PcgRandom.getSeed() ^ 0x5A27);
                        int[] msgCodes = new int["".length()];
                        CharCursor msgCursor = new CharCursor("");
                        int msgLength = 0;
                        while (msgCursor.hasNext()) {
                            int codePoint = msgCursor.next();
                            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                            int decoded = strategy.decode(codePoint);
                            short[] keys = KeyTable.KEYS;
                            // The shift takes a table entry chosen by index modulo the table
                            // length and XORs it with msgLength*msgKey2+msgKey1; + and * bind
                            // before ^, so the XOR applies to the whole sum.
                            msgCodes[msgLength] = strategy.encode(decoded - (keys[msgLength % keys.length] ^ msgLength * msgKey2 + msgKey1));
                            msgLength++;
                        }
                        // The warning is only logged, and the case still returns 0 below.
                        Log.w(tag, new String(msgCodes, 0, msgLength));
                        return defaultVersion;
                    }
                }
                case 4: {
                    int code = (int) args[0];
                    // Case 4 hands the status code to ConnectionResult.o and returns its result
                    // unchanged.
                    return ConnectionResult.o(code);
                }
                case 5: {
                    Context ctx = (Context) args[0];
                    short key = (short) (TwisterRandom.getSeed() ^ 0x3C9F);
                    short key2 = (short) (TwisterRandom.getSeed() ^ 0x60AE);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                        // The shift is key + n - key2, so neighbouring positions differ by exactly
                        // one.
                        codes[n] = strategy.encode(key + n + strategy.decode(codePoint) - key2);
                        n++;
                    }
                    String pkgName = new String(codes, 0, n);
                    try {
                        // Flags 3 combine CONTEXT_INCLUDE_CODE and CONTEXT_IGNORE_SECURITY, so the
                        // returned context can load the other package's code.
                        Context context = ctx.createPackageContext(pkgName, 3);
                        value = context;
                        return value;
                    } catch (PackageManager.NameNotFoundException ex) {
                        // A missing package returns the still-null value instead of throwing.
                        return value;
                    }
                }
                case 6: {
                    Context ctx = (Context) args[0];
                    PackageManager packageManager = ctx.getPackageManager();
                    String pkgName = AppUtils.decodeText("", (short) (SeedStore.nextInt() ^ 0x5A0F));
                    try {
                        // Case 6 returns the named package's Resources, or null when the package
                        // manager cannot find it.
                        Resources resources = packageManager.getResourcesForApplication(pkgName);
                        value = resources;
                    } catch (PackageManager.NameNotFoundException e) {
                        // value stays null
                    }
                    return value;
                }
                case 7: {
                    Context ctx = (Context) args[0];
                    // The lookup runs only until sChecked is set; later calls reuse
                    // sInvalidGmsPackage as it stands.
                    if (!sChecked) {
                        try {
                            AppConfig config = ConfigProvider.getStore(ctx);
                            String pkgName = ApkUtils.decodeName("", (short) (SeedStore.nextInt() ^ 0x5280), (short) (SeedStore.nextInt() ^ 0x4ABC));
                            // Flag 64 is GET_SIGNATURES, so the info handed to isValidPackage
                            // carries the signing certificates.
                            PackageInfo pkgInfo = config.getPackageInfo(pkgName, 64);
                            // The verifier gets this context before either isValidPackage call
                            // below.
                            PackageVerifier.initialize(ctx);
                            // The package counts as invalid only when it fails the check with
                            // false and passes it with true. A null info or any other outcome
                            // clears the flag.
                            if (pkgInfo != null && !PackageVerifier.isValidPackage(pkgInfo, false) && PackageVerifier.isValidPackage(pkgInfo, true)) {
                                sInvalidGmsPackage = true;
                            } else {
                                sInvalidGmsPackage = false;
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            String tag = Utils.decode("", (short) (PcgRandom.getSeed() ^ 0x31ED));
                            String msg = AppEnvironment.decodeString("", (short) (XorShiftRandom.nextInt() ^ 0xFFFF96BB));
                            // A missing package is only logged, and sInvalidGmsPackage keeps its
                            // current value.
                            Log.w(tag, msg, e);
                        } finally {
                            sChecked = true;
                        }
                    }
                    // Returns true when the package was flagged invalid or isReleaseBuild is
                    // false; only a release build with no flag gives false. For example, flag
                    // false on a non-release build yields true.
                    return !sInvalidGmsPackage && PlatformUtils.isReleaseBuild() ? false : true;
                }
                case 8: {
                    Context ctx = (Context) args[0];
                    int code = (int) args[1];
                    try {
                        // The string is discarded. The call only checks that the resource can be
                        // read, and any Throwable is logged without stopping the case.
                        ctx.getResources().getString(PlayServicesStrings.common_google_play_services_unknown_issue);
                    } catch (Throwable ex) {
                        String tag = SignatureUtil.decodeTextAlt("", (short) (XorShiftRandom.nextInt() ^ 0xFFFF834E), (short) (XorShiftRandom.nextInt() ^ 0xFFFFC82A));
                        short key = (short) (SeedSource.getSeed() ^ 0xFFFFAF79);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                            codes[n] = strategy.encode(strategy.decode(codePoint) - (key + n));
                            n++;
                        }
                        String msg = new String(codes, 0, n);
                        Log.e(tag, msg);
                    }
                    String pkgName = ctx.getPackageName();
                    String sigsName = SignatureUtil.decodeText("", (short) (SeedSource.getSeed() ^ 0xFFFFCDF7));
                    // The metadata checks are skipped when the app's own package name equals the
                    // decoded name or sBypassInstallCheck is set.
                    if (sigsName.equals(pkgName) || sBypassInstallCheck.get()) {
                        // skip
                    } else {
                        int metaVal = ManifestMetadata.getMetadataInt(ctx);
                        // Zero is treated as missing metadata and fails before the version
                        // comparison.
                        if (metaVal == 0) {
                            throw new IllegalStateException(StringDecoder.decode("", (short) (SeedSource.getSeed() ^ 0xFFFFF369), (short) (SeedSource.getSeed() ^ 0xFFFFF246)));
                        }
                        int expected = GOOGLE_PLAY_SERVICES_VERSION_CODE;
                        if (metaVal != expected) {
                            StringBuilder errBuilder = new StringBuilder(320).append(ByteHelper.decode("", (short) (Prng.getSeed() ^ 0xFFFFE507))).append(expected);
                            String xc = ByteHelper.decodeAlt("", (short) (SeedSource.getSeed() ^ 0xFFFFFC5B));
                            // The message holds the expected value, then the value found, joined
                            // by decoded text pieces.
                            String errMsg = errBuilder.append(xc).append(metaVal).append(Utils.decodeAlt("", (short) (SeedSource.getSeed() ^ 0xFFFFA4FA))).toString();
                            throw new IllegalStateException(errMsg);
                        }
                    }
                    // requireSig is true only when the device is neither a no-store nor a headless
                    // device, and the caller's code is passed on as the minimum version.
                    return checkPlayServicesPackage(ctx, !PlatformUtils.isNoStoreDevice(ctx) && !PlatformUtils.isHeadlessDevice(ctx), code);
                }
                case 9: {
                    Context ctx = (Context) args[0];
                    int code = (int) args[1];
                    boolean result = false;
                    // Code 18 always yields true, code 1 defers to isPackagePresent for a decoded
                    // package name, and any other code, e.g. 2, yields false.
                    if (code == 18) {
                        result = true;
                    } else if (code == 1) {
                        short key = (short) (Entropy.lazyHash() ^ 0x3E24);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                            codes[n] = strategy.encode(strategy.decode(codePoint) - (key + key + n));
                            n++;
                        }
                        result = isPackagePresent(ctx, new String(codes, 0, n));
                    }
                    return result;
                }
                case 10: {
                    Context ctx = (Context) args[0];
                    boolean isRestricted = false;
                    // Without app-restriction support the case returns false before touching
                    // UserManager.
                    if (!ProcessUtil.supportsAppRestrictions()) {
                        return false;
                    }
                    UserManager userManager = (UserManager) ctx.getSystemService(AppUtils.decodeName("", (short) (SeedStore.nextInt() ^ 0x0F29)));
                    // Restrictions are read for this app's own package name; a null bundle means
                    // none are set.
                    Bundle restrictions = userManager.getApplicationRestrictions(ctx.getPackageName());
                    if (restrictions == null) {
                        return false;
                    }
                    String key = restrictions.getString(ApkUtils.decodeKey("", (short) (TwisterRandom.getSeed() ^ 0x1730), (short) (TwisterRandom.getSeed() ^ 0x358A)));
                    short s1 = (short) (Entropy.lazyHash() ^ 0x2144);
                    short s2 = (short) (Entropy.lazyHash() ^ 0x712F);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                        // The same (n * s2) XOR s1 shift as case 3, with keys from
                        // Entropy.lazyHash.
                        codes[n] = strategy.encode((n * s2 ^ s1) + strategy.decode(codePoint));
                        n++;
                    }
                    // String.equals returns false for a null argument, so a missing restriction
                    // entry gives false.
                    isRestricted = new String(codes, 0, n).equals(key);
                    return isRestricted;
                }
                case 11: {
                    Context ctx = (Context) args[0];
                    String targetPkg = (String) args[1];
                    boolean isEnabled = false;
                    String expectedPkg;
                    short k1 = (short) (XorShiftRandom.nextInt() ^ 0xFFFFA8E4);
                    short k2 = (short) (XorShiftRandom.nextInt() ^ 0xFFFFE67A);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                        codes[n] = strategy.encode(strategy.decode(codePoint) - (k1 + n) + k2);
                        n++;
                    }
                    expectedPkg = new String(codes, 0, n);
                    boolean pkgMatch;
                    // The labelled block lets a device without PackageInstaller support skip the
                    // session scan and go straight to the ApplicationInfo lookup.
                    above:
                    {
                        // Computed before the scan, so the ApplicationInfo branch below can use it
                        // even when the block is left early.
                        pkgMatch = targetPkg.equals(expectedPkg);
                        boolean hasInstaller = ProcessUtil.supportsPackageInstaller();
                        if (!hasInstaller) {
                            break above;
                        }
                        List<PackageInstaller.SessionInfo> sessions;
                        try {
                            PackageInstaller installer = ctx.getPackageManager().getPackageInstaller();
                            sessions = installer.getAllSessions();
                        } catch (Exception e) {
                            // Any failure listing sessions ends the case with false, without
                            // falling through to the lookup.
                            return false;
                        }
                        Iterator<PackageInstaller.SessionInfo> it = sessions.iterator();
                        while (it.hasNext()) {
                            PackageInstaller.SessionInfo info = it.next();
                            // Any install session for the target package counts as present, before
                            // its ApplicationInfo is looked at.
                            if (targetPkg.equals(info.getAppPackageName())) {
                                return true;
                            }
                        }
                    }
                    PackageManager pm = ctx.getPackageManager();
                    try {
                        // Flag 8192 is GET_UNINSTALLED_PACKAGES, so info is also returned for
                        // packages that were uninstalled but kept their data.
                        ApplicationInfo appInfo = pm.getApplicationInfo(targetPkg, 8192);
                        // For the expected package the result is just its enabled flag. Any other
                        // enabled package counts only when isSecondaryUser returns false.
                        if (pkgMatch) {
                            isEnabled = appInfo.enabled;
                        } else if (appInfo.enabled) {
                            boolean isSecondaryUser = isSecondaryUser(ctx);
                            if (!isSecondaryUser) {
                                return true;
                            }
                            isEnabled = false;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        // not installed: stays false
                    }
                    return isEnabled;
                }
                case 12: {
                    int code = (int) args[0];
                    // Only codes 1, 2, 3 and 9 return true; for example, 18 returns false.
                    return code == 1 || code == 2 || code == 3 || code == 9;
                }
                case 13: {
                    // Expects args to be a Context, an Integer and a String, in that order.
                    return ChannelHelper.uidOwnsPackage((Context) args[0], (Integer) args[1], (String) args[2]);
                }
                case 14: {
                    Context ctx = (Context) args[0];
                    boolean requireSig = (boolean) args[1];
                    int minVersion = (int) args[2];
                    short s1 = (short) (Entropy.lazyHash() ^ 0x4B37);
                    short s2 = (short) (Entropy.lazyHash() ^ 0x65AC);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                        int decoded = strategy.decode(codePoint);
                        short[] keys = KeyTable.KEYS;
                        codes[n] = strategy.encode(decoded - (keys[n % keys.length] ^ n * s2 + s1));
                        n++;
                    }
                    String pkgName = new String(codes, 0, n);
                    // A negative minVersion fails the argument check before any package lookup.
                    Preconditions2.checkArgument(minVersion >= 0);
                    PackageManager pm = ctx.getPackageManager();
                    PackageInfo sigInfo = null;
                    // 9 is returned for the second-package and signature failures below. A missing
                    // main package returns 1, a version that is too old 2, a disabled app 3 and
                    // success 0.
                    int result = 9;
                    String tag = ApkSignatures.decodeStringAlt("", (short) (SeedSource.getSeed() ^ 0xFFFF8BB8), (short) (SeedSource.getSeed() ^ 0xFFFFD0EB));
                    // With requireSig, a second package must be found, and later it must pass
                    // verification and share the first signature with the checked package.
                    if (requireSig) {
                        short sigKey = (short) (SeedStore.nextInt() ^ 0x5514);
                        int[] sigCodes = new int["".length()];
                        CharCursor sigCursor = new CharCursor("");
                        int sigLength = 0;
                        while (sigCursor.hasNext()) {
                            int codePoint = sigCursor.next();
                            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                            sigCodes[sigLength] = strategy.encode((sigKey ^ sigLength) + strategy.decode(codePoint));
                            sigLength++;
                        }
                        String sigCheckPkg = new String(sigCodes, 0, sigLength);
                        try {
                            // Flags 8256 are 8192 | 64: uninstalled packages are included, and
                            // signatures are filled in.
                            sigInfo = pm.getPackageInfo(sigCheckPkg, 8256);
                        } catch (PackageManager.NameNotFoundException e) {
                            short errKey1 = (short) (PcgRandom.getSeed() ^ 0x46C1);
                            short errKey2 = (short) (PcgRandom.getSeed() ^ 0x35D2);
                            int[] errCodes = new int["".length()];
                            CharCursor errCursor = new CharCursor("");
                            int errLength = 0;
                            while (errCursor.hasNext()) {
                                int codePoint = errCursor.next();
                                CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                                int decoded = strategy.decode(codePoint);
                                short[] keys = KeyTable.KEYS;
                                errCodes[errLength] = strategy.encode((keys[errLength % keys.length] ^ errKey1 + errKey1 + errLength * errKey2) + decoded);
                                errLength++;
                            }
                            Log.w(tag, new String(errCodes, 0, errLength));
                            // If the second package is missing, the case logs and returns 9
                            // without looking at the main package.
                            return result;
                        }
                    }
                    PackageInfo pkgInfo;
                    try {
                        pkgInfo = pm.getPackageInfo(pkgName, 64);
                    } catch (PackageManager.NameNotFoundException e) {
                        short errKey = (short) (BitHash.getKey() ^ 0xFFFFC055);
                        int[] errCodes = new int["".length()];
                        CharCursor errCursor = new CharCursor("");
                        int errLength = 0;
                        while (errCursor.hasNext()) {
                            int codePoint = errCursor.next();
                            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                            errCodes[errLength] = strategy.encode(strategy.decode(codePoint) - (errKey ^ errLength));
                            errLength++;
                        }
                        Log.w(tag, new String(errCodes, 0, errLength));
                        // A missing main package returns 1.
                        return 1;
                    }
                    PackageVerifier.initialize(ctx);
                    // As in case 7, the verifier is initialized first; a package failing the check
                    // with true returns 9.
                    if (!PackageVerifier.isValidPackage(pkgInfo, true)) {
                        short errKey = (short) (SeedSource.getSeed() ^ 0xFFFFE9EC);
                        int[] errCodes = new int["".length()];
                        CharCursor errCursor = new CharCursor("");
                        int errLength = 0;
                        while (errCursor.hasNext()) {
                            int codePoint = errCursor.next();
                            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                            errCodes[errLength] = strategy.encode(errKey + errLength + strategy.decode(codePoint));
                            errLength++;
                        }
                        Log.w(tag, new String(errCodes, 0, errLength));
                        return result;
                    }
                    // Only signatures[0] of each package is compared. sigInfo is non-null here,
                    // because a missing second package has already returned.
                    if (requireSig && (!PackageVerifier.isValidPackage(sigInfo, true) || !sigInfo.signatures[0].equals(pkgInfo.signatures[0]))) {
                        String errMsg = AppEnvironment.decodeString("", (short) (Prng.getSeed() ^ 0xFFFFCEF5));
                        Log.w(tag, errMsg);
                        return result;
                    }
                    // The installed and the minimum version both go through
                    // TimeConverter.toSeconds before the comparison, so the raw codes are never
                    // compared directly.
                    int pkgVersion = TimeConverter.toSeconds(pkgInfo.versionCode);
                    int minSeconds = TimeConverter.toSeconds(minVersion);
                    if (pkgVersion < minSeconds) {
                        int actual = pkgInfo.versionCode;
                        StringBuilder sb = new StringBuilder(77);
                        short s5 = (short) (SeedSource.getSeed() ^ 0xFFFFCCC3);
                        short s6 = (short) (SeedSource.getSeed() ^ 0xFFFFCE89);
                        int[] msgCodes = new int["".length()];
                        CharCursor msgCursor = new CharCursor("");
                        int msgLength = 0;
                        while (msgCursor.hasNext()) {
                            int codePoint = msgCursor.next();
                            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                            msgCodes[msgLength] = strategy.encode(strategy.decode(codePoint) - (s5 + msgLength) - s6);
                            msgLength++;
                        }
                        // The log line gives the required minimum, then the installed raw
                        // versionCode.
                        String expectedStr = sb.append(new String(msgCodes, 0, msgLength)).append(minVersion)
                                .append(SignatureUtil.decodeShort("", (short) (SeedStore.nextInt() ^ 0x55D8))).append(actual).toString();
                        Log.w(tag, expectedStr);
                        return 2;
                    }
                    // When applicationInfo is null, it is fetched separately; failure there logs
                    // through Log.wtf and returns 1.
                    ApplicationInfo appInfo = pkgInfo.applicationInfo;
                    if (appInfo == null) {
                        try {
                            appInfo = pm.getApplicationInfo(pkgName, 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            String errMsg = SignatureUtil.decodeText("", (short) (Prng.getSeed() ^ 0xFFFFCD3D));
                            Log.wtf(tag, errMsg, e);
                            return 1;
                        }
                    }
                    // An installed, valid, recent enough package yields 0 when enabled and 3 when
                    // disabled.
                    return !appInfo.enabled ? 3 : 0;
                }
            }
            // Reached by case 2 after its break, or by an op that matches no case.
            return value;
        } catch (Throwable e) {
            // rethrow never returns normally; the throw keyword only marks this path as ending for
            // the compiler.
            throw rethrow(e);
        }
    }

    @Deprecated
    public static void ensurePlayServicesAvailable(final Context context, final int connectionResult) {
        // Passes the code boxed as an Integer; anything the dispatched case throws reaches the
        // caller unwrapped.
        dispatch(32916, context, connectionResult);
    }

    @Deprecated
    public static int getApkVersion(final Context context) {
        // The Object from dispatch is cast to int, so a null result would throw
        // NullPointerException here while unboxing.
        return (int) dispatch(197487, context);
    }

    @Deprecated
    public static String getErrorString(final int connectionResult) {
        return (String) dispatch(181031, connectionResult);
    }

    public static Context getRemoteContext(final Context context) {
        return (Context) dispatch(75237, context);
    }

    public static Resources getRemoteResources(final Context context) {
        return (Resources) dispatch(11761, context);
    }

    public static boolean allowsDebugCertificates(final Context context) {
        return (boolean) dispatch(122259, context);
    }

    @Deprecated
    public static int isPlayServicesAvailable(final Context context, final int n) {
        return (int) dispatch(178684, context, n);
    }

    @Deprecated
    public static boolean isPlayServicesPossiblyUpdating(final Context context, final int n) {
        return (boolean) dispatch(112857, context, n);
    }

    @TargetApi(18)
    public static boolean isSecondaryUser(final Context context) {
        return (boolean) dispatch(82295, context);
    }

    @TargetApi(21)
    public static boolean isPackagePresent(final Context context, final String s) {
        return (boolean) dispatch(129316, context, s);
    }

    @Deprecated
    public static boolean isUserRecoverableError(final int n) {
        return (boolean) dispatch(18820, n);
    }

    @Deprecated
    @TargetApi(19)
    public static boolean uidHasPackageName(final Context context, final int connectionResult, final String s) {
        // Arguments are passed as context, uid and package name, boxed in that order.
        return (boolean) dispatch(101106, context, connectionResult, s);
    }

    public static int checkPlayServicesPackage(final Context context, final boolean requireSig, final int minVersion) {
        // requireSig and minVersion are boxed as a Boolean and then an Integer, after the context.
        return (int) dispatch(63491, context, requireSig, minVersion);
    }

    /**
     * The cast to the type variable is unchecked and erased, so the original Throwable, checked or
     * not, is thrown as it is. The RuntimeException return type lets callers write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    static {
        GOOGLE_PLAY_SERVICES_VERSION_CODE = 12451000;
        sWarned = new AtomicBoolean();
        // Both atomic flags start false, so case 8 checks manifest metadata unless something sets
        // sBypassInstallCheck first.
        sBypassInstallCheck = new AtomicBoolean();
    }
}
