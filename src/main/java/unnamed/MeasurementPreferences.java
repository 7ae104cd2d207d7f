/*
 * Keeps a set of typed settings in an Android SharedPreferences file and serves reads, writes, a
 * version check and an advertising-ID lookup through one numeric dispatcher. The constructor
 * builds each LongPreference, BooleanPreference and StringSetting wrapper with this object as
 * owner, a decoded key and a default. The preferences file itself is opened later, in the dispatch
 * branch that also sets firstLaunch and creates cachedValues; prefs is assigned only there, so
 * branches that read it through getPrefs depend on that branch having run. Each public method
 * forwards a fixed code to dispatch, which reduces the code by a runtime modulus and switches on
 * the remainder, and remainders it does not handle go to the superclass's invoke. Most branches
 * call checkAccess first and write through an editor with apply, which queues the write rather
 * than blocking.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Pair;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Locale;

import decoder.CharCursor;
import decoder.CharMixer;
import app.integrity.CodeStrategy;
import decoder.KeyBase;
import decoder.KeyFold;
import decoder.KeyMask;
import decoder.KeyMix;
import decoder.KeyOffset;
import decoder.KeySecret;
import decoder.KeySeed;
import decoder.KeyStep;
import decoder.KeyTable;
import decoder.StringCipher;
import decoder.StringRestorer;
import decoder.StringUnscrambler;
import decoder.TextDecoder;
import decoder.TextUnmasker;

/**
 * Every public operation here is a thin forwarder, so the behaviour of a method is fixed by which
 * switch case its code lands on after the modulus in dispatch, not by its name.
 */
public final class MeasurementPreferences extends BaseExecutor {
    /**
     * A constant pair of an empty id and zero, shared by every instance.
     */
    public static final Pair<String, Long> EMPTY_AD_ID = new Pair<>("", 0L);
    /**
     * Assigned only in the dispatch branch that opens the preferences file; the getPrefs branch
     * returns this field after checkInitialized.
     */
    public SharedPreferences prefs;
    /**
     * Created in the same branch that opens prefs, with a limit clamped to be non-negative.
     */
    public CachedValueStore cachedValues;
    /**
     * Cached advertising id used by the ad-info branch; null until the first fetch, then never
     * null again because a failed or empty fetch stores an empty string.
     */
    public String lastAdId;
    /**
     * Cached limit-ad-tracking flag paired with lastAdId; a failed fetch leaves the previous value
     * in place.
     */
    public boolean lastLimitAdTracking;
    /**
     * Clock time in milliseconds before which the ad-info branch returns the cached pair instead
     * of fetching again.
     */
    public long nextFetchTime;
    /**
     * Set from the stored marker when the file is opened, so it is true when the marker was
     * already present and false on the run that first writes it.
     */
    public boolean firstLaunch;
    public final LongPreference lastSyncTime;
    public final LongPreference lastUpdateTime;
    public final LongPreference installTime;
    public final LongPreference sessionStart;
    public final LongPreference pollInterval;
    public final LongPreference cacheTtl;
    public final BooleanPreference debugEnabled;
    public final LongPreference lastLaunch;
    public final LongPreference lastPing;
    public final StringSetting userToken;
    public final BooleanPreference optOut;
    public final BooleanPreference trackingEnabled;
    public final LongPreference lastFetch;
    public final LongPreference lastShown;
    public final LongPreference counter;
    public final StringSetting deviceId;
    public BooleanPreference verified;
    public BooleanPreference active;
    public LongPreference lastError;
    public final StringSetting region;

    /**
     * Forwards the string to dispatch under a fixed code and returns nothing, so any result of the
     * selected branch is dropped.
     */
    public final void saveString(String string) {
        this.dispatch(7060, string);
    }
    public final void saveValue(String string) {
        this.dispatch(150473, string);
    }

    /**
     * Every wrapper gets this object as owner, a key built from a decoder call or an inline loop,
     * and its default; nothing is read from disk here.
     */
    public MeasurementPreferences(Holder holder) {
        super(holder);
        // Each (short) cast keeps only the low 16 bits of the XOR, so the wide constants such as
        // 0xffffcf91 contribute only their lower half.
        String lastSyncTimeKey = TextDecoder.decode("", (short) (KeySeed.value() ^ 0x2ed3), (short) (KeySeed.value() ^ 0xad8));
        lastSyncTime = new LongPreference(this, lastSyncTimeKey, 0L);
        String lastUpdateTimeKey = StringCipher.decode("", (short) (KeyBase.value() ^ 0xffffcf91));
        lastUpdateTime = new LongPreference(this, lastUpdateTimeKey, 0L);
        // Each inline loop below sizes its array to the input length, maps every character through
        // CodeStrategy to a code, adds or subtracts an offset built from a seed and the index, and
        // maps back; the variants differ only in that offset.
        short installTimeSeed = (short) (KeyMix.value() ^ 0xfffff84a);
        int[] installTimeCodes = new int["".length()];
        CharCursor installTimeCursor = new CharCursor("");
        int installTimeLength = 0;
        while (installTimeCursor.hasNext()) {
            int ch = installTimeCursor.next();
            CodeStrategy strategy = CodeStrategy.of(ch);
            // The offset here is twice the seed plus the index; with a seed of 5, the character at
            // index 2 is shifted up by 12.
            installTimeCodes[installTimeLength] = strategy.fromCode(installTimeSeed + installTimeSeed + installTimeLength + strategy.toCode(ch));
            installTimeLength++;
        }
        String installTimeKey = new String(installTimeCodes, 0, installTimeLength);
        installTime = new LongPreference(this, installTimeKey, 0L);
        String sessionStartKey = StringCipher.decodeWithKeys("", (short) (KeyFold.value() ^ 0xffff8c94), (short) (KeyFold.value() ^ 0xffff8cf6));
        sessionStart = new LongPreference(this, sessionStartKey, 0L);
        String pollIntervalKey = CharMixer.decodeWithKeys("", (short) (KeyStep.value() ^ 0x1b73), (short) (KeyStep.value() ^ 0x4ebd));
        // Default poll interval is 10 × 1,000 = 10,000 ms.
        pollInterval = new LongPreference(this, pollIntervalKey, DateUtils.SECOND_IN_MILLIS * 10);
        String cacheTtlKey = TextDecoder.decodeVariant("", (short) (KeySeed.value() ^ 0x780e), (short) (KeySeed.value() ^ 0x748b));
        // Default cache lifetime is 30 × 60,000 = 1,800,000 ms; the expiry branch subtracts it
        // from the given time before comparing with lastLaunch.
        cacheTtl = new LongPreference(this, cacheTtlKey, DateUtils.MINUTE_IN_MILLIS * 30);
        String debugEnabledKey = TextUnmasker.decode("", (short) (KeyFold.value() ^ 0xffffcfd8),
                (short) (KeyFold.value() ^ 0xffffc811));
        // Unlike the other boolean settings, this one defaults to true.
        debugEnabled = new BooleanPreference(this, debugEnabledKey, true);
        short lastLaunchSeed = (short) (KeyStep.value() ^ 0x6c17);
        short lastLaunchOffset = (short) (KeyStep.value() ^ 0x181e);
        int[] lastLaunchCodes = new int["".length()];
        CharCursor lastLaunchCursor = new CharCursor("");
        int lastLaunchLength = 0;
        while (lastLaunchCursor.hasNext()) {
            int ch = lastLaunchCursor.next();
            CodeStrategy strategy = CodeStrategy.of(ch);
            // The offset is seed plus index minus a second offset, so with seed 7 and offset 3 the
            // character at index 1 is shifted up by 5.
            lastLaunchCodes[lastLaunchLength] = strategy.fromCode(lastLaunchSeed + lastLaunchLength + strategy.toCode(ch) - lastLaunchOffset);
            lastLaunchLength++;
        }
        String lastLaunchKey = new String(lastLaunchCodes, 0, lastLaunchLength);
        lastLaunch = new LongPreference(this, lastLaunchKey, 0L);
        String lastPingKey = StringUnscrambler.decode("", (short) (KeyBase.value() ^ 0xffffd29c));
        lastPing = new LongPreference(this, lastPingKey, 0L);
        String userTokenKey = StringCipher.decodeVariant("", (short) (KeyBase.value() ^ 0xffffbee3),
                (short) (KeyBase.value() ^ 0xffff8b8c));
        // String settings default to null, letting callers tell an unset value from an empty one.
        userToken = new StringSetting(this, userTokenKey, null);
        short optOutSeed = (short) (KeyMix.value() ^ 0xffffe8e3);
        int[] optOutCodes = new int["".length()];
        CharCursor optOutCursor = new CharCursor("");
        int optOutLength = 0;
        while (optOutCursor.hasNext()) {
            int ch = optOutCursor.next();
            CodeStrategy strategy = CodeStrategy.of(ch);
            optOutCodes[optOutLength] = strategy.fromCode(optOutSeed + optOutLength + strategy.toCode(ch));
            optOutLength++;
        }
        String optOutKey = new String(optOutCodes, 0, optOutLength);
        optOut = new BooleanPreference(this, optOutKey, false);
        short trackingSeed = (short) (KeyMask.value() ^ 0xffffad77);
        int[] trackingCodes = new int["".length()];
        CharCursor trackingCursor = new CharCursor("");
        int trackingLength = 0;
        while (trackingCursor.hasNext()) {
            int ch = trackingCursor.next();
            CodeStrategy strategy = CodeStrategy.of(ch);
            trackingCodes[trackingLength] = strategy.fromCode(trackingSeed + trackingSeed + trackingSeed + trackingLength + strategy.toCode(ch));
            trackingLength++;
        }
        String trackingKey = new String(trackingCodes, 0, trackingLength);
        trackingEnabled = new BooleanPreference(this, trackingKey, false);
        String lastFetchKey = StringRestorer.decodeWithKeys("", (short) (KeyBase.value() ^ 0xfffff625),
                (short) (KeyBase.value() ^ 0xffffeb1b));
        lastFetch = new LongPreference(this, lastFetchKey, 0L);
        String lastShownKey = StringRestorer.decode("", (short) (KeyFold.value() ^ 0xffff8361));
        lastShown = new LongPreference(this, lastShownKey, 0L);
        short counterSeed = (short) (KeySecret.value() ^ 0x7c2c);
        int[] counterCodes = new int["".length()];
        CharCursor counterCursor = new CharCursor("");
        int counterLength = 0;
        while (counterCursor.hasNext()) {
            int ch = counterCursor.next();
            CodeStrategy strategy = CodeStrategy.of(ch);
            int code = strategy.toCode(ch);
            short[] table = KeyTable.KEYS;
            // Addition binds tighter than XOR, so the table entry is XORed with the whole sum
            // 2·seed + index, and the table is reused cyclically through the modulo on its length.
            counterCodes[counterLength] = strategy.fromCode((table[counterLength % table.length] ^ counterSeed + counterSeed + counterLength) + code);
            counterLength++;
        }
        String counterKey = new String(counterCodes, 0, counterLength);
        counter = new LongPreference(this, counterKey, 0L);
        short deviceIdSeed = (short) (KeySeed.value() ^ 0x57c6);
        int[] deviceIdCodes = new int["".length()];
        CharCursor deviceIdCursor = new CharCursor("");
        int deviceIdLength = 0;
        while (deviceIdCursor.hasNext()) {
            int ch = deviceIdCursor.next();
            CodeStrategy strategy = CodeStrategy.of(ch);
            // Parenthesised, so the seed is XORed with the index before being subtracted from the
            // character code.
            deviceIdCodes[deviceIdLength] = strategy.fromCode(strategy.toCode(ch) - (deviceIdSeed ^ deviceIdLength));
            deviceIdLength++;
        }
        String deviceIdKey = new String(deviceIdCodes, 0, deviceIdLength);
        deviceId = new StringSetting(this, deviceIdKey, null);
        short verifiedSeed = (short) (KeyMask.value() ^ 0xffffa7b4);
        int[] verifiedCodes = new int["".length()];
        CharCursor verifiedCursor = new CharCursor("");
        int verifiedLength = 0;
        while (verifiedCursor.hasNext()) {
            int ch = verifiedCursor.next();
            CodeStrategy strategy = CodeStrategy.of(ch);
            // Subtracts three times the seed plus the index, the mirror of the tracking loop
            // above, which adds the same amount.
            verifiedCodes[verifiedLength] = strategy.fromCode(strategy.toCode(ch) - (verifiedSeed + verifiedSeed + verifiedSeed + verifiedLength));
            verifiedLength++;
        }
        String verifiedKey = new String(verifiedCodes, 0, verifiedLength);
        verified = new BooleanPreference(this, verifiedKey, false);
        short activeSeed = (short) (KeyBase.value() ^ 0xffffc959);
        int[] activeCodes = new int["".length()];
        CharCursor activeCursor = new CharCursor("");
        int activeLength = 0;
        while (activeCursor.hasNext()) {
            int ch = activeCursor.next();
            CodeStrategy strategy = CodeStrategy.of(ch);
            int code = strategy.toCode(ch);
            short[] table = KeyTable.KEYS;
            // Parses as table entry XOR (seed + index); the result is subtracted from the
            // character code.
            activeCodes[activeLength] = strategy.fromCode(code - (table[activeLength % table.length] ^ activeSeed + activeLength));
            activeLength++;
        }
        String activeKey = new String(activeCodes, 0, activeLength);
        active = new BooleanPreference(this, activeKey, false);
        short lastErrorSeed = (short) (KeyStep.value() ^ 0x5a0a);
        short lastErrorStep = (short) (KeyStep.value() ^ 0x4311);
        int[] lastErrorCodes = new int["".length()];
        CharCursor lastErrorCursor = new CharCursor("");
        int lastErrorLength = 0;
        while (lastErrorCursor.hasNext()) {
            int ch = lastErrorCursor.next();
            CodeStrategy strategy = CodeStrategy.of(ch);
            // Multiplication binds first and then XOR, so the amount subtracted is (index × step)
            // XOR seed.
            lastErrorCodes[lastErrorLength] = strategy.fromCode(strategy.toCode(ch) - (lastErrorLength * lastErrorStep ^ lastErrorSeed));
            lastErrorLength++;
        }
        String lastErrorKey = new String(lastErrorCodes, 0, lastErrorLength);
        lastError = new LongPreference(this, lastErrorKey, 0L);
        short regionSeed = (short) (KeyOffset.value() ^ 0x223d);
        int[] regionCodes = new int["".length()];
        CharCursor regionCursor = new CharCursor("");
        int regionLength = 0;
        while (regionCursor.hasNext()) {
            int ch = regionCursor.next();
            CodeStrategy strategy = CodeStrategy.of(ch);
            // Subtracts twice the seed plus the index.
            regionCodes[regionLength] = strategy.fromCode(strategy.toCode(ch) - (regionSeed + regionSeed + regionLength));
            regionLength++;
        }
        String regionKey = new String(regionCodes, 0, regionLength);
        region = new StringSetting(this, regionKey, null);
    }

    /**
     * Returns whatever the selected branch yields, cast to SharedPreferences; the cast fails at
     * run time if that branch returns another type.
     */
    public final SharedPreferences getPrefs() {
        return (SharedPreferences)this.dispatch(75242, new Object[0]);
    }
    public final String getStoredString() {
        return (String)this.dispatch(101104, new Object[0]);
    }
    public final String getStoredToken() {
        return (String)this.dispatch(221006, new Object[0]);
    }
    /**
     * Runs the selected branch with no arguments; from the branches shown, this is the kind of
     * call that would open the file.
     */
    @Override
    public final void refresh() {
        this.dispatch(108147, new Object[0]);
    }
    public final String hashString(String string) {
        return (String)this.dispatch(84657, string);
    }
    /**
     * The long is boxed on the way to dispatch, and the branch result is unboxed, so a null result
     * would throw.
     */
    public final boolean isExpired(long l) {
        return (Boolean)this.dispatch(183398, l);
    }
    /**
     * Boxed Boolean so that a null result can signal that the key is absent.
     */
    public final Boolean getStoredFlag() {
        return (Boolean)this.dispatch(115212, new Object[0]);
    }
    /**
     * The branch that clears the file keeps one flag by reading it first and writing it back after
     * the clear.
     */
    public final void clearPrefs() {
        this.dispatch(82299, new Object[0]);
    }
    public final Boolean readFlag() {
        return (Boolean)this.dispatch(150479, new Object[0]);
    }
    public final void restoreFlag(boolean bl) {
        this.dispatch(173996, bl);
    }
    public final void setActiveFlag(boolean bl) {
        this.dispatch(138717, bl);
    }
    public final void saveFlag(boolean bl) {
        this.dispatch(108165, bl);
    }
    public final String getStoredRegion() {
        return (String)this.dispatch(185745, new Object[0]);
    }
    /**
     * Unboxes the branch result, so that branch must return a non-null Boolean.
     */
    public final boolean isOptedIn() {
        return (Boolean)this.dispatch(232766, new Object[0]);
    }

    /**
     * Switches on the remainder of the code and returns the branch's result, or null for branches
     * that only write.
     */
    private Object dispatch(int code, Object... args) {
        Object result = null;
        // The divisor comes from a runtime XOR, so mapping a public code to a case needs that
        // value; a remainder outside the cases below falls through to the superclass.
        int action = code % (0x5eca1f1a ^ KeySecret.value());
        switch (action) {
            // Opens the private preferences file (mode 0) under a decoded name, records the
            // first-launch marker and builds cachedValues.
            case 1: {
                Context context = getContext();
                short nameSeed = (short) (KeyOffset.value() ^ 0x3ee3);
                short nameOffset = (short) (KeyOffset.value() ^ 0x76f8);
                int[] nameCodes = new int["".length()];
                CharCursor nameCursor = new CharCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int ch = nameCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(ch);
                    nameCodes[nameLength] = strategy.fromCode(strategy.toCode(ch) - (nameSeed + nameLength) - nameOffset);
                    nameLength++;
                }
                SharedPreferences preferences = prefs = context.getSharedPreferences(new String(nameCodes, 0, nameLength), 0);
                String launchedKey = StringRestorer.decode("", (short) (KeyMix.value() ^ 0xffffc507));
                // Assignment inside the condition: firstLaunch takes the stored marker, and only
                // when it was false is the marker written as true, so later runs see true.
                if (!(firstLaunch = preferences.getBoolean(launchedKey, false))) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean(launchedKey, true);
                    editor.apply();
                }
                // Math.max clamps a negative configured default to zero; a value of −5 becomes 0,
                // and 3,000 stays 3,000.
                long max = Math.max(0L, AppSettings.CACHED_VALUE_DEFAULT.get(null).longValue());
                short storeSeed = (short) (KeyBase.value() ^ 0xffffc2d3);
                int[] storeCodes = new int["".length()];
                CharCursor storeCursor = new CharCursor("");
                int storeLength = 0;
                while (storeCursor.hasNext()) {
                    int ch = storeCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(ch);
                    int charCode = strategy.toCode(ch);
                    short[] table = KeyTable.KEYS;
                    storeCodes[storeLength] = strategy.fromCode((table[storeLength % table.length] ^ storeSeed + storeSeed + storeLength) + charCode);
                    storeLength++;
                }
                String storeKey = new String(storeCodes, 0, storeLength);
                this.cachedValues = new CachedValueStore(this, storeKey, max, null);
                break;
            }
            // Constant true with no checks or side effects.
            case 5:
                result = true;
                break;
            // Writes the given string under a key built by the loop; apply queues the write, so an
            // immediate read through the same SharedPreferences sees it but the disk copy may lag.
            case 7: {
                String value = (String) args[0];
                checkAccess();
                SharedPreferences.Editor editor = getPrefs().edit();
                short seed = (short) (KeyMix.value() ^ 0xffffd617);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(ch);
                    codes[length] = strategy.fromCode(seed + seed + length + strategy.toCode(ch));
                    length++;
                }
                editor.putString(new String(codes, 0, length), value);
                editor.apply();
                break;
            }
            // Logs the new value to the debug channel before storing it, so the log line appears
            // even if the write is later lost.
            case 8: {
                boolean enabled = (Boolean) args[0];
                checkAccess();
                LogChannel channel = getLogger().debugChannel();
                Boolean boxed = enabled;
                channel.log(StringCipher.decodeWithKeys("",
                        (short) (KeyMask.value() ^ 0xffff8f76), (short) (KeyMask.value() ^ 0xffffa1af)), boxed);
                SharedPreferences.Editor editor = getPrefs().edit();
                editor.putBoolean(CharMixer.decodeWithKeys("",
                        (short) (KeyStep.value() ^ 0x2b56), (short) (KeyStep.value() ^ 0x181)), enabled);
                editor.apply();
                break;
            }
            case 9: {
                String value = (String) args[0];
                checkAccess();
                SharedPreferences.Editor editor = getPrefs().edit();
                editor.putString(TextDecoder.decodeVariant("", (short) (KeyMask.value() ^ 0xffffd931),
                        (short) (KeyMask.value() ^ 0xffffb157)), value);
                editor.apply();
                break;
            }
            // Returns the field set by the file-opening branch, after the access and
            // initialization checks.
            case 10:
                checkAccess();
                checkInitialized();
                result = prefs;
                break;
            // Reads a string or null; the key loop XORs the table entry with index × step + seed
            // before subtracting.
            case 11: {
                checkAccess();
                SharedPreferences preferences = getPrefs();
                short seed = (short) (KeySeed.value() ^ 0x4acc);
                short step = (short) (KeySeed.value() ^ 0x20e9);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(ch);
                    int charCode = strategy.toCode(ch);
                    short[] table = KeyTable.KEYS;
                    codes[length] = strategy.fromCode(charCode - (table[length % table.length] ^ length * step + seed));
                    length++;
                }
                result = preferences.getString(new String(codes, 0, length), null);
                break;
            }
            case 12:
                checkAccess();
                result = getPrefs().getString(TextUnmasker.decodeVariant("", (short) (KeySecret.value() ^ 0x5f4), (short) (KeySecret.value() ^ 0x7340)),
                        null);
                break;
            // Returns a tri-state: null when the key is missing, otherwise the stored boolean, so
            // the false default of getBoolean is never seen.
            case 13: {
                checkAccess();
                SharedPreferences preferences = getPrefs();
                short seed = (short) (KeyFold.value() ^ 0xffffdf38);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(ch);
                    codes[length] = strategy.fromCode((seed ^ length) + strategy.toCode(ch));
                    length++;
                }
                String flagKey = new String(codes, 0, length);
                if (!preferences.contains(flagKey)) {
                    result = null;
                    break;
                }
                result = getPrefs().getBoolean(flagKey, false);
                break;
            }
            // Clears every key in the file but carries the flag read through readFlag across the
            // clear.
            case 14: {
                checkAccess();
                // Must be read before clear; afterwards the stored flag would be gone and readFlag
                // would report it as absent.
                Boolean flag = readFlag();
                SharedPreferences.Editor editor = getPrefs().edit();
                editor.clear();
                editor.apply();
                // A null flag means it was never set, so nothing is restored and the key stays
                // absent after the clear.
                if (flag != null) {
                    restoreFlag(flag);
                }
                break;
            }
            // Same tri-state pattern as above, with true as the getBoolean default; since contains
            // was checked first, that default is not reached.
            case 15: {
                checkAccess();
                SharedPreferences preferences = getPrefs();
                String flagKey = StringCipher.decodeVariant("", (short) (KeyStep.value() ^ 0x2a6c),
                        (short) (KeyStep.value() ^ 0x7706));
                if (preferences.contains(flagKey)) {
                    result = getPrefs().getBoolean(flagKey, true);
                    break;
                }
                result = null;
                break;
            }
            // Returns the previously stored version string, then records the current OS release
            // when it is non-empty and differs.
            case 16: {
                checkAccess();
                SharedPreferences preferences = getPrefs();
                short seed = (short) (KeySecret.value() ^ 0x56d8);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(ch);
                    codes[length] = strategy.fromCode(seed + length + strategy.toCode(ch));
                    length++;
                }
                String versionKey = new String(codes, 0, length);
                // The result is captured before the update, so callers get the old value: null on
                // the first run, and for example a stored 12 while the device now reports 13.
                result = preferences.getString(versionKey, null);
                getDeviceInfo().checkInitialized();
                String release = Build.VERSION.RELEASE;
                // An empty or null release never overwrites the stored value, and an equal one
                // skips a needless write.
                if (!TextUtils.isEmpty(release) && !release.equals(result)) {
                    SharedPreferences.Editor editor = getPrefs().edit();
                    editor.putString(versionKey, release);
                    editor.apply();
                }
                break;
            }
            // Reads the prefs field directly instead of going through getPrefs, so it relies on
            // the file-opening branch having run.
            case 17:
                result = prefs.contains(CharMixer.decode("",
                        (short) (KeyStep.value() ^ 0x438e)));
                break;
            // Returns the advertising id and limit flag, reusing the cached pair until
            // nextFetchTime passes.
            case 18: {
                String appId = (String) args[0];
                checkAccess();
                long now = getClock().now();
                // Cache hit needs both a fetched id and a current time before the deadline; with
                // nextFetchTime 1,500, a call at 1,200 returns the cached pair and a call at 1,500
                // fetches.
                if (this.lastAdId != null && now < nextFetchTime) {
                    String adId = this.lastAdId;
                    Boolean limited = this.lastLimitAdTracking;
                    result = new Pair<>(adId, limited);
                    break;
                }
                // The deadline is set before fetching, so a failed fetch is also cached for the
                // configured period; now 1,000 with a cache time of 500 gives 1,500.
                nextFetchTime = now + getConfig().getLong(appId, AppSettings.AD_ID_CACHE_TIME);
                // Called with true before the fetch and false after it, on both the normal and the
                // exception paths.
                AdInfoFetcher.assertFlag(true);
                try {
                    AdInfoFetcher.AdInfo adInfo = AdInfoFetcher.getAdInfo(getContext());
                    // A null result leaves the previous id and flag in place.
                    if (adInfo != null) {
                        this.lastAdId = adInfo.getId();
                        this.lastLimitAdTracking = adInfo.isLimitAdTrackingEnabled();
                    }
                    // Guarantees a non-null id after any fetch, so the cache check above succeeds
                    // until the deadline.
                    if (this.lastAdId == null) {
                        this.lastAdId = "";
                    }
                } catch (Exception exception) {
                    LogChannel channel = getLogger().errorChannel();
                    short seed = (short) (KeyBase.value() ^ 0xffffa006);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(ch);
                        codes[length] = strategy.fromCode(strategy.toCode(ch) - (seed ^ length));
                        length++;
                    }
                    channel.log(new String(codes, 0, length), exception);
                    this.lastAdId = "";
                }
                AdInfoFetcher.assertFlag(false);
                String adId = this.lastAdId;
                Boolean limited = this.lastLimitAdTracking;
                result = new Pair<>(adId, limited);
                break;
            }
            // Stores the boolean under a key whose loop subtracts three times the seed plus the
            // index.
            case 19: {
                boolean flag = (Boolean) args[0];
                checkAccess();
                SharedPreferences.Editor editor = getPrefs().edit();
                short seed = (short) (KeySeed.value() ^ 0x6492);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(ch);
                    codes[length] = strategy.fromCode(strategy.toCode(ch) - (seed + seed + seed + length));
                    length++;
                }
                editor.putBoolean(new String(codes, 0, length), flag);
                editor.apply();
                break;
            }
            // Expiry test: true when the given time minus cacheTtl is after lastLaunch; with the
            // 1,800,000 default, a time of 10,000,000 against a lastLaunch of 8,000,000 gives
            // 8,200,000 > 8,000,000, so true.
            case 20:
                result = (Long) args[0] - cacheTtl.get() > lastLaunch.get();
                break;
            // Hashes the advertising id from the ad-info lookup and formats the digest as text.
            case 21: {
                String appId = (String) args[0];
                checkAccess();
                // Goes through the public getAdIdInfo, so this shares the cached id and its
                // refresh deadline.
                String first = (String) getAdIdInfo(appId).first;
                MessageDigest digest = MeasurementUtils.getSha1Digest();
                // Without a SHA-1 digest the branch returns null instead of a string.
                if (digest == null) {
                    result = null;
                    break;
                }
                Locale locale = Locale.US;
                Object[] formatArgs = new Object[1];
                // getBytes uses the platform default charset, and an empty id is hashed like any
                // other.
                byte[] hash = digest.digest(first.getBytes());
                // Signum 1 reads the digest bytes as a non-negative magnitude, so a leading byte
                // of 0x80 or more does not make the number negative.
                formatArgs[0] = new BigInteger(1, hash);
                short seed = (short) (KeyMask.value() ^ 0xffffccc3);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(ch);
                    int charCode = strategy.toCode(ch);
                    short[] table = KeyTable.KEYS;
                    codes[length] = strategy.fromCode(charCode - (table[length % table.length] ^ seed + length));
                    length++;
                }
                // Locale.US keeps digits and formatting independent of the device locale.
                result = String.format(locale, new String(codes, 0, length), formatArgs);
                break;
            }
            // Writes the boolean under a key from TextDecoder.decode, the same decoder family used
            // for lastSyncTime.
            case 22: {
                boolean flag = (Boolean) args[0];
                checkAccess();
                SharedPreferences.Editor editor = getPrefs().edit();
                editor.putBoolean(TextDecoder.decode("", (short) (KeySeed.value() ^ 0x6ba3),
                        (short) (KeySeed.value() ^ 0x3759)), flag);
                editor.apply();
                break;
            }
            // Passes the reduced remainder, not the original code, to the superclass.
            default:
                return super.invoke(action, args);
        }
        return result;
    }

    /**
     * Routes generic invocations through the same switch, so callers holding only the base type
     * reach these branches.
     */
    @Override
    public Object invoke(int n, Object ... objectArray) {
        return this.dispatch(n, objectArray);
    }

    @Override
    public final boolean isEnabled() {
        return (Boolean)this.dispatch(44674, new Object[0]);
    }

    /**
     * The raw Pair cast is unchecked; the ad-info branch builds a pair of String and Boolean.
     */
    public final Pair<String, Boolean> getAdIdInfo(String string) {
        return (Pair)this.dispatch(18826, string);
    }
}
