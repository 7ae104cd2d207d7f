/*
 * Keeps in-memory maps, keyed by app id, of a stored per-app configuration record and of values
 * derived from it: property strings, two per-name boolean maps, per-name integers and a version
 * string, plus a bounded cache of script bootstraps. Every operation goes through dispatch, which
 * reduces the id modulo a seed-derived value and switches on the remainder; remainders it does not
 * handle go to the superclass. Lookups first make sure the app's record is loaded: case 1 queries
 * the store's database, parses the blob through the parsing case and fills the maps, or writes
 * null for the app in every map when no row is found. Case 11 replaces a record from supplied
 * bytes, updates the maps and writes the result back to the store, while case 3 builds or drops
 * the app's script bootstrap.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.internal.measurement.zzd;
import com.google.android.gms.internal.measurement.zzkn;

import app.loader.BinaryUtils;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import loader.PairDecoder;
import app.loader.PcgRandom;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectUtil;
import app.loader.ReflectionUtils;
import loader.SaltSource;
import app.loader.SeedGenerator;
import app.loader.SlotStore;
import loader.StringCodec;
import app.loader.ZipUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Caches per-app configuration read from the local store, together with the
 * lookup maps derived from it.
 */
public final class AppConfigCache extends OneShotTask implements KeyValueStore {
    // Core cache data structures
    public final Map<String, Map<String, String>> properties = new MapWrapper<>();
    /**
     * Per app, item name to a boolean taken from each configuration item, replaced as a whole by
     * case 2 and used by case 12 as the fallback answer when neither name rule applies.
     */
    public final Map<String, Map<String, Boolean>> trackingFlags = new MapWrapper<>();
    /**
     * Per app, a second key of each item mapped to a second boolean, filled alongside
     * trackingFlags by case 2 and read by case 13 when the name is not one of its fixed names.
     */
    public final Map<String, Map<String, Boolean>> sampleFlags = new MapWrapper<>();
    /**
     * Parsed record per app; the value is null after a load that found no usable row, and case 8
     * removes the key entirely. A null value and a missing key both make case 1 query the store
     * again.
     */
    public final Map<String, AccountEntry> configs = new MapWrapper<>();
    /**
     * Version string stored with each record; set only while the CONFIG_VERSION flag is on,
     * otherwise explicitly set to null.
     */
    public final Map<String, String> versions = new MapWrapper<>();
    /**
     * Per app, name to integer, filled by case 2 only for items that pass its range check; case 14
     * falls back to 1 for anything absent.
     */
    public final Map<String, Map<String, Integer>> intValues = new MapWrapper<>();

    /**
     * Holds at most 20 bootstraps, keyed by app id; case 3 puts or removes entries and the static
     * case 19 reads them through a snapshot.
     */
    public final BoundedCache<String, AppBootstrap> resultCache = new ResultCache(this, 20);
    public final ListenerCallback changeListener = new ReportingLogger(this);

    /**
     * The uploader handed to the superclass is what later supplies the CacheStore used for reading
     * and writing records.
     */
    public AppConfigCache(BatchUploader uploader) {
        super(uploader);
    }

    /**
     * Static counterpart of dispatch: it reduces the id the same way, but any remainder other than
     * 18, 19 or 20 returns null instead of reaching a superclass.
     */
    public static Object staticDispatch(int id, Object... args) {
        Object result;
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 18: {
                // Turns a record into a map from each property's first value to its second; a null
                // record yields an empty map rather than null, and a repeated property key keeps
                // the last value.
                AccountEntry entry = (AccountEntry) args[0];
                MapWrapper<String, String> map = new MapWrapper<>();
                result = map;
                if (entry != null) {
                    for (PropertyEntry property : entry.getProperties()) {
                        map.put((String) property.dispatch(17882), (String) property.dispatch(158353));
                    }
                }
                break;
            }
            // Returns the cached bootstrap for an app only when the SCRIPT_CACHE flag is on and
            // the per-app check passes; before reading the cache it hands the app's record to one
            // operation, or triggers another operation for the app id when no record is cached.
            case 19: {
                AppConfigCache cache = (AppConfigCache) args[0];
                String appId = (String) args[1];
                cache.dispatch(2596);
                Preconditions2.checkNotEmpty(appId);
                FeatureFlags.isEnabled();
                ConfigReader reader = cache.service.getConfigReader();
                ConfigValue<Boolean> flag = ConfigKeys.SCRIPT_CACHE;
                result = null;
                // Either failed condition leaves the result null, so callers must treat null as
                // "no bootstrap available".
                if (!reader.getBoolean(null, flag) || !(Boolean) cache.dispatch(150696, appId)) {
                    break;
                }
                // The second test matters because a failed load stores null under the key, so
                // containsKey alone would pass a null record on.
                if (cache.configs.containsKey(appId) && cache.configs.get(appId) != null) {
                    cache.dispatch(56191, appId, (AccountEntry) cache.configs.get(appId));
                } else {
                    cache.dispatch(68959, appId);
                }
                // The result is still null when no bootstrap was ever stored for the app or it was
                // evicted from the 20-entry cache.
                result = (AppBootstrap) cache.resultCache.snapshot().get(appId);
                break;
            }
            // Returns the live properties field itself, so changes made by the caller affect this
            // cache.
            case 20:
                result = ((AppConfigCache) args[0]).properties;
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Instance operations; each case casts args by position, so the caller must pass exactly the
     * types the case expects.
     */
    private Object dispatchImpl(int id, Object... args) {
        Object result = null;
        // The same reduced value is what the default branch forwards, so the superclass receives
        // the remainder, not the original id.
        int reduced = id % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (reduced) {
            case 1: {
                // Loads the stored config for an app unless it is already cached
                String appId = (String) args[0];
                dispatch(17920);
                dispatch(176275);
                Preconditions2.checkNotEmpty(appId);
                // Only a missing or null record triggers a query, so an app whose earlier load
                // found nothing is queried again on every call.
                if (configs.get(appId) == null) {
                    // The store comes from the uploader on each load and is used only inside this
                    // block.
                    CacheStore store = (CacheStore) this.uploader.dispatch(176242);
                    Preconditions2.checkNotEmpty(appId);
                    store.dispatch(196707);
                    store.dispatch(35798);
                    Cursor cursor = null;
                    Pair<byte[], String> pair = null;
                    try {
                        SQLiteDatabase database = (SQLiteDatabase) store.dispatch(22993);
                        // The blob column name is produced at runtime and listed first, so the
                        // cursor reads it with getBlob(0).
                        String blobColumn = StringCodec.unmask("", (short) (PcgRandom.nextSeed() ^ 0x19dc));
                        short versionKey = (short) (RandomSource2.getEntropy() ^ 0xffff8346);
                        int[] versionChars = new int["".length()];
                        CharStream versionStream = new CharStream("");
                        int versionIndex = 0;
                        while (versionStream.hasNext()) {
                            int ch = versionStream.nextChar();
                            Codec codec = Codec.select(ch);
                            int value = codec.decode(ch);
                            short[] table = KeyTable.VALUES;
                            versionChars[versionIndex] = codec.encode(
                                    (table[versionIndex % table.length] ^ versionKey + versionKey + versionIndex) + value);
                            versionIndex++;
                        }
                        // The second column name is produced the same way and read with
                        // getString(1), so the order of the two entries in columns must not
                        // change.
                        String versionColumn = new String(versionChars, 0, versionIndex);
                        String[] columns = new String[]{blobColumn, versionColumn};
                        // The query has exactly one selection argument, so the selection text must
                        // contain exactly one placeholder for the app id.
                        String[] selectionArgs = new String[]{appId};
                        String tableName = BinaryUtils.decodeText("", (short) (EntropyState.getCachedValue() ^ 0xffffba42),
                                (short) (EntropyState.getCachedValue() ^ 0xffffde75));
                        String selection = ReflectUtil.decode("",
                                (short) (RandomSource.getSeed() ^ 0xffffa219),
                                (short) (RandomSource.getSeed() ^ 0xffffed1a));
                        // Only the three query parts and the app id are set; grouping, having and
                        // order are left null, so the first row is whichever row SQLite returns
                        // first.
                        cursor = database.query(tableName, columns, selection, selectionArgs, null, null, null);
                        // Only the first row's values are kept; an empty result leaves pair null
                        // and the app is treated as absent.
                        if (cursor.moveToFirst()) {
                            byte[] blob = cursor.getBlob(0);
                            String version = cursor.getString(1);
                            // A second matching row is only logged with the app's owner; the
                            // values from the first row are still used.
                            if (cursor.moveToNext()) {
                                Logger2 logger = (Logger2) store.service.getLogger().dispatch(196659);
                                short messageKey = (short) (PcgRandom.nextSeed() ^ 0x506f);
                                int[] messageChars = new int["".length()];
                                CharStream messageStream = new CharStream("");
                                int messageIndex = 0;
                                while (messageStream.hasNext()) {
                                    int ch = messageStream.nextChar();
                                    Codec codec = Codec.select(ch);
                                    int value = codec.decode(ch);
                                    short[] table = KeyTable.VALUES;
                                    messageChars[messageIndex] = codec.encode(
                                            value - (table[messageIndex % table.length] ^ messageKey + messageIndex));
                                    messageIndex++;
                                }
                                String message = new String(messageChars, 0, messageIndex);
                                logger.dispatch(153242, message, ConnectionOwner.ownerOf(appId));
                            }
                            // A row whose blob is null also leaves pair null, so it is handled
                            // exactly like a missing row.
                            if (blob != null) {
                                pair = new Pair<>(blob, version);
                            }
                        }
                    } catch (SQLiteException e) {
                        // A database error is logged with the app's owner and the exception; pair
                        // stays null and the finally block still closes the cursor.
                        Logger2 logger = (Logger2) store.service.getLogger().dispatch(56189);
                        short firstKey = (short) (RandomSource.getSeed() ^ 0xffffedf3);
                        short secondKey = (short) (RandomSource.getSeed() ^ 0xfffffc17);
                        int[] messageChars = new int["".length()];
                        CharStream messageStream = new CharStream("");
                        int messageIndex = 0;
                        while (messageStream.hasNext()) {
                            int ch = messageStream.nextChar();
                            Codec codec = Codec.select(ch);
                            messageChars[messageIndex] = codec.encode(firstKey + messageIndex + codec.decode(ch) - secondKey);
                            messageIndex++;
                        }
                        String message = new String(messageChars, 0, messageIndex);
                        logger.dispatch(20435, message, ConnectionOwner.ownerOf(appId), e);
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    // With no usable row, every per-app map gets an explicit null, so stale data
                    // from an earlier load cannot survive.
                    if (pair == null) {
                        properties.put(appId, null);
                        trackingFlags.put(appId, null);
                        sampleFlags.put(appId, null);
                        configs.put(appId, null);
                        versions.put(appId, null);
                        intValues.put(appId, null);
                        break;
                    }
                    // The raw bytes are parsed into a record and turned into a builder, and the
                    // builder goes through another operation first; every build below runs after
                    // that step, so its changes are in the cached record.
                    MessageBuilder builder = ((AccountEntry) dispatch(35760, appId, (byte[]) pair.first)).toBuilder();
                    dispatch(222200, appId, builder);
                    // Each put calls build separately; the properties map and the cached record
                    // are derived from the same builder state.
                    properties.put(appId, toPropertyMap((AccountEntry) builder.build()));
                    configs.put(appId, (AccountEntry) builder.build());
                    FeatureFlags.isEnabled();
                    // The extra step with the built record runs only while the SCRIPT_CACHE flag
                    // is on.
                    if (this.service.getConfigReader().getBoolean(null, ConfigKeys.SCRIPT_CACHE)) {
                        dispatch(240079, appId, (AccountEntry) builder.build());
                    }
                    ((Boolean) RolloutFlags.query(240080)).booleanValue();
                    // With CONFIG_VERSION on, the row's version string is kept, and break skips
                    // the following null write; with the flag off the version is set to null.
                    if (this.service.getConfigReader().getBoolean(null, ConfigKeys.CONFIG_VERSION)) {
                        versions.put(appId, (String) pair.second);
                        break;
                    }
                    versions.put(appId, null);
                }
                break;
            }
            // Rebuilds the three per-name maps for an app from a builder's items; a null builder
            // still replaces them with empty maps.
            case 2: {
                String appId = (String) args[0];
                JournalEntryListBuilder builder = (JournalEntryListBuilder) args[1];
                Map<String, Boolean> map = new MapWrapper<>();
                Map<String, Boolean> tracked = new MapWrapper<>();
                Map<String, Integer> integers = new MapWrapper<>();
                if (builder != null) {
                    // The item count is read again on every pass, and each item is read by index
                    // from the builder.
                    for (int index = 0; index < ((Integer) builder.dispatch(120039)).intValue(); index++) {
                        AuthTokenClient item = ((JournalEntryMessage) builder.dispatch(53636, index)).toBuilder();
                        // An item with an empty name is logged and contributes nothing to any map.
                        if (TextUtils.isEmpty((String) item.dispatch(79175))) {
                            ((Logger2) this.service.getLogger().dispatch(204324))
                                    .dispatch(20433,
                                    ByteUtils.decode("",
                                    (short) (FastRandomSource.getSeed() ^ 0xffffe715)));
                        } else {
                            String metaDataKey = (String) item.dispatch(125147);
                            // When the resolver returns a non-empty value it replaces a field of
                            // the item, and the item is written back at the same index so the
                            // builder, and the record later built from it, carry the change.
                            String resolved = (String) KeyResolver.dispatch(217093, (String) item.dispatch(94499));
                            if (!TextUtils.isEmpty(resolved)) {
                                item.dispatch(22988, resolved);
                                builder.dispatch(12773, index, item);
                            }
                            // Map puts mean that when two items share a key, the later item's
                            // value wins.
                            map.put(metaDataKey, ((Boolean) item.dispatch(155797)).booleanValue());
                            tracked.put((String) item.dispatch(176227), ((Boolean) item.dispatch(191554)).booleanValue());
                            if ((Boolean) item.dispatch(68963)) {
                                // Two readings from the item must satisfy at least 2 and at most
                                // 65535; for example a first reading of 1 or a second of 70000
                                // sends the item to the log branch instead of intValues.
                                if (((Integer) item.dispatch(140476)).intValue() >= 2
                                        && ((Integer) item.dispatch(30654)).intValue() <= 65535) {
                                    integers.put((String) item.dispatch(22987), ((Integer) item.dispatch(104720)).intValue());
                                } else {
                                    // The rejected item's name and value are logged; the item's
                                    // booleans have already been recorded above.
                                    Logger2 logger = (Logger2) this.service.getLogger().dispatch(66408);
                                    String itemName = (String) item.dispatch(224753);
                                    int itemValue = ((Integer) item.dispatch(135368)).intValue();
                                    short messageKey = (short) (SeedGenerator.generate() ^ 0xffffc9b3);
                                    int[] messageChars = new int["".length()];
                                    CharStream messageStream = new CharStream("");
                                    int messageIndex = 0;
                                    while (messageStream.hasNext()) {
                                        int ch = messageStream.nextChar();
                                        Codec codec = Codec.select(ch);
                                        messageChars[messageIndex] = codec.encode(messageKey + messageKey + messageIndex + codec.decode(ch));
                                        messageIndex++;
                                    }
                                    logger.dispatch(143027, new String(messageChars, 0, messageIndex), itemName, itemValue);
                                }
                            }
                        }
                    }
                }
                // The three maps are swapped in whole, so a name missing from this builder no
                // longer has an entry for the app.
                this.trackingFlags.put(appId, map);
                sampleFlags.put(appId, tracked);
                intValues.put(appId, integers);
                break;
            }
            // With a nonzero count the first script bundle is loaded into a new bootstrap; with
            // zero the app's bootstrap is dropped from the cache.
            case 3: {
                String appId = (String) args[0];
                AccountEntry entry = (AccountEntry) args[1];
                if (((Integer) entry.dispatch(211996)).intValue() != 0) {
                    Logger2 logger = (Logger2) this.service.getLogger().dispatch(204329);
                    int count = ((Integer) entry.dispatch(53648)).intValue();
                    logger.dispatch(125148, ReflectionUtils.decodeString("", (short) (PcgRandom.nextSeed() ^ 0x351c)), count);
                    // Takes element 0 of the scripts list, so that list must not be empty when the
                    // count is nonzero.
                    ScriptBundle bundle = (ScriptBundle) entry.getScripts().get(0);
                    try {
                        // the dispatched calls below may throw zzd without declaring it
                        if (false) {
                            throw (zzd) null;
                        }
                        // Two handlers are registered under names produced at runtime: the first
                        // is bound to this cache and the app id, the second only to this cache.
                        AppBootstrap bootstrap = new AppBootstrap();
                        short firstKey = (short) (RandomSource.getSeed() ^ 0xffffa26c);
                        short secondKey = (short) (RandomSource.getSeed() ^ 0xffff8217);
                        int[] firstChars = new int["".length()];
                        CharStream firstStream = new CharStream("");
                        int firstIndex = 0;
                        while (firstStream.hasNext()) {
                            int ch = firstStream.nextChar();
                            Codec codec = Codec.select(ch);
                            firstChars[firstIndex] = codec.encode((firstIndex * secondKey ^ firstKey) + codec.decode(ch));
                            firstIndex++;
                        }
                        String firstName = new String(firstChars, 0, firstIndex);
                        bootstrap.register(firstName, new AppScriptHandler(this, appId));
                        ScriptHandler handler = new ScriptHandler(this);
                        short thirdKey = (short) (SeedGenerator.generate() ^ 0xfffff164);
                        int[] secondChars = new int["".length()];
                        CharStream secondStream = new CharStream("");
                        int secondIndex = 0;
                        while (secondStream.hasNext()) {
                            int ch = secondStream.nextChar();
                            Codec codec = Codec.select(ch);
                            secondChars[secondIndex] = codec.encode(thirdKey + secondIndex + codec.decode(ch));
                            secondIndex++;
                        }
                        String secondName = new String(secondChars, 0, secondIndex);
                        bootstrap.register(secondName, handler);
                        // The bundle is loaded before the put, so a bootstrap whose loading throws
                        // is never cached; the app's previous bootstrap, if any, stays in place.
                        bootstrap.dispatch(109828, bundle);
                        this.resultCache.put(appId, bootstrap);
                        Logger2 loadedLogger = (Logger2) this.service.getLogger().dispatch(150695);
                        String loadedMessage = ReflectionUtils.decodeWithKeys("",
                                (short) (RandomSource2.getEntropy() ^ 0xfffff808), (short) (RandomSource2.getEntropy() ^ 0xffffa094));
                        // After caching, the app id and a number from the bundle's info are
                        // logged, then the name of each script entry.
                        loadedLogger.dispatch(158351, loadedMessage, appId,
                                ((Integer) ((ScriptInfo) bundle.dispatch(76625)).dispatch(217095)).intValue());
                        Iterator<ScriptEntry> iterator = ((ScriptInfo) bundle.dispatch(20437)).getEntries().iterator();
                        while (iterator.hasNext()) {
                            ScriptEntry scriptEntry = iterator.next();
                            Logger2 entryLogger = (Logger2) this.service.getLogger().dispatch(155803);
                            String entryMessage = SlotStore.decode("",
                                    (short) (SaltSource.getSalt() ^ 0xffffbfdb), (short) (SaltSource.getSalt() ^ 0xffffd355));
                            entryLogger.dispatch(217092, entryMessage, (String) scriptEntry.dispatch(109826));
                        }
                    } catch (zzd e) {
                        ((Logger2) this.service.getLogger().dispatch(245185))
                                .dispatch(5110,
                                ZipUtil.decodeString("",
                                (short) (RandomSource.getSeed() ^ 0xfffff5ee)), appId);
                    }
                    break;
                }
                // A zero count removes any bootstrap cached for the app.
                this.resultCache.remove(appId);
                break;
            }
            // Parses a record from bytes; null bytes, a parse error or any runtime exception all
            // produce the record given by AccountEntry.staticDispatch(137934) instead of throwing.
            case 4: {
                String appId = (String) args[0];
                byte[] bytes = (byte[]) args[1];
                short firstKey = (short) (RandomSource.getSeed() ^ 0xffffe5ca);
                short secondKey = (short) (RandomSource.getSeed() ^ 0xffff9ca7);
                int[] errorChars = new int["".length()];
                CharStream errorStream = new CharStream("");
                int errorIndex = 0;
                while (errorStream.hasNext()) {
                    int ch = errorStream.nextChar();
                    Codec codec = Codec.select(ch);
                    errorChars[errorIndex] = codec.encode(codec.decode(ch) - (errorIndex * secondKey ^ firstKey));
                    errorIndex++;
                }
                // The error message is built before parsing so that both catch branches can use
                // it.
                String errorMessage = new String(errorChars, 0, errorIndex);
                if (bytes == null) {
                    result = (AccountEntry) AccountEntry.staticDispatch(137934);
                    break;
                }
                try {
                    // mergeFrom may throw zzkn without declaring it
                    if (false) {
                        throw (zzkn) null;
                    }
                    // The bytes are merged into a fresh builder obtained from AccountEntry and
                    // then built.
                    AccountEntry entry = ProtoTextFormatter.mergeFrom(
                            (JournalEntryListBuilder) AccountEntry.staticDispatch(66421), bytes).build();
                    result = entry;
                    Logger2 logger = (Logger2) this.service.getLogger().dispatch(232423);
                    String message = PairDecoder.decode("",
                            (short) (RandomSource2.getEntropy() ^ 0xffffa9a8), (short) (RandomSource2.getEntropy() ^ 0xffff9669));
                    // Each logged value is included only when its paired boolean on the record is
                    // true, otherwise null is passed.
                    logger.dispatch(48529, message,
                            ((Boolean) entry.dispatch(148136)).booleanValue()
                            ? Long.valueOf(((Long) entry.dispatch(125151)).longValue()) : null,
                            ((Boolean) entry.dispatch(117490)).booleanValue() ? (String) entry.dispatch(132815) : null);
                } catch (zzkn e) {
                    ((Logger2) this.service.getLogger().dispatch(166014)).dispatch(91947, errorMessage, ConnectionOwner.ownerOf(appId), e);
                    result = (AccountEntry) AccountEntry.staticDispatch(137934);
                } catch (RuntimeException e) {
                    ((Logger2) this.service.getLogger().dispatch(252850)).dispatch(76623, errorMessage, ConnectionOwner.ownerOf(appId), e);
                    result = (AccountEntry) AccountEntry.staticDispatch(137934);
                }
                break;
            }
            // Makes sure the app's record has been loaded and returns it; the result is null when
            // the store had no usable row.
            case 5: {
                String appId = (String) args[0];
                dispatch(15366);
                dispatch(17927);
                Preconditions2.checkNotEmpty(appId);
                dispatch(25541, appId);
                result = (AccountEntry) configs.get(appId);
                break;
            }
            // The version comes only from memory; it is null when the app was never loaded, the
            // row carried none, or CONFIG_VERSION was off at load.
            case 6: {
                String appId = (String) args[0];
                dispatch(76669);
                result = (String) versions.get(appId);
                break;
            }
            // Clears the version but keeps the key, so the other maps and the record are
            // untouched.
            case 7: {
                String appId = (String) args[0];
                dispatch(46021);
                versions.put(appId, null);
                break;
            }
            // Removes only the record; because the key is gone, the next load through case 1
            // queries the store again while the other maps keep their old values.
            case 8: {
                String appId = (String) args[0];
                dispatch(130303);
                configs.remove(appId);
                break;
            }
            // Returns false when the app has no record, otherwise a boolean read from the record.
            case 9: {
                String appId = (String) args[0];
                dispatch(38359);
                AccountEntry entry = (AccountEntry) dispatch(86841, appId);
                result = entry == null ? false : ((Boolean) entry.dispatch(86848)).booleanValue();
                break;
            }
            // True only when SCRIPT_CACHE is on, the app id is non-empty, a record is already
            // cached and one of its counts is nonzero; unlike most cases it never triggers a load.
            case 10: {
                String appId = (String) args[0];
                FeatureFlags.isEnabled();
                boolean enabled = this.service.getConfigReader().getBoolean(null, ConfigKeys.SCRIPT_CACHE);
                boolean hasConfig = false;
                if (enabled && !TextUtils.isEmpty(appId)) {
                    AccountEntry entry = configs.get(appId);
                    if (entry != null && ((Integer) entry.dispatch(117498)).intValue() != 0) {
                        hasConfig = true;
                    }
                }
                result = hasConfig;
                break;
            }
            // Replaces an app's record from supplied bytes and version, updates the in-memory
            // maps, saves the items and writes the record back; the result says whether this
            // happened.
            case 11: {
                String appId = (String) args[0];
                byte[] bytes = (byte[]) args[1];
                String version = (String) args[2];
                dispatch(20474);
                dispatch(33251);
                Preconditions2.checkNotEmpty(appId);
                JournalEntryListBuilder builder = ((AccountEntry) dispatch(107272, appId, bytes)).toBuilder();
                boolean stored;
                // The false result is reached only when toBuilder yields null for the parsed
                // record.
                if (builder == null) {
                    stored = false;
                } else {
                    // This step runs before any build, so its changes to the builder reach every
                    // stored copy below.
                    dispatch(137918, appId, builder);
                    FeatureFlags.isEnabled();
                    if (this.service.getConfigReader().getBoolean(null, ConfigKeys.SCRIPT_CACHE)) {
                        dispatch(86839, appId, (AccountEntry) builder.build());
                    }
                    configs.put(appId, (AccountEntry) builder.build());
                    versions.put(appId, version);
                    properties.put(appId, toPropertyMap((AccountEntry) builder.build()));
                    ((CacheStore) this.uploader.dispatch(199228)).saveItems(appId, new ArrayList<>(builder.getItems()));
                    // The builder is changed again and re-serialized; if either call throws a
                    // runtime exception, the error is logged and the original argument bytes are
                    // written instead.
                    try {
                        builder.dispatch(176231);
                        bytes = (byte[]) ((AccountEntry) builder.build()).dispatch(66405);
                    } catch (RuntimeException e) {
                        Logger2 logger = (Logger2) this.service.getLogger().dispatch(81732);
                        Object owner = ConnectionOwner.ownerOf(appId);
                        logger.dispatch(51083,
                                StringCodec.unscramble("",
                                (short) (FastRandomSource.getSeed() ^ 0xffffd2c3)), owner, e);
                    }
                    ((Boolean) RolloutFlags.query(240080)).booleanValue();
                    // The version is written to the store only while CONFIG_VERSION is on;
                    // otherwise null is written in its place.
                    if (this.service.getConfigReader().getBoolean(null, ConfigKeys.CONFIG_VERSION)) {
                        ((CacheStore) this.uploader.dispatch(176242)).dispatch(56212, appId, bytes, version);
                    } else {
                        ((CacheStore) this.uploader.dispatch(112392)).dispatch(122616, appId, bytes, null);
                    }
                    // The record is cached a second time so that the in-memory copy includes the
                    // builder change made just before re-serializing.
                    configs.put(appId, (AccountEntry) builder.build());
                    stored = true;
                }
                result = stored;
                break;
            }
            // A name counts as tracked when it passes the primary rule while the first per-app
            // check holds, or the secondary rule while the second check holds; otherwise the
            // answer comes from trackingFlags.
            case 12: {
                String appId = (String) args[0];
                String name = (String) args[1];
                dispatch(53683);
                dispatch(219645, appId);
                boolean primaryEnabled = (Boolean) dispatch(15, appId);
                boolean tracked = true;
                if ((!primaryEnabled || !EventNameRules.checkPrimary(name))
                        && (!(Boolean) dispatch(66420, appId) || !EventNameRules.checkSecondary(name))) {
                    // Outside both rules the default is false: an app with no map or a name with
                    // no entry gives false, for example an unknown name for an app that failed to
                    // load.
                    Map<String, Boolean> map = this.trackingFlags.get(appId);
                    tracked = false;
                    if (map != null) {
                        Boolean value = map.get(name);
                        if (value != null) {
                            tracked = value;
                        }
                    }
                }
                result = tracked;
                break;
            }
            // True for any of three names produced at runtime; for every other name the answer
            // comes from sampleFlags, defaulting to false.
            case 13: {
                String appId = (String) args[0];
                String name = (String) args[1];
                dispatch(214585);
                dispatch(43419, appId);
                short firstKey = (short) (PcgRandom.nextSeed() ^ 0x7522);
                int[] firstChars = new int["".length()];
                CharStream firstStream = new CharStream("");
                int firstIndex = 0;
                while (firstStream.hasNext()) {
                    int ch = firstStream.nextChar();
                    Codec codec = Codec.select(ch);
                    firstChars[firstIndex] = codec.encode(firstKey + firstKey + firstKey + firstIndex + codec.decode(ch));
                    firstIndex++;
                }
                // Each name is built on every call and compared with equals, so the order of
                // checks only affects cost, not the result.
                boolean matchesFirst = new String(firstChars, 0, firstIndex).equals(name);
                boolean sampled = true;
                if (!matchesFirst && !StringCodec.unmask("", (short) (PcgRandom.nextSeed() ^ 0x4777)).equals(name)) {
                    short secondKey = (short) (PcgRandom.nextSeed() ^ 0x3406);
                    int[] secondChars = new int["".length()];
                    CharStream secondStream = new CharStream("");
                    int secondIndex = 0;
                    while (secondStream.hasNext()) {
                        int ch = secondStream.nextChar();
                        Codec codec = Codec.select(ch);
                        int value = codec.decode(ch);
                        short[] table = KeyTable.VALUES;
                        secondChars[secondIndex] = codec.encode(
                                (table[secondIndex % table.length] ^ secondKey + secondKey + secondIndex) + value);
                        secondIndex++;
                    }
                    if (!new String(secondChars, 0, secondIndex).equals(name)) {
                        // An app with no map or a name with no entry is reported as not sampled.
                        Map<String, Boolean> map = sampleFlags.get(appId);
                        sampled = false;
                        if (map != null) {
                            Boolean value = map.get(name);
                            if (value != null) {
                                sampled = value;
                            }
                        }
                    }
                }
                result = sampled;
                break;
            }
            // Returns the app's integer for the name, or 1 when the app has no map or the name has
            // no entry.
            case 14: {
                String appId = (String) args[0];
                String name = (String) args[1];
                dispatch(148181);
                dispatch(211983, appId);
                Map<String, Integer> map = intValues.get(appId);
                int value = 1;
                if (map != null) {
                    Integer stored = map.get(name);
                    if (stored != null) {
                        value = stored;
                    }
                }
                result = value;
                break;
            }
            // Reads a stored value for the app under a key produced at runtime and compares it
            // with an expected string; a null stored value gives false because equals(null) is
            // false.
            case 15: {
                String appId = (String) args[0];
                short firstKey = (short) (RandomSource.getSeed() ^ 0xfffff3bf);
                short secondKey = (short) (RandomSource.getSeed() ^ 0xffffcdb0);
                int[] keyChars = new int["".length()];
                CharStream keyStream = new CharStream("");
                int keyIndex = 0;
                while (keyStream.hasNext()) {
                    int ch = keyStream.nextChar();
                    Codec codec = Codec.select(ch);
                    keyChars[keyIndex] = codec.encode(codec.decode(ch) - (firstKey + keyIndex) - secondKey);
                    keyIndex++;
                }
                // The key is built before the lookup and the expected string after it; only the
                // equality test decides the result.
                String storedValue = (String) dispatch(84889, appId, new String(keyChars, 0, keyIndex));
                short thirdKey = (short) (FastRandomSource.getSeed() ^ 0xffffe70c);
                short fourthKey = (short) (FastRandomSource.getSeed() ^ 0xfffffd1e);
                int[] expectedChars = new int["".length()];
                CharStream expectedStream = new CharStream("");
                int expectedIndex = 0;
                while (expectedStream.hasNext()) {
                    int ch = expectedStream.nextChar();
                    Codec codec = Codec.select(ch);
                    expectedChars[expectedIndex] = codec.encode(thirdKey + expectedIndex + codec.decode(ch) + fourthKey);
                    expectedIndex++;
                }
                result = new String(expectedChars, 0, expectedIndex).equals(storedValue);
                break;
            }
            // Same pattern as case 15 with a different key and expected string; a missing stored
            // value again yields false.
            case 16: {
                String storedValue = (String) dispatch(5715, (String) args[0],
                        ByteUtils.unwrap("",
                        (short) (PcgRandom.nextSeed() ^ 0x70ab)));
                short firstKey = (short) (EntropyState.getCachedValue() ^ 0xffff928e);
                short secondKey = (short) (EntropyState.getCachedValue() ^ 0xffffc5da);
                int[] expectedChars = new int["".length()];
                CharStream expectedStream = new CharStream("");
                int expectedIndex = 0;
                while (expectedStream.hasNext()) {
                    int ch = expectedStream.nextChar();
                    Codec codec = Codec.select(ch);
                    expectedChars[expectedIndex] = codec.encode(firstKey + expectedIndex + codec.decode(ch) - secondKey);
                    expectedIndex++;
                }
                result = new String(expectedChars, 0, expectedIndex).equals(storedValue);
                break;
            }
            // This remainder always answers false without reading any state.
            case 43:
                result = false;
                break;
            // Returns one property string for the app after the preparatory steps; it is null when
            // the app has no property map or the name has no entry.
            case 607: {
                String appId = (String) args[0];
                String propertyName = (String) args[1];
                dispatch(224801);
                dispatch(91945, appId);
                Map<String, String> records = properties.get(appId);
                result = records != null ? (String) records.get(propertyName) : null;
                break;
            }
            // Any remainder not handled here is passed upward, already reduced.
            default:
                return super.dispatch(reduced, args);
        }
        return result;
    }

    /**
     * Static helper whose unchecked cast relies on the static case returning a string-to-string
     * map.
     */
    public static final Map<String, String> toPropertyMap(AccountEntry entry) {
        return (Map<String, String>) staticDispatch(242648, entry);
    }

    /**
     * Single entry point for instance operations; all of them go through dispatchImpl.
     */
    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchImpl(id, args);
    }
}
