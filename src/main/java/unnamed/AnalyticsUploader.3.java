package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzam;
import com.google.android.gms.measurement.internal.zzan;
import com.google.android.gms.measurement.internal.zzkz;
import com.google.android.gms.measurement.internal.zzm;
import com.google.android.gms.measurement.internal.zzv;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.integrity.AppEnvironment;
import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import unnamed.StringDecoder;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

public class AnalyticsUploader implements ComponentLifecycle {
    public DatabaseStore database;
    public Scheduler settings;
    public ConfigHelper batchSender;
    public AppAudienceEvaluator eventSink;
    public ReceiverRegistry listener;
    public boolean initialized2;
    public long lastUploadTime;
    public int attemptCount;
    public int attemptCount2;
    public boolean active;
    public boolean running;
    public List<Long> pendingIds;
    public List<Long> deletedIds;
    public boolean initialized = false;
    public final MeasurementManager appServices;
    public long lastActivityTime;
    public final MeasurementLogPrinter eventStore;
    public HttpClientHelper taskExecutor;
    public ConfigStore logger;

    private Object dispatch3(int op, Object... arg) {
        try {
            switch (op % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 46: {
                    zzan event1 = (zzan) arg[0];
                    zzm app1 = (zzm) arg[1];
                    Preconditions2.checkNotNull(app1);
                    Preconditions2.checkNotEmpty(app1.b);
                    clearCache();
                    resetState();
                    String appId1 = app1.b;
                    long ts1 = event1.e;
                    if (!getDbHelper().isEventValid(event1, app1)) {
                        break;
                    }
                    if (!app1.i) {
                        ensureAppRecord(app1);
                        break;
                    }
                    if (appServices.getEventHelper().isFeatureEnabled(appId1, AppSettings.EVENT_SAFELIST_FLAG)) {
                        List<String> safelist = app1.v;
                        if (safelist != null) {
                            if (!safelist.contains(event1.b)) {
                                TaggedLogger debugLog = appServices.getLogger().debug();
                                String eventName = event1.b;
                                String origin = event1.d;
                                short key1 = (short) (Entropy.lazyHash() ^ 0xda1);
                                short key2 = (short) (Entropy.lazyHash() ^ 0x9b4);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int index = 0;
                                while (cursor.hasNext()) {
                                    int next = cursor.nextChar();
                                    CodeStrategy strategy = CodeStrategy.strategyFor(next);
                                    codes[index] = strategy.encode(strategy.decode(next) - (key1 + index) - key2);
                                    index++;
                                }
                                debugLog.logWithThreeArgs(new String(codes, 0, index), appId1, eventName, origin);
                                break;
                            }
                            Bundle bundle1 = event1.c.m();
                            bundle1.putLong(AppEnvironment.decodeString("", (short) (Prng.getSeed() ^ 0xfffff94c)), 1L);
                            String eventName = event1.b;
                            zzam params = new zzam(bundle1);
                            String origin = event1.d;
                            long eventTime = event1.e;
                            event1 = new zzan(eventName, params, origin, eventTime);
                        }
                    }
                    getConfig().resetB();
                    try {
                        // Conditional properties whose trigger timed out
                        DatabaseStore db1 = getConfig();
                        Preconditions2.checkNotEmpty(appId1);
                        db1.ensureInitialized();
                        db1.checkReady();
                        List<zzv> timedOut;
                        if (ts1 < 0L) {
                            TaggedLogger warnLog = db1.getLogger().warn();
                            short key1 = (short) (BitHash.getKey() ^ 0xffffb4d2);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int next = cursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(next);
                                codes[index] = strategy.encode(strategy.decode(next) - (key1 + index));
                                index++;
                            }
                            String message = new String(codes, 0, index);
                            warnLog.logWithTwoArgs(message, AndroidLogger.newMessageHolder(appId1), ts1);
                            timedOut = Collections.emptyList();
                        } else {
                            short key1 = (short) (SeedSource.getSeed() ^ 0xffffacb3);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int next = cursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(next);
                                int decoded = strategy.decode(next);
                                short[] keys = KeyTable.KEYS;
                                codes[index] = strategy.encode((keys[index % keys.length] ^ key1 + key1 + index) + decoded);
                                index++;
                            }
                            String query = new String(codes, 0, index);
                            timedOut = db1.listEntriesByQuery(query, new String[]{appId1, String.valueOf(ts1)});
                        }
                        Iterator<zzv> timedOutIterator = timedOut.iterator();
                        while (timedOutIterator.hasNext()) {
                            zzv property = timedOutIterator.next();
                            if (property == null) {
                                continue;
                            }
                            boolean detailed = FeatureFlags14.isFirstEnabled();
                            short key1 = (short) (SeedSource.getSeed() ^ 0xfffff8ed);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int next = cursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(next);
                                codes[index] = strategy.encode(strategy.decode(next) - (key1 ^ index));
                                index++;
                            }
                            String message = new String(codes, 0, index);
                            if (detailed && appServices.getEventHelper().isFeatureEnabled(app1.b, AppSettings.LOG_DETAIL_FLAG)) {
                                appServices.getLogger().verbose().logWithThreeArgs(message, property.b, appServices.getDatabaseHelper().formatName(property.d.c), property.d.j());
                            } else {
                                appServices.getLogger().debug().logWithThreeArgs(message, property.b, appServices.getDatabaseHelper().formatName(property.d.c), property.d.j());
                            }
                            if (property.h != null) {
                                zzan timeoutEvent = property.h;
                                handleEvent(new zzan(timeoutEvent, ts1), app1);
                            }
                            getConfig().getIntByPair(appId1, property.d.c);
                        }

                        // Conditional properties whose time to live expired
                        DatabaseStore db2 = getConfig();
                        Preconditions2.checkNotEmpty(appId1);
                        db2.ensureInitialized();
                        db2.checkReady();
                        List<zzv> expired;
                        if (ts1 < 0L) {
                            TaggedLogger warnLog = db2.getLogger().warn();
                            String message = ByteHelper.decodeKey("", (short) (SeedSource.getSeed() ^ 0xfffffd4a));
                            warnLog.logWithTwoArgs(message, AndroidLogger.newMessageHolder(appId1), ts1);
                            expired = Collections.emptyList();
                        } else {
                            String query = Utils.decodeShifted("", (short) (PcgRandom.getSeed() ^ 0x111b));
                            expired = db2.listEntriesByQuery(query, new String[]{appId1, String.valueOf(ts1)});
                        }
                        ArrayList<zzan> expiredEvents = new ArrayList<>(expired.size());
                        Iterator<zzv> expiredIterator = expired.iterator();
                        while (expiredIterator.hasNext()) {
                            zzv property = expiredIterator.next();
                            if (property == null) {
                                continue;
                            }
                            boolean detailed = FeatureFlags14.isFirstEnabled();
                            String message = StringDecoder.decodeKeys("", (short) (Entropy.lazyHash() ^ 0x6990), (short) (Entropy.lazyHash() ^ 0x2550));
                            if (detailed && appServices.getEventHelper().isFeatureEnabled(app1.b, AppSettings.LOG_DETAIL_FLAG)) {
                                appServices.getLogger().verbose().logWithThreeArgs(message, property.b, appServices.getDatabaseHelper().formatName(property.d.c), property.d.j());
                            } else {
                                appServices.getLogger().debug().logWithThreeArgs(message, property.b, appServices.getDatabaseHelper().formatName(property.d.c), property.d.j());
                            }
                            getConfig().removeEntry(appId1, property.d.c);
                            zzan expiredEvent = property.l;
                            if (expiredEvent != null) {
                                expiredEvents.add(expiredEvent);
                            }
                            getConfig().getIntByPair(appId1, property.d.c);
                        }
                        int expiredCount = expiredEvents.size();
                        int expiredIndex = 0;
                        while (expiredIndex < expiredCount) {
                            zzan expiredEvent = expiredEvents.get(expiredIndex);
                            expiredIndex++;
                            handleEvent(new zzan(expiredEvent, ts1), app1);
                        }

                        // Conditional properties triggered by this event
                        DatabaseStore db3 = getConfig();
                        String eventName = event1.b;
                        Preconditions2.checkNotEmpty(appId1);
                        Preconditions2.checkNotEmpty(eventName);
                        db3.ensureInitialized();
                        db3.checkReady();
                        List<zzv> triggered;
                        if (ts1 < 0L) {
                            TaggedLogger warnLog = db3.getLogger().warn();
                            String message = ApkUtils.decodeShortKey("", (short) (PcgRandom.getSeed() ^ 0x1b23));
                            warnLog.logWithThreeArgs(message, AndroidLogger.newMessageHolder(appId1), db3.getLogFormatter().formatEventName(eventName), ts1);
                            triggered = Collections.emptyList();
                        } else {
                            short key1 = (short) (TwisterRandom.getSeed() ^ 0x1e53);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int next = cursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(next);
                                codes[index] = strategy.encode(key1 + key1 + index + strategy.decode(next));
                                index++;
                            }
                            String query = new String(codes, 0, index);
                            triggered = db3.listEntriesByQuery(query, new String[]{appId1, eventName, String.valueOf(ts1)});
                        }
                        ArrayList<zzan> triggeredEvents = new ArrayList<>(triggered.size());
                        Iterator<zzv> triggeredIterator = triggered.iterator();
                        while (triggeredIterator.hasNext()) {
                            zzv property = triggeredIterator.next();
                            if (property == null) {
                                continue;
                            }
                            zzkz attribute = property.d;
                            EventRecord record = new EventRecord(property.b, property.c, attribute.c, ts1, attribute.j());
                            if (getConfig().upsertEntry(record)) {
                                boolean detailed = FeatureFlags14.isFirstEnabled();
                                String message = ApkUtils.decodePairKey("", (short) (Entropy.lazyHash() ^ 0x777e), (short) (Entropy.lazyHash() ^ 0x4f16));
                                if (detailed && appServices.getEventHelper().isFeatureEnabled(app1.b, AppSettings.LOG_DETAIL_FLAG)) {
                                    appServices.getLogger().verbose().logWithThreeArgs(message, property.b, appServices.getDatabaseHelper().formatName(record.name), record.value);
                                } else {
                                    appServices.getLogger().debug().logWithThreeArgs(message, property.b, appServices.getDatabaseHelper().formatName(record.name), record.value);
                                }
                            } else {
                                TaggedLogger errorLog = appServices.getLogger().error();
                                String message = AppEnvironment.decodePair("", (short) (PcgRandom.getSeed() ^ 0x656a), (short) (PcgRandom.getSeed() ^ 0x7d8));
                                errorLog.logWithThreeArgs(message, AndroidLogger.newMessageHolder(property.b), appServices.getDatabaseHelper().formatName(record.name), record.value);
                            }
                            zzan triggeredEvent = property.j;
                            if (triggeredEvent != null) {
                                triggeredEvents.add(triggeredEvent);
                            }
                            property.d = new zzkz(record);
                            property.f = true;
                            getConfig().saveConditionalProperty(property);
                        }
                        handleEvent(event1, app1);
                        int triggeredCount = triggeredEvents.size();
                        int triggeredIndex = 0;
                        while (triggeredIndex < triggeredCount) {
                            zzan triggeredEvent = triggeredEvents.get(triggeredIndex);
                            triggeredIndex++;
                            handleEvent(new zzan(triggeredEvent, ts1), app1);
                        }
                        getConfig().resetA();
                    } finally {
                        getConfig().clearTableA();
                    }
                    break;
                }
                case 47: {
                    zzan event3 = (zzan) arg[0];
                    String appId = (String) arg[1];
                    AppRecord record = getConfig().findRecordByName(appId);
                    if (record != null && !TextUtils.isEmpty(record.getGmpAppId())) {
                        Boolean bundleState = checkBundle(record);
                        if (bundleState == null) {
                            String eventName = event3.b;
                            if (!StringDecoder.decodeMixed("", (short) (PcgRandom.getSeed() ^ 0x647b), (short) (PcgRandom.getSeed() ^ 0x4a46)).equals(eventName)) {
                                TaggedLogger warnLog = appServices.getLogger().warn();
                                Object holder = AndroidLogger.newMessageHolder(appId);
                                short key1 = (short) (SeedStore.getSeed() ^ 0xffffa190);
                                short key2 = (short) (SeedStore.getSeed() ^ 0xffff8215);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int index = 0;
                                while (cursor.hasNext()) {
                                    int next = cursor.nextChar();
                                    CodeStrategy strategy = CodeStrategy.strategyFor(next);
                                    int decoded = strategy.decode(next);
                                    short[] keys = KeyTable.KEYS;
                                    codes[index] = strategy.encode(decoded - (keys[index % keys.length] ^ index * key2 + key1));
                                    index++;
                                }
                                warnLog.logWithArg(new String(codes, 0, index), holder);
                            }
                        } else if (!bundleState) {
                            TaggedLogger errorLog = appServices.getLogger().error();
                            Object holder = AndroidLogger.newMessageHolder(appId);
                            short key1 = (short) (Entropy.lazyHash() ^ 0x7d43);
                            short key2 = (short) (Entropy.lazyHash() ^ 0x34ea);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int next = cursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(next);
                                codes[index] = strategy.encode(key1 + index + strategy.decode(next) - key2);
                                index++;
                            }
                            errorLog.logWithArg(new String(codes, 0, index), holder);
                            break;
                        }
                        String appId2 = record.getAppId();
                        String gmpAppId1 = record.getGmpAppId();
                        long firstOpenTs1 = record.getFirstOpenTime();
                        String instanceId1 = record.getInstanceId();
                        long installTs1 = record.getInstallTime();
                        long prevTs1 = record.getPreviousTime();
                        boolean hasExtra = record.hasExtra();
                        String secondaryId = record.getSecondaryId();
                        long ts4 = record.getTimestamp();
                        boolean primaryEnabled = record.isPrimaryEnabled();
                        boolean secondaryEnabled = record.isSecondaryEnabled();
                        String alternateAppId = record.getAlternateAppId();
                        Boolean optionalFlag = record.getOptionalFlag();
                        long prevTs2 = record.getLastChangeTime();
                        List<String> nameList = record.getNameList();
                        String extraId = ExtraIdFeatureFlags.isEnabled() && appServices.getEventHelper().isFeatureEnabled(record.getRecordKey(), AppSettings.EXTRA_ID_FLAG) ? record.getExtraId() : null;
                        handleEventForBundle(event3, new zzm(appId, appId2, gmpAppId1, firstOpenTs1, instanceId1, installTs1, prevTs1, null, hasExtra, false, secondaryId, ts4, 0L, 0, primaryEnabled, secondaryEnabled, false, alternateAppId,
                                optionalFlag, prevTs2, nameList, extraId));
                        break;
                    }
                    appServices.getLogger().debug()
                            .logWithArg(AppUtils.decodeTextAlt("",
                            (short) (SeedStore.getSeed() ^ 0xfffffa1f)), appId);
                    break;
                }
                case 48: {
                    AppRecord record = (AppRecord) arg[0];
                    clearCache();
                    if (ExtraIdFeatureFlags.isEnabled() && appServices.getEventHelper().isFeatureEnabled(record.getRecordKey(), AppSettings.EXTRA_ID_FLAG)) {
                        if (TextUtils.isEmpty(record.getAppId()) && TextUtils.isEmpty(record.getExtraId()) && TextUtils.isEmpty(record.getAlternateAppId())) {
                            logHttpResponse(record.getRecordKey(), 204, null, null, null);
                            break;
                        }
                    } else if (TextUtils.isEmpty(record.getAppId()) && TextUtils.isEmpty(record.getAlternateAppId())) {
                        logHttpResponse(record.getRecordKey(), 204, null, null, null);
                        break;
                    }
                    String buildUrl1 = appServices.getEventHelper().buildUrl(record);
                    try {
                        URL url1 = new URL(buildUrl1);
                        TaggedLogger verboseLog = appServices.getLogger().verbose();
                        short key1 = (short) (PcgRandom.getSeed() ^ 0x7e4b);
                        short key2 = (short) (PcgRandom.getSeed() ^ 0x6a2a);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int next = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(next);
                            int decoded = strategy.decode(next);
                            short[] keys = KeyTable.KEYS;
                            codes[index] = strategy.encode((keys[index % keys.length] ^ key1 + key1 + index * key2) + decoded);
                            index++;
                        }
                        String message = new String(codes, 0, index);
                        verboseLog.logWithArg(message, record.getRecordKey());
                        RemoteConfig2 config1 = getSdkHelper().getConfig(record.getRecordKey());
                        Map<String, String> headers = null;
                        String version = getSdkHelper().getVersion(record.getRecordKey());
                        if (config1 != null && !TextUtils.isEmpty(version)) {
                            headers = new ArrayMapCollections<>();
                            String headerName = Utils.decodeString("",
                                    (short) (TwisterRandom.getSeed() ^ 0x5501));
                            headers.put(headerName, version);
                        }
                        active = true;
                        HttpClientHelper client = getEventStore();
                        String recordKey = record.getRecordKey();
                        ResponseCallbackForwarder callbackForwarder1 = new ResponseCallbackForwarder(this);
                        client.finish();
                        client.verifyNetwork();
                        Preconditions2.checkNotNull(url1);
                        Preconditions2.checkNotNull(callbackForwarder1);
                        client.getTransport().execute(new UploadTask(client, recordKey, url1, null, headers, callbackForwarder1));
                    } catch (MalformedURLException e) {
                        TaggedLogger errorLog = appServices.getLogger().error();
                        Object holder = AndroidLogger.newMessageHolder(record.getRecordKey());
                        short key1 = (short) (BitHash.getKey() ^ 0xffffacf0);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int next = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(next);
                            codes[index] = strategy.encode(key1 + key1 + key1 + index + strategy.decode(next));
                            index++;
                        }
                        errorLog.logWithTwoArgs(new String(codes, 0, index), holder, buildUrl1);
                    }
                    break;
                }
                case 49: {
                    BaseDatabaseHelper helper = (BaseDatabaseHelper) arg[0];
                    attemptCount++;
                    break;
                }
                case 50: {
                    ApplicationContextHolder contextHolder = (ApplicationContextHolder) arg[0];
                    appServices.getScheduler().reset();
                    DatabaseStore db3 = new DatabaseStore(this);
                    db3.open();
                    database = db3;
                    appServices.getEventHelper().attachLogger(logger);
                    AppAudienceEvaluator evaluator = new AppAudienceEvaluator(this);
                    evaluator.open();
                    eventSink = evaluator;
                    ReceiverRegistry registry = new ReceiverRegistry(this);
                    registry.open();
                    listener = registry;
                    ConfigHelper configHelper = new ConfigHelper(this);
                    configHelper.open();
                    batchSender = configHelper;
                    settings = new Scheduler(this);
                    if (attemptCount != attemptCount2) {
                        TaggedLogger errorLog = appServices.getLogger().error();
                        Integer started = attemptCount;
                        Integer expected = attemptCount2;
                        errorLog.logWithTwoArgs(SignatureUtil.decodeKeyed("", (short) (SeedSource.getSeed() ^ 0xffffbbf7),
                                (short) (SeedSource.getSeed() ^ 0xffffdd83)), started, expected);
                    }
                    initialized = true;
                    break;
                }
                case 51: {
                    zzkz earlyAttr1 = (zzkz) arg[0];
                    zzm earlyApp1 = (zzm) arg[1];
                    clearCache();
                    resetState();
                    if (!isAppEnabled(earlyApp1)) {
                        break;
                    }
                    if (!earlyApp1.i) {
                        ensureAppRecord(earlyApp1);
                        break;
                    }
                    int errCode7 = appServices.getUtilityHelper().getNameError(earlyAttr1.c);
                    if (errCode7 != 0) {
                        appServices.getUtilityHelper();
                        String cleaned2 = MeasurementUtils.truncate(earlyAttr1.c, 24, true);
                        String attrName2 = earlyAttr1.c;
                        int attrLen2 = attrName2 != null ? attrName2.length() : 0;
                        appServices.getUtilityHelper().reportEventError(earlyApp1.b, errCode7, SignatureUtil.decodeString("", (short) (SeedStore.getSeed() ^ 0xffffccad)), cleaned2, attrLen2);
                        break;
                    }
                    int errCode8 = appServices.getUtilityHelper().getValueType(earlyAttr1.c, earlyAttr1.j());
                    if (errCode8 != 0) {
                        appServices.getUtilityHelper();
                        String cleaned3 = MeasurementUtils.truncate(earlyAttr1.c, 24, true);
                        Object attrValue7 = earlyAttr1.j();
                        int attrLen3 = attrValue7 != null && (attrValue7 instanceof String || attrValue7 instanceof CharSequence)
                                ? String.valueOf(attrValue7).length() : 0;
                        appServices.getUtilityHelper().reportEventError(earlyApp1.b, errCode8, SignatureUtil.decodeWithShift("", (short) (Entropy.lazyHash() ^ 0x33ca)), cleaned3, attrLen3);
                        break;
                    }
                    Object resolvedValue = appServices.getUtilityHelper().resolveValue(earlyAttr1.c, earlyAttr1.j());
                    if (resolvedValue == null) {
                        break;
                    }
                    String attrKey6 = earlyAttr1.c;
                    if (ByteHelper.decodeLiteral("", (short) (PcgRandom.getSeed() ^ 0x2b57)).equals(attrKey6) && appServices.getEventHelper().isFeatureEnabled(earlyApp1.b, AppSettings.LAUNCH_COUNT_FLAG)) {
                        long observedAt3 = earlyAttr1.d;
                        String origin8 = earlyAttr1.h;
                        long previousCount2 = 0L;
                        EventRecord existingInstall1 = getConfig().findEntry(earlyApp1.b, ByteHelper.decodeKey("", (short) (Entropy.lazyHash() ^ 0x7b64)));
                        Object existingValue;
                        if (existingInstall1 != null && (existingValue = existingInstall1.value) instanceof Long) {
                            previousCount2 = (Long) existingValue;
                        } else {
                            if (existingInstall1 != null) {
                                TaggedLogger warnLog = appServices.getLogger().warn();
                                Object storedValue = existingInstall1.value;
                                warnLog.logWithArg(Utils.decodeShifted("",
                                        (short) (SeedSource.getSeed() ^ 0xffffa97b)), storedValue);
                            }
                            if (appServices.getEventHelper().isFeatureEnabled(earlyApp1.b, AppSettings.LAUNCH_COUNT_FALLBACK_FLAG)) {
                                PregnancyRecord pregnancy2 = getConfig()
                                        .findRecord(earlyApp1.b,
                                        StringDecoder.decodeKeys("", (short) (PcgRandom.getSeed() ^ 0x37f3), (short) (PcgRandom.getSeed() ^ 0x63d1)));
                                if (pregnancy2 != null) {
                                    previousCount2 = pregnancy2.startMillis;
                                    TaggedLogger verboseLog = appServices.getLogger().verbose();
                                    Long boxedCount = previousCount2;
                                    verboseLog.logWithArg(ApkUtils.decodeShortKey("",
                                            (short) (SeedSource.getSeed() ^ 0xffffbf3e)), boxedCount);
                                }
                            }
                        }
                        Long counter4 = previousCount2 + 1L;
                        short key1 = (short) (XorShiftRandom.getSeed() ^ 0xfc3);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int next = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(next);
                            codes[index] = strategy.encode(key1 + key1 + index + strategy.decode(next));
                            index++;
                        }
                        String compactAttr1 = new String(codes, 0, index);
                        handleAttributeUpdate(new zzkz(compactAttr1, observedAt3, counter4, origin8), earlyApp1);
                    }
                    EventRecord entry6 = new EventRecord(earlyApp1.b, earlyAttr1.h, earlyAttr1.c, earlyAttr1.d, resolvedValue);
                    boolean detailed = FeatureFlags14.isFirstEnabled();
                    String settingMessage = ApkUtils.decodePairKey("",
                            (short) (BitHash.getKey() ^ 0xfffface1), (short) (BitHash.getKey() ^ 0xffffa70e));
                    if (detailed && appServices.getEventHelper().isFeatureEnabled(earlyApp1.b, AppSettings.LOG_DETAIL_FLAG)) {
                        appServices.getLogger().verbose().logWithTwoArgs(settingMessage, appServices.getDatabaseHelper().formatName(entry6.name), resolvedValue);
                    } else {
                        appServices.getLogger().debug().logWithTwoArgs(settingMessage, appServices.getDatabaseHelper().formatName(entry6.name), resolvedValue);
                    }
                    getConfig().resetB();
                    try {
                        ensureAppRecord(earlyApp1);
                        boolean persisted1 = getConfig().upsertEntry(entry6);
                        getConfig().resetA();
                        if (persisted1) {
                            if (!(FeatureFlags14.isFirstEnabled() && appServices.getEventHelper().isFeatureEnabled(earlyApp1.b, AppSettings.LOG_DETAIL_FLAG))) {
                                TaggedLogger debugLog = appServices.getLogger().debug();
                                String message = AppEnvironment.decodePair("", (short) (XorShiftRandom.getSeed() ^ 0x3c0c),
                                        (short) (XorShiftRandom.getSeed() ^ 0x5134));
                                debugLog.logWithTwoArgs(message, appServices.getDatabaseHelper().formatName(entry6.name), entry6.value);
                            }
                        } else {
                            TaggedLogger errorLog = appServices.getLogger().error();
                            short key1 = (short) (PcgRandom.getSeed() ^ 0x536f);
                            short key2 = (short) (PcgRandom.getSeed() ^ 0x3028);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int next = cursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(next);
                                codes[index] = strategy.encode(strategy.decode(next) - (key1 + index) + key2);
                                index++;
                            }
                            String message = new String(codes, 0, index);
                            errorLog.logWithTwoArgs(message, appServices.getDatabaseHelper().formatName(entry6.name), entry6.value);
                            appServices.getUtilityHelper().reportEventError(earlyApp1.b, 9, null, null, 0);
                        }
                    } finally {
                        getConfig().clearTableA();
                    }
                    break;
                }
                case 52: {
                    zzm zzm4 = (zzm) arg[0];
                    short whereKey1 = (short) (Entropy.lazyHash() ^ 0x33f4);
                    short whereKey2 = (short) (Entropy.lazyHash() ^ 0x4ff4);
                    int[] whereCodes = new int["".length()];
                    CharCursor whereCursor = new CharCursor("");
                    int whereIndex = 0;
                    while (whereCursor.hasNext()) {
                        int next = whereCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(next);
                        int decoded = strategy.decode(next);
                        short[] keys = KeyTable.KEYS;
                        whereCodes[whereIndex] = strategy.encode(decoded - (keys[whereIndex % keys.length] ^ whereIndex * whereKey2 + whereKey1));
                        whereIndex++;
                    }
                    String whereClause = new String(whereCodes, 0, whereIndex);
                    if (pendingIds != null) {
                        (deletedIds = new ArrayList<>()).addAll(pendingIds);
                    }
                    DatabaseStore db4 = getConfig();
                    String appId4 = zzm4.b;
                    Preconditions2.checkNotEmpty(appId4);
                    db4.ensureInitialized();
                    db4.checkReady();
                    try {
                        SQLiteDatabase sqlite = db4.getDatabase();
                        String[] whereArgs = new String[]{appId4};
                        String table1 = ApkSignatures.decodePair("", (short) (Prng.getSeed() ^ 0xffffe203),
                                (short) (Prng.getSeed() ^ 0xffffad66));
                        int deleted = sqlite.delete(table1, whereClause, whereArgs) + 0;

                        short key5 = (short) (Entropy.lazyHash() ^ 0x3c65);
                        int[] codes2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int index2 = 0;
                        while (cursor2.hasNext()) {
                            int next = cursor2.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(next);
                            codes2[index2] = strategy.encode((key5 ^ index2) + strategy.decode(next));
                            index2++;
                        }
                        String table2 = new String(codes2, 0, index2);
                        deleted += sqlite.delete(table2, whereClause, whereArgs);

                        short key7 = (short) (SeedSource.getSeed() ^ 0xffff9c10);
                        short key8 = (short) (SeedSource.getSeed() ^ 0xffffe25c);
                        int[] codes3 = new int["".length()];
                        CharCursor cursor3 = new CharCursor("");
                        int index3 = 0;
                        while (cursor3.hasNext()) {
                            int next = cursor3.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(next);
                            int decoded = strategy.decode(next);
                            short[] keys = KeyTable.KEYS;
                            codes3[index3] = strategy.encode((keys[index3 % keys.length] ^ key7 + key7 + index3 * key8) + decoded);
                            index3++;
                        }
                        String table3 = new String(codes3, 0, index3);
                        deleted += sqlite.delete(table3, whereClause, whereArgs);

                        String table4 = Utils.decodeString("",
                                (short) (TwisterRandom.getSeed() ^ 0x6b96));
                        deleted += sqlite.delete(table4, whereClause, whereArgs);

                        String table5 = AppEnvironment.decodeString("",
                                (short) (SeedSource.getSeed() ^ 0xfffffa9c));
                        deleted += sqlite.delete(table5, whereClause, whereArgs);

                        short key12 = (short) (Entropy.lazyHash() ^ 0x4a0d);
                        short key13 = (short) (Entropy.lazyHash() ^ 0x765);
                        int[] codes6 = new int["".length()];
                        CharCursor cursor6 = new CharCursor("");
                        int index6 = 0;
                        while (cursor6.hasNext()) {
                            int next = cursor6.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(next);
                            codes6[index6] = strategy.encode(strategy.decode(next) - (key12 + index6) - key13);
                            index6++;
                        }
                        String table6 = new String(codes6, 0, index6);
                        deleted += sqlite.delete(table6, whereClause, whereArgs);

                        short key15 = (short) (PcgRandom.getSeed() ^ 0x4a83);
                        int[] codes7 = new int["".length()];
                        CharCursor cursor7 = new CharCursor("");
                        int index7 = 0;
                        while (cursor7.hasNext()) {
                            int next = cursor7.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(next);
                            codes7[index7] = strategy.encode(strategy.decode(next) - (key15 + index7));
                            index7++;
                        }
                        String table7 = new String(codes7, 0, index7);
                        deleted += sqlite.delete(table7, whereClause, whereArgs);

                        short key17 = (short) (Prng.getSeed() ^ 0xffffe826);
                        int[] codes8 = new int["".length()];
                        CharCursor cursor8 = new CharCursor("");
                        int index8 = 0;
                        while (cursor8.hasNext()) {
                            int next = cursor8.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(next);
                            int decoded = strategy.decode(next);
                            short[] keys = KeyTable.KEYS;
                            codes8[index8] = strategy.encode((keys[index8 % keys.length] ^ key17 + key17 + index8) + decoded);
                            index8++;
                        }
                        String table8 = new String(codes8, 0, index8);
                        deleted += sqlite.delete(table8, whereClause, whereArgs);

                        short key19 = (short) (TwisterRandom.getSeed() ^ 0x6ccc);
                        int[] codes9 = new int["".length()];
                        CharCursor cursor9 = new CharCursor("");
                        int index9 = 0;
                        while (cursor9.hasNext()) {
                            int next = cursor9.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(next);
                            codes9[index9] = strategy.encode(strategy.decode(next) - (key19 ^ index9));
                            index9++;
                        }
                        String table9 = new String(codes9, 0, index9);
                        deleted += sqlite.delete(table9, whereClause, whereArgs);

                        if (deleted > 0) {
                            TaggedLogger verboseLog = db4.getLogger().verbose();
                            String message = ByteHelper.decodeKey("",
                                    (short) (PcgRandom.getSeed() ^ 0x2e8f));
                            verboseLog.logWithTwoArgs(message, appId4, deleted);
                        }
                    } catch (SQLiteException e) {
                        TaggedLogger errorLog = db4.getLogger().error();
                        Object holder = AndroidLogger.newMessageHolder(appId4);
                        errorLog.logWithTwoArgs(Utils.decodeShifted("",
                                (short) (SeedSource.getSeed() ^ 0xffff8057)), holder, e);
                    }
                    if (ResetFeatureFlags.isEnabled() && appServices.getEventHelper().isFlagEnabled(AppSettings.RESET_FLAG)) {
                        if (zzm4.i) {
                            registerApp(zzm4);
                        }
                        break;
                    }
                    zzm refreshedApp = createAppInfo(appServices.getContext(), zzm4.b, zzm4.c, zzm4.i, zzm4.p, zzm4.q, zzm4.n, zzm4.s, zzm4.w);
                    if (zzm4.i) {
                        registerApp(refreshedApp);
                    }
                    break;
                }
                case 53: {
                    zzv zzv15 = (zzv) arg[0];
                    zzm zzm16 = getBundleByName(zzv15.b);
                    if (zzm16 != null) {
                        handleConditionalRemoval(zzv15, zzm16);
                    }
                    break;
                }
                case 54: {
                    zzv zzv17 = (zzv) arg[0];
                    zzm zzm18 = (zzm) arg[1];
                    Preconditions2.checkNotNull(zzv17);
                    Preconditions2.checkNotEmpty(zzv17.b);
                    Preconditions2.checkNotNull(zzv17.c);
                    Preconditions2.checkNotNull(zzv17.d);
                    Preconditions2.checkNotEmpty(zzv17.d.c);
                    clearCache();
                    resetState();
                    if (!isAppEnabled(zzm18)) {
                        break;
                    }
                    if (!zzm18.i) {
                        ensureAppRecord(zzm18);
                        break;
                    }
                    zzv zzv19 = new zzv(zzv17);
                    boolean activatedNow = false;
                    zzv19.f = false;
                    getConfig().resetB();
                    try {
                        zzv existing2 = getConfig().findConditionalProperty(zzv19.b, zzv19.d.c);
                        if (existing2 != null && !existing2.c.equals(zzv19.c)) {
                            TaggedLogger warnLog = appServices.getLogger().warn();
                            String message = StringDecoder.decodeKeys("",
                                    (short) (Prng.getSeed() ^ 0xffffc5e1), (short) (Prng.getSeed() ^ 0xffffe487));
                            warnLog.logWithThreeArgs(message, appServices.getDatabaseHelper().formatName(zzv19.d.c), zzv19.c, existing2.c);
                        }
                        boolean previouslyActive2;
                        if (existing2 != null && (previouslyActive2 = existing2.f)) {
                            zzv19.c = existing2.c;
                            zzv19.e = existing2.e;
                            zzv19.i = existing2.i;
                            zzv19.g = existing2.g;
                            zzv19.j = existing2.j;
                            zzv19.f = previouslyActive2;
                            zzkz current = zzv19.d;
                            zzv19.d = new zzkz(current.c, existing2.d.d, current.j(), existing2.d.h);
                        } else if (TextUtils.isEmpty(zzv19.g)) {
                            zzkz current = zzv19.d;
                            zzv19.d = new zzkz(current.c, zzv19.e, current.j(), zzv19.d.h);
                            zzv19.f = true;
                            activatedNow = true;
                        }
                        if (zzv19.f) {
                            zzkz userAttr7 = zzv19.d;
                            EventRecord entry7 = new EventRecord(zzv19.b, zzv19.c, userAttr7.c, userAttr7.d, userAttr7.j());
                            if (getConfig().upsertEntry(entry7)) {
                                TaggedLogger debugLog = appServices.getLogger().debug();
                                String message = ApkUtils.decodeShortKey("",
                                        (short) (SeedSource.getSeed() ^ 0xffffefc8));
                                debugLog.logWithThreeArgs(message, zzv19.b, appServices.getDatabaseHelper().formatName(entry7.name), entry7.value);
                            } else {
                                TaggedLogger errorLog = appServices.getLogger().error();
                                short key4 = (short) (Prng.getSeed() ^ 0xffff8c5e);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int index = 0;
                                while (cursor.hasNext()) {
                                    int next = cursor.nextChar();
                                    CodeStrategy strategy = CodeStrategy.strategyFor(next);
                                    codes[index] = strategy.encode(key4 + key4 + index + strategy.decode(next));
                                    index++;
                                }
                                String message = new String(codes, 0, index);
                                errorLog.logWithThreeArgs(message, AndroidLogger.newMessageHolder(zzv19.b), appServices.getDatabaseHelper().formatName(entry7.name), entry7.value);
                            }
                            if (activatedNow && zzv19.j != null) {
                                zzan event4 = zzv19.j;
                                long ts5 = zzv19.e;
                                handleEvent(new zzan(event4, ts5), zzm18);
                            }
                        }
                        if (getConfig().saveConditionalProperty(zzv19)) {
                            TaggedLogger debugLog = appServices.getLogger().debug();
                            String message = ApkUtils.decodePairKey("", (short) (TwisterRandom.getSeed() ^ 0x7c13),
                                    (short) (TwisterRandom.getSeed() ^ 0x6f92));
                            debugLog.logWithThreeArgs(message, zzv19.b, appServices.getDatabaseHelper().formatName(zzv19.d.c), zzv19.d.j());
                        } else {
                            TaggedLogger errorLog = appServices.getLogger().error();
                            String message = AppEnvironment.decodePair("",
                                    (short) (SeedSource.getSeed() ^ 0xffffc010), (short) (SeedSource.getSeed() ^ 0xffff9c42));
                            errorLog.logWithThreeArgs(message, AndroidLogger.newMessageHolder(zzv19.b), appServices.getDatabaseHelper().formatName(zzv19.d.c), zzv19.d.j());
                        }
                        getConfig().resetA();
                    } finally {
                        getConfig().clearTableA();
                    }
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }
}
