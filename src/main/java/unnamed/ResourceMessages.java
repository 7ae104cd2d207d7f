/*
 * Builds the user-facing strings for Google Play services error states: the app's display name,
 * the notification channel name, and button labels, body text and titles keyed by an error code,
 * plus lookups in the Resources returned by ResourceHelper.getRemoteResources. Each public getter
 * forwards to the static dispatch with a fixed code, and dispatch picks a branch from that code's
 * remainder against a value derived from Entropy.lazyHash(). Branches call back into the other
 * public methods, so getAppName feeds the message bodies and getResourceString feeds formatMessage
 * and several titles. Looked-up strings are kept in the shared cache, which is only read or
 * written while holding its own lock.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import javax.annotation.concurrent.GuardedBy;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import integrity.StringDecoder;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

public final class ResourceMessages {

    @GuardedBy("sCache")
    public static final l4<String, String> cache = new l4<>();

    public static Object dispatch(int code, Object... args) {
        // The switch value is the code's remainder by 0x5eca1f1a XOR Entropy.lazyHash(); any code
        // whose remainder matches no case returns null.
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2: {
                Context context = (Context) args[0];
                // Starts from the package name so that some name is still returned when the label
                // lookup fails.
                String name = context.getPackageName();
                try {
                    name = ConfigProvider.getStore(context).getLabel(name).toString();
                } catch (PackageManager.NameNotFoundException | NullPointerException e) {
                    // A missing package or a null label falls back to ApplicationInfo.name, but
                    // only when that is non-empty; otherwise the package name set above stays.
                    String appName = context.getApplicationInfo().name;
                    if (!TextUtils.isEmpty(appName)) {
                        name = appName;
                    }
                }
                return name;
            }
            case 3:
                // The channel name comes straight from one fixed resource with no error-code
                // choice.
                return ((Context) args[0]).getResources().getString(o90.common_google_play_services_notification_channel_name);
            case 4: {
                Context context = (Context) args[0];
                int errorCode = (Integer) args[1];
                Resources resources = context.getResources();
                // Codes 1, 2 and 3 map to the install, update and enable labels; every other code,
                // 0 and negatives included, gets the platform's OK string.
                switch (errorCode) {
                    case 1:
                        return resources.getString(o90.common_google_play_services_install_button);
                    case 2:
                        return resources.getString(o90.common_google_play_services_update_button);
                    case 3:
                        return resources.getString(o90.common_google_play_services_enable_button);
                    default:
                        return resources.getString(android.R.string.ok);
                }
            }
            case 5: {
                Context context = (Context) args[0];
                int errorCode = (Integer) args[1];
                Resources resources = context.getResources();
                String name = getAppName(context);
                // Codes with a dedicated resource format it with the app name; codes 5, 7, 16, 17
                // and 20 build a resource key at run time and pass it to formatMessage with the
                // name, and any other code gets the generic unknown-issue text.
                switch (errorCode) {
                    case 1:
                        return resources.getString(o90.common_google_play_services_install_text, name);
                    case 2:
                        // Wearables get an update text that takes no app name.
                        if (PlatformUtils.isWearable(context)) {
                            return resources.getString(o90.common_google_play_services_wear_update_text);
                        }
                        return resources.getString(o90.common_google_play_services_update_text, name);
                    case 3:
                        return resources.getString(o90.common_google_play_services_enable_text, name);
                    case 5:
                        return formatMessage(context, StringDecoder.decodePair("", (short) (SeedStore.getSeed() ^ 0x7d20), (short) (SeedStore.getSeed() ^ 0x1179)), name);
                    case 7: {
                        // Each character is read through CharCursor, turned into a number by the
                        // CodeStrategy chosen for it, shifted down by a KeyTable entry XORed with
                        // key plus the position, and written back through the same strategy; out
                        // is sized to the source length, so i never runs past it.
                        short key = (short) (BitHash.getKey() ^ 0xffffaa60);
                        int[] out = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int i = 0;
                        while (cursor.hasNext()) {
                            int source = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(source);
                            int value = strategy.decode(source);
                            short[] table = KeyTable.KEYS;
                            // The table index wraps with i % table.length, so positions past the
                            // table's end reuse its entries from the start.
                            out[i] = strategy.encode(value - (table[i % table.length] ^ (key + i)));
                            i++;
                        }
                        // Only the first i filled code points form the key string handed to
                        // formatMessage.
                        return formatMessage(context, new String(out, 0, i), name);
                    }
                    case 9:
                        return resources.getString(o90.common_google_play_services_unsupported_text, name);
                    case 16:
                        return formatMessage(context, ByteHelper.decodeLiteral("", (short) (Prng.getSeed() ^ 0xffffe8b3)), name);
                    case 17:
                        return formatMessage(context, SignatureUtil.decodeWithShift("", (short) (TwisterRandom.getSeed() ^ 0x4959)), name);
                    case 18:
                        return resources.getString(o90.common_google_play_services_updating_text, name);
                    case 20:
                        return formatMessage(context, ByteHelper.decodeKey("", (short) (Prng.getSeed() ^ 0xffffb820)), name);
                    default:
                        return resources.getString(x90.common_google_play_services_unknown_issue, name);
                }
            }
            case 6: {
                Context context = (Context) args[0];
                int errorCode = (Integer) args[1];
                // Only code 6 is handled in this branch; every other code defers to
                // getErrorMessage.
                if (errorCode == 6) {
                    String name = getAppName(context);
                    short key = (short) (SeedStore.getSeed() ^ 0x173b);
                    int[] out = new int[""
                            .length()];
                    CharCursor cursor = new CharCursor("");
                    int i = 0;
                    while (cursor.hasNext()) {
                        int source = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(source);
                        int value = strategy.decode(source);
                        int index = i;
                        // The shift for position i is twice the key plus i; with key 3 at position
                        // 2 it subtracts 8 from the value.
                        out[i++] = strategy.encode(value - ((key + key) + index));
                    }
                    String err = new String(out, 0, i);
                    return formatMessage(context, err, name);
                }
                return getErrorMessage(context, errorCode);
            }
            case 7: {
                Context context = (Context) args[0];
                int errorCode = (Integer) args[1];
                // Code 6 takes its title from a resource key built at run time; other codes go
                // through getErrorTitle.
                String title = errorCode == 6 ? getResourceString(context, AppUtils.decodeText("", (short) (TwisterRandom.getSeed() ^ 0x4320))) : getErrorTitle(context, errorCode);
                // A null title, from an unresolved key or a code with no title, falls back to the
                // notification ticker string, so this branch never returns null.
                return title == null ? context.getResources().getString(o90.common_google_play_services_notification_ticker) : title;
            }
            case 8: {
                Context context = (Context) args[0];
                int errorCode = (Integer) args[1];
                Resources resources = context.getResources();
                // result stays null for codes without a title resource, so callers must be ready
                // for null.
                String result = null;
                // One tag is built up front and used for every error logged in this branch.
                String tag = ApkUtils.decodeString("", (short) (Entropy.lazyHash() ^ 0x2e05), (short) (Entropy.lazyHash() ^ 0x4fc2));
                // Codes 1 to 3 return fixed titles; 4, 6 and 18 return null without logging; 5, 7,
                // 17 and 20 log and then return a string found by a run-time key; 8, 9, 10, 11 and
                // 16 only log and return null; any other code logs itself and returns null.
                switch (errorCode) {
                    case 1:
                        result = resources.getString(o90.common_google_play_services_install_title);
                        break;
                    case 2:
                        result = resources.getString(o90.common_google_play_services_update_title);
                        break;
                    case 3:
                        result = resources.getString(o90.common_google_play_services_enable_title);
                        break;
                    case 5: {
                        short key = (short) (Prng.getSeed() ^ 0xffffdb92);
                        int[] out = new int[""
                                .length()];
                        CharCursor cursor = new CharCursor("");
                        int i = 0;
                        while (cursor.hasNext()) {
                            int source = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(source);
                            int value = strategy.decode(source);
                            int index = i;
                            // The shift is three times the key plus the position; with key 2 at
                            // position 1 it subtracts 7.
                            out[i++] = strategy.encode(value - (((key + key) + key) + index));
                        }
                        String err = new String(out, 0, i);
                        Log.e(tag, err);
                        // The title here depends on getResourceString, so it is null when that key
                        // has no usable string.
                        return getResourceString(context, Utils.decodeWithKey("", (short) (Prng.getSeed() ^ 0xffff91e4)));
                    }
                    case 4:
                    case 6:
                    case 18:
                        break;
                    case 7:
                        Log.e(tag, SignatureUtil.decodeWithShift("", (short) (BitHash.getKey() ^ 0xffff8e57)));
                        // Logs first, then resolves the title by a run-time key, like the code-5
                        // branch.
                        return getResourceString(context, ByteHelper.decodeLiteral("", (short) (PcgRandom.getSeed() ^ 0x626c)));
                    case 8: {
                        short key = (short) (BitHash.getKey() ^ 0xfffff9f5);
                        int[] out = new int[""
                                .length()];
                        CharCursor cursor = new CharCursor("");
                        int i = 0;
                        while (cursor.hasNext()) {
                            int source = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(source);
                            int value = strategy.decode(source);
                            int index = i;
                            // The shift is just the key plus the position, the simplest form used
                            // in this branch.
                            out[i++] = strategy.encode(value - (key + index));
                        }
                        String err = new String(out, 0, i);
                        Log.e(tag, err);
                        break;
                    }
                    case 9: {
                        short key1 = (short) (SeedStore.getSeed() ^ 0x6c2b);
                        short key2 = (short) (SeedStore.getSeed() ^ 0x39c3);
                        int[] out = new int[""
                                .length()];
                        CharCursor cursor = new CharCursor("");
                        int i = 0;
                        while (cursor.hasNext()) {
                            int source = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(source);
                            int value = strategy.decode(source);
                            int index = i;
                            // Subtracts key1 plus the position and then key2; with key1 5, key2 2
                            // at position 1 the value drops by 8.
                            out[i++] = strategy.encode((value - (key1 + index)) - key2);
                        }
                        String err = new String(out, 0, i);
                        Log.e(tag, err);
                        break;
                    }
                    case 10: {
                        short key = (short) (BitHash.getKey() ^ 0xffffe7c3);
                        int[] out = new int[""
                                .length()];
                        CharCursor cursor = new CharCursor("");
                        int i = 0;
                        while (cursor.hasNext()) {
                            int source = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(source);
                            int value = strategy.decode(source);
                            int index = i;
                            // Unlike the neighbouring branches this adds the offset, three times
                            // the key plus the position, rather than subtracting it.
                            out[i++] = strategy.encode(((((key + key) + key) + index) + value));
                        }
                        String err = new String(out, 0, i);
                        Log.e(tag, err);
                        break;
                    }
                    case 11:
                        Log.e(tag, Utils.decodeString("", (short) (PcgRandom.getSeed() ^ 0x3761)));
                        break;
                    case 16:
                        Log.e(tag, ApkUtils.decodeStringWithTable("", (short) (SeedSource.getSeed() ^ 0xffff9047), (short) (SeedSource.getSeed() ^ 0xffffc384)));
                        break;
                    case 17: {
                        short key1 = (short) (Prng.getSeed() ^ 0xffff8084);
                        short key2 = (short) (Prng.getSeed() ^ 0xffffde32);
                        int[] out = new int[""
                                .length()];
                        CharCursor cursor = new CharCursor("");
                        int i = 0;
                        while (cursor.hasNext()) {
                            int source = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(source);
                            int value = strategy.decode(source);
                            int index = i;
                            // Adds key1 plus the position and subtracts key2; with key1 10 and
                            // key2 4 at position 1 the value rises by 7.
                            out[i++] = strategy.encode((((key1 + index) + value) - key2));
                        }
                        String err = new String(out, 0, i);
                        Log.e(tag, err);
                        short key3 = (short) (Prng.getSeed() ^ 0xffffb5fe);
                        int[] out2 = new int[""
                                .length()];
                        CharCursor cursor2 = new CharCursor("");
                        int j = 0;
                        while (cursor2.hasNext()) {
                            int source2 = cursor2.nextChar();
                            CodeStrategy strategy2 = CodeStrategy.strategyFor(source2);
                            int value2 = strategy2.decode(source2);
                            int index2 = j;
                            // The second string adds key3 XOR the position, so the offset changes
                            // bit by bit rather than by one per step; with key3 6 at position 3 it
                            // adds 5.
                            out2[j++] = strategy2.encode(value2 + (key3 ^ index2));
                        }
                        String err2 = new String(out2, 0, j);
                        // The logged text and the returned title come from two separate keys and
                        // loops, each with its own counter.
                        return getResourceString(context, err2);
                    }
                    case 20: {
                        Log.e(tag, StringDecoder.decodeMixed("", (short) (Prng.getSeed() ^ 0xffff816d), (short) (Prng.getSeed() ^ 0xffffbab8)));
                        return getResourceString(context, ApkSignatures.decodeString("", (short) (XorShiftRandom.nextInt() ^ 0xffffd599), (short) (XorShiftRandom.nextInt() ^ 0xfffffd54)));
                    }
                    default:
                        StringBuilder errorLog = new StringBuilder(33);
                        short key1 = (short) (SeedStore.getSeed() ^ 0x4580);
                        short key2 = (short) (SeedStore.getSeed() ^ 0x41c1);
                        int[] out = new int[""
                                .length()];
                        CharCursor cursor = new CharCursor("");
                        int i = 0;
                        while (cursor.hasNext()) {
                            int source = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(source);
                            int value = strategy.decode(source);
                            int index = i;
                            // The offset is the position times key2, XORed with key1, then added;
                            // at position 0 it is just key1.
                            out[i++] = strategy.encode(((index * key2) ^ key1) + value);
                        }
                        String err = new String(out, 0, i);
                        // The raw error code is appended after the decoded text so an unexpected
                        // code shows up in the log.
                        Log.e(tag, errorLog.append(err).append(errorCode)
                                .toString());
                        break;
                }
                return result;
            }
            case 9: {
                Context context = (Context) args[0];
                String key = (String) args[1];
                // Lookup, fetch and insertion all run under the cache lock, so a second caller for
                // the same key waits and then finds the cached value rather than fetching it
                // again.
                synchronized (cache) {
                    String cached = cache.get(key);
                    if (cached != null) {
                        return cached;
                    }
                    Resources resources = ResourceHelper.getRemoteResources(context);
                    // Without a Resources object nothing is cached, so a later call tries again.
                    if (resources == null) {
                        return null;
                    }
                    short key1 = (short) (SeedSource.getSeed() ^ 0xfffffe8b);
                    short key2 = (short) (SeedSource.getSeed() ^ 0xffffeb86);
                    int[] out = new int[""
                            .length()];
                    CharCursor cursor = new CharCursor("");
                    int i = 0;
                    while (cursor.hasNext()) {
                        int source = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(source);
                        int value = strategy.decode(source);
                        int index = i;
                        // Subtracts the position times key2, XORed with key1; this is the inverse
                        // of the offset added in the default logging branch for the same key
                        // values.
                        out[i++] = strategy.encode(value - ((index * key2) ^ key1));
                    }
                    String type = new String(out, 0, i);
                    // getIdentifier resolves key within the run-time type and package names and
                    // returns 0 when no such resource exists.
                    int id = resources.getIdentifier(key, type, ApkUtils.decodeShortKey("", (short) (SeedStore.getSeed() ^ 0x6f7d)));
                    // A missing resource logs a warning with the key and returns null without
                    // caching it.
                    if (id == 0) {
                        String err = AppUtils.decodeText("", (short) (SeedStore.getSeed() ^ 0xf54));
                        Log.w(err, ApkUtils.decodeString("", (short) (XorShiftRandom.nextInt() ^ 0xffffaa73), (short) (XorShiftRandom.nextInt() ^ 0xffffd8ce)) + String.valueOf(key));
                        return null;
                    }
                    String val = resources.getString(id);
                    // A null or empty string is treated like a miss: warned about, not cached, and
                    // null returned.
                    if (TextUtils.isEmpty(val)) {
                        short key3 = (short) (Prng.getSeed() ^ 0xfffffe2c);
                        short key4 = (short) (Prng.getSeed() ^ 0xffff8737);
                        int[] out2 = new int[""
                                .length()];
                        CharCursor cursor2 = new CharCursor("");
                        int j = 0;
                        while (cursor2.hasNext()) {
                            int source2 = cursor2.nextChar();
                            CodeStrategy strategy2 = CodeStrategy.strategyFor(source2);
                            int value2 = strategy2.decode(source2);
                            int index2 = j;
                            out2[j++] = strategy2.encode(((index2 * key4) ^ key3) + value2);
                        }
                        String err2 = new String(out2, 0, j);
                        Log.w(err2, StringDecoder.decodeMixed("", (short) (TwisterRandom.getSeed() ^ 0x7dfb), (short) (TwisterRandom.getSeed() ^ 0x3e13)) + String.valueOf(key));
                        return null;
                    }
                    // Only non-empty values reach the cache, keeping the hit check above a plain
                    // null test.
                    cache.put(key, val);
                    return val;
                }
            }
            case 10: {
                Context context = (Context) args[0];
                String key = (String) args[1];
                String arg = (String) args[2];
                Resources resources = context.getResources();
                // Falls back to the unknown-issue resource when the key yields nothing, so
                // String.format still receives a pattern.
                String format = getResourceString(context, key);
                // Formats in the current configuration's locale, putting arg into the pattern; a
                // pattern without a placeholder simply ignores it.
                return String.format(resources.getConfiguration().locale, format == null ? resources.getString(x90.common_google_play_services_unknown_issue) : format, arg);
            }
        }
        // Codes whose remainder matches no branch end here with null.
        return null;
    }

    public static String getAppName(Context context) {
        // The app name is also used inside the body-text branch, which calls back here for every
        // code it formats.
        return (String) dispatch(0x2d583, context);
    }

    public static String getChannelName(Context context) {
        return (String) dispatch(0x28c0c, context);
    }

    public static String getTitleForCode(Context context, int errorCode) {
        return (String) dispatch(0x3315b, context, errorCode);
    }

    public static String getErrorMessage(Context context, int errorCode) {
        // Used as the fallback for every code except 6 in the branch that special-cases code 6.
        return (String) dispatch(0x18aea, context, errorCode);
    }

    public static String getErrorDetail(Context context, int errorCode) {
        return (String) dispatch(0x18aeb, context, errorCode);
    }

    public static String getErrorAction(Context context, int errorCode) {
        return (String) dispatch(0xdc6f, context, errorCode);
    }

    public static String getErrorTitle(Context context, int errorCode) {
        // Its result may be null, which the title-or-ticker branch replaces with the ticker
        // string.
        return (String) dispatch(0x30ca3, context, errorCode);
    }

    public static String getResourceString(Context context, String key) {
        // Callers in this class treat the result as possibly null and supply their own fallback
        // text.
        return (String) dispatch(0x18aee, context, key);
    }

    public static String formatMessage(Context context, String safeConfId, String errorTitle) {
        // The second argument is looked up as a resource key and used as a format pattern, and the
        // third fills that pattern; callers here pass the app name as the third.
        return (String) dispatch(0x5be0, context, safeConfId, errorTitle);
    }
}
