/*
 * Holds advertising-ID state for the surrounding services. The constructor binds five long
 * preferences, each to the services' preference store with a default of 0 and a key built by a
 * per-character transform. An integer-selector dispatcher does the work. One branch fetches the
 * identifier and limit-ad-tracking flag and caches both until expiryTime on the services clock.
 * Another returns that pair only when an AppSettings check passes, and another hashes the
 * identifier and formats the digest as text; the cached fields persist across calls and unmatched
 * selectors fall through to OneShotTask.
 */
package unnamed;

import android.util.Pair;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.ElfUtils;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomSource2;
import app.loader.ReflectUtil;
import app.loader.ReflectionUtils;
import app.loader.SeedGenerator;
import loader.StringDecoder;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Locale;

public final class AdIdInfoProvider extends OneShotTask {
    /**
     * Null until the first fetch; set to "" before each fetch, and left as "" when the fetch
     * returns no identifier or throws.
     */
    public String advertisingId;
    public boolean limitAdTracking;
    /**
     * An absolute time on the services clock; a cached pair is reused only while the current time
     * is below it.
     */
    public long expiryTime;
    public final LongPreference firstLongPref;
    public final LongPreference secondLongPref;
    public final LongPreference thirdLongPref;
    public final LongPreference fourthLongPref;
    public final LongPreference fifthLongPref;

    public AdIdInfoProvider(ComponentRegistry registry) {
        super(registry);
        PreferenceStore store1 = services.getPreferenceStore();
        // getClass() acts as a null check, so a missing store throws NullPointerException here
        // rather than inside LongPreference.
        store1.getClass();
        short key1 = (short) (EntropyState.getCachedValue() ^ 0xfffff891);
        int[] codePoints1 = new int["".length()];
        CharStream stream1 = new CharStream("");
        int index1 = 0;
        while (stream1.hasNext()) {
            int ch = stream1.nextChar();
            Codec codec = Codec.select(ch);
            // Each code point is decoded, shifted by key1 xor its position, and re-encoded by the
            // Codec chosen for that character.
            codePoints1[index1] = codec.encode((key1 ^ index1) + codec.decode(ch));
            index1++;
        }
        // Only the first index1 entries are used, which is the count the loop actually filled.
        this.firstLongPref = new LongPreference(store1, new String(codePoints1, 0, index1), 0L);
        PreferenceStore store2 = services.getPreferenceStore();
        store2.getClass();
        this.secondLongPref = new LongPreference(store2, ElfUtils.decodeName("", (short) (SeedGenerator.currentSeed() ^ 0x538f)), 0L);
        PreferenceStore store3 = services.getPreferenceStore();
        store3.getClass();
        this.thirdLongPref = new LongPreference(store3, ReflectionUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffff8046)), 0L);
        PreferenceStore store4 = services.getPreferenceStore();
        store4.getClass();
        this.fourthLongPref = new LongPreference(store4, StringDecoder.decode("", (short) (FastRandomSource.getSeed() ^ 0xffffeb77)), 0L);
        PreferenceStore store5 = services.getPreferenceStore();
        store5.getClass();
        short key5 = (short) (EntropyState.getCachedValue() ^ 0xffffc87f);
        short offset5 = (short) (EntropyState.getCachedValue() ^ 0xffff8d26);
        int[] codePoints5 = new int["".length()];
        CharStream stream5 = new CharStream("");
        int index5 = 0;
        while (stream5.hasNext()) {
            int ch = stream5.nextChar();
            Codec codec = Codec.select(ch);
            // Here key5 plus the position, and then offset5, are subtracted from each decoded
            // value, the opposite direction to the first key's shift.
            codePoints5[index5] = codec.encode(codec.decode(ch) - (key5 + index5) - offset5);
            index5++;
        }
        this.fifthLongPref = new LongPreference(store5, new String(codePoints5, 0, index5), 0L);
    }

    private Object dispatch(int selector, Object... args) {
        // The remainder picks the case; anything unmatched goes to OneShotTask with the reduced
        // value, not the original selector.
        int reduced = selector % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        Object result;
        switch (reduced) {
            case 1: {
                String name = (String) args[0];
                // The AppSettings call must return a Boolean; when it is false the caller gets an
                // empty identifier with tracking not limited, and no fetch happens.
                result = ((Boolean) ((AppSettings) args[1]).invoke(25543)).booleanValue()
                        ? getLegacyAdvertisingIdInfo(name)
                        : new Pair<>("", Boolean.FALSE);
                break;
            }
            case 2: {
                String name = (String) args[0];
                invoke(120087);
                long now = (Long) services.getClock().invoke(64435);
                String cachedId = this.advertisingId;
                // Reuse the cached values until they expire.
                if (cachedId != null && now < expiryTime) {
                    result = new Pair<>(cachedId, this.limitAdTracking);
                    break;
                }
                // The expiry is set before fetching, so a failed fetch is also cached until it
                // passes: with now at 1000 and a configured timeout of 60000, calls up to 60999
                // return the stored pair and a call at 61000 fetches again.
                expiryTime = now + services.getConfig().getLong(name, Settings3.cacheTimeoutMs);
                AdIdFetcher.fetchInfo(8, true);
                try {
                    AdIdFetcher.AdIdInfo info = (AdIdFetcher.AdIdInfo) AdIdFetcher.fetchInfo(104721, services.getContext());
                    // Cleared first, so a null identifier from the fetched info leaves "" rather
                    // than the previous value.
                    this.advertisingId = "";
                    String id = (String) info.invoke(63851);
                    if (id != null) {
                        this.advertisingId = id;
                    }
                    // Unboxing throws if the info returns null; the catch then clears the
                    // identifier, but this flag keeps its previous value.
                    this.limitAdTracking = (Boolean) info.invoke(188998);
                } catch (Exception exception) {
                    ((Logger2) services.getLogger().invoke(166018))
                            .invoke(71514,
                            ReflectUtil.decode("",
                            (short) (PcgRandom.nextSeed() ^ 0xfffff3e5), (short) (PcgRandom.nextSeed() ^ 0xffff8675)), exception);
                    this.advertisingId = "";
                }
                // Runs after both a successful fetch and a caught Exception, pairing with the
                // earlier call that passed true.
                AdIdFetcher.fetchInfo(8, false);
                result = new Pair<>(this.advertisingId, this.limitAdTracking);
                break;
            }
            case 3: {
                String name = (String) args[0];
                invoke(194153);
                // The identifier comes from the first element of the other public pair; getBytes
                // uses the platform default charset.
                String id = (String) getLegacyAdvertisingIdInfo(name).first;
                MessageDigest digest = (MessageDigest) AppMeasurementUtils.dispatchStatic(69016);
                // With no digest there is no formatted string, so callers must handle null.
                if (digest == null) {
                    result = null;
                    break;
                }
                Locale locale = Locale.US;
                // A signum of 1 reads the digest as an unsigned number, so leading zero bytes
                // vanish: the bytes 00 0f become 15.
                Object[] formatArgs = {new BigInteger(1, digest.digest(id.getBytes()))};
                short mask = (short) (PcgRandom.nextSeed() ^ 0xffff8e35);
                int[] codePoints = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.select(ch);
                    int value = codec.decode(ch);
                    short[] table = KeyTable.table;
                    // Java binds + tighter than ^, so each table entry is xored with mask plus the
                    // position before being subtracted.
                    codePoints[index] = codec.encode(value - (table[index % table.length] ^ mask + index));
                    index++;
                }
                // Locale.US keeps the formatted number independent of the device locale.
                result = String.format(locale, new String(codePoints, 0, index), formatArgs);
                break;
            }
            case 43:
                result = false;
                break;
            default:
                return super.invoke(reduced, args);
        }
        return result;
    }

    public final Pair<String, Boolean> getAdvertisingIdInfo(String name, AppSettings appSettings) {
        return (Pair) dispatch(89391, name, appSettings);
    }

    @Deprecated
    public final Pair<String, Boolean> getLegacyAdvertisingIdInfo(String name) {
        return (Pair) dispatch(45974, name);
    }

    @Deprecated
    public final String getAdvertisingIdString(String name) {
        return (String) dispatch(3, name);
    }

    /**
     * Calls such as invoke(120087) inside dispatch come back through here, so they may reach
     * either a case above or OneShotTask.
     */
    @Override
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
