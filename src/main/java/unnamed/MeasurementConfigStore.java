/*
 * Caches remote configuration per app id in parallel maps. They hold the parsed config, its
 * version string, string settings taken from its entries, and flag, override and integer settings
 * taken from its screen-name records. ensureLoaded fills these caches lazily from the database.
 * updateConfig parses new bytes, refreshes every cache and writes the re-serialized bytes back to
 * that app's row. Each public method routes through one private dispatch, whose case is the
 * remainder of a fixed id modulo a runtime divisor. Remainders with no case here fall through to
 * the superclass's dispatchCall.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.zzfo;

import java.util.ArrayList;
import java.util.Map;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.ByteHelper;
import integrity.CharCursor;
import integrity.CharShifter;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import integrity.StringCodec;
import integrity.TextCipher;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

public final class MeasurementConfigStore extends BaseDatabaseHelper implements ConfigSource {
    /**
     * Inclusive bounds for screen-name integer values. storeConfig logs and drops any value
     * outside them, so with these defaults 1 and 65536 are dropped while 2 and 65535 are kept.
     */
    public static int maxValue = 65535;
    public static int minValue = 2;
    /**
     * The outer maps are keyed by app id, and ensureLoaded may store null for an app, so every
     * reader checks the inner map for null before using it.
     */
    public final Map<String, Map<String, Integer>> intValues = new ArrayMapCollections();
    public final Map<String, Map<String, String>> stringValues = new ArrayMapCollections();
    public final Map<String, Map<String, Boolean>> flagValues = new ArrayMapCollections();
    public final Map<String, Map<String, Boolean>> flagOverrides = new ArrayMapCollections();
    /**
     * Parsed config per app. ensureLoaded reads the database only when this map gives null for the
     * app.
     */
    public final Map<String, RemoteConfig2> configs = new ArrayMapCollections();
    /**
     * Holds the version string passed to updateConfig. Loading from the database and clearVersion
     * both set it to null.
     */
    public final Map<String, String> versions = new ArrayMapCollections();

    public MeasurementConfigStore(AnalyticsUploader analyticsUploader) {
        super(analyticsUploader);
    }

    private Object dispatch(int id, Object... args) {
        int index = id % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (index) {
            case 1:
                // Rebuilds the flag, override and integer maps for one app from the builder's
                // screen-name entries. The previous maps are always replaced, and a null builder
                // leaves the app with three empty maps.
                String appId = (String) args[0];
                RemoteConfig2.Builder builder = (RemoteConfig2.Builder) args[1];
                ArrayMapCollections flags = new ArrayMapCollections();
                ArrayMapCollections overrides = new ArrayMapCollections();
                ArrayMapCollections ints = new ArrayMapCollections();
                if (builder != null) {
                    int position = 0;
                    while (position < builder.getScreenNameCount()) {
                        ScreenNameMessage.ScreenNameMessageBuilder entryBuilder = builder.getScreenName(position).toBuilder();
                        // An entry with an empty name is logged as a warning and skipped, so it
                        // adds nothing to any map.
                        if (TextUtils.isEmpty(entryBuilder.getName())) {
                            getDiagnostics().getWarnLogger().log(ApkSignatures.decodePair("", (short) (PcgRandom.getSeed() ^ 4476), (short) (PcgRandom.getSeed() ^ 29381)));
                        } else {
                            // When StringTables.decode maps the name to a non-empty string, the
                            // entry is renamed both in the builder's list and in the local
                            // variable. The maps are then keyed by the mapped name.
                            String mappedName = StringTables.decode(entryBuilder.getName());
                            if (!TextUtils.isEmpty(mappedName)) {
                                ScreenNameMessage.ScreenNameMessageBuilder renamedBuilder = entryBuilder.setName(mappedName);
                                builder.setScreenName(position, renamedBuilder);
                                entryBuilder = renamedBuilder;
                            }
                            // A later entry with the same name overwrites an earlier one in the
                            // flag and override maps.
                            flags.put(entryBuilder.getName(), Boolean.valueOf(entryBuilder.getFlag()));
                            overrides.put(entryBuilder.getName(), Boolean.valueOf(entryBuilder.getOverride()));
                            if (entryBuilder.hasIntValue()) {
                                // An out-of-range integer is logged with its name and value and is
                                // not stored, so getIntValue falls back to its default for that
                                // name.
                                if (entryBuilder.getIntValue() < minValue || entryBuilder.getIntValue() > maxValue) {
                                    TaggedLogger warnLogger = getDiagnostics().getWarnLogger();
                                    String name = entryBuilder.getName();
                                    Integer limit = Integer.valueOf(entryBuilder.getIntValue());
                                    warnLogger.logArgs(SignatureUtil.decodeSeeded("", (short) (SeedStore.getSeed() ^ 6681)), name, limit);
                                } else {
                                    ints.put(entryBuilder.getName(), Integer.valueOf(entryBuilder.getIntValue()));
                                }
                            }
                        }
                        position++;
                    }
                }
                this.flagValues.put(appId, flags);
                this.flagOverrides.put(appId, overrides);
                this.intValues.put(appId, ints);
                return null;
            case 2:
                // Replaces an app's config: parse, refresh all caches, persist, then report
                // whether a builder was obtained.
                String updateAppId = (String) args[0];
                byte[] data = (byte[]) args[1];
                String version = (String) args[2];
                ensureOpen();
                checkInitialized();
                Preconditions2.checkNotNull(updateAppId);
                // parseConfig falls back to an empty config when the bytes are null or fail to
                // parse, so a malformed payload still replaces the cached settings.
                RemoteConfig2.Builder configBuilder = parseConfig(updateAppId, data).toBuilder();
                boolean stored = false;
                if (configBuilder != null) {
                    // storeConfig runs before any build(), so the cached config, the string map
                    // and the written bytes all carry any names it renamed.
                    storeConfig(updateAppId, configBuilder);
                    this.configs.put(updateAppId, (RemoteConfig2) configBuilder.build());
                    this.versions.put(updateAppId, version);
                    this.stringValues.put(updateAppId, toMap((RemoteConfig2) configBuilder.build()));
                    // The builder's items are handed to the database helper as a fresh list,
                    // replacing whatever it held for this app.
                    getDatabaseHelper().replaceItems(updateAppId, new ArrayList(configBuilder.getItems()));
                    try {
                        // After finish(), the bytes to write are re-serialized from the builder.
                        // If that throws, the failure is logged and the caller's original bytes
                        // are written instead.
                        configBuilder.finish();
                        data = ((RemoteConfig2) configBuilder.build()).toByteArray();
                    } catch (RuntimeException e) {
                        TaggedLogger warnLogger2 = getDiagnostics().getWarnLogger();
                        Object logId = AndroidLogger.formatId(updateAppId);
                        warnLogger2.logArgs(ApkUtils.decodePair("", (short) (XorShiftRandom.getSeed() ^ 0xffffd404), (short) (XorShiftRandom.getSeed() ^ 0xffff937a)), logId, e);
                    }
                    DatabaseStore databaseHelper = getDatabaseHelper();
                    Preconditions2.checkNotNull(updateAppId);
                    databaseHelper.checkInitialized();
                    databaseHelper.ensureOpen();
                    ContentValues contentValues = new ContentValues();
                    // The single column written is the serialized config. The row is chosen by the
                    // app id, which is the only selection argument.
                    contentValues.put(Utils.decodeSeeded("", (short) (SeedStore.getSeed() ^ 0x44d8)), data);
                    try {
                        SQLiteDatabase writableDatabase = databaseHelper.getWritableDatabase();
                        String table = TextCipher.decodeSeeded("", (short) (XorShiftRandom.getSeed() ^ 0xfffffa75));
                        String selection = CharShifter.decodePair("", (short) (Prng.getSeed() ^ 0xffffdc59), (short) (Prng.getSeed() ^ 0xffffef6d));
                        // update returns the number of rows changed. Zero means no row matched the
                        // app id, and that case is logged as an error; no row is inserted.
                        if (writableDatabase.update(table, contentValues, selection, new String[]{updateAppId}) == 0) {
                            TaggedLogger errorLogger = databaseHelper.getDiagnostics().getErrorLogger();
                            short offset = (short) (TwisterRandom.getSeed() ^ 0x16c9);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                // Each character is decoded, shifted down by offset plus its
                                // position, and re-encoded to form the log message.
                                codes[count] = strategy.encode(strategy.decode(ch) - (offset + count));
                                count++;
                            }
                            errorLogger.logArg(new String(codes, 0, count), AndroidLogger.formatId(updateAppId));
                        }
                    } catch (SQLiteException e2) {
                        TaggedLogger errorLogger2 = databaseHelper.getDiagnostics().getErrorLogger();
                        String failedAppId = updateAppId;
                        Object failedLogId = AndroidLogger.formatId(failedAppId);
                        short mask = (short) (TwisterRandom.getSeed() ^ 0x2046);
                        int[] errorCodes = new int["".length()];
                        CharCursor errorCursor = new CharCursor("");
                        int errorCount = 0;
                        while (errorCursor.hasNext()) {
                            int ch = errorCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            int decoded = strategy.decode(ch);
                            short[] keys = KeyTable.keys;
                            errorCodes[errorCount] = strategy.encode((keys[errorCount % keys.length] ^ ((mask + mask) + errorCount)) + decoded);
                            errorCount++;
                        }
                        errorLogger2.logArgs(new String(errorCodes, 0, errorCount), failedLogId, e2);
                    }
                    // The config is cached again after the write. stored becomes true whenever the
                    // builder was non-null, whether or not the row was actually written.
                    this.configs.put(updateAppId, (RemoteConfig2) configBuilder.build());
                    stored = true;
                }
                return Boolean.valueOf(stored);
            case 3:
                // Reads only the in-memory version without loading. It returns null until
                // updateConfig has set a version, because loading and clearVersion both store
                // null.
                String versionAppId = (String) args[0];
                checkInitialized();
                return this.versions.get(versionAppId);
            case 4:
                String flagAppId = (String) args[0];
                String flagKey = (String) args[1];
                checkInitialized();
                ensureLoaded(flagAppId);
                // For an app with string values, privileged names are true before the per-app flag
                // map is consulted. For an app with boolean values, reserved parameters are true
                // the same way.
                if ((hasStringValues(flagAppId) && MeasurementUtils.isPrivilegedName(flagKey)) || (hasBooleanValues(flagAppId) && MeasurementUtils.isReservedParam(flagKey))) {
                    return true;
                }
                Map<String, Boolean> flagMap = this.flagValues.get(flagAppId);
                if (flagMap != null) {
                    Boolean flag = flagMap.get(flagKey);
                    if (flag != null) {
                        return flag;
                    }
                }
                // A missing app map, a missing key, or both give false.
                return false;
            case 5:
                String clearAppId = (String) args[0];
                checkInitialized();
                this.versions.put(clearAppId, null);
                return null;
            case 6:
                String overrideAppId = (String) args[0];
                String overrideKey = (String) args[1];
                checkInitialized();
                ensureLoaded(overrideAppId);
                // One fixed key is always true. Two more are true only when FeatureFlags8 and the
                // FEATURE_ENABLED setting are both on. Every other key reads the override map and
                // defaults to false.
                if (ByteHelper.decodeLiteral("", (short) (SeedStore.getSeed() ^ 26542)).equals(overrideKey)) {
                    return true;
                }
                if (!FeatureFlags8.isEnabled() || !getFlagProvider().getBooleanDefault(AppSettings.FEATURE_ENABLED) || (!ByteHelper.decodeKey("", (short) (PcgRandom.getSeed() ^ 22456)).equals(overrideKey) && !Utils.decodeWithKey("", (short) (SeedSource.getSeed() ^ 0xffffdda0)).equals(overrideKey))) {
                    Map<String, Boolean> overrideMap = this.flagOverrides.get(overrideAppId);
                    if (overrideMap != null) {
                        Boolean override = overrideMap.get(overrideKey);
                        if (override != null) {
                            return override;
                        }
                    }
                    return false;
                }
                return true;
            case 7:
                String intAppId = (String) args[0];
                String intKey = (String) args[1];
                checkInitialized();
                ensureLoaded(intAppId);
                Map<String, Integer> intMap = this.intValues.get(intAppId);
                if (intMap != null) {
                    Integer num = intMap.get(intKey);
                    if (num != null) {
                        return num;
                    }
                }
                // A missing app or name gives 1. Stored values are at least minValue, which is 2
                // by default.
                return 1;
            case 8:
                String removeAppId = (String) args[0];
                checkInitialized();
                // Only the cached config is dropped. The derived maps stay until the next
                // ensureLoaded finds no config and replaces them from the database.
                this.configs.remove(removeAppId);
                return null;
            case 9:
                String enabledAppId = (String) args[0];
                checkInitialized();
                // getConfig loads from the database if needed, and an app with no config reports
                // false.
                RemoteConfig2 config = getConfig(enabledAppId);
                return config == null ? false : config.isEnabled();
            case 10:
                String longAppId = (String) args[0];
                // Reads one string setting and parses it as a long. An empty or missing value
                // gives 0, and a non-numeric value gives 0 after a warning that includes the app
                // id.
                String rawValue = getString(longAppId, StringCodec.decodePair("", (short) (XorShiftRandom.getSeed() ^ 0xffffea69), (short) (XorShiftRandom.getSeed() ^ 0xffffce58)));
                if (TextUtils.isEmpty(rawValue)) {
                    return 0L;
                }
                try {
                    return Long.parseLong(rawValue);
                } catch (NumberFormatException e3) {
                    TaggedLogger warnLogger3 = getDiagnostics().getWarnLogger();
                    Object longLogId = AndroidLogger.formatId(longAppId);
                    warnLogger3.logArgs(ApkUtils.decodeSeeded("", (short) (XorShiftRandom.getSeed() ^ 0xffffd65b)), longLogId, e3);
                    return 0L;
                }
            case 11:
                String shiftedValue = getString((String) args[0], SignatureUtil.decodeShifted("", (short) (PcgRandom.getSeed() ^ 0x34)));
                // True only when the setting equals a fixed expected string. A missing setting
                // gives false, because String.equals(null) is false.
                return Boolean.valueOf(ApkUtils.decodeOffset("", (short) (SeedSource.getSeed() ^ 0xffffa12b), (short) (SeedSource.getSeed() ^ 0xffffa0d2)).equals(shiftedValue));
            case 12:
                String matchAppId = (String) args[0];
                short keyMask = (short) (Prng.getSeed() ^ 0xffffed47);
                short keyStep = (short) (Prng.getSeed() ^ 0xffffead0);
                int[] keyCodes = new int["".length()];
                CharCursor keyCursor = new CharCursor("");
                int keyLength = 0;
                while (keyCursor.hasNext()) {
                    int ch = keyCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    // Each key character is decoded, offset by (keyLength * keyStep) ^ keyMask,
                    // and re-encoded, so the setting name is built only at runtime.
                    keyCodes[keyLength] = strategy.encode(((keyLength * keyStep) ^ keyMask) + strategy.decode(ch));
                    keyLength++;
                }
                String matchValue = getString(matchAppId, new String(keyCodes, 0, keyLength));
                short expectedBase = (short) (SeedStore.getSeed() ^ 0x2f23);
                short expectedShift = (short) (SeedStore.getSeed() ^ 0x3d75);
                int[] expectedCodes = new int["".length()];
                CharCursor expectedCursor = new CharCursor("");
                int expectedLength = 0;
                while (expectedCursor.hasNext()) {
                    int ch = expectedCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                    expectedCodes[expectedLength] = strategy.encode(strategy.decode(ch) - (expectedBase + expectedLength) + expectedShift);
                    expectedLength++;
                }
                // The expected string, built by its own keyed transform, is the receiver of
                // equals, so a null setting gives false rather than throwing.
                return Boolean.valueOf(new String(expectedCodes, 0, expectedLength).equals(matchValue));
            case 13:
                // Does nothing while a config is cached. Otherwise it reads the stored bytes,
                // parses them, and fills every cache except the version, which is set to null.
                String loadAppId = (String) args[0];
                ensureOpen();
                checkInitialized();
                Preconditions2.checkNotNull(loadAppId);
                if (this.configs.get(loadAppId) == null) {
                    byte[] storedBytes = getDatabaseHelper().readConfigBytes(loadAppId);
                    if (storedBytes != null) {
                        RemoteConfig2.Builder loadedBuilder = parseConfig(loadAppId, storedBytes).toBuilder();
                        // storeConfig runs before the string map and config are built, so both see
                        // any renamed screen names.
                        storeConfig(loadAppId, loadedBuilder);
                        this.stringValues.put(loadAppId, toMap((RemoteConfig2) loadedBuilder.build()));
                        this.configs.put(loadAppId, (RemoteConfig2) loadedBuilder.build());
                        this.versions.put(loadAppId, null);
                    } else {
                        this.stringValues.put(loadAppId, null);
                        this.flagValues.put(loadAppId, null);
                        this.flagOverrides.put(loadAppId, null);
                        this.configs.put(loadAppId, null);
                        this.versions.put(loadAppId, null);
                        this.intValues.put(loadAppId, null);
                    }
                }
                return null;
            case 14:
                // Loads on demand before reading. The result is null when the database holds no
                // config for the app.
                String getAppId = (String) args[0];
                ensureOpen();
                checkInitialized();
                Preconditions2.checkNotNull(getAppId);
                ensureLoaded(getAppId);
                return this.configs.get(getAppId);
            case 15:
                // Null bytes and parse failures both return RemoteConfig2.empty() rather than
                // null. A failure is logged with the app id and the exception.
                String parseAppId = (String) args[0];
                byte[] bytes = (byte[]) args[1];
                // The warning message is built before parsing, so the catch block can use it
                // without rebuilding.
                String parseError = ApkSignatures.decodeOffset("", (short) (Entropy.lazyHash() ^ 26734), (short) (Entropy.lazyHash() ^ 27112));
                if (bytes == null) {
                    return RemoteConfig2.empty();
                }
                try {
                    RemoteConfig2 parsed = (RemoteConfig2) MeasurementLogPrinter.parseFrom(RemoteConfig2.newBuilder(), bytes).build();
                    TaggedLogger debugLogger = getDiagnostics().getDebugLogger();
                    short base = (short) (Entropy.lazyHash() ^ 0x61e);
                    short shift = (short) (Entropy.lazyHash() ^ 0x73a9);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        codes[count] = strategy.encode(base + count + strategy.decode(ch) - shift);
                        count++;
                    }
                    // The debug log includes the start time and the tag only when the parsed
                    // config has them, and passes null otherwise.
                    debugLogger.logArgs(new String(codes, 0, count), parsed.hasStartTime() ? Long.valueOf(parsed.getStartTime()) : null, parsed.hasTag() ? parsed.getTag() : null);
                    return parsed;
                } catch (zzfo | RuntimeException e4) {
                    getDiagnostics().getWarnLogger().logArgs(parseError, AndroidLogger.formatId(parseAppId), e4);
                    return RemoteConfig2.empty();
                }
            case 22:
                return false;
            // These cases call the superclass implementations directly. The overrides below route
            // through dispatch, and reaching the superclass here is what keeps them from
            // recursing.
            case 59:
                return super.getServiceRegistry();
            case 60:
                return super.getProtoSerializer();
            case 61:
                super.initialize();
                return null;
            case 62:
                super.onResume();
                return null;
            case 63:
                super.onPause();
                return null;
            case 64:
                super.checkInitialized();
                return null;
            case 65:
                return super.getLogger();
            case 66:
                return super.getMeasurement();
            case 67:
                return super.getAppMetadata();
            case 68:
                return super.getAdapter();
            case 69:
                return super.getFlagProvider();
            case 70:
                return super.getDatabaseHelper();
            case 71:
                return super.getInstance();
            case 829:
                return super.getConfigStore();
            // Reads a string setting after loading. It gives null when the app has no string map
            // or the key is absent.
            case 877:
                String stringAppId = (String) args[0];
                String stringKey = (String) args[1];
                checkInitialized();
                ensureLoaded(stringAppId);
                Map<String, String> stringMap = this.stringValues.get(stringAppId);
                if (stringMap != null) {
                    return stringMap.get(stringKey);
                }
                return null;
            case 1405:
                return super.getStorageHelper();
            case 1421:
                return super.getExecutor();
            case 1491:
                return super.getDiagnostics();
            case 1514:
                return super.getContext();
            default:
                // An unmatched remainder goes to the superclass as the already reduced index, not
                // the original id.
                return super.dispatchCall(index, args);
        }
    }

    /**
     * Builds a key-to-value map from the config's entries. A null config yields an empty map, and
     * with duplicate keys the last value wins. Any remainder other than 18 returns null, so
     * toMap's cast depends on its id reaching that case.
     */
    public static Object dispatchStatic(int id, Object... args) {
        if (id % (0x5eca1f1a ^ Entropy.lazyHash()) != 18) {
            return null;
        }
        RemoteConfig2 remoteConfig2 = (RemoteConfig2) args[0];
        ArrayMapCollections entries = new ArrayMapCollections();
        if (remoteConfig2 != null) {
            for (ConfigEntry configEntry : remoteConfig2.getEntries()) {
                entries.put(configEntry.getKey(), configEntry.getValue());
            }
        }
        return entries;
    }

    public static Map<String, String> toMap(RemoteConfig2 remoteConfig2) {
        return (Map) dispatchStatic(157535, remoteConfig2);
    }

    public final void storeConfig(String appId, RemoteConfig2.Builder builder) {
        dispatch(25862, appId, builder);
    }

    /**
     * Returns true once a parsed config has been cached, even when the database write matched no
     * row or failed.
     */
    public final boolean updateConfig(String appId, byte[] data, String version) {
        return ((Boolean) dispatch(110499, appId, data, version)).booleanValue();
    }

    public final String getVersion(String appId) {
        return (String) dispatch(21162, appId);
    }

    public final boolean getBooleanValue(String appId, String key) {
        return ((Boolean) dispatch(129309, appId, key)).booleanValue();
    }

    public final void clearVersion(String appId) {
        dispatch(23515, appId);
    }

    public final boolean getBooleanOverride(String appId, String key) {
        return ((Boolean) dispatch(173980, appId, key)).booleanValue();
    }

    public final int getIntValue(String appId, String key) {
        return ((Integer) dispatch(159875, appId, key)).intValue();
    }

    public final void removeConfig(String appId) {
        dispatch(223353, appId);
    }

    public final boolean hasConfig(String appId) {
        return ((Boolean) dispatch(56433, appId)).booleanValue();
    }

    public final long getLongValue(String appId) {
        return ((Long) dispatch(89348, appId)).longValue();
    }

    public final boolean hasStringValues(String appId) {
        return ((Boolean) dispatch(58786, appId)).booleanValue();
    }

    public final boolean hasBooleanValues(String appId) {
        return ((Boolean) dispatch(206900, appId)).booleanValue();
    }

    /**
     * The getters that read per-app maps call this first; code that reads the public maps directly
     * must do the same.
     */
    public final void ensureLoaded(String appId) {
        dispatch(49384, appId);
    }

    @Override
    public final void initialize() {
        dispatch(37677, new Object[0]);
    }

    @Override
    public final void onResume() {
        dispatch(122314, new Object[0]);
    }

    @Override
    public final void onPause() {
        dispatch(223408, new Object[0]);
    }

    @Override
    public final void checkInitialized() {
        dispatch(2415, new Object[0]);
    }

    @Override
    public final ActivityHelper getConfigStore() {
        return (ActivityHelper) dispatch(172452, new Object[0]);
    }

    @Override
    public final String getString(String appId, String key) {
        return (String) dispatch(78460, appId, key);
    }

    @Override
    public final AccountPresenceChecker getLogger() {
        return (AccountPresenceChecker) dispatch(108211, new Object[0]);
    }

    @Override
    public final MeasurementLogFormatter getMeasurement() {
        return (MeasurementLogFormatter) dispatch(96457, new Object[0]);
    }

    @Override
    public final MeasurementUtils getAppMetadata() {
        return (MeasurementUtils) dispatch(75299, new Object[0]);
    }

    @Override
    public final AppPreferences getAdapter() {
        return (AppPreferences) dispatch(117618, new Object[0]);
    }

    @Override
    public final SerialTaskExecutor getStorageHelper() {
        return (SerialTaskExecutor) dispatch(227101, new Object[0]);
    }

    @Override
    public final Clock getExecutor() {
        return (Clock) dispatch(60196, new Object[0]);
    }

    @Override
    public final ConfigCache getFlagProvider() {
        return (ConfigCache) dispatch(35334, new Object[0]);
    }

    @Override
    public final AndroidLogger getDiagnostics() {
        return (AndroidLogger) dispatch(64968, new Object[0]);
    }

    @Override
    public final Context getContext() {
        return (Context) dispatch(107309, new Object[0]);
    }

    @Override
    public final AppAudienceEvaluator getServiceRegistry() {
        return (AppAudienceEvaluator) dispatch(101152, new Object[0]);
    }

    @Override
    public final MeasurementLogPrinter getProtoSerializer() {
        return (MeasurementLogPrinter) dispatch(157577, new Object[0]);
    }

    /**
     * Exposes the private dispatch to outside callers. Ids that match no case here continue to the
     * superclass.
     */
    @Override
    public Object dispatchCall(int id, Object... args) {
        return dispatch(id, args);
    }

    @Override
    public final DatabaseStore getDatabaseHelper() {
        return (DatabaseStore) dispatch(108216, new Object[0]);
    }

    @Override
    public final MeasurementConfigStore getInstance() {
        return (MeasurementConfigStore) dispatch(141131, new Object[0]);
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) dispatch(51744, new Object[0])).booleanValue();
    }

    public final RemoteConfig2 getConfig(String appId) {
        return (RemoteConfig2) dispatch(176339, appId);
    }

    public final RemoteConfig2 parseConfig(String appId, byte[] data) {
        return (RemoteConfig2) dispatch(122267, appId, data);
    }
}
