/*
 * Validates and sanitizes measurement event names, parameter names and values, user-property
 * values and nested bundles; it also hashes app signatures, issues ids, builds URLs, converts
 * property lists to bundles and sends results through a BundleCallback. Most named methods at the
 * end are one-line wrappers that pass a fixed key and their arguments to dispatchMain or
 * dispatchStatic. Those reduce the key modulo a value from Entropy.lazyHash and switch on the
 * remainder; unmatched instance keys go on to dispatchPrimary and then to
 * BaseExecutor.callDispatch. The validators call one another through the wrappers, so name,
 * length, size and type checks combine into the bundle sanitizers.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzam;
import com.google.android.gms.measurement.internal.zzan;
import com.google.android.gms.measurement.internal.zzkz;
import com.google.android.gms.measurement.internal.zzv;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicLong;

import javax.security.auth.x500.X500Principal;

import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import integrity.KeyedDecoder;
import integrity.LabelDecoder;
import integrity.MessageDecoder;
import integrity.NoteDecoder;
import integrity.PairDecoder;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import integrity.TextDecoder;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

public final class MeasurementUtils extends BaseExecutor {
    /**
     * Filled once by the static initializer with three derived strings. The allowed-name check in
     * dispatchMain rejects any name that starts with one of them, so every element acts only as a
     * prefix.
     */
    public static final String[] reservedPrefixes;
    /**
     * Zero means the id source is unseeded. The seeding case in dispatchPrimary stores a
     * SecureRandom value here. The id case in dispatchMain then hands out consecutive values from
     * it; while it is still zero, ids come from a time-seeded Random instead. The AtomicLong also
     * serves as the lock for that id case.
     */
    public final AtomicLong nonce = new AtomicLong(0L);
    /**
     * Null until the client-version case first runs; after that it holds the version code divided
     * by 1000, and later calls return it without asking AvailabilityHelper again.
     */
    public Integer cachedVersion = null;
    /**
     * Created on first request by the SecureRandom case and reused afterwards. randomHexId draws
     * its bytes from it through getSecureRandom.
     */
    public SecureRandom secureRandom;
    /**
     * Added to each fallback id. It is incremented only while the nonce lock is held, so two
     * threads taking the fallback path at once still get different increments.
     */
    public int nonceCounter;

    static {
        // The first two prefixes come from decoder helpers keyed by values derived from
        // Entropy.lazyHash and PcgRandom.getSeed. The third is built by the inline loop below.
        String first = ApkUtils.decodeString("", (short) (Entropy.lazyHash() ^ 0x852), (short) (Entropy.lazyHash() ^ 0x297e));
        String second = AppEnvironment.decodeStringWithKeys("", (short) (PcgRandom.getSeed() ^ 0x421e), (short) (PcgRandom.getSeed() ^ 0x5582));
        short key = (short) (XorShiftRandom.nextInt() ^ 0xffff95da);
        short offset = (short) (XorShiftRandom.nextInt() ^ 0xffff8f19);
        // The code array is sized by the literal's char length. That length is never smaller than
        // its code point count, so the loop cannot write past the end. index counts the code
        // points actually written, so new String(codes, 0, index) reads only filled slots.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CodeStrategy strategy = CodeStrategy.of(point);
            // Each code point is mapped through the CodeStrategy chosen for it. Its value is
            // shifted by the key, the position and the offset, and then converted back into a code
            // point. The same walk, with different shift formulas, builds every inline-derived
            // string in this class.
            codes[index] = strategy.fromValue(strategy.toValue(point) - (key + index) + offset);
            index++;
        }
        // Array order carries no meaning: the prefix check tries each element in turn and stops at
        // the first prefix the name starts with.
        reservedPrefixes = new String[]{first, second, new String(codes, 0, index)};
    }

    public MeasurementUtils(MeasurementManager manager) {
        // All state that reaches the manager, such as the logger, config, context and clock
        // getters, lives in BaseExecutor; this constructor only hands the manager on.
        super(manager);
    }

    // Handles the dispatch keys not covered by dispatchMain.
    private Object dispatchPrimary(int dispatchKey, Object... args) {
        Object result = null;
        // Keys arrive here already reduced by dispatchMain. Reducing a non-negative remainder by
        // the same modulus again leaves it unchanged, so the switch sees the same value that
        // dispatchMain did.
        int caseKey = dispatchKey % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (caseKey) {
            case 1: {
                // onStop runs first through its dispatchMain wrapper. It is a precondition check
                // on the BaseExecutor side, and the nonce is seeded only after it returns.
                onStop();
                SecureRandom random = new SecureRandom();
                long seed = random.nextLong();
                // A seed of zero would leave the nonce in its unseeded state, so the generator
                // gets one more draw before the case gives up.
                if (seed == 0L) {
                    seed = random.nextLong();
                    if (seed == 0L) {
                        LogChannel channel = getLogger().getWarnLogDetailed();
                        short key = (short) (Entropy.lazyHash() ^ 0x10dc);
                        short offset = (short) (Entropy.lazyHash() ^ 0x21c3);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int point = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(point);
                            codes[index] = strategy.fromValue(strategy.toValue(point) - (key + index) + offset);
                            index++;
                        }
                        // Even after this warning, zero is still stored below. The id case then
                        // keeps using its Random plus nonceCounter path until some later call
                        // seeds the nonce with a non-zero value.
                        channel.log(new String(codes, 0, index));
                    }
                }
                // Any later non-zero seed replaces the current value outright; ids already handed
                // out are not taken into account.
                this.nonce.set(seed);
                break;
            }
            case 5:
                // Always answers true; no argument is read.
                result = true;
                break;
            case 42: {
                String paramName = (String) args[0];
                Object paramValue = args[1];
                short key = (short) (PcgRandom.getSeed() ^ 0x7a4d);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int point = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(point);
                    codes[index] = strategy.fromValue(key + key + index + strategy.toValue(point));
                    index++;
                }
                boolean valid;
                // The only difference between the two branches is which derived label is passed to
                // checkParamValue. Both take their limit from getNameHash, which in dispatchMain
                // returns a per-name length limit of 2048, 256, 100 or 36.
                if (new String(codes, 0, index).equals(paramName)) {
                    int limit = getNameHash(paramName);
                    short key1 = (short) (XorShiftRandom.nextInt() ^ 0xffffd45c);
                    short offset1 = (short) (XorShiftRandom.nextInt() ^ 0xffffeafd);
                    int[] codes1 = new int["".length()];
                    CharCursor cursor1 = new CharCursor("");
                    int index1 = 0;
                    while (cursor1.hasNext()) {
                        int point = cursor1.next();
                        CodeStrategy strategy = CodeStrategy.of(point);
                        codes1[index1] = strategy.fromValue(key1 + index1 + strategy.toValue(point) + offset1);
                        index1++;
                    }
                    valid = checkParamValue(new String(codes1, 0, index1), paramName, limit, paramValue);
                } else {
                    int limit = getNameHash(paramName);
                    short key1 = (short) (SeedStore.nextInt() ^ 0x7893);
                    short step1 = (short) (SeedStore.nextInt() ^ 0x2205);
                    int[] codes1 = new int["".length()];
                    CharCursor cursor1 = new CharCursor("");
                    int index1 = 0;
                    while (cursor1.hasNext()) {
                        int point = cursor1.next();
                        CodeStrategy strategy = CodeStrategy.of(point);
                        codes1[index1] = strategy.fromValue((index1 * step1 ^ key1) + strategy.toValue(point));
                        index1++;
                    }
                    valid = checkParamValue(new String(codes1, 0, index1), paramName, limit, paramValue);
                }
                // Maps the boolean result to an error code: 0 when the value passes
                // checkParamValue, 7 when it does not.
                result = valid ? 0 : 7;
                break;
            }
            case 43: {
                String label = (String) args[0];
                String name = (String) args[1];
                boolean valid = false;
                // The labelled block lets the inner loop leave with break check as soon as it
                // finds a bad character. That skips valid = true, so every failure path returns
                // false after logging once.
                check: {
                    // A null name and an empty name are logged with different messages, but both
                    // end with false. The label argument is included only in the log text.
                    if (name == null) {
                        LogChannel channel = getLogger().getWarnLogTraced();
                        short key = (short) (SeedStore.nextInt() ^ 0x6d82);
                        short step = (short) (SeedStore.nextInt() ^ 0x7213);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int point = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(point);
                            int raw = strategy.toValue(point);
                            short[] table = KeyTable.table;
                            codes[index] = strategy.fromValue(raw - (table[index % table.length] ^ index * step + key));
                            index++;
                        }
                        channel.logWithArg(new String(codes, 0, index), label);
                    } else if (name.length() == 0) {
                        LogChannel channel = getLogger().getWarnLogTraced();
                        short key = (short) (BitHash.getKey() ^ 0xffff9042);
                        short offset = (short) (BitHash.getKey() ^ 0xffff8905);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int point = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(point);
                            codes[index] = strategy.fromValue(key + index + strategy.toValue(point) - offset);
                            index++;
                        }
                        channel.logWithArg(new String(codes, 0, index), label);
                    } else {
                        int first = name.codePointAt(0);
                        // The first code point must be a letter or an underscore (code point 95).
                        // Digits are accepted only after it, so "_a1" passes and "1a" fails.
                        if (Character.isLetter(first) || first == 95) {
                            int length = name.length();
                            int next;
                            // The loop advances by Character.charCount so that a supplementary
                            // character, stored as two chars, is checked once as a whole code
                            // point and not as two surrogate halves.
                            for (int position = Character.charCount(first); position < length; position += Character.charCount(next)) {
                                next = name.codePointAt(position);
                                // After the first position, any code point that is neither an
                                // underscore nor a letter or digit fails the name. For "ab-c" the
                                // check stops at '-' and logs label and name.
                                if (next != 95 && !Character.isLetterOrDigit(next)) {
                                    LogChannel channel = getLogger().getWarnLogTraced();
                                    short key = (short) (BitHash.getKey() ^ 0xffff892b);
                                    short step = (short) (BitHash.getKey() ^ 0xffffd994);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int index = 0;
                                    while (cursor.hasNext()) {
                                        int point = cursor.next();
                                        CodeStrategy strategy = CodeStrategy.of(point);
                                        int raw = strategy.toValue(point);
                                        short[] table = KeyTable.table;
                                        codes[index] = strategy.fromValue((table[index % table.length] ^ key + key + index * step) + raw);
                                        index++;
                                    }
                                    channel.logWithTwoArgs(new String(codes, 0, index), label, name);
                                    break check;
                                }
                            }
                            // Reached only when the loop finished without a break, meaning every
                            // code point after the first passed.
                            valid = true;
                        } else {
                            getLogger().getWarnLogTraced().logWithTwoArgs(TextDecoder.decode("",
                                    (short) (Prng.getSeed() ^ 0xfffff22d)), label, name);
                        }
                    }
                }
                result = valid;
                break;
            }
            case 44: {
                String name = (String) args[0];
                String value = (String) args[1];
                int size = (Integer) args[2];
                Object payload = args[3];
                boolean valid = true;
                // Null and the boxed numeric and Boolean types pass without any length check. Only
                // text is measured, and any other type fails at once.
                if (payload != null && !(payload instanceof Long) && !(payload instanceof Float) && !(payload instanceof Integer)
                        && !(payload instanceof Byte) && !(payload instanceof Short) && !(payload instanceof Boolean)
                        && !(payload instanceof Double)) {
                    // String, Character and any other CharSequence are treated as text. They are
                    // converted with String.valueOf before being measured.
                    if (!(payload instanceof String) && !(payload instanceof Character) && !(payload instanceof CharSequence)) {
                        valid = false;
                    } else {
                        String textContent = String.valueOf(payload);
                        // The limit counts code points, not chars. With size 3, "abcd" fails,
                        // while a string of three emoji, six chars long, passes.
                        if (textContent.codePointCount(0, textContent.length()) > size) {
                            LogChannel channel = getLogger().getDebugLog();
                            Integer length = textContent.length();
                            channel.logWithThreeArgs(LabelDecoder.decode("",
                                    (short) (XorShiftRandom.nextInt() ^ 0xffffa613)), name, value, length);
                            // The debug log gets the name, the value argument and the char length
                            // of the text before this case returns false.
                            valid = false;
                        }
                    }
                }
                result = valid;
                break;
            }
            case 45: {
                ((Integer) args[0]).intValue();
                // The integer argument is unboxed only to make sure it is present and non-null.
                // The result comes from AvailabilityHelper.resolveError with the app context and a
                // fixed constant.
                result = AvailabilityHelper.getInstance().resolveError(getContext(), 12451000);
                break;
            }
            case 46: {
                String name = (String) args[0];
                short key = (short) (XorShiftRandom.nextInt() ^ 0xffffeb1c);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int point = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(point);
                    codes[index] = strategy.fromValue(key + key + key + index + strategy.toValue(point));
                    index++;
                }
                String firstPrefix = new String(codes, 0, index);
                // Error codes for this case: 6 when the prefix check fails or the name is too
                // long, 15 when the name is found in MeasurementEventNames.strings, and 0 only
                // when all checks pass. The length limit here is 24.
                boolean matches = isPrefixMatch(firstPrefix, name);
                int code = 6;
                if (matches) {
                    // isAllowedParam returns false for a reserved prefix or a listed name, and
                    // that outcome maps to 15.
                    if (!isAllowedParam(firstPrefix, MeasurementEventNames.strings, name)) {
                        code = 15;
                    } else if (isWithinLimit(firstPrefix, 24, name)) {
                        code = 0;
                    }
                }
                result = code;
                break;
            }
            case 47: {
                String name = (String) args[0];
                String origin = (String) args[1];
                String category = (String) args[2];
                Object payload = args[3];
                Bundle bundle = (Bundle) args[4];
                List paramsList = (List) args[5];
                boolean includeDefaults = (Boolean) args[6];
                boolean isConstrained = (Boolean) args[7];
                onStop();
                // The FeatureFlags8 result is read once and kept. The code starts at 17, so the
                // early break in the non-strict branch, taken when a constrained value is
                // oversized, returns 17 without the later checkParamValue step.
                boolean enabled = FeatureFlags8.isEnabled();
                int code = 17;
                short key = (short) (Prng.getSeed() ^ 0xffffa76b);
                short offset = (short) (Prng.getSeed() ^ 0xffffa32c);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int point = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(point);
                    codes[index] = strategy.fromValue(strategy.toValue(point) - (key + index) - offset);
                    index++;
                }
                String dynamicName = new String(codes, 0, index);
                int accepted = 0;
                evaluate: {
                    // The strict path runs only when both the feature flag and
                    // FLAG_STRICT_SANITIZE are on. It applies extra rules to bundle-like values
                    // only; any other payload goes straight to code 0 and the common value check.
                    if (enabled && getConfig().getBooleanDefault(AppSettings.FLAG_STRICT_SANITIZE)) {
                        if (isBundleValue(payload)) {
                            // In strict mode a bundle-like value is refused with 21 unless the
                            // caller allows constrained values. It is refused with 20 unless the
                            // category is listed in StringTables2.singleName, and with 25 unless
                            // the session tracker reports an active session.
                            if (!isConstrained) {
                                code = 21;
                                break evaluate;
                            }
                            if (!containsAnyOf(category, StringTables2.singleName)) {
                                code = 20;
                                break evaluate;
                            }
                            if (!this.manager.getSessionTracker().isSessionActive()) {
                                code = 25;
                                break evaluate;
                            }
                            // Arrays and lists longer than 200 are cut to their first 200 elements
                            // and written back into the caller's bundle under the category key.
                            // The code becomes 17, and the common value check below still runs.
                            if (!isWithinSize(dynamicName, category, 200, payload)) {
                                if (payload instanceof Parcelable[]) {
                                    Parcelable[] array = (Parcelable[]) payload;
                                    // A Parcelable array of 250 entries is replaced by
                                    // Arrays.copyOf(array, 200). One of 150 entries fails
                                    // isWithinSize only in ways that need no cut, so nothing is
                                    // written for it.
                                    if (array.length > 200) {
                                        bundle.putParcelableArray(category, Arrays.copyOf(array, 200));
                                    }
                                } else if (payload instanceof ArrayList) {
                                    ArrayList list = (ArrayList) payload;
                                    if (list.size() > 200) {
                                        List sub = list.subList(0, 200);
                                        bundle.putParcelableArrayList(category, new ArrayList<>(sub));
                                    }
                                }
                                code = 17;
                            } else {
                                code = 0;
                            }
                        } else {
                            code = 0;
                        }
                    } else {
                        // Without strict sanitizing, only constrained values are size-checked,
                        // against 1000. An oversized one leaves the case with the initial 17.
                        // Unconstrained values are not size-checked at all.
                        if (isConstrained && !isWithinSize(dynamicName, category, 1000, payload)) {
                            break evaluate;
                        }
                        code = 0;
                    }
                    // The limit is 256 when the name's MAX_PARAMS_OVERRIDE flag is on and the
                    // origin is privileged, or when the category itself is privileged; otherwise
                    // it is 100. The && binds tighter than ||, so a privileged category alone is
                    // enough.
                    if (!checkParamValue(dynamicName, category, getConfig().getBooleanFlagOrDefault(name, AppSettings.MAX_PARAMS_OVERRIDE) && isPrivilegedName(origin) || isPrivilegedName(category) ? 256 : 100, payload)) {
                        // A value that fails checkParamValue can still be accepted if constrained
                        // values are allowed and the value is a Bundle or a collection made only
                        // of Bundles. Anything else ends with code 4.
                        if (isConstrained) {
                            int multiValueEnabled;
                            // Nested parameters are copied only when both FeatureFlags8 and
                            // FLAG_BUNDLE_ARRAYS are on. Without them, a bundle-only collection is
                            // still accepted, but nothing is copied into paramsList.
                            if (FeatureFlags8.isEnabled() && getConfig().getBooleanDefault(AppSettings.FLAG_BUNDLE_ARRAYS)) {
                                multiValueEnabled = 1;
                            } else {
                                multiValueEnabled = 0;
                            }
                            // The nested labelled blocks separate two outcomes. Leaving allBundles
                            // means every element was a Bundle, so accepted is set to 1. Leaving
                            // checked skips that step, so the code becomes 4.
                            checked: {
                                allBundles: {
                                    if (!(payload instanceof Bundle)) {
                                        if (!(payload instanceof Parcelable[])) {
                                            if (payload instanceof ArrayList) {
                                                ArrayList items = (ArrayList) payload;
                                                int size = items.size();
                                                int position = 0;
                                                while (true) {
                                                    if (position >= size) {
                                                        break allBundles;
                                                    }
                                                    Object item = items.get(position);
                                                    position++;
                                                    // The first non-Bundle element stops the list walk,
                                                    // and elements after it are neither checked nor
                                                    // copied. Elements before it may already have been
                                                    // copied into the target.
                                                    if (!(item instanceof Bundle)) {
                                                        LogChannel channel = getLogger().getDebugLog();
                                                        Class itemClass = item.getClass();
                                                        channel.logWithTwoArgs(MessageDecoder.decode("",
                                                                (short) (Prng.getSeed() ^ 0xffff8ee7)), itemClass, category);
                                                        // This break only leaves the while loop. Control
                                                        // then reaches break checked below, so a list
                                                        // holding a non-Bundle is refused.
                                                        break;
                                                    }
                                                    if (multiValueEnabled != 0) {
                                                        copyParamsInto(name, origin, category, (Bundle) item, paramsList, includeDefaults);
                                                    }
                                                }
                                            }
                                            // Reached both for a list that held a non-Bundle and
                                            // for a payload that is none of Bundle, Parcelable
                                            // array or ArrayList, and in both cases it refuses the
                                            // value.
                                            break checked;
                                        }
                                        // Each Parcelable must be a Bundle. The first one that is
                                        // not is logged with its class and the category, and the
                                        // whole value is refused.
                                        for (Parcelable p : (Parcelable[]) payload) {
                                            if (!(p instanceof Bundle)) {
                                                LogChannel channel = getLogger().getDebugLog();
                                                Class itemClass = p.getClass();
                                                channel.logWithTwoArgs(MessageDecoder.decodeShifted("",
                                                        (short) (BitHash.getKey() ^ 0xffffb55e)), itemClass, category);
                                                break checked;
                                            }
                                            if (multiValueEnabled != 0) {
                                                copyParamsInto(name, origin, category, (Bundle) p, paramsList, includeDefaults);
                                            }
                                        }
                                    } else if (multiValueEnabled != 0) {
                                        copyParamsInto(name, origin, category, (Bundle) payload, paramsList, includeDefaults);
                                    }
                                }
                                // Reached for a single Bundle, or for an array or list whose
                                // elements were all Bundles. The code keeps whatever value it had
                                // before the value check failed, 0 or 17.
                                accepted = 1;
                            }
                            if (accepted == 0) {
                                code = 4;
                            }
                        } else {
                            // Without constrained values allowed, a value that fails
                            // checkParamValue is always refused with 4, whatever its type.
                            code = 4;
                        }
                    }
                }
                result = code;
                break;
            }
            case 48: {
                String name = (String) args[0];
                Object value = args[1];
                short key = (short) (TwisterRandom.getSeed() ^ 0xe91);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int point = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(point);
                    codes[index] = strategy.fromValue(strategy.toValue(point) - (key ^ index));
                    index++;
                }
                // The value limit comes from getNameHash. Truncation is allowed only when the name
                // equals the derived name; in both branches nested bundle arrays are not allowed.
                result = new String(codes, 0, index).equals(name) ? sanitizeValue(getNameHash(name), value, true, false)
                        : sanitizeValue(getNameHash(name), value, false, false);
                break;
            }
            case 49: {
                Context context = (Context) args[0];
                String packageName = (String) args[1];
                short key = (short) (XorShiftRandom.nextInt() ^ 0xffffcaf9);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int point = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(point);
                    codes[index] = strategy.fromValue(strategy.toValue(point) - (key + key + key + index));
                    index++;
                }
                String subjectStr = new String(codes, 0, index);
                // The expected principal is parsed from a derived subject string. The
                // X500Principal constructor throws IllegalArgumentException if that string is not
                // a valid distinguished name, and nothing in this case catches it.
                X500Principal expected = new X500Principal(subjectStr);
                // Starts as true and becomes false only when a first signature exists and its
                // certificate subject differs. A missing PackageInfo, an empty signature list, or
                // either caught exception leaves the answer true.
                boolean matches = true;
                try {
                    // Flag 64 is PackageManager.GET_SIGNATURES, which fills
                    // PackageInfo.signatures. Only signatures[0] is examined below.
                    PackageInfo info = ConfigProvider.getStore(context).getPackageInfo(packageName, 64);
                    if (info != null) {
                        Signature[] signatures = info.signatures;
                        if (signatures != null && signatures.length > 0) {
                            Signature sig = signatures[0];
                            short typeKey = (short) (XorShiftRandom.nextInt() ^ 0xffffcd50);
                            int[] typeCodes = new int["".length()];
                            CharCursor typeCursor = new CharCursor("");
                            int typeIndex = 0;
                            while (typeCursor.hasNext()) {
                                int point = typeCursor.next();
                                CodeStrategy strategy = CodeStrategy.of(point);
                                int raw = strategy.toValue(point);
                                short[] table = KeyTable.table;
                                typeCodes[typeIndex] = strategy.fromValue(raw - (table[typeIndex % table.length] ^ typeKey + typeIndex));
                                typeIndex++;
                            }
                            String typeStr = new String(typeCodes, 0, typeIndex);
                            CertificateFactory factory = CertificateFactory.getInstance(typeStr);
                            byte[] encoded = sig.toByteArray();
                            // The signature bytes are parsed as a certificate by a
                            // CertificateFactory for the derived type. The subject is compared by
                            // X500Principal.equals, which compares canonical forms, not raw
                            // strings.
                            matches = ((X509Certificate) factory.generateCertificate(new ByteArrayInputStream(encoded)))
                                    .getSubjectX500Principal().equals(expected);
                        }
                    }
                } catch (CertificateException e) {
                    LogChannel channel = getLogger().getChannel();
                    short errorKey = (short) (TwisterRandom.getSeed() ^ 0x4a23);
                    int[] errorCodes = new int["".length()];
                    CharCursor errorCursor = new CharCursor("");
                    int errorIndex = 0;
                    while (errorCursor.hasNext()) {
                        int point = errorCursor.next();
                        CodeStrategy strategy = CodeStrategy.of(point);
                        errorCodes[errorIndex] = strategy.fromValue(strategy.toValue(point) - (errorKey + errorKey + errorIndex));
                        errorIndex++;
                    }
                    // A certificate that cannot be parsed, or a factory type that is unavailable,
                    // is logged with the exception and leaves the result true.
                    channel.logWithArg(new String(errorCodes, 0, errorIndex), e);
                } catch (PackageManager.NameNotFoundException e) {
                    LogChannel channel = getLogger().getChannel();
                    short errorKey = (short) (XorShiftRandom.nextInt() ^ 0xffff9bcb);
                    short errorStep = (short) (XorShiftRandom.nextInt() ^ 0xffffbdeb);
                    int[] errorCodes = new int["".length()];
                    CharCursor errorCursor = new CharCursor("");
                    int errorIndex = 0;
                    while (errorCursor.hasNext()) {
                        int point = errorCursor.next();
                        CodeStrategy strategy = CodeStrategy.of(point);
                        errorCodes[errorIndex] = strategy.fromValue(strategy.toValue(point) - (errorIndex * errorStep ^ errorKey));
                        errorIndex++;
                    }
                    // A package that is not installed is logged, and the result stays true.
                    channel.logWithArg(new String(errorCodes, 0, errorIndex), e);
                }
                result = matches;
                break;
            }
            case 50: {
                Context context = (Context) args[0];
                String packageName = (String) args[1];
                onStop();
                Checks.checkNotNull(context);
                Checks.checkNotEmpty(packageName);
                PackageManager packageManager = context.getPackageManager();
                // The result uses three values. -1 means no digest could be obtained or the app
                // had no signatures; 0 means no hash was needed or the package was not found; any
                // other value is the folded signature hash.
                MessageDigest digest = getDigest();
                long hash = -1L;
                if (digest == null) {
                    getLogger().getChannel().log(TextDecoder.decodeShifted("",
                            (short) (Entropy.lazyHash() ^ 0x35fa)));
                } else {
                    try {
                        // A null PackageManager, or a true answer from hasExpectedSigner, takes
                        // the else branch and gives 0. Only when the signer check fails is a hash
                        // computed.
                        if (packageManager != null && !hasExpectedSigner(context, packageName)) {
                            // The signatures are read for this app's own package name from
                            // getContext(), not for the packageName argument. The argument is used
                            // only in the signer check above.
                            Signature[] signatures = ConfigProvider.getStore(context).getPackageInfo(getContext().getPackageName(), 64).signatures;
                            if (signatures != null && signatures.length > 0) {
                                // bytesToLong keeps at most the last eight bytes of the digest,
                                // read big-endian, so only the tail of the digest affects the
                                // result.
                                hash = bytesToLong(digest.digest(signatures[0].toByteArray()));
                            } else {
                                // Without a signature the warning is logged and the -1 start value
                                // is returned.
                                LogChannel channel = getLogger().getWarnLogDetailed();
                                String message = ApkUtils.decodeString("", (short) (Entropy.lazyHash() ^ 0x6e1c),
                                        (short) (Entropy.lazyHash() ^ 0x4a71));
                                channel.log(message);
                            }
                        } else {
                            hash = 0L;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        LogChannel channel = getLogger().getChannel();
                        short key = (short) (SeedStore.nextInt() ^ 0x5d46);
                        short step = (short) (SeedStore.nextInt() ^ 0x31b3);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int point = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(point);
                            codes[index] = strategy.fromValue((index * step ^ key) + strategy.toValue(point));
                            index++;
                        }
                        channel.logWithArg(new String(codes, 0, index), e);
                        // A package that is not found counts as "no hash needed" and gives 0,
                        // which callers can tell apart from -1.
                        hash = 0L;
                    }
                }
                result = hash;
                break;
            }
            case 51: {
                String packageName = (String) args[0];
                onStop();
                boolean granted;
                // The permission lookup goes through ConfigProvider's store for the app context. A
                // result of exactly 0 counts as granted, and any other value is logged at status
                // level with the package name and refused.
                if (ConfigProvider.getStore(getContext()).checkPermission(packageName) == 0) {
                    granted = true;
                } else {
                    getLogger().getStatusLog().logWithArg(PairDecoder.decode("", (short) (TwisterRandom.getSeed() ^ 0x210b),
                            (short) (TwisterRandom.getSeed() ^ 0x48df)), packageName);
                    granted = false;
                }
                result = granted;
                break;
            }
            default:
                // Keys this class does not handle go to the BaseExecutor dispatcher with the
                // reduced key, not the original one.
                return super.callDispatch(caseKey, args);
        }
        return result;
    }

    // Static operations selected by dispatch key.
    public static Object dispatchStatic(int dispatchKey, Object... args) {
        Object result = null;
        Bundle bundle;
        // Keys reduce the same way as in the instance dispatcher. Unmatched keys return null,
        // which makes the wrappers that cast to a primitive wrapper type throw
        // NullPointerException on unboxing.
        switch (dispatchKey % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 55: {
                byte[] bytes = (byte[]) args[0];
                Checks.checkNotNull(bytes);
                int length = bytes.length;
                int shift = 0;
                // An empty array fails the argument check. A null array fails the null check just
                // before it.
                Checks.checkArgument(length > 0);
                long value = 0L;
                // Big-endian value of at most the last eight bytes.
                for (int position = bytes.length - 1; position >= 0 && position >= bytes.length - 8; position--) {
                    // Masking with 0xff keeps a negative byte such as -1 as 255 rather than
                    // spreading its sign bits across the long.
                    value += (bytes[position] & 0xffL) << shift;
                    shift += 8;
                }
                result = value;
                break;
            }
            case 56: {
                String name = (String) args[0];
                boolean matches;
                // Null and empty names are false without building the prefix. Otherwise the answer
                // is whether the name starts with the prefix derived from the one-character
                // literal.
                if (!TextUtils.isEmpty(name)) {
                    short key = (short) (TwisterRandom.getSeed() ^ 0x27cb);
                    short step = (short) (TwisterRandom.getSeed() ^ 0x27f);
                    int[] codes = new int["\n".length()];
                    CharCursor cursor = new CharCursor("\n");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int point = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(point);
                        int raw = strategy.toValue(point);
                        short[] table = KeyTable.table;
                        codes[index] = strategy.fromValue(raw - (table[index % table.length] ^ index * step + key));
                        index++;
                    }
                    if (name.startsWith(new String(codes, 0, index))) {
                        matches = true;
                    } else {
                        matches = false;
                    }
                } else {
                    matches = false;
                }
                result = matches;
                break;
            }
            case 57: {
                List list = (List) args[0];
                bundle = new Bundle();
                result = bundle;
                // A null list gives an empty Bundle rather than null, so callers can always read
                // from the result.
                if (list == null) {
                    break;
                }
                for (zzkz property : (List<zzkz>) list) {
                    String stringValue = property.g;
                    // Each property contributes one value under property.c: the String field g
                    // when set, otherwise the Long e, otherwise the Double i. A property with all
                    // three null is skipped. A later property with the same key overwrites an
                    // earlier one.
                    if (stringValue != null) {
                        bundle.putString(property.c, stringValue);
                        continue;
                    }
                    Long longValue = property.e;
                    if (longValue != null) {
                        bundle.putLong(property.c, longValue);
                        continue;
                    }
                    Double doubleValue = property.i;
                    if (doubleValue != null) {
                        bundle.putDouble(property.c, doubleValue);
                    }
                }
                break;
            }
            case 58: {
                MessageDigest digest = null;
                // Makes at most two attempts with the same derived algorithm name and stops at the
                // first digest obtained. If both attempts throw NoSuchAlgorithmException, the
                // result is null, and the signature-hash case logs that and answers -1.
                for (int attempt = 0; attempt < 2; attempt++) {
                    short key = (short) (Prng.getSeed() ^ 0xfffff949);
                    short offset = (short) (Prng.getSeed() ^ 0xffff9be2);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int point = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(point);
                        codes[index] = strategy.fromValue(key + index + strategy.toValue(point) - offset);
                        index++;
                    }
                    String algorithm = new String(codes, 0, index);
                    try {
                        digest = MessageDigest.getInstance(algorithm);
                        if (digest != null) {
                            break;
                        }
                    } catch (NoSuchAlgorithmException e) {
                        // Tries once more.
                    }
                }
                result = digest;
                break;
            }
            case 59: {
                String id = (String) args[0];
                Checks.checkNotNull(id);
                // The id is checked against the derived regular expression with String.matches,
                // which must match the whole string, not just part of it.
                result = id.matches(TextDecoder.decode("",
                        (short) (Entropy.lazyHash() ^ 0x3459)));
                break;
            }
            case 60: {
                String text = (String) args[0];
                int limit = (Integer) args[1];
                boolean allowTruncation = (Boolean) args[2];
                result = null;
                // A null text gives null whether or not truncation is allowed.
                if (text == null) {
                    break;
                }
                // Length is counted in code points. With limit 3, "abcdef" becomes "abc" plus the
                // derived suffix when truncation is allowed, and null when it is not.
                // offsetByCodePoints keeps a surrogate pair from being split at the cut.
                if (text.codePointCount(0, text.length()) > limit) {
                    if (allowTruncation) {
                        String head = String.valueOf(text.substring(0, text.offsetByCodePoints(0, limit)));
                        short key = (short) (Prng.getSeed() ^ 0xffffebc3);
                        short step = (short) (Prng.getSeed() ^ 0xfffff721);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int point = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(point);
                            int raw = strategy.toValue(point);
                            short[] table = KeyTable.table;
                            codes[index] = strategy.fromValue((table[index % table.length] ^ key + key + index * step) + raw);
                            index++;
                        }
                        result = head.concat(new String(codes, 0, index));
                    }
                    break;
                }
                // Text within the limit is returned unchanged, as the same object.
                result = text;
                break;
            }
            case 70: {
                Bundle target = (Bundle) args[0];
                int error = (Integer) args[1];
                String errorName = (String) args[2];
                String paramName = (String) args[3];
                Object value = args[4];
                // putErrorIfUnset stores the error only if the bundle has no error yet. The name
                // and length details are added only in that case, so the first error reported
                // keeps its own details.
                if (putErrorIfUnset(target, error)) {
                    // The error name is cut to 40 code points, with the suffix added when it is
                    // cut, before it is stored under the derived key.
                    String truncated = truncate(errorName, 40, true);
                    short key = (short) (BitHash.getKey() ^ 0xffffe5b1);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int point = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(point);
                        codes[index] = strategy.fromValue(key + index + strategy.toValue(point));
                        index++;
                    }
                    target.putString(new String(codes, 0, index), truncated);
                    if (value != null) {
                        Checks.checkNotNull(target);
                        // Only text values add a length entry; other non-null values leave the
                        // bundle with just the error and its name. The stored length counts chars,
                        // not code points.
                        if (!(value instanceof String) && !(value instanceof CharSequence)) {
                            break;
                        }
                        long length = String.valueOf(value).length();
                        target.putLong(AppEnvironment.decodeWithKey("", (short) (SeedSource.next() ^ 0xffffdc4d)), length);
                    }
                }
                break;
            }
            case 71: {
                Context context = (Context) args[0];
                ((Boolean) args[1]).booleanValue();
                // The boolean argument is unboxed only to make sure it is present. Only the SDK
                // level chooses which derived service class name is checked.
                Checks.checkNotNull(context);
                boolean enabled;
                // Devices on API 24 or higher check one class name and older devices another. Both
                // checks go through isServiceEnabled, which answers false for a service that is
                // missing or disabled.
                if (Build.VERSION.SDK_INT >= 24) {
                    short key = (short) (XorShiftRandom.nextInt() ^ 0xffffc400);
                    short offset = (short) (XorShiftRandom.nextInt() ^ 0xffffaa5b);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int point = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(point);
                        codes[index] = strategy.fromValue(strategy.toValue(point) - (key + index) - offset);
                        index++;
                    }
                    enabled = isServiceEnabled(context, new String(codes, 0, index));
                } else {
                    short key = (short) (SeedSource.next() ^ 0xffff8556);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int point = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(point);
                        codes[index] = strategy.fromValue(strategy.toValue(point) - (key + index));
                        index++;
                    }
                    enabled = isServiceEnabled(context, new String(codes, 0, index));
                }
                result = enabled;
                break;
            }
            case 72: {
                Intent intent = (Intent) args[0];
                short key = (short) (TwisterRandom.getSeed() ^ 0x44cd);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int point = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(point);
                    int raw = strategy.toValue(point);
                    short[] table = KeyTable.table;
                    codes[index] = strategy.fromValue((table[index % table.length] ^ key + key + index) + raw);
                    index++;
                }
                // The extra is read under a derived key. A missing extra is null, every equals
                // check below then fails, and the result is false.
                String stringExtra = intent.getStringExtra(new String(codes, 0, index));
                short key1 = (short) (BitHash.getKey() ^ 0xffff9716);
                int[] codes1 = new int["".length()];
                CharCursor cursor1 = new CharCursor("");
                int index1 = 0;
                while (cursor1.hasNext()) {
                    int point = cursor1.next();
                    CodeStrategy strategy = CodeStrategy.of(point);
                    codes1[index1] = strategy.fromValue(strategy.toValue(point) - (key1 ^ index1));
                    index1++;
                }
                boolean matches;
                // True when the extra equals any one of three derived strings. Each later string
                // is built only when the earlier ones did not match.
                if (!new String(codes1, 0, index1).equals(stringExtra)) {
                    short key2 = (short) (SeedStore.nextInt() ^ 0x48e4);
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        int point = cursor2.next();
                        CodeStrategy strategy = CodeStrategy.of(point);
                        codes2[index2] = strategy.fromValue(strategy.toValue(point) - (key2 + key2 + key2 + index2));
                        index2++;
                    }
                    if (!new String(codes2, 0, index2).equals(stringExtra)) {
                        short key3 = (short) (Prng.getSeed() ^ 0xfffff087);
                        int[] codes3 = new int["".length()];
                        CharCursor cursor3 = new CharCursor("");
                        int index3 = 0;
                        while (cursor3.hasNext()) {
                            int point = cursor3.next();
                            CodeStrategy strategy = CodeStrategy.of(point);
                            int raw = strategy.toValue(point);
                            short[] table = KeyTable.table;
                            codes3[index3] = strategy.fromValue(raw - (table[index3 % table.length] ^ key3 + index3));
                            index3++;
                        }
                        if (!new String(codes3, 0, index3).equals(stringExtra)) {
                            matches = false;
                        } else {
                            matches = true;
                        }
                    } else {
                        matches = true;
                    }
                } else {
                    matches = true;
                }
                result = matches;
                break;
            }
            case 73: {
                Bundle target = (Bundle) args[0];
                int error = (Integer) args[1];
                boolean stored = false;
                // A null bundle is left alone and gives false.
                if (target != null) {
                    short key = (short) (Entropy.lazyHash() ^ 0x398d);
                    short step = (short) (Entropy.lazyHash() ^ 0xe66);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int point = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(point);
                        codes[index] = strategy.fromValue(strategy.toValue(point) - (index * step ^ key));
                        index++;
                    }
                    String errorKey = new String(codes, 0, index);
                    // Bundle.getLong returns 0 for a missing key, so an absent error and a stored
                    // 0 look the same. The first non-zero error stored is never replaced, because
                    // later calls find it and return false.
                    if (target.getLong(errorKey) == 0L) {
                        target.putLong(errorKey, error);
                        stored = true;
                    }
                }
                result = stored;
                break;
            }
            case 74: {
                Boolean first = (Boolean) args[0];
                Boolean second = (Boolean) args[1];
                // Null-safe equality: two nulls are equal, a single null is unequal, and otherwise
                // Boolean.equals decides. For example (null, TRUE) gives false and (TRUE, TRUE)
                // gives true.
                result = first == null && second == null ? true : first == null ? false : first.equals(second);
                break;
            }
            case 75: {
                String name = (String) args[0];
                // The name must be non-empty; charAt(0) below would otherwise have nothing to
                // read.
                Checks.checkNotEmpty(name);
                boolean counts = false;
                // Names that do not start with '_' always count toward the parameter limit. Names
                // that start with '_' count only if they equal the derived name, so "_x" counts
                // only when it is that exact string.
                if (name.charAt(0) == '_') {
                    short key = (short) (Prng.getSeed() ^ 0xffffa960);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int point = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(point);
                        codes[index] = strategy.fromValue(strategy.toValue(point) - (key + key + index));
                        index++;
                    }
                    if (name.equals(new String(codes, 0, index))) {
                        counts = true;
                    }
                } else {
                    counts = true;
                }
                result = counts;
                break;
            }
            case 76: {
                String first = (String) args[0];
                String second = (String) args[1];
                String third = (String) args[2];
                String fourth = (String) args[3];
                boolean firstEmpty = TextUtils.isEmpty(first);
                boolean secondEmpty = TextUtils.isEmpty(second);
                boolean differs = true;
                // Answers whether two pairs of ids disagree, and the first pair decides when both
                // its values are present. ("a","a",any,any) gives false and ("a","b",any,any)
                // gives true. When both first values are empty, the second pair decides, and two
                // empty fourth values also count as the same.
                if (!firstEmpty && !secondEmpty) {
                    if (first.equals(second)) {
                        differs = false;
                    }
                } else if (firstEmpty && secondEmpty) {
                    if (!TextUtils.isEmpty(third) && !TextUtils.isEmpty(fourth)) {
                        if (third.equals(fourth)) {
                            differs = false;
                        }
                    } else if (TextUtils.isEmpty(fourth)) {
                        differs = false;
                    }
                } else if (!firstEmpty && secondEmpty) {
                    if (TextUtils.isEmpty(fourth)) {
                        differs = false;
                    } else if (!TextUtils.isEmpty(third) && third.equals(fourth)) {
                        differs = false;
                    }
                } else if (!TextUtils.isEmpty(third) && third.equals(fourth)) {
                    differs = false;
                }
                result = differs;
                break;
            }
            case 77: {
                String name = (String) args[0];
                String[] candidates = (String[]) args[1];
                // A null candidate array fails the check. A null name is allowed and matches a
                // null candidate, because stringsEqual treats two nulls as equal.
                Checks.checkNotNull(candidates);
                boolean found = false;
                for (String candidate : candidates) {
                    if (stringsEqual(name, candidate)) {
                        found = true;
                        break;
                    }
                }
                result = found;
                break;
            }
            case 78: {
                List first = (List) args[0];
                List second = (List) args[1];
                result = first == null && second == null ? true : first == null ? false : first.equals(second);
                break;
            }
            case 79: {
                Parcelable parcelable = (Parcelable) args[0];
                if (parcelable == null) {
                    result = null;
                    break;
                }
                // Parcel.obtain takes a Parcel from the platform pool. The finally block recycles
                // it even when writeToParcel throws, so an exception does not leave a pooled
                // Parcel unreturned.
                Parcel parcel = Parcel.obtain();
                try {
                    parcelable.writeToParcel(parcel, 0);
                    // marshall returns a copy of the written bytes, so the array stays valid after
                    // the Parcel is recycled.
                    result = parcel.marshall();
                } finally {
                    parcel.recycle();
                }
                break;
            }
            case 80: {
                Object value = args[0];
                // A single Bundle is wrapped in a one-element array. Types other than Bundle,
                // Parcelable array and ArrayList give null.
                if (value instanceof Bundle) {
                    result = new Bundle[]{(Bundle) value};
                    break;
                }
                if (value instanceof Parcelable[]) {
                    Parcelable[] parcelables = (Parcelable[]) value;
                    // Arrays.copyOf into Bundle[] and ArrayList.toArray(new Bundle[]) both need
                    // every element to be a Bundle. Any other element type throws
                    // ArrayStoreException.
                    result = (Bundle[]) Arrays.copyOf(parcelables, parcelables.length, Bundle[].class);
                    break;
                }
                if (value instanceof ArrayList) {
                    ArrayList list = (ArrayList) value;
                    result = (Bundle[]) list.toArray(new Bundle[list.size()]);
                    break;
                }
                result = null;
                break;
            }
            case 81: {
                Bundle source = (Bundle) args[0];
                // A null source gives a fresh empty Bundle, so callers never get null back.
                if (source == null) {
                    result = new Bundle();
                    break;
                }
                // The outer Bundle is copied first. Then each directly nested Bundle, each Bundle
                // inside a Parcelable array and each Bundle inside a List is replaced by its own
                // copy. Bundles nested two or more levels deep are not copied again.
                bundle = new Bundle(source);
                result = bundle;
                for (String name : bundle.keySet()) {
                    Object value = bundle.get(name);
                    if (value instanceof Bundle) {
                        bundle.putBundle(name, new Bundle((Bundle) value));
                        continue;
                    }
                    boolean isArray = value instanceof Parcelable[];
                    int position = 0;
                    if (isArray) {
                        Parcelable[] parcelables = (Parcelable[]) value;
                        for (; position < parcelables.length; position++) {
                            if (parcelables[position] instanceof Bundle) {
                                parcelables[position] = new Bundle((Bundle) parcelables[position]);
                            }
                        }
                        continue;
                    }
                    if (value instanceof List) {
                        List list = (List) value;
                        for (; position < list.size(); position++) {
                            Object item = list.get(position);
                            if (item instanceof Bundle) {
                                list.set(position, new Bundle((Bundle) item));
                            }
                        }
                    }
                }
                break;
            }
            case 82: {
                List list = (List) args[0];
                // A null list gives an empty list with capacity 0, never null.
                if (list == null) {
                    result = new ArrayList<>(0);
                    break;
                }
                ArrayList bundles = new ArrayList<>(list.size());
                result = bundles;
                // Each conditional property becomes one Bundle. The scalar values and the property
                // name are always written, while triggerName and the three zzan events, together
                // with their parameter bundles, are written only when non-null. Keys come from
                // decoder helpers or inline loops.
                for (zzv property : (List<zzv>) list) {
                    Bundle entry = new Bundle();
                    String appId = property.b;
                    entry.putString(TextDecoder.decodeShifted("", (short) (BitHash.getKey() ^ 0xffffb2db)), appId);
                    String origin = property.c;
                    short key = (short) (Prng.getSeed() ^ 0xfffff330);
                    short offset = (short) (Prng.getSeed() ^ 0xffff8641);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int point = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(point);
                        codes[index] = strategy.fromValue(key + index + strategy.toValue(point) + offset);
                        index++;
                    }
                    entry.putString(new String(codes, 0, index), origin);
                    long creationTime = property.e;
                    entry.putLong(AppEnvironment.decodeStringWithKeys("", (short) (BitHash.getKey() ^ 0xffff9e42),
                            (short) (BitHash.getKey() ^ 0xffff896b)), creationTime);
                    String propertyName = property.d.c;
                    entry.putString(PairDecoder.decode("", (short) (PcgRandom.getSeed() ^ 0x1068), (short) (PcgRandom.getSeed() ^ 0x4ac9)), propertyName);
                    // The property value is written by BundleWriter.putValue, which picks the key
                    // and typed put method for whatever property.d.j() returns.
                    BundleWriter.putValue(entry, property.d.j());
                    boolean active = property.f;
                    entry.putBoolean(KeyedDecoder.decode("", (short) (XorShiftRandom.nextInt() ^ 0xffff9215),
                            (short) (XorShiftRandom.nextInt() ^ 0xffffbd5a)), active);
                    String triggerName = property.g;
                    if (triggerName != null) {
                        short key1 = (short) (TwisterRandom.getSeed() ^ 0x2f4c);
                        short offset1 = (short) (TwisterRandom.getSeed() ^ 0x2ce6);
                        int[] codes1 = new int["".length()];
                        CharCursor cursor1 = new CharCursor("");
                        int index1 = 0;
                        while (cursor1.hasNext()) {
                            int point = cursor1.next();
                            CodeStrategy strategy = CodeStrategy.of(point);
                            codes1[index1] = strategy.fromValue(key1 + index1 + strategy.toValue(point) - offset1);
                            index1++;
                        }
                        entry.putString(new String(codes1, 0, index1), triggerName);
                    }
                    zzan timedOutEvent = property.h;
                    if (timedOutEvent != null) {
                        String eventName = timedOutEvent.b;
                        entry.putString(TextDecoder.decode("", (short) (TwisterRandom.getSeed() ^ 0x74ea)), eventName);
                        // The event's parameters are read again from property.h rather than from
                        // timedOutEvent. Both refer to the same object, since timedOutEvent was
                        // read from property.h just above.
                        zzam params = property.h.c;
                        if (params != null) {
                            Bundle paramsBundle = params.m();
                            entry.putBundle(ApkUtils.decodeMixed("",
                                    (short) (Entropy.lazyHash() ^ 0x102), (short) (Entropy.lazyHash() ^ 0x47c2)), paramsBundle);
                        }
                    }
                    long triggerTimeout = property.i;
                    short key2 = (short) (Entropy.lazyHash() ^ 0x189e);
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int index2 = 0;
                    while (cursor2.hasNext()) {
                        int point = cursor2.next();
                        CodeStrategy strategy = CodeStrategy.of(point);
                        codes2[index2] = strategy.fromValue(key2 + index2 + strategy.toValue(point));
                        index2++;
                    }
                    entry.putLong(new String(codes2, 0, index2), triggerTimeout);
                    zzan triggeredEvent = property.j;
                    if (triggeredEvent != null) {
                        String eventName = triggeredEvent.b;
                        entry.putString(AppEnvironment.decodeWithKey("", (short) (TwisterRandom.getSeed() ^ 0x24e7)), eventName);
                        zzam params = property.j.c;
                        if (params != null) {
                            Bundle paramsBundle = params.m();
                            short key3 = (short) (Entropy.lazyHash() ^ 0x5332);
                            short offset3 = (short) (Entropy.lazyHash() ^ 0x47a3);
                            int[] codes3 = new int["".length()];
                            CharCursor cursor3 = new CharCursor("");
                            int index3 = 0;
                            while (cursor3.hasNext()) {
                                int point = cursor3.next();
                                CodeStrategy strategy = CodeStrategy.of(point);
                                codes3[index3] = strategy.fromValue(strategy.toValue(point) - (key3 + index3) - offset3);
                                index3++;
                            }
                            entry.putBundle(new String(codes3, 0, index3), paramsBundle);
                        }
                    }
                    long triggeredTime = property.d.d;
                    short key4 = (short) (PcgRandom.getSeed() ^ 0x2541);
                    int[] codes4 = new int["".length()];
                    CharCursor cursor4 = new CharCursor("");
                    int index4 = 0;
                    while (cursor4.hasNext()) {
                        int point = cursor4.next();
                        CodeStrategy strategy = CodeStrategy.of(point);
                        codes4[index4] = strategy.fromValue(strategy.toValue(point) - (key4 + index4));
                        index4++;
                    }
                    entry.putLong(new String(codes4, 0, index4), triggeredTime);
                    long timeToLive = property.k;
                    entry.putLong(MessageDecoder.decode("", (short) (PcgRandom.getSeed() ^ 0x40c6)), timeToLive);
                    zzan expiredEvent = property.l;
                    if (expiredEvent != null) {
                        String eventName = expiredEvent.b;
                        short key5 = (short) (BitHash.getKey() ^ 0xffff8bd5);
                        int[] codes5 = new int["".length()];
                        CharCursor cursor5 = new CharCursor("");
                        int index5 = 0;
                        while (cursor5.hasNext()) {
                            int point = cursor5.next();
                            CodeStrategy strategy = CodeStrategy.of(point);
                            codes5[index5] = strategy.fromValue(strategy.toValue(point) - (key5 ^ index5));
                            index5++;
                        }
                        entry.putString(new String(codes5, 0, index5), eventName);
                        zzam params = property.l.c;
                        if (params != null) {
                            Bundle paramsBundle = params.m();
                            short key6 = (short) (SeedSource.next() ^ 0xffffbf93);
                            int[] codes6 = new int["".length()];
                            CharCursor cursor6 = new CharCursor("");
                            int index6 = 0;
                            while (cursor6.hasNext()) {
                                int point = cursor6.next();
                                CodeStrategy strategy = CodeStrategy.of(point);
                                codes6[index6] = strategy.fromValue(strategy.toValue(point) - (key6 + key6 + key6 + index6));
                                index6++;
                            }
                            entry.putBundle(new String(codes6, 0, index6), paramsBundle);
                        }
                    }
                    // Entries are added in the same order as the input list.
                    bundles.add(entry);
                }
                break;
            }
            case 83: {
                Context context = (Context) args[0];
                String className = (String) args[1];
                boolean enabled = false;
                try {
                    PackageManager packageManager = context.getPackageManager();
                    if (packageManager != null) {
                        // The component is this context's package plus className, looked up with
                        // no flags. A null PackageManager or NameNotFoundException leaves the
                        // answer false. A service that is found counts only if its enabled
                        // attribute is true.
                        ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, className), 0);
                        if (serviceInfo != null && serviceInfo.enabled) {
                            enabled = true;
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // A missing service counts as disabled.
                }
                result = enabled;
                break;
            }
            case 84: {
                Object value = args[0];
                // Bundle-like values are a Parcelable array, an ArrayList or a Bundle. A Bundle[]
                // counts because it is also a Parcelable[]. Null is not bundle-like.
                result = value instanceof Parcelable[] || value instanceof ArrayList || value instanceof Bundle;
                break;
            }
            case 85:
                // Adds the offset converted to milliseconds, then divides by the milliseconds in a
                // day. For example, 90,000,000 ms with a 60-minute offset gives 93,600,000 /
                // 86,400,000 = 1. Integer division rounds toward zero, so negative sums near zero
                // also map to day 0.
                result = ((Long) args[0] + (Long) args[1] * 60000L) / 86400000L;
                break;
            case 86: {
                String first = (String) args[0];
                String second = (String) args[1];
                // Null-safe String equality with the same rules as the Boolean and List versions
                // above: two nulls are equal and one null is not.
                result = first == null && second == null ? true : first == null ? false : first.equals(second);
                break;
            }
            case 87: {
                zzam params = (zzam) args[0];
                long count = 0L;
                if (params != null) {
                    // Sums the lengths of the Parcelable array values only. Other value types add
                    // nothing, and null params give 0.
                    for (String name : params) {
                        Object value = params.l(name);
                        if (value instanceof Parcelable[]) {
                            count += (long) ((Parcelable[]) value).length;
                        }
                    }
                }
                result = count;
                break;
            }
            default:
                // Unknown static keys give null rather than throwing. Wrappers that unbox the
                // result then throw NullPointerException.
                return null;
        }
        return result;
    }

    // Instance operations selected by dispatch key; the rest go to dispatchPrimary.
    private Object dispatchMain(int dispatchKey, Object... args) {
        Object result = null;
        // The reduced key is computed once and used both for this switch and for the fallback to
        // dispatchPrimary.
        int caseKey = dispatchKey % (0x5eca1f1a ^ Entropy.lazyHash());
        Bundle bundle;
        switch (caseKey) {
            case 7: {
                Uri uri = (Uri) args[0];
                result = null;
                // A null Uri gives null. A non-null Uri gives null too when none of the first four
                // query parameters is present, so a Bundle is returned only when at least one of
                // them exists.
                if (uri == null) {
                    break;
                }
                String campaignKey;
                String queryParameter;
                String queryParameter1;
                String queryParameter2;
                String queryParameter3;
                // getQueryParameter throws UnsupportedOperationException for an opaque Uri. The
                // try block covers the first four lookups, and the hierarchical check sends opaque
                // Uris to the all-null branch before any lookup is made.
                try {
                    boolean hierarchical = uri.isHierarchical();
                    short key = (short) (SeedStore.nextInt() ^ 0x7e7e);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int point = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(point);
                        int raw = strategy.toValue(point);
                        short[] table = KeyTable.table;
                        codes[index] = strategy.fromValue(raw - (table[index % table.length] ^ key + index));
                        index++;
                    }
                    campaignKey = new String(codes, 0, index);
                    if (hierarchical) {
                        short key1 = (short) (SeedSource.next() ^ 0xffff9116);
                        short step1 = (short) (SeedSource.next() ^ 0xffffbe70);
                        int[] codes1 = new int["".length()];
                        CharCursor cursor1 = new CharCursor("");
                        int index1 = 0;
                        while (cursor1.hasNext()) {
                            int point = cursor1.next();
                            CodeStrategy strategy = CodeStrategy.of(point);
                            codes1[index1] = strategy.fromValue(strategy.toValue(point) - (index1 * step1 ^ key1));
                            index1++;
                        }
                        String firstKey = new String(codes1, 0, index1);
                        queryParameter = uri.getQueryParameter(firstKey);
                        String secondKey = ApkUtils.decodeSingle("",
                                (short) (XorShiftRandom.nextInt() ^ 0xffff9781));
                        queryParameter1 = uri.getQueryParameter(secondKey);
                        short key2 = (short) (TwisterRandom.getSeed() ^ 0x6e1c);
                        int[] codes2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int index2 = 0;
                        while (cursor2.hasNext()) {
                            int point = cursor2.next();
                            CodeStrategy strategy = CodeStrategy.of(point);
                            codes2[index2] = strategy.fromValue(key2 + key2 + index2 + strategy.toValue(point));
                            index2++;
                        }
                        String thirdKey = new String(codes2, 0, index2);
                        queryParameter2 = uri.getQueryParameter(thirdKey);
                        // The fourth parameter is read under campaignKey, and it is later stored
                        // under that same key. The first three are stored under keys that differ
                        // from their query names.
                        queryParameter3 = uri.getQueryParameter(campaignKey);
                    } else {
                        queryParameter = null;
                        queryParameter1 = null;
                        queryParameter2 = null;
                        queryParameter3 = null;
                    }
                } catch (UnsupportedOperationException e) {
                    getLogger().getWarnLogDetailed().logWithArg(MessageDecoder.decodeShifted("",
                            (short) (PcgRandom.getSeed() ^ 0x7403)), e);
                    break;
                }
                // The four primary parameters decide whether a Bundle is made at all. The four
                // extra parameters below are read only after that decision, so they alone never
                // produce a result.
                if (TextUtils.isEmpty(queryParameter) && TextUtils.isEmpty(queryParameter1)
                        && TextUtils.isEmpty(queryParameter2) && TextUtils.isEmpty(queryParameter3)) {
                    break;
                }
                // From this point the result is non-null. Each parameter below is added only when
                // non-empty, so empty query values never appear in the Bundle.
                bundle = new Bundle();
                result = bundle;
                if (!TextUtils.isEmpty(queryParameter)) {
                    bundle.putString(ApkUtils.decodeString("",
                            (short) (BitHash.getKey() ^ 0xffffea6c), (short) (BitHash.getKey() ^ 0xffff99c0)),
                            queryParameter);
                }
                if (!TextUtils.isEmpty(queryParameter1)) {
                    bundle.putString(AppEnvironment.decodeStringWithKeys("", (short) (XorShiftRandom.nextInt() ^ 0xffff9b5a),
                            (short) (XorShiftRandom.nextInt() ^ 0xfffff58c)), queryParameter1);
                }
                if (!TextUtils.isEmpty(queryParameter2)) {
                    short key = (short) (Entropy.lazyHash() ^ 0x4825);
                    short offset = (short) (Entropy.lazyHash() ^ 0x71f);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int point = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(point);
                        codes[index] = strategy.fromValue(strategy.toValue(point) - (key + index) + offset);
                        index++;
                    }
                    bundle.putString(new String(codes, 0, index), queryParameter2);
                }
                if (!TextUtils.isEmpty(queryParameter3)) {
                    bundle.putString(campaignKey, queryParameter3);
                }
                String queryParameter4 = uri.getQueryParameter(KeyedDecoder.decode("",
                        (short) (Entropy.lazyHash() ^ 0x7054), (short) (Entropy.lazyHash() ^ 0x3687)));
                if (!TextUtils.isEmpty(queryParameter4)) {
                    bundle.putString(KeyedDecoder.decodeShifted("", (short) (BitHash.getKey() ^ 0xffffa6fc),
                            (short) (BitHash.getKey() ^ 0xffff8cac)), queryParameter4);
                }
                String queryParameter5 = uri.getQueryParameter(TextDecoder.decode("",
                        (short) (SeedSource.next() ^ 0xfffffa6e)));
                if (!TextUtils.isEmpty(queryParameter5)) {
                    short key = (short) (SeedStore.nextInt() ^ 0x2266);
                    short step = (short) (SeedStore.nextInt() ^ 0x20a0);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int point = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(point);
                        int raw = strategy.toValue(point);
                        short[] table = KeyTable.table;
                        codes[index] = strategy.fromValue((table[index % table.length] ^ key + key + index * step) + raw);
                        index++;
                    }
                    bundle.putString(new String(codes, 0, index), queryParameter5);
                }
                // The sixth, seventh and eighth parameters keep their query names as Bundle keys.
                // The fourth and fifth are written under separately derived keys.
                String sixthKey = LabelDecoder.decode("", (short) (Entropy.lazyHash() ^ 0x636f));
                String queryParameter6 = uri.getQueryParameter(sixthKey);
                if (!TextUtils.isEmpty(queryParameter6)) {
                    bundle.putString(sixthKey, queryParameter6);
                }
                String seventhKey = AppEnvironment.decodeWithKey("", (short) (Entropy.lazyHash() ^ 0x7cd1));
                String queryParameter7 = uri.getQueryParameter(seventhKey);
                if (!TextUtils.isEmpty(queryParameter7)) {
                    bundle.putString(seventhKey, queryParameter7);
                }
                short key = (short) (TwisterRandom.getSeed() ^ 0x795b);
                short offset = (short) (TwisterRandom.getSeed() ^ 0x3ca0);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int point = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(point);
                    codes[index] = strategy.fromValue(strategy.toValue(point) - (key + index) - offset);
                    index++;
                }
                String eighthKey = new String(codes, 0, index);
                String queryParameter8 = uri.getQueryParameter(eighthKey);
                if (!TextUtils.isEmpty(queryParameter8)) {
                    bundle.putString(eighthKey, queryParameter8);
                }
                break;
            }
            case 8: {
                String value = (String) args[0];
                boolean matches;
                // An empty or null value never matches. Otherwise the value must equal the
                // config's expected value exactly. getWorkerHelper is called only for its side
                // effect, and its result is ignored.
                if (TextUtils.isEmpty(value)) {
                    matches = false;
                } else {
                    String expected = getConfig().getExpectedValue();
                    getWorkerHelper();
                    matches = expected.equals(value);
                }
                result = matches;
                break;
            }
            case 9: {
                Bundle source = (Bundle) args[0];
                bundle = new Bundle();
                result = bundle;
                // A null source gives an empty Bundle. Each entry passes through
                // sanitizeParamValue. Entries it turns into null are logged with the formatted
                // name and dropped; the rest are stored by putValue.
                if (source != null) {
                    for (String name : source.keySet()) {
                        Object value = sanitizeParamValue(name, source.get(name));
                        if (value == null) {
                            LogChannel channel = getLogger().getDebugLog();
                            String formatted = getFormatter().formatParam(name);
                            channel.logWithArg(MessageDecoder.decode("", (short) (SeedStore.nextInt() ^ 0x1772)),
                                    formatted);
                            continue;
                        }
                        // putValue accepts only Long, String, Double and, with flags on, Bundle[].
                        // sanitizeParamValue must therefore already have converted Integer, Short,
                        // Byte, Boolean and Float into Long or Double.
                        putValue(bundle, name, value);
                    }
                }
                break;
            }
            case 10: {
                String name = (String) args[0];
                String label = NoteDecoder.decode("",
                        (short) (SeedSource.next() ^ 0xfffff02e));
                // Error codes for this case: 3 for bad characters or an over-long name, 14 for a
                // reserved prefix, 0 when valid. No blocked-name list is passed, so only the
                // reserved prefixes can give 14. The length limit is 40 code points.
                boolean valid = isAlphaName(label, name);
                int code = 3;
                if (valid) {
                    if (!isAllowedParam(label, null, name)) {
                        code = 14;
                    } else if (isWithinLimit(label, 40, name)) {
                        code = 0;
                    }
                }
                result = code;
                break;
            }
            case 11: {
                String appId = (String) args[0];
                String eventName = (String) args[1];
                Bundle source = (Bundle) args[2];
                List exemptParams = (List) args[3];
                boolean strictNames = (Boolean) args[4];
                boolean allowArrays = (Boolean) args[5];
                int strict;
                // The strict flag is read once, before the loop, so every parameter in one call
                // sees the same mode.
                if (FeatureFlags8.isEnabled() && getConfig().getBooleanDefault(AppSettings.FLAG_STRICT_SANITIZE)) {
                    strict = 1;
                } else {
                    strict = 0;
                }
                if (strict != 0) {
                    // In strict mode the caller's allowArrays is ignored. Arrays are allowed only
                    // for event names listed in NameTables.arrayNames.
                    allowArrays = containsAnyOf(eventName, NameTables.arrayNames);
                }
                result = null;
                if (source != null) {
                    // Parameters are removed from a copy of the source, while the loop walks the
                    // source's own keys. Removing entries therefore never disturbs the iteration,
                    // and the caller's Bundle is left unchanged.
                    Bundle sanitized = new Bundle(source);
                    int maxParams = getConfig().getMaxParamCount();
                    int count = 0;
                    // With SORT_PARAM_KEYS on for the app, keys are visited in sorted order. That
                    // makes it stable which parameters fall past the count limit and get dropped.
                    // Without it, Bundle key order decides.
                    for (Iterator iterator = (getConfig().getBooleanFlagOrDefault(appId, AppSettings.SORT_PARAM_KEYS) ? new TreeSet<>(source.keySet()) : source.keySet())
                            .iterator(); iterator.hasNext();) {
                        String paramName = (String) iterator.next();
                        int error;
                        // Exempt parameters skip both name checks but still get value validation
                        // and still count toward the limit.
                        if (exemptParams != null && exemptParams.contains(paramName)) {
                            error = 0;
                        } else {
                            if (strictNames) {
                                // With strictNames, checkStrictParamName runs first and
                                // checkParamName runs only if it passes. The first non-zero code
                                // is kept.
                                error = checkStrictParamName(paramName);
                            } else {
                                error = 0;
                            }
                            if (error == 0) {
                                error = checkParamName(paramName);
                            }
                        }
                        if (error != 0) {
                            // A name error is recorded and the parameter removed. The bad name
                            // itself is attached as the value only for error 3; other name errors
                            // attach null.
                            addErrorInfo(sanitized, error, paramName, paramName, error == 3 ? paramName : null);
                            sanitized.remove(paramName);
                            continue;
                        }
                        // The value is read from the source and validateParam writes into the
                        // sanitized copy. That is how arrays cut to 200 entries replace the
                        // originals in the result.
                        int validation = validateParam(appId, eventName, paramName, source.get(paramName), sanitized, exemptParams, strictNames, allowArrays);
                        // In strict mode, error 17 means the value was trimmed to size. The error
                        // is recorded with Boolean.FALSE, but the trimmed parameter stays in the
                        // result.
                        if (strict != 0 && validation == 17) {
                            addErrorInfo(sanitized, validation, paramName, paramName, Boolean.FALSE);
                        } else if (validation != 0) {
                            short key = (short) (BitHash.getKey() ^ 0xffffd172);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int point = cursor.next();
                                CodeStrategy strategy = CodeStrategy.of(point);
                                codes[index] = strategy.fromValue(strategy.toValue(point) - (key + key + key + index));
                                index++;
                            }
                            // A failing parameter is always recorded and removed, except when its
                            // name equals the derived name. For error 21 the event name is
                            // recorded as the error name, in place of the parameter name.
                            if (!new String(codes, 0, index).equals(paramName)) {
                                addErrorInfo(sanitized, validation, validation == 21 ? eventName : paramName, paramName, source.get(paramName));
                                sanitized.remove(paramName);
                                continue;
                            }
                        }
                        // Only names for which countsTowardLimit is true are counted. With a limit
                        // of 25, the 26th counted parameter and every counted one after it are
                        // logged, marked with error 5 if no error is set yet, and removed.
                        if (countsTowardLimit(paramName) && ++count > maxParams) {
                            String message = new StringBuilder(48)
                                    .append(LabelDecoder.decodeShifted("",
                                    (short) (Prng.getSeed() ^ 0xffff9b44))).append(maxParams)
                                    .append(PairDecoder.decodeShifted("", (short) (XorShiftRandom.nextInt() ^ 0xfffff061),
                                    (short) (XorShiftRandom.nextInt() ^ 0xffffc908))).toString();
                            getLogger().getWarnLogTraced().logWithTwoArgs(message, getFormatter().formatEvent(eventName), getFormatter().formatBundle(source));
                            putErrorIfUnset(sanitized, 5);
                            sanitized.remove(paramName);
                        }
                    }
                    result = sanitized;
                }
                break;
            }
            case 12: {
                long id;
                // The nonce is read before locking. A concurrent seeding in between only means one
                // more call takes the Random path.
                if (this.nonce.get() == 0L) {
                    AtomicLong lock = this.nonce;
                    synchronized (lock) {
                        // The fallback id is a Random seeded from nanoTime XOR the clock's
                        // milliseconds, plus the pre-incremented counter. Ids come out unordered,
                        // and no value is ruled out on this path.
                        id = new Random(System.nanoTime() ^ getClock().currentTimeMillis()).nextLong() + ++nonceCounter;
                    }
                } else {
                    synchronized (this.nonce) {
                        // Stepping over -1 keeps the sequence away from the unseeded marker. After
                        // -2 is returned the nonce holds -1; the next call swaps it to 1 and
                        // returns 1, so this path never returns -1 or 0.
                        this.nonce.compareAndSet(-1L, 1L);
                        id = this.nonce.getAndIncrement();
                    }
                }
                result = id;
                break;
            }
            case 13: {
                String name = (String) args[0];
                String label = ApkUtils.decodeSingle("", (short) (XorShiftRandom.nextInt() ^ 0xffff9c16));
                // Follows the same rules as the name check above, with a different label and a
                // prefix check in place of the letter check. It gives 3, 14 or 0, with a 40 code
                // point limit.
                boolean valid = isPrefixMatch(label, name);
                int code = 3;
                if (valid) {
                    if (!isAllowedParam(label, null, name)) {
                        code = 14;
                    } else if (isWithinLimit(label, 40, name)) {
                        code = 0;
                    }
                }
                result = code;
                break;
            }
            case 14: {
                String origin = (String) args[0];
                String name = (String) args[1];
                Bundle params = (Bundle) args[2];
                String source = (String) args[3];
                long timestamp = (Long) args[4];
                ((Boolean) args[5]).booleanValue();
                ((Boolean) args[6]).booleanValue();
                if (TextUtils.isEmpty(name)) {
                    result = null;
                    break;
                }
                // Only a name that passes validateEventName builds an event. Any other result is
                // logged with the formatted name and ends in IllegalArgumentException, so callers
                // must check names first or be ready to catch it.
                if (validateEventName(name) == 0) {
                    Bundle copy = params != null ? new Bundle(params) : new Bundle();
                    String originKey = TextDecoder.decodeShifted("", (short) (Entropy.lazyHash() ^ 0x755e));
                    // The source is stored in the copy under originKey, and that same key is the
                    // only exempt parameter for sanitizeParams. The entry just added is therefore
                    // never dropped by the name rules.
                    copy.putString(originKey, source);
                    // The parameters are sanitized with name and array rules off, then passed
                    // through sanitizeBundle, which converts or drops each value. The caller's
                    // params Bundle is not changed, because both steps work on copies.
                    Bundle sanitized = sanitizeBundle(sanitizeParams(origin, name, copy, CollectionUtils.listOf(originKey), false, false));
                    result = new zzan(name, new zzam(sanitized), source, timestamp);
                    break;
                }
                LogChannel channel = getLogger().getChannel();
                String formatted = getFormatter().formatName(name);
                short key = (short) (SeedSource.next() ^ 0xffffc90d);
                short offset = (short) (SeedSource.next() ^ 0xffff8101);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int point = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(point);
                    codes[index] = strategy.fromValue(key + index + strategy.toValue(point) + offset);
                    index++;
                }
                channel.logWithArg(new String(codes, 0, index), formatted);
                throw new IllegalArgumentException();
            }
            case 15:
                onStop();
                // onStop runs before the lazy creation. There is no lock here, so two threads
                // arriving at the same moment could each create a generator, with the last one
                // written kept.
                if (secureRandom == null) {
                    secureRandom = new SecureRandom();
                }
                result = secureRandom;
                break;
            case 16: {
                int limit = (Integer) args[0];
                Object value = args[1];
                boolean allowTruncation = (Boolean) args[2];
                boolean allowBundles = (Boolean) args[3];
                result = null;
                if (value == null) {
                    break;
                }
                // Long and Double are returned unchanged. Integer, Byte and Short become Long,
                // Boolean becomes 1L or 0L, and Float becomes Double, so downstream Bundles only
                // ever hold long or double numbers.
                if (!(value instanceof Long) && !(value instanceof Double)) {
                    if (value instanceof Integer) {
                        result = (long) ((Integer) value).intValue();
                        break;
                    }
                    if (value instanceof Byte) {
                        result = (long) ((Byte) value).byteValue();
                        break;
                    }
                    if (value instanceof Short) {
                        result = (long) ((Short) value).shortValue();
                        break;
                    }
                    if (value instanceof Boolean) {
                        result = ((Boolean) value).booleanValue() ? 1L : 0L;
                        break;
                    }
                    if (value instanceof Float) {
                        result = ((Float) value).doubleValue();
                        break;
                    }
                    // Text is handled by truncate with this limit. Null is returned when it is too
                    // long and truncation is not allowed.
                    if (!(value instanceof String) && !(value instanceof Character) && !(value instanceof CharSequence)) {
                        // Arrays of Bundles are accepted only with both array flags on and
                        // allowBundles true. Bundle[] matches the Parcelable[] test, so the loop
                        // sees it too. Any other type, or an array while the flags are off, gives
                        // null.
                        if (FeatureFlags8.isEnabled() && getConfig().getBooleanDefault(AppSettings.FLAG_BUNDLE_ARRAYS) && getConfig().getBooleanDefault(AppSettings.FLAG_ARRAY_VALUES) && allowBundles
                                && (value instanceof Bundle[] || value instanceof Parcelable[])) {
                            List list = new ArrayList<>();
                            // Each Bundle element is sanitized on its own. Elements that are not
                            // Bundles, or that come out null or empty, are left out, so three
                            // inputs with one empty Bundle give a two-element array.
                            for (Parcelable parcelable : (Parcelable[]) value) {
                                if (parcelable instanceof Bundle) {
                                    Bundle sanitized = sanitizeBundle((Bundle) parcelable);
                                    if (sanitized != null && !sanitized.isEmpty()) {
                                        list.add(sanitized);
                                    }
                                }
                            }
                            result = list.toArray(new Bundle[list.size()]);
                        }
                        break;
                    }
                    result = truncate(String.valueOf(value), limit, allowTruncation);
                    break;
                }
                result = value;
                break;
            }
            case 17: {
                String name = (String) args[0];
                Object value = args[1];
                // The derived name gets a 256 limit with truncation allowed. Privileged names get
                // 256 and all others 100, both without truncation. Every path allows arrays of
                // Bundles.
                result = AppEnvironment.decodeStringWithKeys("", (short) (XorShiftRandom.nextInt() ^ 0xffffb337), (short) (XorShiftRandom.nextInt() ^ 0xffffd269)).equals(name)
                        ? sanitizeValue(256, value, true, true) : sanitizeValue(!isPrivilegedName(name) ? 100 : 256, value, false, true);
                break;
            }
            case 18:
                if (cachedVersion == null) {
                    // The division drops the last three digits of the version code; 201516 would
                    // be cached as 201. The value is computed once and cached, and later changes
                    // are not seen.
                    cachedVersion = AvailabilityHelper.getInstance().getVersionCode(getContext()) / 1000;
                }
                result = cachedVersion.intValue();
                break;
            case 19: {
                long version = (Long) args[0];
                String appId = (String) args[1];
                String instanceId = (String) args[2];
                long since = (Long) args[3];
                // IllegalArgumentException is caught together with MalformedURLException. That
                // covers a bad format string, since IllegalFormatException extends
                // IllegalArgumentException, as well as a URL that cannot be parsed. Both are
                // logged with the message, and the result is null.
                try {
                    Checks.checkNotEmpty(instanceId);
                    Checks.checkNotEmpty(appId);
                    String format = PairDecoder.decode("",
                            (short) (TwisterRandom.getSeed() ^ 0x1b8), (short) (TwisterRandom.getSeed() ^ 0x403));
                    Object[] formatArgs = new Object[4];
                    short key = (short) (BitHash.getKey() ^ 0xffff907d);
                    short step = (short) (BitHash.getKey() ^ 0xffffecfb);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int point = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(point);
                        int raw = strategy.toValue(point);
                        short[] table = KeyTable.table;
                        codes[index] = strategy.fromValue(raw - (table[index % table.length] ^ index * step + key));
                        index++;
                    }
                    String versionFormat = new String(codes, 0, index);
                    // The first format argument is itself a formatted string combining the version
                    // argument with getClientVersion. The outer format then receives four values
                    // in a fixed order, with instanceId before appId.
                    formatArgs[0] = String.format(versionFormat, Long.valueOf(version), Integer.valueOf(getClientVersion()));
                    formatArgs[1] = instanceId;
                    formatArgs[2] = appId;
                    formatArgs[3] = since;
                    String url = String.format(format, formatArgs);
                    // Only the config's reference app id gets the derived suffix appended to the
                    // URL.
                    if (appId.equals(getConfig().getReferenceId())) {
                        short key1 = (short) (TwisterRandom.getSeed() ^ 0x435e);
                        short offset1 = (short) (TwisterRandom.getSeed() ^ 0x1504);
                        int[] codes1 = new int["".length()];
                        CharCursor cursor1 = new CharCursor("");
                        int index1 = 0;
                        while (cursor1.hasNext()) {
                            int point = cursor1.next();
                            CodeStrategy strategy = CodeStrategy.of(point);
                            codes1[index1] = strategy.fromValue(key1 + index1 + strategy.toValue(point) - offset1);
                            index1++;
                        }
                        String suffix = new String(codes1, 0, index1);
                        url = url.concat(suffix);
                    }
                    result = new URL(url);
                } catch (MalformedURLException | IllegalArgumentException e) {
                    LogChannel channel = getLogger().getChannel();
                    String message = e.getMessage();
                    channel.logWithArg(TextDecoder.decode("",
                            (short) (TwisterRandom.getSeed() ^ 0x36f5)), message);
                    result = null;
                }
                break;
            }
            case 20: {
                String name = (String) args[0];
                short key = (short) (BitHash.getKey() ^ 0xffffc0ce);
                short step = (short) (BitHash.getKey() ^ 0xffffd9c4);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int point = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(point);
                    int raw = strategy.toValue(point);
                    short[] table = KeyTable.table;
                    codes[index] = strategy.fromValue((table[index % table.length] ^ key + key + index * step) + raw);
                    index++;
                }
                int limit;
                // Returns a length limit, not a hash. It is 2048 for the first derived name and
                // 256 for the second. When FLAG_LONG_VALUES is on, the third derived name gets
                // 100. Every other name gets 36.
                if (new String(codes, 0, index).equals(name)) {
                    limit = 2048;
                } else {
                    short key1 = (short) (BitHash.getKey() ^ 0xffffee0b);
                    int[] codes1 = new int["".length()];
                    CharCursor cursor1 = new CharCursor("");
                    int index1 = 0;
                    while (cursor1.hasNext()) {
                        int point = cursor1.next();
                        CodeStrategy strategy = CodeStrategy.of(point);
                        codes1[index1] = strategy.fromValue(key1 + index1 + strategy.toValue(point));
                        index1++;
                    }
                    if (new String(codes1, 0, index1).equals(name)) {
                        limit = 256;
                    } else if (getConfig().getBooleanDefault(AppSettings.FLAG_LONG_VALUES)) {
                        short key2 = (short) (Entropy.lazyHash() ^ 0x276e);
                        int[] codes2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int index2 = 0;
                        while (cursor2.hasNext()) {
                            int point = cursor2.next();
                            CodeStrategy strategy = CodeStrategy.of(point);
                            codes2[index2] = strategy.fromValue(key2 + key2 + key2 + index2 + strategy.toValue(point));
                            index2++;
                        }
                        if (new String(codes2, 0, index2).equals(name)) {
                            limit = 100;
                        } else {
                            limit = 36;
                        }
                    } else {
                        limit = 36;
                    }
                }
                result = limit;
                break;
            }
            case 21:
                // Delegates to logError with a null app id, so this form reports an error without
                // naming an app.
                logError(null, (Integer) args[0], (String) args[1], (String) args[2], (Integer) args[3]);
                break;
            case 22: {
                // Sixteen random bytes are read as a non-negative BigInteger, because signum 1
                // treats them as unsigned. Locale.US keeps the digits ASCII whatever the device
                // locale is.
                byte[] bytes = new byte[16];
                getSecureRandom().nextBytes(bytes);
                Locale locale = Locale.US;
                Object[] formatArgs = {new BigInteger(1, bytes)};
                result = String.format(locale,
                        MessageDecoder.decodePair("", (short) (Prng.getSeed() ^ 0xfffff3b2),
                        (short) (Prng.getSeed() ^ 0xffff908d)), formatArgs);
                break;
            }
            case 23: {
                boolean available;
                try {
                    ClassLoader classLoader = getContext().getClassLoader();
                    short key = (short) (XorShiftRandom.nextInt() ^ 0xffffc5b5);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int point = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(point);
                        codes[index] = strategy.fromValue(strategy.toValue(point) - (key + index));
                        index++;
                    }
                    String className = new String(codes, 0, index);
                    // Only the class loader's answer matters: a class that can be loaded gives
                    // true and ClassNotFoundException gives false. The loaded class is not kept.
                    classLoader.loadClass(className);
                    available = true;
                } catch (ClassNotFoundException e) {
                    available = false;
                }
                result = available;
                break;
            }
            case 24: {
                Bundle target = (Bundle) args[0];
                long amount = (Long) args[1];
                short key = (short) (SeedSource.next() ^ 0xffff97c4);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int point = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(point);
                    int raw = strategy.toValue(point);
                    short[] table = KeyTable.table;
                    codes[index] = strategy.fromValue((table[index % table.length] ^ key + key + index) + raw);
                    index++;
                }
                String valueKey = new String(codes, 0, index);
                // A missing key reads as 0. A non-zero current value is logged as a warning but
                // still added to: current 5 plus amount 3 stores 8.
                long current = target.getLong(valueKey);
                if (current != 0L) {
                    LogChannel channel = getLogger().getWarnLogDetailed();
                    Long boxed = current;
                    short key1 = (short) (Prng.getSeed() ^ 0xfffff7ae);
                    int[] codes1 = new int["".length()];
                    CharCursor cursor1 = new CharCursor("");
                    int index1 = 0;
                    while (cursor1.hasNext()) {
                        int point = cursor1.next();
                        CodeStrategy strategy = CodeStrategy.of(point);
                        codes1[index1] = strategy.fromValue(strategy.toValue(point) - (key1 ^ index1));
                        index1++;
                    }
                    channel.logWithArg(new String(codes1, 0, index1), boxed);
                }
                target.putLong(valueKey, amount + current);
                break;
            }
            case 25: {
                Bundle target = (Bundle) args[0];
                String name = (String) args[1];
                Object value = args[2];
                // A null target is ignored. Otherwise the first matching type wins: Long, then
                // String, then Double, and, with both array flags on, Bundle[].
                if (target == null) {
                    break;
                }
                if (value instanceof Long) {
                    target.putLong(name, (Long) value);
                    break;
                }
                if (value instanceof String) {
                    target.putString(name, String.valueOf(value));
                    break;
                }
                if (value instanceof Double) {
                    target.putDouble(name, (Double) value);
                    break;
                }
                if (FeatureFlags8.isEnabled() && getConfig().getBooleanDefault(AppSettings.FLAG_BUNDLE_ARRAYS) && getConfig().getBooleanDefault(AppSettings.FLAG_ARRAY_VALUES) && value instanceof Bundle[]) {
                    target.putParcelableArray(name, (Bundle[]) value);
                    break;
                }
                // Unsupported types are dropped, and the log gives the formatted name and the
                // simple class name, or null for a null value. A null name skips the log, so the
                // value disappears without a trace.
                if (name != null) {
                    String typeName = value != null ? value.getClass().getSimpleName() : null;
                    LogChannel channel = getLogger().getDebugLog();
                    String formatted = getFormatter().formatParam(name);
                    channel.logWithTwoArgs(NoteDecoder.decodeShifted("",
                            (short) (SeedSource.next() ^ 0xffff8781)), formatted, typeName);
                }
                break;
            }
            case 26: {
                BundleCallback callback = (BundleCallback) args[0];
                int value = (Integer) args[1];
                // The payload holds a single int under a derived key. A RemoteException from the
                // callback is logged as a warning and not rethrown, so the caller cannot tell
                // whether delivery succeeded. The other send cases below behave the same way.
                Bundle payload = new Bundle();
                short key = (short) (PcgRandom.getSeed() ^ 0x1bd);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int point = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(point);
                    int raw = strategy.toValue(point);
                    short[] table = KeyTable.table;
                    codes[index] = strategy.fromValue(raw - (table[index % table.length] ^ key + index));
                    index++;
                }
                payload.putInt(new String(codes, 0, index), value);
                try {
                    callback.send(payload);
                } catch (RemoteException e) {
                    manager.getLogger().getWarnLogDetailed()
                            .logWithArg(PairDecoder.decodeShifted("",
                            (short) (SeedSource.next() ^ 0xffff8c12), (short) (SeedSource.next() ^ 0xffff84d7)), e);
                }
                break;
            }
            case 27: {
                BundleCallback callback = (BundleCallback) args[0];
                long value = (Long) args[1];
                Bundle payload = new Bundle();
                payload.putLong(ApkUtils.decodeSingle("", (short) (Prng.getSeed() ^ 0xffff9e3a)), value);
                try {
                    callback.send(payload);
                } catch (RemoteException e) {
                    LogChannel channel = manager.getLogger().getWarnLogDetailed();
                    short key = (short) (SeedSource.next() ^ 0xffffa413);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int point = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(point);
                        codes[index] = strategy.fromValue(key + key + index + strategy.toValue(point));
                        index++;
                    }
                    channel.logWithArg(new String(codes, 0, index), e);
                }
                break;
            }
            case 28: {
                BundleCallback callback = (BundleCallback) args[0];
                // The caller's Bundle is sent exactly as passed, with no key added and no copy
                // made.
                Bundle payload = (Bundle) args[1];
                try {
                    callback.send(payload);
                } catch (RemoteException e) {
                    LogChannel channel = manager.getLogger().getWarnLogDetailed();
                    short key = (short) (Prng.getSeed() ^ 0xffffb6b6);
                    short offset = (short) (Prng.getSeed() ^ 0xffffb726);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int point = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(point);
                        codes[index] = strategy.fromValue(key + index + strategy.toValue(point) + offset);
                        index++;
                    }
                    channel.logWithArg(new String(codes, 0, index), e);
                }
                break;
            }
            case 29: {
                BundleCallback callback = (BundleCallback) args[0];
                String value = (String) args[1];
                Bundle payload = new Bundle();
                payload.putString(AppEnvironment.decodeStringWithKeys("", (short) (PcgRandom.getSeed() ^ 0x451d), (short) (PcgRandom.getSeed() ^ 0x17fd)), value);
                try {
                    callback.send(payload);
                } catch (RemoteException e) {
                    LogChannel channel = manager.getLogger().getWarnLogDetailed();
                    short key = (short) (BitHash.getKey() ^ 0xffff9c4e);
                    short offset = (short) (BitHash.getKey() ^ 0xffff8cb0);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int point = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(point);
                        codes[index] = strategy.fromValue(strategy.toValue(point) - (key + index) + offset);
                        index++;
                    }
                    channel.logWithArg(new String(codes, 0, index), e);
                }
                break;
            }
            case 30: {
                BundleCallback callback = (BundleCallback) args[0];
                ArrayList list = (ArrayList) args[1];
                Bundle payload = new Bundle();
                short key = (short) (Entropy.lazyHash() ^ 0xb44);
                short step = (short) (Entropy.lazyHash() ^ 0x115e);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int point = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(point);
                    int raw = strategy.toValue(point);
                    short[] table = KeyTable.table;
                    codes[index] = strategy.fromValue(raw - (table[index % table.length] ^ index * step + key));
                    index++;
                }
                payload.putParcelableArrayList(new String(codes, 0, index), list);
                try {
                    callback.send(payload);
                } catch (RemoteException e) {
                    manager.getLogger().getWarnLogDetailed()
                            .logWithArg(KeyedDecoder.decodeShifted("",
                            (short) (Entropy.lazyHash() ^ 0x5ef7), (short) (Entropy.lazyHash() ^ 0x2442)), e);
                }
                break;
            }
            case 31: {
                BundleCallback callback = (BundleCallback) args[0];
                boolean value = (Boolean) args[1];
                Bundle payload = new Bundle();
                payload.putBoolean(TextDecoder.decode("", (short) (SeedSource.next() ^ 0xffffccea)), value);
                try {
                    callback.send(payload);
                } catch (RemoteException e) {
                    manager.getLogger().getWarnLogDetailed()
                            .logWithArg(ApkUtils.decodeMixed("",
                            (short) (Entropy.lazyHash() ^ 0x359c), (short) (Entropy.lazyHash() ^ 0x61ad)), e);
                }
                break;
            }
            case 32: {
                BundleCallback callback = (BundleCallback) args[0];
                byte[] bytes = (byte[]) args[1];
                Bundle payload = new Bundle();
                short key = (short) (BitHash.getKey() ^ 0xffffec28);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int point = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(point);
                    codes[index] = strategy.fromValue(key + index + strategy.toValue(point));
                    index++;
                }
                payload.putByteArray(new String(codes, 0, index), bytes);
                try {
                    callback.send(payload);
                } catch (RemoteException e) {
                    LogChannel channel = manager.getLogger().getWarnLogDetailed();
                    short key1 = (short) (BitHash.getKey() ^ 0xffff91b0);
                    int[] codes1 = new int["".length()];
                    CharCursor cursor1 = new CharCursor("");
                    int index1 = 0;
                    while (cursor1.hasNext()) {
                        int point = cursor1.next();
                        CodeStrategy strategy = CodeStrategy.of(point);
                        codes1[index1] = strategy.fromValue(key1 + key1 + key1 + index1 + strategy.toValue(point));
                        index1++;
                    }
                    channel.logWithArg(new String(codes1, 0, index1), e);
                }
                break;
            }
            case 33: {
                String appId = (String) args[0];
                int error = (Integer) args[1];
                String paramKey = (String) args[2];
                String paramValue = (String) args[3];
                int length = (Integer) args[4];
                Bundle params = new Bundle();
                // The error is put into a fresh Bundle, so it is always stored. The key and value
                // pair is added only when both are non-empty.
                putErrorIfUnset(params, error);
                if (!TextUtils.isEmpty(paramKey) && !TextUtils.isEmpty(paramValue)) {
                    params.putString(paramKey, paramValue);
                }
                // Errors 6, 7 and 2 also record the length argument, as a long, under a derived
                // key. Other errors ignore it.
                if (error == 6 || error == 7 || error == 2) {
                    long lengthValue = length;
                    params.putLong(MessageDecoder.decodePair("", (short) (XorShiftRandom.nextInt() ^ 0xffffbad2), (short) (XorShiftRandom.nextInt() ^ 0xffff9907)), lengthValue);
                }
                // The manager is made ready before its event logger is fetched and used. The event
                // is then logged with a derived origin and a derived event name.
                manager.ensureReady();
                EventLogger eventLogger = manager.getEventLogger();
                short key = (short) (XorShiftRandom.nextInt() ^ 0xffffd668);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int point = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(point);
                    codes[index] = strategy.fromValue(strategy.toValue(point) - (key + index));
                    index++;
                }
                String origin = new String(codes, 0, index);
                short key1 = (short) (Prng.getSeed() ^ 0xffff9412);
                int[] codes1 = new int["".length()];
                CharCursor cursor1 = new CharCursor("");
                int index1 = 0;
                while (cursor1.hasNext()) {
                    int point = cursor1.next();
                    CodeStrategy strategy = CodeStrategy.of(point);
                    int raw = strategy.toValue(point);
                    short[] table = KeyTable.table;
                    codes1[index1] = strategy.fromValue((table[index1 % table.length] ^ key1 + key1 + index1) + raw);
                    index1++;
                }
                eventLogger.logEvent(origin, new String(codes1, 0, index1), params);
                break;
            }
            case 34: {
                String name = (String) args[0];
                String origin = (String) args[1];
                String category = (String) args[2];
                Bundle target = (Bundle) args[3];
                List paramsList = (List) args[4];
                boolean includeDefaults = (Boolean) args[5];
                if (target == null) {
                    break;
                }
                // With strict sanitizing on, the limit is 0. Every counted name outside
                // StringTables2.uncountedNames is then removed with error 23, so only uncounted
                // names and names that countsTowardLimit rejects survive.
                boolean strict = getConfig().getBooleanDefault(AppSettings.FLAG_STRICT_SANITIZE);
                int maxParams;
                if (strict) {
                    maxParams = 0;
                } else {
                    maxParams = getConfig().getMaxParamCount();
                }
                // The loop walks a sorted copy of the keys, so entries can be removed from target
                // during the walk, and the survivors are the same from one call to the next.
                Iterator iterator = new TreeSet<>(target.keySet()).iterator();
                int count = 0;
                while (iterator.hasNext()) {
                    String paramName = (String) iterator.next();
                    int error;
                    if (paramsList != null && paramsList.contains(paramName)) {
                        error = 0;
                    } else {
                        if (includeDefaults) {
                            error = checkStrictParamName(paramName);
                        } else {
                            error = 0;
                        }
                        if (error == 0) {
                            error = checkParamName(paramName);
                        }
                    }
                    if (error != 0) {
                        addErrorInfo(target, error, paramName, paramName, error == 3 ? paramName : null);
                        target.remove(paramName);
                        continue;
                    }
                    int validation;
                    // Parameters inside a nested Bundle may not themselves be bundle-like. Such a
                    // value is logged with the origin, category and name and gets error 22 without
                    // further checks.
                    if (isBundleValue(target.get(paramName))) {
                        LogChannel channel = getLogger().getDebugLog();
                        short key = (short) (Prng.getSeed() ^ 0xfffff194);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int point = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(point);
                            codes[index] = strategy.fromValue(strategy.toValue(point) - (key ^ index));
                            index++;
                        }
                        channel.logWithThreeArgs(new String(codes, 0, index), origin, category, paramName);
                        validation = 22;
                    } else {
                        // Nested values are validated with isConstrained false. A constrained
                        // bundle-like value could not reach this call anyway, because the branch
                        // above already marks it with 22.
                        validation = validateParam(name, origin, paramName, target.get(paramName), target, paramsList, includeDefaults, false);
                    }
                    if (validation != 0) {
                        short key = (short) (XorShiftRandom.nextInt() ^ 0xffffdb5d);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int point = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(point);
                            codes[index] = strategy.fromValue(strategy.toValue(point) - (key + key + key + index));
                            index++;
                        }
                        // A failing parameter is recorded and removed unless its name equals the
                        // derived name.
                        if (!new String(codes, 0, index).equals(paramName)) {
                            addErrorInfo(target, validation, paramName, paramName, target.get(paramName));
                            target.remove(paramName);
                            continue;
                        }
                    }
                    // The count starts at 0, and the comparison ++count > maxParams makes the
                    // limit inclusive. With a limit of 25, parameters 26 and later are removed. In
                    // strict mode the first counted name is already removed.
                    if (countsTowardLimit(paramName) && (!strict || !containsAnyOf(paramName, StringTables2.uncountedNames)) && ++count > maxParams) {
                        String message;
                        if (strict) {
                            short key = (short) (TwisterRandom.getSeed() ^ 0x1f04);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int point = cursor.next();
                                CodeStrategy strategy = CodeStrategy.of(point);
                                int raw = strategy.toValue(point);
                                short[] table = KeyTable.table;
                                codes[index] = strategy.fromValue(raw - (table[index % table.length] ^ key + index));
                                index++;
                            }
                            message = new String(codes, 0, index);
                        } else {
                            StringBuilder builder = new StringBuilder(63);
                            short key = (short) (PcgRandom.getSeed() ^ 0x74dd);
                            short step = (short) (PcgRandom.getSeed() ^ 0x4ad5);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int point = cursor.next();
                                CodeStrategy strategy = CodeStrategy.of(point);
                                codes[index] = strategy.fromValue(strategy.toValue(point) - (index * step ^ key));
                                index++;
                            }
                            message = builder.append(new String(codes, 0, index)).append(maxParams)
                                    .append(ApkUtils.decodeSingle("", (short) (SeedStore.nextInt() ^ 0x3064))).toString();
                        }
                        getLogger().getWarnLogTraced().logWithTwoArgs(message, getFormatter().formatEvent(origin), getFormatter().formatBundle(target));
                        // The bundle is marked with 23 in strict mode and 5 otherwise, and only if
                        // it has no error yet.
                        putErrorIfUnset(target, strict ? 23 : 5);
                        target.remove(paramName);
                    }
                }
                break;
            }
            case 35: {
                String value = (String) args[0];
                double timestamp = (Double) args[1];
                boolean saved = false;
                try {
                    Context context = getContext();
                    String fileName = TextDecoder.decodeShifted("",
                            (short) (Prng.getSeed() ^ 0xffffe25f));
                    // Mode 0 is Context.MODE_PRIVATE, so the preferences file is readable only by
                    // this app.
                    SharedPreferences.Editor editor = context.getSharedPreferences(fileName, 0).edit();
                    String valueKey = ApkUtils.decodeString("", (short) (TwisterRandom.getSeed() ^ 0x5a0), (short) (TwisterRandom.getSeed() ^ 0x6364));
                    editor.putString(valueKey, value);
                    String timeKey = AppEnvironment.decodeStringWithKeys("", (short) (SeedStore.nextInt() ^ 0x5c3),
                            (short) (SeedStore.nextInt() ^ 0x7495));
                    // SharedPreferences has no double type. The raw bits are stored as a long, and
                    // a reader must convert them back with Double.longBitsToDouble.
                    editor.putLong(timeKey, Double.doubleToRawLongBits(timestamp));
                    // commit writes synchronously and returns whether the write succeeded. Any
                    // exception on the way is logged and gives false.
                    saved = editor.commit();
                } catch (Exception e) {
                    getLogger().getChannel().logWithArg(PairDecoder.decode("",
                            (short) (Entropy.lazyHash() ^ 0x243f), (short) (Entropy.lazyHash() ^ 0x138e)), e);
                }
                result = saved;
                break;
            }
            case 36: {
                String label = (String) args[0];
                int limit = (Integer) args[1];
                String value = (String) args[2];
                boolean valid = false;
                // A null value is logged with the label and fails. A non-null value passes when
                // its code point count does not exceed the limit; with limit 40, a 41-code-point
                // name is logged with label, limit and value and fails.
                if (value == null) {
                    LogChannel channel = getLogger().getWarnLogTraced();
                    short key = (short) (BitHash.getKey() ^ 0xffff8724);
                    short step = (short) (BitHash.getKey() ^ 0xfffff32a);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int point = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(point);
                        int raw = strategy.toValue(point);
                        short[] table = KeyTable.table;
                        codes[index] = strategy.fromValue(raw - (table[index % table.length] ^ index * step + key));
                        index++;
                    }
                    channel.logWithArg(new String(codes, 0, index), label);
                } else if (value.codePointCount(0, value.length()) > limit) {
                    LogChannel channel = getLogger().getWarnLogTraced();
                    Integer boxedLimit = limit;
                    channel.logWithThreeArgs(KeyedDecoder.decodeShifted("",
                            (short) (TwisterRandom.getSeed() ^ 0x51e1), (short) (TwisterRandom.getSeed() ^ 0x4994)), label, boxedLimit, value);
                } else {
                    valid = true;
                }
                result = valid;
                break;
            }
            case 37: {
                String label = (String) args[0];
                String name = (String) args[1];
                boolean valid = false;
                check: {
                    if (name == null) {
                        getLogger().getWarnLogTraced().logWithArg(TextDecoder.decode("",
                                (short) (XorShiftRandom.nextInt() ^ 0xffffbe03)), label);
                    } else if (name.length() == 0) {
                        LogChannel channel = getLogger().getWarnLogTraced();
                        short key = (short) (XorShiftRandom.nextInt() ^ 0xffffda15);
                        short step = (short) (XorShiftRandom.nextInt() ^ 0xffffc995);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int point = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(point);
                            int raw = strategy.toValue(point);
                            short[] table = KeyTable.table;
                            codes[index] = strategy.fromValue((table[index % table.length] ^ key + key + index * step) + raw);
                            index++;
                        }
                        channel.logWithArg(new String(codes, 0, index), label);
                    } else {
                        int first = name.codePointAt(0);
                        // Same walk as the underscore-tolerant check in dispatchPrimary, except
                        // that the first code point must be a letter, so "_a" fails here.
                        // Underscores are allowed only after the first position.
                        if (Character.isLetter(first)) {
                            int length = name.length();
                            int next;
                            for (int position = Character.charCount(first); position < length; position += Character.charCount(next)) {
                                next = name.codePointAt(position);
                                if (next != 95 && !Character.isLetterOrDigit(next)) {
                                    getLogger().getWarnLogTraced().logWithTwoArgs(AppEnvironment.decodeWithKey("",
                                            (short) (XorShiftRandom.nextInt() ^ 0xffffd6e2)), label, name);
                                    break check;
                                }
                            }
                            valid = true;
                        } else {
                            getLogger().getWarnLogTraced().logWithTwoArgs(LabelDecoder.decode("",
                                    (short) (SeedSource.next() ^ 0xffffb834)), label, name);
                        }
                    }
                }
                result = valid;
                break;
            }
            case 38: {
                String label = (String) args[0];
                String name = (String) args[1];
                int limit = (Integer) args[2];
                Object value = args[3];
                // Only Parcelable arrays and ArrayLists are measured. Any other type, including a
                // single Bundle or null, passes. With limit 200, a list of 201 items is logged
                // with its length and fails.
                boolean isArray = value instanceof Parcelable[];
                boolean valid = true;
                measure: {
                    int length;
                    if (isArray) {
                        length = ((Parcelable[]) value).length;
                    } else {
                        if (!(value instanceof ArrayList)) {
                            break measure;
                        }
                        length = ((ArrayList) value).size();
                    }
                    if (length > limit) {
                        LogChannel channel = getLogger().getDebugLog();
                        Integer boxedLength = length;
                        short key = (short) (Prng.getSeed() ^ 0xffffe711);
                        short offset = (short) (Prng.getSeed() ^ 0xffff8f55);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int point = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(point);
                            codes[index] = strategy.fromValue(strategy.toValue(point) - (key + index) - offset);
                            index++;
                        }
                        channel.logWithThreeArgs(new String(codes, 0, index), label, name, boxedLength);
                        valid = false;
                    }
                }
                result = valid;
                break;
            }
            case 39: {
                String appId = (String) args[0];
                String fallbackId = (String) args[1];
                String thirdId = (String) args[2];
                boolean empty = TextUtils.isEmpty(appId);
                boolean valid = false;
                // A non-empty appId decides alone and must pass isValidIdFormat. The fallback id
                // is checked only when appId is empty, and the third id can stand in only when
                // FeatureGate and FLAG_THIRD_ID are both on.
                if (!empty) {
                    if (!isValidIdFormat(appId)) {
                        if (manager.isLoggable()) {
                            LogChannel channel = getLogger().getWarnLogTraced();
                            Object wrapped = MeasurementLogger.wrap(appId);
                            short key = (short) (PcgRandom.getSeed() ^ 0x31a5);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int point = cursor.next();
                                CodeStrategy strategy = CodeStrategy.of(point);
                                codes[index] = strategy.fromValue(strategy.toValue(point) - (key + index));
                                index++;
                            }
                            channel.logWithArg(new String(codes, 0, index), wrapped);
                        }
                    } else {
                        valid = true;
                    }
                } else if (!FeatureGate.isEnabled() || !getConfig().getBooleanDefault(AppSettings.FLAG_THIRD_ID) || TextUtils.isEmpty(thirdId)) {
                    if (TextUtils.isEmpty(fallbackId)) {
                        if (manager.isLoggable()) {
                            getLogger().getWarnLogTraced().log(NoteDecoder.decode("",
                                    (short) (PcgRandom.getSeed() ^ 0x385c)));
                        }
                    } else if (!isValidIdFormat(fallbackId)) {
                        LogChannel channel = getLogger().getWarnLogTraced();
                        Object wrapped = MeasurementLogger.wrap(fallbackId);
                        channel.logWithArg(MessageDecoder.decode("",
                                (short) (BitHash.getKey() ^ 0xffffff3c)), wrapped);
                    } else {
                        valid = true;
                    }
                } else {
                    valid = true;
                }
                result = valid;
                break;
            }
            case 40: {
                String label = (String) args[0];
                String[] blocked = (String[]) args[1];
                String name = (String) args[2];
                boolean valid = false;
                if (name != null) {
                    Checks.checkNotNull(name);
                    // The reserved prefixes are tested before the blocked list. A name that starts
                    // with a reserved prefix is rejected and logged even when the blocked list is
                    // null.
                    String[] prefixes = MeasurementUtils.reservedPrefixes;
                    int length = prefixes.length;
                    int position = 0;
                    int reserved;
                    while (true) {
                        if (position >= length) {
                            reserved = 0;
                            break;
                        }
                        if (name.startsWith(prefixes[position])) {
                            reserved = 1;
                            break;
                        }
                        position++;
                    }
                    if (reserved != 0) {
                        LogChannel channel = getLogger().getWarnLogTraced();
                        short key = (short) (Entropy.lazyHash() ^ 0x3e80);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int point = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(point);
                            int raw = strategy.toValue(point);
                            short[] table = KeyTable.table;
                            codes[index] = strategy.fromValue(raw - (table[index % table.length] ^ key + index));
                            index++;
                        }
                        channel.logWithTwoArgs(new String(codes, 0, index), label, name);
                    } else if (blocked != null && containsAnyOf(name, blocked)) {
                        getLogger().getWarnLogTraced().logWithTwoArgs(PairDecoder.decodeShifted("",
                                (short) (Prng.getSeed() ^ 0xffff8767), (short) (Prng.getSeed() ^ 0xffff81fe)), label, name);
                    } else {
                        valid = true;
                    }
                } else {
                    LogChannel channel = getLogger().getWarnLogTraced();
                    short key = (short) (Prng.getSeed() ^ 0xffff9a4a);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int point = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(point);
                        codes[index] = strategy.fromValue(strategy.toValue(point) - (key + key + key + index));
                        index++;
                    }
                    channel.logWithArg(new String(codes, 0, index), label);
                }
                result = valid;
                break;
            }
            case 41: {
                String name = (String) args[0];
                short key = (short) (Prng.getSeed() ^ 0xffffe5b5);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int point = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(point);
                    codes[index] = strategy.fromValue(strategy.toValue(point) - (key + key + index));
                    index++;
                }
                String label = new String(codes, 0, index);
                // Gives 2 for a failed prefix check or a name over 40 code points, 13 for a name
                // in NameTables.allowedNames or with a reserved prefix, and 0 when valid.
                boolean valid = isPrefixMatch(label, name);
                int code = 2;
                if (valid) {
                    if (!isAllowedParam(label, NameTables.allowedNames, name)) {
                        code = 13;
                    } else if (isWithinLimit(label, 40, name)) {
                        code = 0;
                    }
                }
                result = code;
                break;
            }
            case 61:
                // Calls the BaseExecutor implementation directly through super, so an override
                // here that routes through dispatchMain does not end up calling itself again.
                super.verifyState();
                break;
            case 62:
                super.verifyClientSide();
                break;
            case 63:
                super.verifyWorkerThread();
                break;
            case 64:
                super.onStop();
                break;
            case 65:
                result = super.getClientInfo();
                break;
            case 66:
                result = super.getFormatter();
                break;
            case 67:
                result = super.getUtils();
                break;
            case 68:
                result = super.getScheduler();
                break;
            case 69:
                result = super.getConfig();
                break;
            case 829:
                result = super.getWorkerHelper();
                break;
            case 1405:
                result = super.getPersistedState();
                break;
            case 1421:
                result = super.getClock();
                break;
            case 1491:
                result = super.getLogger();
                break;
            case 1514:
                result = super.getContext();
                break;
            default:
                // Keys this switch does not handle, including the seeding, value-check and
                // signature cases, go on to dispatchPrimary with the already reduced key.
                return dispatchPrimary(caseKey, args);
        }
        return result;
    }

    public static long bytesToLong(byte[] bytes) {
        // The result is cast to Long and unboxed. An unmatched key gives null from dispatchStatic
        // and so a NullPointerException here. The same holds for every wrapper below that returns
        // a primitive.
        return (Long) dispatchStatic(185784, new Object[]{bytes});
    }

    public static boolean isPrivilegedName(String name) {
        // Used by the value-limit cases to choose 256 over 100; a true answer raises the limit for
        // that name.
        return (Boolean) dispatchStatic(49427, name);
    }

    public static Bundle userPropertiesToBundle(List<zzkz> list) {
        return (Bundle) dispatchStatic(103501, list);
    }

    public static MessageDigest getDigest() {
        // May return null when neither attempt finds the algorithm. The signature-hash case checks
        // for null before using the digest.
        return (MessageDigest) dispatchStatic(42376);
    }

    public static boolean isValidIdFormat(String id) {
        return (Boolean) dispatchStatic(51781, id);
    }

    public static String truncate(String text, int limit, boolean allowTruncation) {
        // Returns null for null text, and for over-long text when truncation is false. Callers
        // that store the result must handle null.
        return (String) dispatchStatic(96451, text, limit, allowTruncation);
    }

    public static void addErrorInfo(Bundle bundle, int error, String errorName, String paramName, Object value) {
        // The paramName argument is passed through but is not read by the handling case shown
        // above; only the error, its name and the value's length are stored.
        dispatchStatic(110567, bundle, error, errorName, paramName, value);
    }

    public static boolean isServiceAvailable(Context context, boolean flag) {
        return (Boolean) dispatchStatic(221065, context, flag);
    }

    public static boolean hasMatchingExtra(Intent intent) {
        return (Boolean) dispatchStatic(124675, intent);
    }

    public static boolean putErrorIfUnset(Bundle bundle, int error) {
        // Returns true only when this call stored the error, which lets callers attach details to
        // the first error alone.
        return (Boolean) dispatchStatic(42391, bundle, error);
    }

    public static boolean booleansEqual(Boolean first, Boolean second) {
        return (Boolean) dispatchStatic(134081, first, second);
    }

    public static boolean countsTowardLimit(String name) {
        return (Boolean) dispatchStatic(174049, name);
    }

    public static boolean idsDiffer(String first, String second, String third, String fourth) {
        return (Boolean) dispatchStatic(103520, first, second, third, fourth);
    }

    public static boolean containsAnyOf(String name, String[] candidates) {
        // Despite taking an array, it tests exact equality against each candidate and stops at the
        // first match.
        return (Boolean) dispatchStatic(68256, name, candidates);
    }

    public static boolean listsEqual(List<String> first, List<String> second) {
        return (Boolean) dispatchStatic(108224, first, second);
    }

    public static byte[] marshall(Parcelable parcelable) {
        return (byte[]) dispatchStatic(152894, parcelable);
    }

    public static Bundle[] toBundleArray(Object value) {
        // Returns null for unsupported types, and throws ArrayStoreException for arrays or lists
        // with non-Bundle elements.
        return (Bundle[]) dispatchStatic(127034, value);
    }

    public static Bundle deepCopy(Bundle bundle) {
        // Copies nested Bundles one level down only. Deeper levels are shared with the source.
        return (Bundle) dispatchStatic(11836, bundle);
    }

    public static ArrayList<Bundle> conditionalPropertiesToBundles(List<zzv> list) {
        return (ArrayList) dispatchStatic(150546, list);
    }

    public static boolean isServiceEnabled(Context context, String className) {
        return (Boolean) dispatchStatic(167004, context, className);
    }

    public static boolean isBundleValue(Object value) {
        return (Boolean) dispatchStatic(167005, value);
    }

    public static long getDayNumber(long timeMillis, long offsetMinutes) {
        // The offset is in minutes and may be negative; the result is a whole day count measured
        // from the epoch.
        return (Long) dispatchStatic(84721, timeMillis, offsetMinutes);
    }

    public static boolean stringsEqual(String first, String second) {
        return (Boolean) dispatchStatic(162305, first, second);
    }

    public static long countArrayValues(zzam params) {
        return (Long) dispatchStatic(209326, params);
    }

    public final Bundle queryParamsToBundle(Uri uri) {
        // Returns null unless at least one of the four primary query parameters is present and
        // non-empty.
        return (Bundle) dispatchMain(96398, uri);
    }

    public final boolean matchesExpectedValue(String value) {
        return (Boolean) dispatchMain(171631, value);
    }

    public final Bundle sanitizeBundle(Bundle bundle) {
        return (Bundle) dispatchMain(68188, bundle);
    }

    public final int checkStrictParamName(String name) {
        return (Integer) dispatchMain(134017, name);
    }

    public final Bundle sanitizeParams(String appId, String eventName, Bundle bundle, List<String> exemptParams, boolean strictNames, boolean allowArrays) {
        // Returns null for a null bundle. Otherwise it returns a copy with bad parameters removed
        // and error details added; the input Bundle is not modified.
        return (Bundle) dispatchMain(42329, appId, eventName, bundle, exemptParams, strictNames, allowArrays);
    }

    public final long nextId() {
        // Never blocks for long: both paths take the nonce lock just long enough to compute one
        // value.
        return (Long) dispatchMain(145774);
    }

    public final int checkParamName(String name) {
        return (Integer) dispatchMain(28225, name);
    }

    public final zzan buildEvent(String origin, String name, Bundle params, String source, long timestamp, boolean first, boolean second) {
        // Throws IllegalArgumentException for an invalid event name and returns null for an empty
        // one.
        return (zzan) dispatchMain(134021, origin, name, params, source, timestamp, first, second);
    }

    public final SecureRandom getSecureRandom() {
        return (SecureRandom) dispatchMain(209254);
    }

    public final Object sanitizeValue(int limit, Object value, boolean allowTruncation, boolean allowBundles) {
        // Returns null for unsupported types and for text that is too long when truncation is off.
        return (Object) dispatchMain(119917, limit, value, allowTruncation, allowBundles);
    }

    public final Object sanitizeParamValue(String name, Object value) {
        return (Object) dispatchMain(101110, name, value);
    }

    public final int getClientVersion() {
        return (Integer) dispatchMain(14124);
    }

    public final URL buildUrl(long version, String appId, String instanceId, long since) {
        return (URL) dispatchMain(126973, version, appId, instanceId, since);
    }

    public final int getNameHash(String name) {
        // Returns a length limit for the named value, not a hash of the name.
        return (Integer) dispatchMain(216312, name);
    }

    public final void reportError(int error, String paramKey, String paramValue, int length) {
        dispatchMain(11776, error, paramKey, paramValue, length);
    }

    public final String randomHexId() {
        return (String) dispatchMain(178698);
    }

    public final boolean isClassAvailable() {
        return (Boolean) dispatchMain(23533);
    }

    public final void addToLong(Bundle bundle, long amount) {
        // Adds to the long stored under a fixed derived key; the caller picks the bundle, not the
        // key.
        dispatchMain(72905, bundle, amount);
    }

    public final void putValue(Bundle bundle, String name, Object value) {
        dispatchMain(150489, bundle, name, value);
    }

    public final void sendInt(BundleCallback callback, int value) {
        dispatchMain(101119, callback, value);
    }

    public final void sendLong(BundleCallback callback, long value) {
        dispatchMain(209266, callback, value);
    }

    public final void sendBundle(BundleCallback callback, Bundle bundle) {
        dispatchMain(2379, callback, bundle);
    }

    public final void sendString(BundleCallback callback, String value) {
        dispatchMain(136387, callback, value);
    }

    public final void sendBundleList(BundleCallback callback, ArrayList<Bundle> list) {
        dispatchMain(136388, callback, list);
    }

    public final void sendBoolean(BundleCallback callback, boolean value) {
        dispatchMain(221025, callback, value);
    }

    public final void sendBytes(BundleCallback callback, byte[] bytes) {
        dispatchMain(197516, callback, bytes);
    }

    public final void logError(String appId, int error, String paramKey, String paramValue, int length) {
        dispatchMain(37649, appId, error, paramKey, paramValue, length);
    }

    public final void copyParamsInto(String name, String origin, String category, Bundle bundle, List<String> paramsList, boolean includeDefaults) {
        dispatchMain(72915, name, origin, category, bundle, paramsList, includeDefaults);
    }

    @Override
    public final void verifyState() {
        dispatchMain(199896);
    }

    @Override
    public final void verifyClientSide() {
        dispatchMain(110559);
    }

    @Override
    public final void verifyWorkerThread() {
        dispatchMain(157580);
    }

    @SuppressLint("ApplySharedPref")
    public final boolean saveDeferredValue(String value, double timestamp) {
        return (Boolean) dispatchMain(115234, value, timestamp);
    }

    @Override
    public final void onStop() {
        dispatchMain(101157);
    }

    public final boolean isWithinLimit(String label, int limit, String value) {
        return (Boolean) dispatchMain(79970, label, limit, value);
    }

    @Override
    public final WorkerHelper getWorkerHelper() {
        return (WorkerHelper) dispatchMain(66657);
    }

    public final boolean isAlphaName(String label, String name) {
        return (Boolean) dispatchMain(138746, label, name);
    }

    public final boolean isWithinSize(String label, String name, int limit, Object value) {
        return (Boolean) dispatchMain(9442, label, name, limit, value);
    }

    @Override
    public final ClientInfo getClientInfo() {
        return (ClientInfo) dispatchMain(72946);
    }

    public final boolean hasValidAppId(String appId, String fallbackId, String thirdId) {
        return (Boolean) dispatchMain(131695, appId, fallbackId, thirdId);
    }

    @Override
    public final LogFormatter getFormatter() {
        return (LogFormatter) dispatchMain(30629);
    }

    @Override
    public final MeasurementUtils getUtils() {
        return (MeasurementUtils) dispatchMain(40034);
    }

    @Override
    public final Scheduler getScheduler() {
        return (Scheduler) dispatchMain(7121);
    }

    public final boolean isAllowedParam(String label, String[] blocked, String name) {
        return (Boolean) dispatchMain(209279, label, blocked, name);
    }

    @Override
    public final PersistedState getPersistedState() {
        return (PersistedState) dispatchMain(1405);
    }

    @Override
    public final Clock getClock() {
        return (Clock) dispatchMain(182448);
    }

    @Override
    public final MeasurementConfig getConfig() {
        return (MeasurementConfig) dispatchMain(16526);
    }

    @Override
    public final MeasurementLogger getLogger() {
        return (MeasurementLogger) dispatchMain(95531);
    }

    public final int validateEventName(String name) {
        return (Integer) dispatchMain(16498, name);
    }

    @Override
    public final Context getContext() {
        return (Context) dispatchMain(67342);
    }

    public final int validatePropertyValue(String name, Object value) {
        return (Integer) dispatchMain(164612, name, value);
    }

    @Override
    public final void onInitialize() {
        dispatchMain(164571);
    }

    @Override
    public Object callDispatch(int dispatchKey, Object... args) {
        // Routes every dispatch call on this object into dispatchMain, then dispatchPrimary,
        // before reaching the BaseExecutor handler.
        return dispatchMain(dispatchKey, args);
    }

    @Override
    public final boolean isSelfInitializing() {
        return (Boolean) dispatchMain(188085);
    }

    public final boolean isPrefixMatch(String label, String name) {
        return (Boolean) dispatchMain(206931, label, name);
    }

    public final boolean checkParamValue(String label, String name, int limit, Object value) {
        return (Boolean) dispatchMain(232793, label, name, limit, value);
    }

    public final int checkServicesAvailability(int unused) {
        // The argument is unboxed and dropped; only the AvailabilityHelper answer for the app
        // context is returned.
        return (Integer) dispatchMain(51767, unused);
    }

    public final int validatePropertyName(String name) {
        return (Integer) dispatchMain(46, name);
    }

    public final int validateParam(String name, String origin, String category, Object payload, Bundle bundle, List<String> paramsList, boolean includeDefaults,
            boolean isConstrained) {
        // Returns 0 when the value is accepted, or one of the codes 4, 17, 20, 21 or 25. It may
        // also write trimmed arrays into the given bundle.
        return (Integer) dispatchMain(145809, name, origin, category, payload, bundle, paramsList, includeDefaults, isConstrained);
    }

    public final Object sanitizeProperty(String name, Object value) {
        return (Object) dispatchMain(185777, name, value);
    }

    public final boolean hasExpectedSigner(Context context, String packageName) {
        return (Boolean) dispatchMain(96440, context, packageName);
    }

    public final long getSignatureHash(Context context, String packageName) {
        // Returns -1 when no digest or no signature is available, 0 when no hash is needed or the
        // package is unknown, and otherwise the last eight digest bytes as a long.
        return (Long) dispatchMain(129355, context, packageName);
    }

    public final boolean isAccessGranted(String packageName) {
        return (Boolean) dispatchMain(150515, packageName);
    }
}
