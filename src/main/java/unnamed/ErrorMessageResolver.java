/*
 * Resolves the user-facing strings behind the common_google_play_services resources, chosen by an
 * integer status code: an app name, a channel name, button labels, message texts, titles and
 * tickers. One static entry point switches on an op code after a modulus that depends on the seed.
 * Its cases call back into it with other op codes to build results, for example fetching a name
 * and putting it into a format found by key. Lookups by resource name go through a cache that
 * belongs to one locale and is emptied whenever the configuration locale changes.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import app.loader.BinaryUtils;
import app.loader.CharStream;
import app.loader.Codec;
import loader.DualKeyDecoder;
import app.loader.ElfUtils;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.LibraryLoader;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import loader.RawStringDecoder;
import app.loader.ReflectUtil;
import app.loader.ReflectionUtils;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;
import loader.TextDecoder;

import java.util.Locale;

import javax.annotation.concurrent.GuardedBy;

public final class ErrorMessageResolver {
    /**
     * Maps a requested resource name to its resolved non-empty string for cachedLocale. It is
     * filled and cleared only in the name-lookup case, which holds this map's monitor while doing
     * so.
     */
    @GuardedBy("sCache") public static final CompactMap<String, String> resourceNameCache = new CompactMap<>();
    /**
     * Locale the cached entries belong to. It starts null, so the first lookup always clears the
     * map and records the current locale.
     */
    @GuardedBy("sCache") public static Locale cachedLocale;

    /**
     * Each branch reads args by position and casts them. Callers must pass a Context first and
     * then, where used, a boxed Integer or Strings. A wrong type throws ClassCastException, and a
     * null Integer throws NullPointerException when unboxed.
     */
    public static Object getErrorString(int op, Object... args) {
        // The remainder, not the raw op, picks the case. The nested calls below depend on their
        // own op codes reducing to the case they need.
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2:
                Context context = (Context) args[0];
                // Read before the lookup so the package name can be the last fallback.
                String packageName = context.getPackageName();
                try {
                    // Never taken; declares the checked exception for the catch below
                    if (false) {
                        throw (PackageManager.NameNotFoundException) null;
                    }
                    // Asks the per-context cache for a label keyed by the package name. A missing
                    // package, or a null result whose toString throws, falls into the catch.
                    return ((CharSequence) AppCacheHolder.getCache(context).dispatch(252850, packageName)).toString();
                } catch (PackageManager.NameNotFoundException | NullPointerException e) {
                    // Falls back to the name field of the application info, but only when it is
                    // non-empty. Otherwise control drops through to return the package name.
                    String name = context.getApplicationInfo().name;
                    if (!TextUtils.isEmpty(name)) {
                        return name;
                    }
                }
                return packageName;
            case 3:
                // Returns a fixed channel name and needs no status code.
                return ((Context) args[0]).getResources().getString(ResourceStrings.common_google_play_services_notification_channel_name);
            case 4:
                Context context2 = (Context) args[0];
                int intValue = ((Integer) args[1]).intValue();
                Resources resources = context2.getResources();

                // Chooses the button label by status: 1 is install, 2 is update, 3 is enable.
                // Every other code, including 0 and negatives, gets the platform OK text.
                switch (intValue) {
                    case 1:
                        return resources.getString(ResourceStrings.common_google_play_services_install_button);
                    case 2:
                        return resources.getString(ResourceStrings.common_google_play_services_update_button);
                    case 3:
                        return resources.getString(ResourceStrings.common_google_play_services_enable_button);
                    default:
                        return resources.getString(android.R.string.ok);
                }
            case 5:
                Context context3 = (Context) args[0];
                int intValue2 = ((Integer) args[1]).intValue();
                Resources resources2 = context3.getResources();
                // The string fetched here is the format argument for each message built below.
                String str = (String) getErrorString(89392, context3);
                switch (intValue2) {
                    case 1:
                        return resources2.getString(ResourceStrings.common_google_play_services_install_text, new Object[]{str});
                    case 2:
                        // On a wearable device the update text takes no name argument, so str is
                        // not passed.
                        return WearDetector.isWearable(context3) ? resources2.getString(ResourceStrings.common_google_play_services_wear_update_text) : resources2.getString(ResourceStrings.common_google_play_services_update_text, new Object[]{str});
                    case 3:
                        return resources2.getString(ResourceStrings.common_google_play_services_enable_text, new Object[]{str});
                    case 5:

                        // The cast keeps the low 16 bits of the XOR and sign-extends them in later
                        // int arithmetic. For example, 0x0001ABCD becomes 0xABCD, which is -21555.
                        short key = (short) (PcgRandom.nextSeed() ^ 0xffffd467);
                        String asString = "";
                        int expectedLength = asString.length();
                        int[] chars1 = new int[expectedLength];
                        CharStream charStream1 = new CharStream(asString);
                        int idx = 0;
                        // Each character is decoded by the codec chosen for it, lowered by a table
                        // entry XOR (key + index), then re-encoded with the same codec. The table
                        // index wraps, so with a four-entry table the character at index 5 uses
                        // keys[1].
                        while (charStream1.hasNext()) {
                            int original = charStream1.nextChar();
                            Codec codec = Codec.select(original);
                            int decoded = codec.decode(original);
                            short[] keys = KeyTable.keys;

                            int finalVal = decoded - (keys[idx % keys.length] ^ (key + idx));
                            chars1[idx] = codec.encode(finalVal);
                            idx++;
                        }
                        // The rebuilt string serves as a resource key. It goes with the name to a
                        // nested call that resolves and formats it. new String uses only the idx
                        // slots that were filled.
                        return (String) getErrorString(104723, context3, new String(chars1, 0, idx), str);
                    case 7:
                        short s2 = (short) (RandomSource2.nextInt2() ^ 0xfffffc95);
                        short s3 = (short) (RandomSource2.nextInt2() ^ 0xffffbab6);
                        String str3 = "";
                        int length4 = str3.length();
                        int[] iArr4 = new int[length4];
                        CharStream charStream4 = new CharStream(str3);
                        int i6 = 0;
                        while (charStream4.hasNext()) {
                            int h4 = charStream4.nextChar();
                            Codec codec4 = Codec.select(h4);
                            // This variant has no table: the index and both keys are added to the
                            // decoded value before it is re-encoded.
                            iArr4[i6] = codec4.encode((i6 + s2 + codec4.decode(h4)) + s3);
                            i6++;
                        }
                        return (String) getErrorString(104723, context3, new String(iArr4, 0, i6), str);
                    case 9:
                        return resources2.getString(ResourceStrings.common_google_play_services_unsupported_text, new Object[]{str});
                    case 16:
                        short s = (short) (SeedGenerator.currentSeed() ^ 0x6e0b);
                        String str2 = "";
                        int length2 = str2.length();
                        int[] iArr = new int[length2];
                        CharStream charStream = new CharStream(str2);
                        int i2 = 0;
                        while (charStream.hasNext()) {
                            int h2 = charStream.nextChar();
                            Codec codec2 = Codec.select(h2);
                            int decoded = codec2.decode(h2);
                            short[] keys = KeyTable.keys;

                            // The table entry is XORed with twice the key plus the index, and then
                            // added rather than subtracted.
                            int finalVal = (keys[i2 % keys.length] ^ (s + s + i2)) + decoded;
                            iArr[i2] = codec2.encode(finalVal);
                            i2++;
                        }
                        return (String) getErrorString(104723, context3, new String(iArr, 0, i2), str);
                    case 17:
                        // This key comes from a helper decoder instead of an inline loop. It is
                        // resolved and formatted the same way as the other keyed codes.
                        return (String) getErrorString(104723, context3, ReflectionUtils.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffffc0c9)), str);
                    case 18:
                        // Code 18 has its own resource text, formatted with the name.
                        return resources2.getString(ResourceStrings.common_google_play_services_updating_text, new Object[]{str});
                    case 20:
                        return (String) getErrorString(104723, context3, BinaryUtils.decodeText("", (short) (SeedGenerator.currentSeed() ^ 0x2344), (short) (SeedGenerator.currentSeed() ^ 0x72bb)), str);
                    default:
                        // Codes with no dedicated text, 0 included, fall back to the generic
                        // unknown-issue message with the name.
                        return resources2.getString(CommonResourceStrings.common_google_play_services_unknown_issue, new Object[]{str});
                }
            case 6:
                Context context4 = (Context) args[0];
                int intValue3 = ((Integer) args[1]).intValue();
                // Only codes 6 and 19 are handled here. Every other code is passed unchanged,
                // boxed as an Integer, to another op and its result is returned.
                if (!(intValue3 == 6 || intValue3 == 19)) {
                    return (String) getErrorString(201771, context4, Integer.valueOf(intValue3));
                }
                String str4 = (String) getErrorString(89392, context4);
                short s4 = (short) (RandomSource2.nextInt2() ^ 0xffffcd0d);
                short s5 = (short) (RandomSource2.nextInt2() ^ 0xffff8335);
                String str5 = "";
                int length5 = str5.length();
                int[] iArr5 = new int[length5];
                CharStream charStream5 = new CharStream(str5);
                int i7 = 0;
                while (charStream5.hasNext()) {
                    int h5 = charStream5.nextChar();
                    Codec codec5 = Codec.select(h5);
                    // Per character, the index and the first key are added and the second key is
                    // subtracted.
                    iArr5[i7] = codec5.encode(((i7 + s4) + codec5.decode(h5)) - s5);
                    i7++;
                }
                return (String) getErrorString(104723, context4, new String(iArr5, 0, i7), str4);
            case 7:
                Context context5 = (Context) args[0];
                int intValue4 = ((Integer) args[1]).intValue();

                String asString3;

                // Code 6 resolves a key built from the loop below. Any other code is sent to
                // another op for its ticker text.
                if (intValue4 == 6) {
                    short key4 = (short) (RandomSource.nextInt() ^ 0xfffff633);
                    asString3 = "";
                    int expectedLength3 = asString3.length();
                    int[] chars2 = new int[expectedLength3];
                    CharStream charStream2 = new CharStream(asString3);
                    int idx2 = 0;
                    while (charStream2.hasNext()) {
                        int original = charStream2.nextChar();
                        Codec codec2 = Codec.select(original);
                        int decoded = codec2.decode(original);
                        // Each decoded value is lowered by the key plus its index. For example,
                        // with key 3 the character at index 2 is lowered by 5.
                        int finalVal2 = (decoded - (key4 + idx2));
                        chars2[idx2] = codec2.encode(finalVal2);
                        idx2++;
                    }
                    asString3 = (String) getErrorString(171128, context5, new String(chars2, 0, idx2));
                } else {
                    asString3 = (String) getErrorString(150694, context5, Integer.valueOf(intValue4));
                }

                // Both paths can return null, and then the generic ticker resource is used
                // instead. So a null lookup result from this case never reaches the caller.
                if (asString3 == null) {
                    return context5.getResources().getString(ResourceStrings.common_google_play_services_notification_ticker);
                }
                return asString3;
            case 8:
                Context context6 = (Context) args[0];
                int intValue5 = ((Integer) args[1]).intValue();
                Resources resources5 = context6.getResources();
                // Stays null for codes that set no title, so callers must accept a null result.
                String str8 = null;

                // The log tag is built before the switch because most branches below log under it.
                short key5 = (short) (SlotStore.initSeed() ^ 0xffffc2a4);
                String asString5 = "";
                int expectedLength4 = asString5.length();
                int[] iArr7 = new int[expectedLength4];
                CharStream charStream8 = new CharStream(asString5);
                int i10 = 0;
                while (charStream8.hasNext()) {
                    int h8 = charStream8.nextChar();
                    Codec codec5 = Codec.select(h8);
                    int finalVal3 = ((key5 + key5) + i10) + codec5.decode(h8);
                    iArr7[i10] = codec5.encode(finalVal3);
                    i10++;
                }
                String tag = new String(iArr7, 0, i10);
                // Codes 1 to 3 map straight to title resources. Codes 4, 6 and 18 return null
                // without logging. The other codes log an error, and some of them also resolve a
                // title by key.
                switch (intValue5) {
                    case 1:
                        str8 = resources5.getString(ResourceStrings.common_google_play_services_install_title);
                        break;
                    case 2:
                        str8 = resources5.getString(ResourceStrings.common_google_play_services_update_title);
                        break;
                    case 3:
                        str8 = resources5.getString(ResourceStrings.common_google_play_services_enable_title);
                        break;
                    case 5:

                        short key6 = (short) (EntropyState.getCachedValue() ^ 0xffffad13);
                        short key8 = (short) (EntropyState.getCachedValue() ^ 0xffff83cc);
                        String asString6 = "";
                        int expectedLength5 = asString6.length();
                        int[] chars6 = new int[expectedLength5];
                        CharStream charStream6 = new CharStream(asString6);
                        int idx6 = 0;
                        while (charStream6.hasNext()) {
                            int original = charStream6.nextChar();
                            Codec codec6 = Codec.select(original);
                            int finalVal6 = codec6.decode(original) - (key6 + idx6) - key8;
                            chars6[idx6] = codec6.encode(finalVal6);
                            idx6++;
                        }
                        // The error is logged before the title lookup, so it appears even when
                        // that lookup returns null.
                        Log.e(tag, new String(chars6, 0, idx6));
                        str8 = (String) getErrorString(171128, context6, ReflectUtil.decode("", (short) (EntropyState.getCachedValue() ^ 0xffff860a), (short) (EntropyState.getCachedValue() ^ 0xffff9c21)));
                        break;
                    case 4:
                    case 6:
                    case 18:
                        break;
                    case 7:

                        // Code 7 logs a decoded message, then resolves its title from a key that a
                        // separate decoder builds.
                        Log.e(tag, ReflectionUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffdade)));

                        short key10 = (short) (FastRandomSource.getSeed() ^ 0xffffa1a1);
                        str8 = (String) getErrorString(171128, context6, RawStringDecoder.decodeRaw("", key10));
                        break;
                    case 8:
                        // Code 8 only logs and leaves the title null.
                        Log.e(tag, ElfUtils.decodeName("",
                                (short) (FastRandomSource.getSeed() ^ 0xffffed3e)));
                        break;
                    case 9:
                        short key11 = (short) (RandomSource.nextInt() ^ 0xffffded0);
                        String asString11 = "";
                        int expectedLength7 = asString11.length();
                        int[] chars11 = new int[expectedLength7];
                        CharStream charStream11 = new CharStream(asString11);
                        int idx11 = 0;
                        while (charStream11.hasNext()) {
                            int original = charStream11.nextChar();
                            Codec codec11 = Codec.select(original);
                            // The key XOR the index is added to each decoded value.
                            int finalVal11 = (key11 ^ (idx11)) + codec11.decode(original);
                            chars11[idx11] = codec11.encode(finalVal11);
                            idx11++;
                        }
                        Log.e(tag, new String(chars11, 0, idx11));
                        break;
                    case 10:
                        // Codes 10 and 11 only log, each with a message from a different helper
                        // decoder.
                        Log.e(tag, SignatureVerifier.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffff889f), (short) (PcgRandom.nextSeed() ^ 0xffff8d55)));
                        break;
                    case 11:
                        Log.e(tag, LibraryLoader.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0x2268), (short) (RandomMixer.nextRandomInt() ^ 0x6bf7)));
                        break;
                    case 16:
                        short key12 = (short) (PcgRandom.nextSeed() ^ 0xffffd6f2);
                        String asString12 = "";
                        int expectedLength8 = asString12.length();
                        int[] chars12 = new int[expectedLength8];
                        CharStream charStream12 = new CharStream(asString12);
                        int idx12 = 0;
                        while (charStream12.hasNext()) {
                            int original = charStream12.nextChar();
                            Codec codec12 = Codec.select(original);
                            int decoded = codec12.decode(original);
                            // Each decoded value is lowered by the key XOR its index.
                            int finalVal12 = decoded - (key12 ^ (idx12));
                            chars12[idx12] = codec12.encode(finalVal12);
                            idx12++;
                        }
                        Log.e(tag, new String(chars12, 0, idx12));
                        break;
                    case 17:
                        Log.e(tag, SecurityUtils.decodeWithKeys("", (short) (RandomSource.nextInt() ^ 0xffffca7c), (short) (RandomSource.nextInt() ^ 0xffffea54)));

                        short key15 = (short) (SlotStore.initSeed() ^ 0xfffffab7);
                        short key16 = (short) (SlotStore.initSeed() ^ 0xffff9cdd);
                        String asString14 = "";
                        int expectedLength10 = asString14.length();
                        int[] chars14 = new int[expectedLength10];
                        CharStream charStream14 = new CharStream(asString14);
                        int idx14 = 0;
                        while (charStream14.hasNext()) {
                            int original = charStream14.nextChar();
                            Codec codec14 = Codec.select(original);
                            int decoded = codec14.decode(original);
                            short[] keys = KeyTable.keys;
                            // The table entry is mixed with twice key15 plus the index times
                            // key16, and the result is added to the decoded value.
                            int finalVal14 = (keys[idx14 % keys.length] ^ (key15 + key15 + idx14 * key16)) + decoded;
                            chars14[idx14] = codec14.encode(finalVal14);
                            idx14++;
                        }
                        str8 = (String) getErrorString(171128, context6, new String(chars14, 0, idx14));
                        break;
                    case 20:
                        // Code 20 logs, then resolves its title from a key built by another
                        // decoder.
                        Log.e(tag, SignatureVerifier.decodeStringAlt("", (short) (FastRandomSource.getSeed() ^ 0xffffedf2), (short) (FastRandomSource.getSeed() ^ 0xffff8f85)));
                        short key17 = (short) (PcgRandom.nextSeed() ^ 0xfffff2a6);
                        str8 = (String) getErrorString(171128, context6, RawStringDecoder.decodeRawAlt("", key17));
                        break;
                    default:

                        // Unlisted codes log a message with the numeric code appended, and str8
                        // stays null. The 33 is only the builder's starting capacity, and the
                        // builder grows as needed.
                        Log.e(tag,

                                new StringBuilder(33).append(SecurityUtils.decodeWithKey("", (short) (FastRandomSource.getSeed() ^ 0xffff8ba0))).append(intValue5).toString());
                        break;
                }

                return str8;
            case 9:
                Context context7 = (Context) args[0];
                String str10 = (String) args[1];
                String str11 = (String) args[2];
                Resources resources6 = context7.getResources();
                // The key is resolved through another op. If nothing comes back, the generic
                // unknown-issue text becomes the format.
                String str12 = (String) getErrorString(171128, context7, str10);
                if (str12 == null) {
                    str12 = resources6.getString(CommonResourceStrings.common_google_play_services_unknown_issue);
                }
                // Formats with the configuration locale, and str11 fills the format's argument.
                return String.format(resources6.getConfiguration().locale, str12, new Object[]{str11});
            case 10:
                Context context8 = (Context) args[0];
                String str13 = (String) args[1];
                // The whole check, lookup and fill runs under one lock. That keeps a locale change
                // from interleaving with a put of a string resolved for the old locale.
                synchronized (resourceNameCache) {
                    LocaleListHolder localeList = (LocaleListHolder) LocaleUtils.getLocaleList(153241, context8.getResources().getConfiguration());
                    // The first locale in the configuration's list decides which locale the cache
                    // holds.
                    Locale currentLocale = (Locale) localeList.dispatch(250293, 0);

                    // A different locale makes every cached string stale, so the map is emptied
                    // and the new locale recorded. The first call also lands here because
                    // cachedLocale starts null.
                    if (!currentLocale.equals(cachedLocale)) {
                        resourceNameCache.clear();
                        cachedLocale = currentLocale;
                    }
                    // On a cache hit the string is returned without touching resources.
                    String packageName3 = (String) resourceNameCache.get(str13);
                    if (packageName3 != null) {
                        return packageName3;
                    }
                    // Resources come from another op. A null result means there is nothing to look
                    // up in, so null is returned and nothing is cached.
                    Resources resources3 = (Resources) ContextResources.resolveResource(35773, context8);

                    if (resources3 == null) {
                        return null;
                    }
                    // getIdentifier takes a name, a resource type and a package, and returns 0
                    // when nothing matches.
                    int identifier = resources3.getIdentifier(str13,
                            TextDecoder.decode("", (short) (PcgRandom.nextSeed() ^ 0xffffba4e)),
                            DualKeyDecoder.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x23c7), (short) (RandomMixer.nextRandomInt() ^ 0x55c9)));
                    // A missing identifier is logged with the requested name appended, and null is
                    // returned. Misses are not cached, so the next call with the same name looks
                    // it up again.
                    if (identifier == 0) {
                        String missingTag = TextDecoder.decodeAlt("", (short) (EntropyState.getCachedValue() ^ 0xffffb957));

                        short key10 = (short) (SeedGenerator.currentSeed() ^ 0x6ac7);
                        String asString6 = "";
                        int expectedLength5 = asString6.length();
                        int[] chars6 = new int[expectedLength5];
                        CharStream charStream6 = new CharStream(asString6);
                        int idx6 = 0;
                        while (charStream6.hasNext()) {
                            int original = charStream6.nextChar();
                            Codec codec6 = Codec.select(original);
                            int finalVal6 = (key10 + key10 + idx6) + codec6.decode(original);
                            chars6[idx6] = codec6.encode(finalVal6);
                            idx6++;
                        }
                        String key7 = new String(chars6, 0, idx6);
                        // For an empty name, the prefix alone is logged.
                        Log.w(missingTag, str13.length() != 0 ? key7.concat(str13) : new String(key7));
                        return null;
                    }
                    String string = resources3.getString(identifier);
                    // A string that exists but is empty is treated like a miss: it is logged, not
                    // cached, and null is returned.
                    if (TextUtils.isEmpty(string)) {
                        String emptyTag = SecurityUtils.decodeWithKey("", (short) (RandomMixer.nextRandomInt() ^ 0x4d88));
                        short key14 = (short) (PcgRandom.nextSeed() ^ 0xffffdf24);
                        short key15 = (short) (PcgRandom.nextSeed() ^ 0xfffff496);
                        String str14 = "";
                        int length6 = str14.length();
                        int[] iArr6 = new int[length6];
                        CharStream charStream7 = new CharStream(str14);
                        int i6 = 0;
                        while (charStream7.hasNext()) {
                            int h6 = charStream7.nextChar();
                            Codec codec6 = Codec.select(h6);
                            int finalVal3 = ((i6 * key15) ^ key14) + codec6.decode(h6);
                            iArr6[i6] = codec6.encode(finalVal3);
                            i6++;
                        }
                        String key8 = new String(iArr6, 0, i6);
                        Log.w(emptyTag, str13.length() != 0 ? key8.concat(str13) : new String(key8));
                        return null;
                    }
                    // Only non-empty strings are cached, keyed by the requested name, for the
                    // current locale.
                    resourceNameCache.put(str13, string);
                    return string;
                }
            default:
                // Remainders that match no case return null.
                return null;
        }
    }

}
