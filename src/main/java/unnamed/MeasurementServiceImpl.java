/*
 * Serves a measurement binder interface: each public entry point hands an opcode and its arguments
 * to runOperation, which reduces the opcode modulo a value derived from FastRandomSource.getSeed()
 * and switches on the remainder. Most cases first make a nested dispatch with a package name or
 * app info and a boolean, which may reach the case that throws SecurityException for a rejected
 * package. After that, work is either queued on the services executor as a task, or submitted as a
 * callable whose Future is awaited on the binder thread, with failures logged and an empty list or
 * null returned. The trustedPackage and callerVerified fields carry caller-check results across
 * calls on the same instance. persistBundle writes a serialized bundle to SQLite with
 * replace-on-conflict.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Binder;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.zzd;
import com.google.android.gms.measurement.internal.zzaa;
import com.google.android.gms.measurement.internal.zzaq;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzp;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import loader.KeyDecoder;
import app.loader.KeyTable;
import loader.MixDecoder;
import loader.OffsetDecoder;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import loader.RandomSeed;
import app.loader.RandomSource;
import loader.SaltDecoder;
import app.loader.SeedGenerator;
import loader.ShiftDecoder;
import app.loader.SlotStore;
import loader.StepDecoder;
import loader.TableDecoder;
import loader.TextDecoder;
import loader.XorDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * All behaviour goes through runOperation; cases it does not handle are passed, with the reduced
 * opcode, to the superclass dispatch.
 */
public final class MeasurementServiceImpl extends MeasurementServiceStub {
    /**
     * Shared back end: it supplies the logger, executor, context, network clock and
     * sub-components, each fetched through dispatch with an opcode.
     */
    public final BatchUploader services;
    /**
     * Starts null and is filled at most once, by the caller-check case, with the first package
     * name that PlayServicesAvailability allows for the calling uid; later package names must
     * equal it.
     */
    public String trustedPackage;
    /**
     * Null until the first caller check that runs with its flag set; from then on the cached
     * result is reused without repeating the uid checks.
     */
    public Boolean callerVerified;

    /**
     * The trustedPackage argument is not stored; the field always starts null here and is filled
     * only by the caller-check case.
     */
    public MeasurementServiceImpl(BatchUploader services, String trustedPackage) {
        Preconditions2.checkNotNull(services);
        this.services = services;
        this.trustedPackage = null;
    }

    @Override
    public final void setDefaultEventParameters(Bundle defaults, zzp appInfo) {
        // The app info and false go back through dispatch, so this check runs before any task is
        // created; if it throws SecurityException, no task is queued.
        dispatch(145585, appInfo, false);

        // The package name is read from field j of the app info and must be non-null before it is
        // captured by the task.
        String packageName = appInfo.j;
        Preconditions2.checkNotNull(packageName);

        // The task captures this instance, the package name and the defaults bundle; how it runs
        // is decided by the case that the opcode reduces to.
        dispatch(186446, new DefaultParamsTask(this, packageName, defaults));
    }

    /**
     * Serializes the bundle for packageName and writes it as one row, replacing any row in
     * conflict; a failed insert or an SQLiteException is logged and not thrown, so callers never
     * see a storage failure.
     */
    public final void persistBundle(String packageName, Bundle bundle) {
        // The cache store comes from the services dispatch, and the two dispatches after it run
        // before its core is read or its database is used.
        CacheStore store = (CacheStore) services.dispatch(5124);
        store.dispatch(102209);
        store.dispatch(229902);
        ServiceCore core = store.core;

        // Each character is shifted back by twice the seed-derived key plus its position, so at
        // position 3 the offset is 2*key + 3.
        short originKey = (short) (SeedGenerator.currentSeed() ^ 0xffffdfa2);
        int[] originCodes = new int["".length()];
        CharStream originStream = new CharStream("");
        int originLength = 0;
        while (originStream.hasNext()) {
            int ch = originStream.next();
            Codec codec = Codec.of(ch);
            // Codec.of picks the codec for this character; decode turns it into a number, the
            // offset is subtracted, and encode converts the number back into a character code.
            originCodes[originLength] = codec.encode(codec.decode(ch) - (originKey + originKey + originLength));
            originLength++;
        }
        String origin = new String(originCodes, 0, originLength);

        // Event parameters are built with zero for both long values, and the origin text built
        // above is placed between the package name and the bundle.
        EventParams params = new EventParams(core, "", packageName, origin, 0L, 0L, bundle);

        // The store's formatter converts the parameters into a history object, and dispatch on
        // that object yields the byte array that is both logged and stored.
        PregnancyHistory history = (PregnancyHistory) ((ProtoTextFormatter) store.formatter.dispatch(33222)).dispatch(168575, params);
        byte[] bytes = (byte[]) history.dispatch(109823);

        Logger2 logger = (Logger2) store.core.getLogger().dispatch(58751);
        String loggedName = (String) store.core.getSessionHelper().dispatch(181336, packageName);
        // Only the byte count is logged, next to the session helper's rendering of the package
        // name, and not the bytes themselves.
        Integer length = bytes.length;
        short sizeKey = (short) (FastRandomSource.getSeed() ^ 0xffffcd67);
        short sizeStep = (short) (FastRandomSource.getSeed() ^ 0xfffff4ef);
        int[] sizeCodes = new int["".length()];
        CharStream sizeStream = new CharStream("");
        int sizeLength = 0;
        while (sizeStream.hasNext()) {
            int ch = sizeStream.next();
            Codec codec = Codec.of(ch);
            // The offset added here is position times step, XORed with key, so position 2 with
            // step s gets (2*s) ^ key.
            sizeCodes[sizeLength] = codec.encode((sizeLength * sizeStep ^ sizeKey) + codec.decode(ch));
            sizeLength++;
        }
        logger.dispatch(166013, new String(sizeCodes, 0, sizeLength), loggedName, length);

        ContentValues values = new ContentValues();
        // This column receives the package name; its name is produced by TextDecoder from a key
        // derived from SeedGenerator.
        values.put(TextDecoder.decodeColumn("", (short) (SeedGenerator.currentSeed() ^ 0xffffe66d)), packageName);
        short columnKey = (short) (SlotStore.initSeed() ^ 0xfffff4db);
        short columnStep = (short) (SlotStore.initSeed() ^ 0xfffff1ec);
        int[] columnCodes = new int["".length()];
        CharStream columnStream = new CharStream("");
        int columnLength = 0;
        while (columnStream.hasNext()) {
            int ch = columnStream.next();
            Codec codec = Codec.of(ch);
            int code = codec.decode(ch);
            short[] table = KeyTable.table;
            // The offset mixes the KeyTable entry at position modulo table length with
            // position*step + key, so the table repeats every table.length characters.
            columnCodes[columnLength] = codec.encode(code - (table[columnLength % table.length] ^ columnLength * columnStep + columnKey));
            columnLength++;
        }
        // The serialized bytes go into the second column, whose name is built in the loop above.
        values.put(new String(columnCodes, 0, columnLength), bytes);

        try {
            // The database is fetched inside the try, so an SQLiteException raised while opening
            // it is handled by the same catch as the insert.
            SQLiteDatabase db = (SQLiteDatabase) store.dispatch(196665);
            short tableKey = (short) (SeedGenerator.currentSeed() ^ 0xffff9010);
            short tableStep = (short) (SeedGenerator.currentSeed() ^ 0xffffe027);
            int[] tableCodes = new int["".length()];
            CharStream tableStream = new CharStream("");
            int tableLength = 0;
            while (tableStream.hasNext()) {
                int ch = tableStream.next();
                Codec codec = Codec.of(ch);
                int code = codec.decode(ch);
                short[] table = KeyTable.table;
                tableCodes[tableLength] = codec.encode((table[tableLength % table.length] ^ tableKey + tableKey + tableLength * tableStep) + code);
                tableLength++;
            }
            // The conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so an existing row in
            // conflict is replaced instead of failing; -1 means the insert itself failed and is
            // logged with the package name prepared by Ids.forLog.
            if (db.insertWithOnConflict(
                    new String(tableCodes, 0, tableLength),
                    null,
                    values,
                    5) == -1L) {
                Logger2 failureLogger = (Logger2) store.core.getLogger().dispatch(45973);
                short failureKey = (short) (RandomSource.nextInt() ^ 0xffffd825);
                int[] failureCodes = new int["".length()];
                CharStream failureStream = new CharStream("");
                int failureLength = 0;
                while (failureStream.hasNext()) {
                    int ch = failureStream.next();
                    Codec codec = Codec.of(ch);
                    failureCodes[failureLength] = codec.encode(codec.decode(ch) - (failureKey ^ failureLength));
                    failureLength++;
                }
                failureLogger.dispatch(145580, new String(failureCodes, 0, failureLength), Ids.forLog(packageName));
            }
        } catch (SQLiteException e) {
            // The exception is passed to the logger together with the package name prepared by
            // Ids.forLog, and the method then returns normally.
            Logger2 errorLogger = (Logger2) store.core.getLogger().dispatch(58743);
            Object loggedPackage = Ids.forLog(packageName);
            short errorKey = (short) (RandomMixer.nextRandomInt() ^ 0x77f3);
            short errorStep = (short) (RandomMixer.nextRandomInt() ^ 0x4dc9);
            int[] errorCodes = new int["".length()];
            CharStream errorStream = new CharStream("");
            int errorLength = 0;
            while (errorStream.hasNext()) {
                int ch = errorStream.next();
                Codec codec = Codec.of(ch);
                errorCodes[errorLength] = codec.encode(codec.decode(ch) - (errorLength * errorStep ^ errorKey));
                errorLength++;
            }
            errorLogger.dispatch(68961, new String(errorCodes, 0, errorLength), loggedPackage, e);
        }
    }

    @Override
    public final List<zzkq> getUserProperties(String packageName, String eventName, boolean param, zzp appInfo) {
        // Each public method below forwards its arguments unchanged as varargs, and its return
        // value is cast from whatever the selected case put in result; the case is chosen by the
        // opcode's remainder.
        return (List<zzkq>) runOperation(153473, packageName, eventName, param, appInfo);
    }

    @Override
    public final List<zzaa> getConditionalUserProperties(String packageName, String eventName, zzp appInfo) {
        return (List<zzaa>) runOperation(227517, packageName, eventName, appInfo);
    }

    @Override
    public final List<zzaa> getConditionalUserPropertiesForApp(String packageName, String eventName, String sourcePackage) {
        return (List<zzaa>) runOperation(161144, packageName, eventName, sourcePackage);
    }

    @Override
    public final void registerApp(zzp appInfo) {
        runOperation(145824, appInfo);
    }

    @Override
    public final void unregisterApp(zzp appInfo) {
        runOperation(71762, appInfo);
    }

    @Override
    public final String getAppInstanceId(zzp appInfo) {
        return (String) runOperation(130512, appInfo);
    }

    @Override
    public final void resetAnalyticsData(zzp appInfo) {
        runOperation(179040, appInfo);
    }

    @Override
    public final void logEvent(zzas event, zzp appInfo) {
        runOperation(104980, event, appInfo);
    }

    @Override
    public final List<zzkq> getUserPropertiesByOrigin(String origin, String eventName, String packageName, boolean param) {
        return (List<zzkq>) runOperation(59026, origin, eventName, packageName, param);
    }

    @Override
    public final void clearConditionalUserProperty(zzaa userProperty) {
        runOperation(214824, userProperty);
    }

    @Override
    public final void logEventFromOrigin(zzas event, String origin, String eventName) {
        runOperation(153533, event, origin, eventName);
    }

    @Override
    public final byte[] getEventBytes(zzas eventParams, String origin) {
        return (byte[]) runOperation(10968, eventParams, origin);
    }

    @Override
    public final void setUserProperty(zzkq userProperty, zzp appInfo) {
        runOperation(197692, userProperty, appInfo);
    }

    @Override
    public final void sendAppMetadata(zzp appInfo) {
        runOperation(254898, appInfo);
    }

    @Override
    public final void setConditionalUserProperty(zzaa userProperty, zzp appInfo) {
        runOperation(191156, userProperty, appInfo);
    }

    @Override
    public final void logTimedEvent(long timestamp, String origin, String eventName, String packageName) {
        runOperation(142830, timestamp, origin, eventName, packageName);
    }

    @Override
    public final List<zzkq> getUserPropertiesForApp(zzp appInfo, boolean param) {
        return (List<zzkq>) runOperation(255376, appInfo, param);
    }

    /**
     * The public dispatch and every internal dispatch call land in runOperation, so one opcode can
     * trigger a chain of nested cases.
     */
    @Override
    public Object dispatch(int opcode, Object... args) {
        return runOperation(opcode, args);
    }

    /**
     * Static entry with its own small switch over the same seed-derived modulus, where args[0]
     * must be a MeasurementServiceImpl.
     */
    public static Object dispatchStatic(int opcode, Object... args) {
        BatchUploader result = null;
        // Remainder 13 returns the instance's services object; remainder 14 forwards an event and
        // app info through instance dispatch and returns null; every other remainder returns null.
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 13:
                result = ((MeasurementServiceImpl) args[0]).services;
                break;
            case 14: {
                ((MeasurementServiceImpl) args[0]).dispatch(112382, (zzas) args[1], (zzp) args[2]);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Results come from the case that the reduced opcode selects; cases that only queue work leave
     * result null, and unmatched remainders go to the superclass.
     */
    private Object runOperation(int opcode, Object... args) {
        Object result = null;
        // The divisor is recomputed from the current seed on every call, so which case an opcode
        // reaches depends on what FastRandomSource.getSeed returns at that moment.
        int op = opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (op) {
            case 1: {
                zzas params = (zzas) args[0];
                zzp params2 = (zzp) args[1];

                // When the app config cache reports false for this app id, the event is dispatched
                // unchanged and no interceptor lookup happens.
                if (!(Boolean) ((AppConfigCache) services.dispatch(63864)).dispatch(214546, params2.j)) {
                    dispatch(53640, params, params2);
                    break;
                }

                Logger2 logger = (Logger2) services.getLogger().dispatch(181343);
                String appId = params2.j;
                short key = (short) (RandomSource.nextInt() ^ 0xffffaa04);
                short step = (short) (RandomSource.nextInt() ^ 0xffffea2a);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int n = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    codes[n] = codec.encode((n * step ^ key) + codec.decode(ch));
                    n++;
                }
                logger.dispatch(176228, new String(codes, 0, n), appId);

                // The interceptor is looked up only when the interceptors flag is enabled in the
                // feature config and the app id is non-empty; otherwise it stays null and the
                // missing-interceptor path at the end runs.
                AppConfigCache cache = (AppConfigCache) services.dispatch(102174);
                String cacheAppId = params2.j;
                // FlagRegistry.ensureLoaded is called before the feature config is read, so the
                // flag check below sees loaded values.
                FlagRegistry.ensureLoaded();
                FeatureConfig config = cache.core.getFeatureConfig();
                ConfigFlag<Boolean> flag = ConfigFlags.INTERCEPTORS_ENABLED;
                EventInterceptor interceptor = null;
                if (config.isEnabled(null, flag) && !TextUtils.isEmpty(cacheAppId)) {
                    interceptor = cache.interceptors.get(cacheAppId);
                }

                if (interceptor != null) {
                    // The labeled block splits the interceptor paths: breaking out of the label
                    // leads to the replacement handling, while running to its end logs a pass and
                    // dispatches the original event.
                    intercepted: {
                        try {
                            // keeps the zzd handler reachable; the interceptor call may raise it
                            if (false) {
                                throw (zzd) null;
                            }
                            // Only non-null bundle values are copied, so keys whose value is null
                            // are not visible to the interceptor.
                            Bundle inputParams = params.k.x();
                            Map<String, Object> map = new HashMap<>();
                            for (String paramName : inputParams.keySet()) {
                                Object paramValue = inputParams.get(paramName);
                                if (paramValue != null) {
                                    map.put(paramName, paramValue);
                                }
                            }
                            // When EventNames.mapName has no mapping, the raw name is used, so the
                            // interceptor always gets a non-null name whenever params.j is
                            // non-null.
                            String eventName = EventNames.mapName(params.j);
                            if (eventName == null) {
                                eventName = params.j;
                            }
                            long timestamp = params.m;
                            // A true result means the interceptor took over the event; false, or a
                            // zzd thrown during the call, falls through to sending the original
                            // event unchanged.
                            if ((Boolean) interceptor.dispatch(107270, new TrackedEvent(eventName, timestamp, map))) {
                                break intercepted;
                            }
                        } catch (zzd e) {
                            // The failure is logged with the origin from app-info field k and the
                            // event name, and control then continues to the pass-through dispatch
                            // below it.
                            Logger2 errorLogger = (Logger2) services.getLogger().dispatch(222199);
                            String origin = params2.k;
                            String eventName = params.j;
                            short errorKey = (short) (FastRandomSource.getSeed() ^ 0xffffbc3d);
                            short errorStep = (short) (FastRandomSource.getSeed() ^ 0xffffbdc1);
                            int[] errorCodes = new int["".length()];
                            CharStream errorStream = new CharStream("");
                            int errorLength = 0;
                            while (errorStream.hasNext()) {
                                int ch = errorStream.next();
                                Codec codec = Codec.of(ch);
                                int code = codec.decode(ch);
                                short[] table = KeyTable.table;
                                errorCodes[errorLength] = codec.encode((table[errorLength % table.length] ^ errorKey + errorKey + errorLength * errorStep) + code);
                                errorLength++;
                            }
                            errorLogger.dispatch(168567, new String(errorCodes, 0, errorLength), origin, eventName);
                        }
                        Logger2 passLogger = (Logger2) services.getLogger().dispatch(178789);
                        String eventName = params.j;
                        short passKey = (short) (FastRandomSource.getSeed() ^ 0xffffa65f);
                        int[] passCodes = new int["".length()];
                        CharStream passStream = new CharStream("");
                        int passLength = 0;
                        while (passStream.hasNext()) {
                            int ch = passStream.next();
                            Codec codec = Codec.of(ch);
                            passCodes[passLength] = codec.encode(codec.decode(ch) - (passKey ^ passLength));
                            passLength++;
                        }
                        passLogger.dispatch(237524, new String(passCodes, 0, passLength), eventName);
                        // The unmodified event and app info are dispatched, and the case then ends
                        // without consulting the interceptor's replacement or extra events.
                        dispatch(86842, params, params2);
                        break;
                    }

                    // When the interceptor reports a replacement, its trace node's tracked event
                    // is converted to a zzas by ProtoTextFormatter and dispatched instead of the
                    // original; otherwise the original is dispatched.
                    if ((Boolean) interceptor.dispatch(178783)) {
                        Logger2 replaceLogger = (Logger2) services.getLogger().dispatch(53643);
                        String eventName = params.j;
                        short replaceKey = (short) (RandomSeed.getSeed() ^ 0xfffff0ba);
                        int[] replaceCodes = new int["".length()];
                        CharStream replaceStream = new CharStream("");
                        int replaceLength = 0;
                        while (replaceStream.hasNext()) {
                            int ch = replaceStream.next();
                            Codec codec = Codec.of(ch);
                            replaceCodes[replaceLength] = codec.encode(replaceKey + replaceLength + codec.decode(ch));
                            replaceLength++;
                        }
                        replaceLogger.dispatch(178782, new String(replaceCodes, 0, replaceLength), eventName);

                        dispatch(56194,
                                (zzas) ProtoTextFormatter.dispatchUtil(148153,
                                        (TrackedEvent) ((TraceNode) interceptor.dispatch(219649)).dispatch(191553)),
                                params2);
                    } else {
                        dispatch(58748, params, params2);
                    }

                    // Extra events are sent after the main one: each child of the trace node is
                    // logged by name, converted and dispatched separately with the same app info.
                    if ((Boolean) interceptor.dispatch(43422)) {
                        for (TrackedEvent event : ((TraceNode) interceptor.dispatch(232419)).getChildren()) {
                            Logger2 extraLogger = (Logger2) services.getLogger().dispatch(242639);
                            String eventName = (String) event.dispatch(214538);
                            extraLogger.dispatch(
                                    214538,
                                    ShiftDecoder.decode("", (short) (RandomSeed.getSeed() ^ 0xffffbb25), (short) (RandomSeed.getSeed() ^ 0xffffa411)),
                                    eventName);

                            dispatch(178786,
                                    (zzas) ProtoTextFormatter.dispatchUtil(148153, event),
                                    params2);
                        }
                    }

                    break;
                }

                // With no interceptor, the app id is logged and the original event goes on
                // unchanged.
                Logger2 missingLogger = (Logger2) services.getLogger().dispatch(28103);
                String missingAppId = params2.j;
                missingLogger.dispatch(
                        173674,
                        XorDecoder.decode("", (short) (SeedGenerator.currentSeed() ^ 0xfffff08f), (short) (SeedGenerator.currentSeed() ^ 0xfffffab1)),
                        missingAppId);
                dispatch(163462, params, params2);
                break;
            }
            case 2: {
                zzas params = (zzas) args[0];
                // The original event is the default result, so every path that breaks early
                // returns the input unchanged.
                result = params;
                zzp params2 = (zzp) args[1];

                String eventName = params.j;
                short nameKey = (short) (EntropyState.getSeed() ^ 0xffff8f76);
                short nameStep = (short) (EntropyState.getSeed() ^ 0xffff884c);
                int[] nameCodes = new int["".length()];
                CharStream nameStream = new CharStream("");
                int nameLength = 0;
                while (nameStream.hasNext()) {
                    int ch = nameStream.next();
                    Codec codec = Codec.of(ch);
                    nameCodes[nameLength] = codec.encode(codec.decode(ch) - (nameKey + nameLength) - nameStep);
                    nameLength++;
                }

                // Renaming is considered only when the event name equals the built name text and
                // the extras bundle is non-null with a non-zero count.
                if (new String(nameCodes, 0, nameLength).equals(eventName)) {
                    zzaq extras = params.k;
                    if (extras != null && extras.w() != 0) {
                        zzaq extras1 = params.k;
                        short paramKey = (short) (FastRandomSource.getSeed() ^ 0xffff9a0f);
                        short paramStep = (short) (FastRandomSource.getSeed() ^ 0xffffd219);
                        int[] paramCodes = new int["".length()];
                        CharStream paramStream = new CharStream("");
                        int paramLength = 0;
                        while (paramStream.hasNext()) {
                            int ch = paramStream.next();
                            Codec codec = Codec.of(ch);
                            paramCodes[paramLength] = codec.encode(paramKey + paramLength + codec.decode(ch) + paramStep);
                            paramLength++;
                        }
                        // The value of one named parameter is read from the extras; it decides
                        // whether the event is rewritten.
                        String value = extras1.v(new String(paramCodes, 0, paramLength));

                        // The event is rewritten only when the value equals one of the two decoded
                        // texts; any other value, including null, keeps the original event.
                        if (!KeyDecoder.decodeValue("", (short) (EntropyState.getSeed() ^ 0xfffffbff)).equals(value)
                                && !SaltDecoder.decode("", (short) (RandomSeed.getSeed() ^ 0xffffbb29), (short) (RandomSeed.getSeed() ^ 0xffffda11)).equals(value)) {
                            break;
                        }

                        Logger2 logger = (Logger2) services.getLogger().dispatch(102167);
                        String text = params.toString();
                        short logKey = (short) (SlotStore.initSeed() ^ 0xffffc8aa);
                        int[] logCodes = new int["".length()];
                        CharStream logStream = new CharStream("");
                        int logLength = 0;
                        while (logStream.hasNext()) {
                            int ch = logStream.next();
                            Codec codec = Codec.of(ch);
                            logCodes[logLength] = codec.encode(codec.decode(ch) - (logKey + logLength));
                            logLength++;
                        }
                        logger.dispatch(166012, new String(logCodes, 0, logLength), text);

                        zzaq extras2 = params.k;
                        String packageName = params.l;
                        long timestamp = params.m;
                        String renamed = StepDecoder.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x514c));
                        // The rewritten event keeps the extras, package name and timestamp of the
                        // input, and only its name is replaced by the StepDecoder result.
                        result = new zzas(renamed, extras2, packageName, timestamp);
                    }
                }
                break;
            }
            case 4: {
                Runnable task = (Runnable) args[0];
                Preconditions2.checkNotNull(task);
                // When the executor's dispatch returns true the task runs at once on the current
                // thread; otherwise it is handed to the executor and this call returns before it
                // runs.
                if ((Boolean) services.getExecutor().dispatch(250294)) {
                    task.run();
                    break;
                }
                services.getExecutor().dispatch(158353, task);
                break;
            }
            case 6: {
                zzas params = (zzas) args[0];
                zzp params2 = (zzp) args[1];
                // Two services dispatches run in order, and the second receives the event and the
                // app info.
                services.dispatch(132846);
                services.dispatch(235003, params, params2);
                break;
            }
            case 7: {
                zzp params = (zzp) args[0];
                boolean flag = ((Boolean) args[1]).booleanValue();

                // App info and its id in field j must be present before the caller check runs on
                // that id.
                Preconditions2.checkNotNull(params);
                Preconditions2.checkNotEmpty(params.j);

                dispatch(211990, params.j, false);

                ((Boolean) ((AppMeasurementUtils) services.dispatch(40888)).dispatch(
                        227334,
                        params.k,
                        params.z,
                        params.D)).booleanValue();
                break;
            }
            case 8: {
                String packageName = (String) args[0];
                boolean flag = ((Boolean) args[1]).booleanValue();

                // An empty or null package name is rejected before any uid check, with the same
                // message logged and thrown.
                if (TextUtils.isEmpty(packageName)) {
                    Logger2 logger = (Logger2) services.getLogger().dispatch(181335);
                    String message = TableDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffde65));
                    logger.dispatch(1, message);
                    throw new SecurityException(message);
                }

                try {
                    // With the flag set, a cached positive verification accepts the caller for any
                    // package name; a cached negative result falls through to the trusted-package
                    // match below.
                    if (flag) {
                        if (callerVerified == null) {
                            String ownPackage = OffsetDecoder.decode("", (short) (FastRandomSource.getSeed() ^ 0xffffc6c5), (short) (FastRandomSource.getSeed() ^ 0xffffaa17));
                            boolean verified;
                            // Verification passes when the built own-package text equals
                            // trustedPackage, or CallerChecker trusts the calling uid, or the
                            // binder provider accepts it; the result is computed once and cached.
                            if (!ownPackage.equals(trustedPackage)
                                    && (!(Boolean) CallerChecker.isCallerTrusted(181335, services.getContext(), Binder.getCallingUid())
                                    && !(Boolean) ((ServiceBinderProvider) ServiceBinderProvider.getBinder(22991, services.getContext()))
                                    .dispatch(186444, Binder.getCallingUid()))) {
                                verified = false;
                            } else {
                                verified = true;
                            }
                            callerVerified = verified;
                        }

                        if (callerVerified) {
                            break;
                        }
                    }

                    // The first package that PlayServicesAvailability allows for the calling uid
                    // becomes trustedPackage; once set, it is never replaced here.
                    if (trustedPackage == null && PlayServicesAvailability.isPackageAllowed(services.getContext(), Binder.getCallingUid(), packageName)) {
                        trustedPackage = packageName;
                    }

                    if (packageName.equals(trustedPackage)) {
                        break;
                    }

                    // Any package that does not match trustedPackage is rejected with a message
                    // formatted with its name.
                    throw new SecurityException(
                            String.format(
                                    TableDecoder.decodeFormat("", (short) (SlotStore.initSeed() ^ 0xfffff457)),
                                    packageName));
                } catch (SecurityException e) {
                    // Every SecurityException from the checks above is logged with the package
                    // name prepared by Ids.forLog and then rethrown, so callers still receive it.
                    Logger2 logger = (Logger2) services.getLogger().dispatch(10217);
                    Object loggedPackage = Ids.forLog(packageName);
                    logger.dispatch(
                            22988,
                            MixDecoder.decode("", (short) (RandomSeed.getSeed() ^ 0xffffaaa0)),
                            loggedPackage);
                    throw e;
                }
            }
            case 211: {
                String packageName = (String) args[0];
                String condition = (String) args[1];
                zzp params2 = (zzp) args[2];

                // The app info is checked first; if that throws, no callable is submitted.
                dispatch(199219, params2, false);

                String function = params2.j;
                Preconditions2.checkNotNull(function);
                // The callable runs on the executor while this binder thread blocks in future.get
                // until it finishes.
                Future future = services.getExecutor().submit(new ConditionalPropertiesCall(this, function, packageName, condition));

                try {
                    result = (List) future.get();
                } catch (InterruptedException | ExecutionException e) {
                    ((Logger2) services.getLogger().dispatch(38311)).dispatch(
                            30650,
                            KeyDecoder.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x50c0)),
                            e);
                    // An interrupt or a failure inside the callable is logged, and the caller gets
                    // an empty list rather than an exception.
                    result = Collections.emptyList();
                }
                break;
            }
            case 233: {
                String packageName = (String) args[0];
                String condition = (String) args[1];
                boolean aux = ((Boolean) args[2]).booleanValue();
                zzp params2 = (zzp) args[3];

                dispatch(158355, params2, false);

                String pkg = params2.j;
                Preconditions2.checkNotNull(pkg);
                // The callable gets the app's own id from app info plus the two caller strings.
                Future future = services.getExecutor().submit(new UserPropertiesCall(this, pkg, packageName, condition));

                try {
                    List rawEntries = (List) future.get();
                    List<zzkq> processed = new ArrayList<>(rawEntries.size());

                    result = processed;
                    // When aux is false, entries whose name AppMeasurementUtils treats as limited
                    // are dropped; the others are wrapped as zzkq in their original order.
                    for (Entry entry : (List<Entry>) rawEntries) {
                        if (!aux && AppMeasurementUtils.isLimitedEvent(entry.name)) {
                            continue;
                        }
                        processed.add(new zzkq(entry));
                    }
                } catch (InterruptedException | ExecutionException e) {
                    Logger2 logger = (Logger2) services.getLogger().dispatch(224753);
                    Object loggedAppId = Ids.forLog(params2.j);
                    short key = (short) (RandomMixer.nextRandomInt() ^ 0x210e);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[n] = codec.encode(key + key + n + codec.decode(ch));
                        n++;
                    }
                    logger.dispatch(206877, new String(codes, 0, n), loggedAppId, e);
                    // Failure yields an empty list, so callers never see null from this case.
                    result = Collections.emptyList();
                }
                break;
            }
            case 242: {
                String packageName = (String) args[0];
                String condition = (String) args[1];
                String unused = (String) args[2];

                // Here the package name goes through the caller check with the flag true, so a
                // cached positive verification lets the call through.
                dispatch(196666, packageName, true);

                // The third string is stored under the name unused here and is still handed to the
                // callable.
                Future future = services.getExecutor().submit(new ConditionalPropertiesForAppCall(this, packageName, condition, unused));

                try {
                    result = (List) future.get();
                } catch (InterruptedException | ExecutionException e) {
                    ((Logger2) services.getLogger().dispatch(148133)).dispatch(
                            12772,
                            ShiftDecoder.decodeSingle("", (short) (SlotStore.initSeed() ^ 0xffffe71b)),
                            e);
                    result = Collections.emptyList();
                }
                break;
            }
            case 246: {
                zzp params = (zzp) args[0];

                // Registration needs a non-empty id in j and a non-null field E, both checked
                // before the task is built.
                Preconditions2.checkNotEmpty(params.j);
                Preconditions2.checkNotNull(params.E);

                Runnable task = new RegisterAppTask(this, params);
                Preconditions2.checkNotNull(task);

                // Same inline-or-queue rule as the generic task case: the task runs at once when
                // the executor's dispatch returns true, and is queued otherwise.
                if ((Boolean) services.getExecutor().dispatch(53636)) {
                    task.run();
                } else {
                    services.getExecutor().dispatch(91951, task);
                }
                break;
            }
            case 250: {
                zzp params = (zzp) args[0];

                dispatch(194111, params, false);
                // The caller check comes first, so a rejected app never queues the unregister
                // task.
                dispatch(91948, new UnregisterAppTask(this, params));
                break;
            }
            case 258: {
                zzp params = (zzp) args[0];
                dispatch(15331, params, false);
                // The result is returned straight from the services dispatch with the app info.
                result = (String) services.dispatch(2606, params);
                break;
            }
            case 260: {
                zzp params = (zzp) args[0];

                // Only the id in field j is checked, with the flag false, before the reset task is
                // queued.
                Preconditions2.checkNotEmpty(params.j);

                dispatch(209436, params.j, false);
                dispatch(237526, new ResetAnalyticsTask(this, params));
                break;
            }
            case 266: {
                zzas params = (zzas) args[0];
                zzp params2 = (zzp) args[1];

                // A null event is rejected before the app-info check and before any task is
                // queued.
                Preconditions2.checkNotNull(params);
                dispatch(224759, params2, false);
                dispatch(171122, new LogEventTask(this, params, params2));
                break;
            }
            case 284: {
                String packageName = (String) args[0];
                String condition = (String) args[1];
                String unused = (String) args[2];
                boolean aux = ((Boolean) args[3]).booleanValue();

                dispatch(196666, packageName, true);
                // Like the by-app user property case, but the package name is checked with the
                // flag true and the callable receives all three caller strings.
                Future future = services.getExecutor().submit(new UserPropertiesByOriginCall(this, packageName, condition, unused));

                try {
                    List raw = (List) future.get();
                    List<zzkq> processed = new ArrayList<>(raw.size());

                    result = processed;
                    for (Entry entry : (List<Entry>) raw) {
                        if (!aux && AppMeasurementUtils.isLimitedEvent(entry.name)) {
                            continue;
                        }
                        processed.add(new zzkq(entry));
                    }
                } catch (InterruptedException | ExecutionException e2) {
                    Logger2 logger = (Logger2) services.getLogger().dispatch(145579);
                    Object loggedPackage = Ids.forLog(packageName);
                    short key = (short) (FastRandomSource.getSeed() ^ 0xfffff163);
                    short step = (short) (FastRandomSource.getSeed() ^ 0xffffb25a);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[n] = codec.encode(codec.decode(ch) - (key + n) + step);
                        n++;
                    }
                    logger.dispatch(109825, new String(codes, 0, n), loggedPackage, e2);
                    // Failure yields an empty list here too.
                    result = Collections.emptyList();
                }
                break;
            }
            case 288: {
                zzaa userProperty = (zzaa) args[0];

                // The property, its field l and its non-empty id j are checked, and the caller
                // check then runs on that id.
                Preconditions2.checkNotNull(userProperty);
                Preconditions2.checkNotNull(userProperty.l);
                Preconditions2.checkNotEmpty(userProperty.j);

                dispatch(125154, userProperty.j, true);
                // A new zzaa is built from the argument, and the task receives that object instead
                // of the caller's.
                zzaa copy = new zzaa(userProperty);

                dispatch(81732, new ClearConditionalPropertyTask(this, copy));
                break;
            }
            case 293: {
                zzas params = (zzas) args[0];
                String packageName = (String) args[1];
                String unused = (String) args[2];

                Preconditions2.checkNotNull(params);
                // The origin package must be non-empty, and it is checked with the flag true
                // before the task is queued.
                Preconditions2.checkNotEmpty(packageName);

                dispatch(143032, packageName, true);
                dispatch(2558, new LogEventFromOriginTask(this, params, packageName));
                break;
            }
            case 752: {
                zzas params = (zzas) args[0];
                String packageName = (String) args[1];

                Preconditions2.checkNotEmpty(packageName);
                Preconditions2.checkNotNull(params);

                // The package is checked with the flag true before any event data is read.
                dispatch(17886, packageName, true);

                Logger2 logger = (Logger2) services.getLogger().dispatch(247746);
                String eventName = (String) ((EventNameFormatter) services.dispatch(23)).dispatch(160904, params.j);
                short key = (short) (PcgRandom.getSeed() ^ 0x7b2c);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int n = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    codes[n] = codec.encode((key ^ n) + codec.decode(ch));
                    n++;
                }
                logger.dispatch(240078, new String(codes, 0, n), eventName);

                // The start time is the network clock value divided by 1,000,000, and the end time
                // below is divided the same way before subtracting; for example 5,000,000,000 and
                // 5,250,000,000 give 5000 and 5250, an elapsed value of 250.
                long startTime = (Long) services.getNetworkInfo().dispatch(36448) / 1000000L;
                // submitImmediate is used here instead of submit, and the binder thread still
                // waits for the bytes.
                Future future = services.getExecutor().submitImmediate(new EventBytesCall(this, params, packageName));

                try {
                    byte[] data = (byte[]) future.get();
                    result = data;

                    // A null result from the callable is logged and replaced by an empty array, so
                    // a successful call never returns null.
                    if (data == null) {
                        Logger2 emptyLogger = (Logger2) services.getLogger().dispatch(143025);
                        short emptyKey = (short) (EntropyState.getSeed() ^ 0xfffffbac);
                        int[] emptyCodes = new int["".length()];
                        CharStream emptyStream = new CharStream("");
                        int emptyLength = 0;
                        while (emptyStream.hasNext()) {
                            int ch = emptyStream.next();
                            Codec codec = Codec.of(ch);
                            emptyCodes[emptyLength] = codec.encode(emptyKey + emptyKey + emptyKey + emptyLength + codec.decode(ch));
                            emptyLength++;
                        }
                        emptyLogger.dispatch(250294, new String(emptyCodes, 0, emptyLength), Ids.forLog(packageName));
                        data = new byte[0];
                        result = data;
                    }

                    long endTime = (Long) services.getNetworkInfo().dispatch(243322);
                    Logger2 sizeLogger = (Logger2) services.getLogger().dispatch(160910);
                    String message = TableDecoder.decode("", (short) (EntropyState.getSeed() ^ 0xffffa278));
                    // The formatted event name, the byte count and the elapsed time are logged
                    // together.
                    sizeLogger.dispatch(
                            120042,
                            message,
                            (String) ((EventNameFormatter) services.dispatch(74089)).dispatch(199214, params.j),
                            data.length,
                            endTime / 1000000L - startTime);
                } catch (InterruptedException | ExecutionException e) {
                    Logger2 errorLogger = (Logger2) services.getLogger().dispatch(222199);
                    Object loggedPackage = Ids.forLog(packageName);
                    String loggedEvent = (String) ((EventNameFormatter) services.dispatch(51103)).dispatch(99608, params.j);
                    short errorKey = (short) (PcgRandom.getSeed() ^ 0x7ce);
                    int[] errorCodes = new int["".length()];
                    CharStream errorStream = new CharStream("");
                    int errorLength = 0;
                    while (errorStream.hasNext()) {
                        int ch = errorStream.next();
                        Codec codec = Codec.of(ch);
                        int code = codec.decode(ch);
                        short[] table = KeyTable.table;
                        errorCodes[errorLength] = codec.encode((table[errorLength % table.length] ^ errorKey + errorKey + errorLength) + code);
                        errorLength++;
                    }
                    errorLogger.dispatch(232418, new String(errorCodes, 0, errorLength), loggedPackage, loggedEvent, e);
                    // Unlike the list cases, a failure here returns null instead of an empty
                    // value.
                    result = null;
                }
                break;
            }
            case 1034: {
                zzkq property = (zzkq) args[0];
                zzp params2 = (zzp) args[1];

                // The property must be non-null, and the app info then goes through the caller
                // check before the task is queued.
                Preconditions2.checkNotNull(property);
                dispatch(132815, params2, false);
                dispatch(122596, new SetUserPropertyTask(this, property, params2));
                break;
            }
            case 2052: {
                zzp params2 = (zzp) args[0];

                dispatch(252853, params2, false);
                dispatch(30652, new SendAppMetadataTask(this, params2));
                break;
            }
            case 2160: {
                zzaa userProperty = (zzaa) args[0];
                zzp params2 = (zzp) args[1];

                Preconditions2.checkNotNull(userProperty);
                Preconditions2.checkNotNull(userProperty.l);

                dispatch(91951, params2, false);
                // The copy's id is overwritten with the calling app's id, so the stored property
                // always belongs to the app that set it.
                zzaa copy = new zzaa(userProperty);
                copy.j = params2.j;

                dispatch(196662, new SetConditionalPropertyTask(this, copy, params2));
                break;
            }
            case 2360: {
                long timestamp = ((Long) args[0]).longValue();
                String value = (String) args[1];
                String category = (String) args[2];
                String event = (String) args[3];

                // No caller check runs here; the task gets category, event, value and timestamp in
                // that order, which differs from the argument order.
                dispatch(158352, new LogTimedEventTask(this, category, event, value, timestamp));
                break;
            }
            case 2530: {
                zzp params2 = (zzp) args[0];
                boolean aux = ((Boolean) args[1]).booleanValue();

                dispatch(15331, params2, false);
                String packageName = params2.j;
                Preconditions2.checkNotNull(packageName);

                // Only the app's own id from app info is passed to the callable.
                Future future = services.getExecutor().submit(new UserPropertiesForAppCall(this, packageName));

                try {
                    List raw = (List) future.get();
                    List<zzkq> processed = new ArrayList<>(raw.size());

                    result = processed;
                    // The same limited-name filter applies as in the other user property cases
                    // when aux is false.
                    for (Entry entry : (List<Entry>) raw) {
                        if (!aux && AppMeasurementUtils.isLimitedEvent(entry.name)) {
                            continue;
                        }
                        processed.add(new zzkq(entry));
                    }
                } catch (InterruptedException | ExecutionException e) {
                    Logger2 logger = (Logger2) services.getLogger().dispatch(224753);
                    Object loggedAppId = Ids.forLog(params2.j);
                    logger.dispatch(
                            158351,
                            TextDecoder.decode("", (short) (EntropyState.getSeed() ^ 0xffffd357)),
                            loggedAppId,
                            e);
                    // On failure this case returns null instead of an empty list.
                    result = null;
                }
                break;
            }
            default:
                // Remainders with no case here are passed to the superclass with the reduced
                // opcode, not the original one.
                return super.dispatch(op, args);
        }
        return result;
    }
}
