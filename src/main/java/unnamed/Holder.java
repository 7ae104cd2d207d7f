/*
 * Builds and owns the process-wide measurement component graph, and routes nearly all of its
 * behaviour through two switch dispatchers. The constructor copies identifiers and flags from
 * AppMeasurementSettings and creates the early helpers in a fixed order. It registers activity
 * lifecycle callbacks when the application context allows it, then posts a SyncRunnable2 carrying
 * the settings to the serial scheduler. dispatchInstance and dispatchStatic pick a case from the
 * code modulo a key mixed with SeedSource.seed(), so every public wrapper reaches its case through
 * that key. The late components, the initialized flag, the two counters and the cached
 * serviceReady result are shared state written by those cases, several of which assert they run on
 * the worker thread.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.internal.measurement.zzv;

import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import app.integrity.ApkSignatures;
import app.integrity.AppEnvironment;
import app.integrity.AppUtils;
import app.integrity.ByteHelper;
import integrity.CharCursor;
import integrity.ClockSeed;
import app.integrity.CodeStrategy;
import integrity.CounterSeed;
import integrity.KeyTable;
import integrity.LabelDecoder;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import unnamed.StringDecoder;
import integrity.TextDecoder;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

/**
 * Implements ComponentLifecycle by answering its getters and its dispatch method from the same
 * dispatchInstance switch, so lifecycle callers and the typed wrappers below share one code path.
 */
public class Holder implements ComponentLifecycle {
    /**
     * Single shared instance, written only inside the synchronized block of the static lookup case
     * after a second null check; volatile makes a thread that reads it as non-null also see the
     * fully built Holder.
     */
    public static volatile Holder instance;
    /**
     * elapsedRealtime stamp of the last serviceReady evaluation; zero, its starting value, forces
     * the next readiness query to re-evaluate.
     */
    public long lastCheckMillis;
    /**
     * Plain int raised by two dispatch cases without synchronization; the initialize case compares
     * it with initializedCount and logs both numbers at error level when they differ.
     */
    public int startedCount;
    /**
     * eventStore, sessionTracker, sessionManager, appMetadata and eventBridge are not final: they
     * stay null until the initialize case builds them on the worker thread, so any reader before
     * that sees null.
     */
    public AccountPresenceChecker eventStore;
    public MeasurementServiceClient sessionTracker;
    public AppInfoCollector sessionManager;
    public AppMetadata appMetadata;
    public EventBridge eventBridge;
    /**
     * Cached result of the readiness case; null means not yet evaluated. Once that case runs the
     * field is non-null for good, because it assigns the field before unboxing it.
     */
    public Boolean serviceReady;
    /**
     * Set to true only as the last step of the initialize case, so it stays false if any earlier
     * step there throws; the guard case throws IllegalStateException while it is false.
     */
    public boolean initialized;
    /**
     * Counter raised atomically by its own dispatch case and read by the initialize case to
     * compare against startedCount.
     */
    public AtomicInteger initializedCount;
    public final ActivityHelper activityHelper;
    public final Context appContext;
    /**
     * Final copies of settings fields taken in the constructor; note that appName receives
     * settings.appVersion and debugEnabled receives settings.analyticsEnabled.
     */
    public final String gmpAppId;
    public final String appInstanceId;
    public final String appName;
    public final boolean debugEnabled;
    /**
     * Volatile because it is written by the setter case, which the static lookup path can reach on
     * another thread, and read by the enablement and disabled-reason cases; null means no value
     * was supplied.
     */
    public volatile Boolean measurementEnabled;
    /**
     * Filled only from a Boolean found in the config bundle during construction; it stays null
     * when the bundle, the key or a Boolean value is missing, and the enablement chain then falls
     * through to later sources.
     */
    public Boolean manifestEnabled;
    /**
     * Read from the config bundle like manifestEnabled; a true value makes the enablement case
     * report false and the reason case report 2, unless the configuration itself is already
     * deactivated.
     */
    public Boolean deactivationFlag;
    public final Clock clock;
    /**
     * Captured from the clock right after the clock is obtained in the constructor; the start-time
     * case returns the smaller of this and the stored start time. It is also written to
     * preferences when their stored value is zero or when the ids change.
     */
    public final long startTimeMillis;
    public final ConfigCache eventHelper;
    public final MeasurementPreferences preferences;
    public final AndroidLogger logger;
    public final MeasurementUtils utilityHelper;
    public final MeasurementLogFormatter databaseHelper;
    public final MetadataHelper metadataHelper;
    public final ScreenTracker appMetrics;
    public final AppMeasurementEventHandler activityTracker;
    public final SyncManager2 uploadManager;
    public final TaskExecutor2 taskExecutor;
    public final SerialTaskExecutor taskScheduler;

    /**
     * Does only the early, synchronous part of start-up on the calling thread, and ends by posting
     * a SyncRunnable2 holding the settings to taskScheduler whichever registration branch ran.
     * Components that need the worker thread are built later by the initialize case, which asserts
     * it is on that thread.
     */
    public Holder(AppMeasurementSettings settings) {
        boolean shouldRegister;
        initialized = false;
        initializedCount = new AtomicInteger(0);
        // Fails fast on null settings before any field is derived from them.
        Preconditions2.checkNotNull(settings);
        Context context = settings.appContext;
        // ActivityHelper is the first component built, and it is published to
        // SharedHolder.sharedInstance before any other helper exists, so other modules can read it
        // during the rest of construction.
        activityHelper = new ActivityHelper(context);
        // Store the shared instance for later use by other modules
        SharedHolder.sharedInstance = activityHelper;
        // Store references to the original context and other metadata
        appContext = settings.appContext;
        gmpAppId = settings.appId;
        appInstanceId = settings.appInstanceId;
        appName = settings.appVersion;
        debugEnabled = settings.analyticsEnabled;
        measurementEnabled = settings.measurementEnabled;
        // Evaluate overrides from the config Bundle
        if (settings.config != null && settings.config.h != null) {
            // Builds the bundle key one code at a time: the CodeStrategy decodes each code from
            // the cursor, the result is shifted by twice the seed-derived key plus its position,
            // and the strategy re-encodes it. With a key of 3, a code at index 2 decoding to 100
            // becomes encode(3 + 3 + 2 + 100), that is encode(108).
            short key = (short) (SeedSource.seed() ^ 0x59cf);
            // The codes array is sized to the source string's length, and only the first index
            // entries are turned into the String used as the key.
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int current = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.strategyFor(current);
                codes[index] = strategy.encode(key + key + index + strategy.decode(current));
                index++;
            }
            Object raw = settings.config.h.get(new String(codes, 0, index));
            // A value of any other type is ignored, which leaves the field null instead of
            // throwing ClassCastException.
            if (raw instanceof Boolean) {
                manifestEnabled = (Boolean) raw;
            }

            // The second key uses two separately mixed seeds: each code becomes encode(mixKey +
            // position + decoded + mixKey2).
            short mixKey = (short) (SeedSource.seed() ^ 0x7ab6);
            short mixKey2 = (short) (SeedSource.seed() ^ 0x2af3);
            int[] codes2 = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int index2 = 0;
            while (cursor2.hasNext()) {
                int current = cursor2.nextChar();
                CodeStrategy strategy = CodeStrategy.strategyFor(current);
                codes2[index2] = strategy.encode(mixKey + index2 + strategy.decode(current) + mixKey2);
                index2++;
            }
            Object raw2 = settings.config.h.get(new String(codes2, 0, index2));
            if (raw2 instanceof Boolean) {
                deactivationFlag = (Boolean) raw2;
            }
        }
        // Registers the application context before the clock and the helpers are created.
        ContextRegistry.register(appContext);
        clock = DefaultClock.getInstance();
        // The clock must exist before startTimeMillis is read, so these two lines keep their
        // order.
        startTimeMillis = clock.currentTimeMillis();
        // Instantiate the configuration cache helper
        eventHelper = new ConfigCache(this);
        // Create and set up the preferences helper
        MeasurementPreferences prefs = new MeasurementPreferences(this);
        // ConfigCache just above is constructed without a setup call. Each of the next four
        // helpers, by contrast, has setup() run before it is stored in its final field, so the
        // field never holds a helper that skipped setup.
        prefs.setup();
        preferences = prefs;
        // Create and set up the shared logger
        AndroidLogger log = new AndroidLogger(this);
        log.setup();
        logger = log;
        // Create and set up the utility helper
        MeasurementUtils utils = new MeasurementUtils(this);
        utils.setup();
        utilityHelper = utils;
        // Create and set up the database helper
        MeasurementLogFormatter formatter = new MeasurementLogFormatter(this);
        formatter.setup();
        databaseHelper = formatter;
        // Create the metadata helper
        metadataHelper = new MetadataHelper(this);
        // Create and activate the session tracker
        ScreenTracker tracker = new ScreenTracker(this);
        // ScreenTracker, AppMeasurementEventHandler and SyncManager2 are started with activate()
        // instead of setup(); the dispatch cases that return them call checkActive first.
        tracker.activate();
        appMetrics = tracker;
        // Create and activate the activity tracker
        AppMeasurementEventHandler handler = new AppMeasurementEventHandler(this);
        handler.activate();
        activityTracker = handler;
        // Create and activate the upload manager
        SyncManager2 sync = new SyncManager2(this);
        sync.activate();
        uploadManager = sync;
        // Create and set up the foreground tasks runner
        TaskExecutor2 executor = new TaskExecutor2(this);
        // TaskExecutor2 and SerialTaskExecutor are set up last; the dispatch cases that return
        // them call checkComponent first.
        executor.setup();
        taskExecutor = executor;
        // Create and set up the scheduler for serial tasks
        SerialTaskExecutor scheduler = new SerialTaskExecutor(this);
        scheduler.setup();
        taskScheduler = scheduler;
        // Lifecycle callbacks are registered unless the config carries a non-zero value
        if (settings.config != null) {
            shouldRegister = settings.config.c == 0L;
        } else {
            shouldRegister = true;
        }
        // Registration needs an Application context. It is checked here on appContext and again on
        // the event handler's own context before the cast.
        if (appContext.getApplicationContext() instanceof Application) {
            // Fetched through getEventHandler, which goes through dispatchInstance; the result is
            // cast to AppMeasurementEventHandler, so the case it reaches must return that type or
            // null.
            AppMeasurementEventHandler eventHandler = getEventHandler();
            if (eventHandler.getContext().getApplicationContext() instanceof Application) {
                Application application = (Application) eventHandler.getContext().getApplicationContext();
                // The callbacks object is created once per event handler and then reused, so the
                // unregister call below can match the same instance.
                if (eventHandler.lifecycleCallbacks == null) {
                    eventHandler.lifecycleCallbacks = new LifecycleCallbacks(eventHandler, null);
                }
                if (shouldRegister) {
                    // Unregistering first keeps a repeat of this constructor from registering the
                    // same callbacks twice, which would deliver each activity event twice.
                    application.unregisterActivityLifecycleCallbacks(eventHandler.lifecycleCallbacks);
                    application.registerActivityLifecycleCallbacks(eventHandler.lifecycleCallbacks);
                    // The verbose log runs only after an actual registration.
                    eventHandler.getLogger().verbose()
                            .log(AppEnvironment.decodeMixed("",
                                    (short) (SeedSource.seed() ^ 0x7b8), (short) (SeedSource.seed() ^ 0x1d1e)));
                }
            }
        } else {
            // Without an Application context no callbacks are registered. A warning is logged
            // instead; its text is built by the same per-code transform, here the decoded code
            // minus (warnSeed + position) plus warnKey.
            final Logger warnLog = getLogger().warn();
            short warnSeed = (short) (ClockSeed.seed() ^ 0xffff9511);
            short warnKey = (short) (ClockSeed.seed() ^ 0xffffcaea);
            final int[] codes = new int["".length()];
            final CharCursor cursor = new CharCursor("");
            int idx = 0;
            while (cursor.hasNext()) {
                final int current = cursor.nextChar();
                final CodeStrategy strat = CodeStrategy.strategyFor(current);
                codes[idx] = strat.encode(strat.decode(current) - (warnSeed + idx) + warnKey);
                ++idx;
            }
            warnLog.log(new String(codes, 0, idx));
        }
        // Always execute startup tasks
        taskScheduler.post(new SyncRunnable2(this, settings));
    }

    // Dispatches instance operations by code modulo a runtime key.
    private Object dispatchInstance(int code, Object... args) {
        // result stays null for cases that only perform work; callers that expect a value cast it,
        // and the default case returns null for any remainder that matches no label.
        Object result = null;
        // The divisor is 0x5eca1f1a XOR SeedSource.seed(), so the case a code selects depends on
        // the seed: a code lands on a label only when the code modulo that divisor equals the
        // label.
        switch (code % (0x5eca1f1a ^ SeedSource.seed())) {
            case 1:
                // ConfigCache is returned with no state check, unlike most helpers below.
                result = eventHelper;
                break;
            case 2:
                // checkPresent runs before the return, so a helper that fails its check throws
                // instead of being handed out.
                checkPresent(this.preferences);
                result = this.preferences;
                break;
            case 3:
                {
                    // Returns the logger only if it exists and reports isInitialized, otherwise
                    // null, so this case never throws. The case labelled 1491, by contrast, runs
                    // checkComponent on the same logger.
                    Component log = this.logger;
                    if (log != null && log.isInitialized()) {
                        result = this.logger;
                        break;
                    }
                    result = null;
                    break;
                }
            case 4:
                checkActive(this.uploadManager);
                result = this.uploadManager;
                break;
            case 5:
                // eventBridge is returned unchecked, and it is null before the initialize case.
                result = this.eventBridge;
                break;
            case 6:
                result = taskScheduler;
                break;
            case 7:
                checkActive(this.activityTracker);
                result = this.activityTracker;
                break;
            case 8:
                checkPresent(this.utilityHelper);
                result = this.utilityHelper;
                break;
            case 9:
                checkPresent(this.databaseHelper);
                result = this.databaseHelper;
                break;
            case 10:
                // eventStore, sessionTracker, sessionManager and appMetadata are built by the
                // initialize case, so before it runs these checks receive null.
                checkActive(eventStore);
                result = eventStore;
                break;
            case 11:
                // TextUtils.isEmpty treats null and zero-length strings alike, so a missing
                // gmpAppId yields true.
                result = TextUtils.isEmpty(gmpAppId);
                break;
            case 12:
                result = gmpAppId;
                break;
            case 13:
                result = appInstanceId;
                break;
            case 14:
                result = this.appName;
                break;
            case 15:
                result = this.debugEnabled;
                break;
            case 16:
                checkActive(this.appMetrics);
                result = this.appMetrics;
                break;
            case 17:
                checkActive(sessionTracker);
                result = sessionTracker;
                break;
            case 18:
                checkComponent(sessionManager);
                result = sessionManager;
                break;
            case 19:
                checkActive(this.appMetadata);
                result = this.appMetadata;
                break;
            case 20:
                result = metadataHelper;
                // Throws IllegalStateException, with a message from SignatureUtil.decodeSimple,
                // when metadataHelper is null.
                if (result == null) {
                    String message = SignatureUtil.decodeSimple("", (short) (SeedSource.seed() ^ 0x31aa));
                    throw new IllegalStateException(message);
                }
                break;
            case 21:
                {
                    // Start-up routine. It must run on the worker thread because it reads and
                    // writes preferences and may reset stored state.
                    getScheduler().assertOnWorkerThread();
                    // firstSeenTime is stamped with the current clock time only while it is still
                    // zero, so later runs keep the first value.
                    if (getPreferences().firstSeenTime.get() == 0L) {
                        getPreferences().firstSeenTime.set(this.clock.currentTimeMillis());
                    }
                    // startTime is written only when zero: it is set to this process's
                    // startTimeMillis after that value is logged as the message argument.
                    if (getPreferences().startTime.get() == 0L) {
                        Logger verboseLog = getLogger().verbose();
                        Long start = startTimeMillis;
                        short key = (short) (ClockSeed.seed() ^ 0xfffff08e);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int current = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(current);
                            int decoded = strategy.decode(current);
                            short[] table = KeyTable.KEYS;
                            // Java binds + tighter than ^, so this is the table entry XOR (key +
                            // key + index), plus the decoded code. With table entry 5, key 1 and
                            // index 2: 5 ^ (1 + 1 + 2) = 5 ^ 4 = 1, so the code becomes encode(1 +
                            // decoded).
                            codes[index] = strategy.encode((table[index % table.length] ^ key + key + index) + decoded);
                            index++;
                        }
                        verboseLog.logWithArg(new String(codes, 0, index), start);
                        getPreferences().startTime.set(startTimeMillis);
                    }
                    // When the readiness check fails, nothing is started. If measurement is
                    // enabled, diagnostic error logs report which checks failed; if it is
                    // disabled, the branch does nothing.
                    if (!isServiceReady()) {
                        if (isEnabled()) {
                            // Each isAvailable probe that fails logs its own error; a failed probe
                            // does not end the branch.
                            if (!getUtils().isAvailable(ByteHelper.decodeSimple("", (short) (SeedStore.seed() ^ 0x173d)))) {
                                Logger errorLog = getLogger().error();
                                short key = (short) (CounterSeed.seed() ^ 0xffffe7ef);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int index = 0;
                                while (cursor.hasNext()) {
                                    int current = cursor.nextChar();
                                    CodeStrategy strategy = CodeStrategy.strategyFor(current);
                                    codes[index] = strategy.encode(strategy.decode(current) - (key + key + key + index));
                                    index++;
                                }
                                errorLog.log(new String(codes, 0, index));
                            }
                            MeasurementUtils utils = getUtils();
                            short key = (short) (CounterSeed.seed() ^ 0xffff9ca8);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int current = cursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(current);
                                int decoded = strategy.decode(current);
                                short[] table = KeyTable.KEYS;
                                codes[index] = strategy.encode(decoded - (table[index % table.length] ^ key + index));
                                index++;
                            }
                            if (!utils.isAvailable(new String(codes, 0, index))) {
                                getLogger().error().log(StringDecoder.decodeMixed("",
                                        (short) (TwisterRandom.seed() ^ 0x562), (short) (TwisterRandom.seed() ^ 0x5354)));
                            }
                            // The receiver and component checks are skipped when the package
                            // wrapper reports restricted or the config reports a local service,
                            // the same shortcuts the readiness case takes.
                            if (!PackageWrapper.forContext(this.appContext).isRestricted() && !eventHelper.isLocalService()) {
                                if (!ReceiverCheck.isEnabled(this.appContext)) {
                                    Logger errorLog = getLogger().error();
                                    short key2 = (short) (SeedStore.seed() ^ 0x5bd3);
                                    int[] codes2 = new int["".length()];
                                    CharCursor cursor2 = new CharCursor("");
                                    int index2 = 0;
                                    while (cursor2.hasNext()) {
                                        int current = cursor2.nextChar();
                                        CodeStrategy strategy = CodeStrategy.strategyFor(current);
                                        codes2[index2] = strategy.encode(strategy.decode(current) - (key2 + key2 + index2));
                                        index2++;
                                    }
                                    errorLog.log(new String(codes2, 0, index2));
                                }
                                if (!MeasurementUtils.isComponentEnabled(this.appContext, false)) {
                                    getLogger().error().log(AppUtils.decodeSimple("",
                                            (short) (TwisterRandom.seed() ^ 0x52eb)));
                                }
                            }
                            // This closing error is logged on every pass through the
                            // enabled-but-not-ready branch, whatever the probes found.
                            getLogger().error().log(TextDecoder.decodeMixed("",
                                    (short) (SeedStore.seed() ^ 0x1621), (short) (SeedStore.seed() ^ 0xbb2)));
                        }
                    } else {
                        // Identity bookkeeping runs only when at least one of the two metadata ids
                        // is non-empty.
                        if (!TextUtils.isEmpty(getAppMetadata().getGmpId()) || !TextUtils.isEmpty(getAppMetadata().getSecondaryId())) {
                            getUtils();
                            // When idsChanged reports a change against the ids held in
                            // preferences, stored state is wiped: preferences, the local store,
                            // and the service client's connection and data. startTime is then
                            // re-stamped with this process's start and cachedId cleared, before
                            // the new ids are saved below.
                            if (MeasurementUtils.idsChanged(getAppMetadata().getGmpId(), getPreferences().getGmpId(),
                                    getAppMetadata().getSecondaryId(), getPreferences().getSecondaryId())) {
                                Logger infoLog = getLogger().info();
                                short key = (short) (XorShiftRandom.seed() ^ 0xffffba97);
                                short key2 = (short) (XorShiftRandom.seed() ^ 0xffff8a03);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int index = 0;
                                while (cursor.hasNext()) {
                                    int current = cursor.nextChar();
                                    CodeStrategy strategy = CodeStrategy.strategyFor(current);
                                    codes[index] = strategy.encode((index * key2 ^ key) + strategy.decode(current));
                                    index++;
                                }
                                infoLog.log(new String(codes, 0, index));
                                getPreferences().reset();
                                getLocalStore().reset();
                                sessionTracker.disconnect();
                                sessionTracker.reset();
                                getPreferences().startTime.set(startTimeMillis);
                                getPreferences().cachedId.set(null);
                            }
                            // The new ids are saved whether or not a change was detected, so the
                            // next run compares against them.
                            getPreferences().setGmpId(getAppMetadata().getGmpId());
                            getPreferences().setSecondaryId(getAppMetadata().getSecondaryId());
                        }
                        // The cached id is handed to the event handler even when both ids are
                        // empty; after a reset above it is null.
                        getEventHandler().restoreId(getPreferences().cachedId.get());
                        // The stored token is cleared only when four conditions all hold: the
                        // feature is on, the flag is on, token cleanup is not disabled, and the
                        // token is non-empty. Otherwise the token is left as it is.
                        if (TokenCleanupFeature.isEnabled() && eventHelper.isFlagEnabled(Flags.CLEAR_STORED_TOKEN)
                                && !getUtils().isTokenCleanupDisabled()
                                && !TextUtils.isEmpty(getPreferences().storedToken.get())) {
                            Logger warnLog = getLogger().warn();
                            short key = (short) (SeedSource.seed() ^ 0x2f3b);
                            short key2 = (short) (SeedSource.seed() ^ 0x1896);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int current = cursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(current);
                                codes[index] = strategy.encode(strategy.decode(current) - (key + index) + key2);
                                index++;
                            }
                            warnLog.log(new String(codes, 0, index));
                            getPreferences().storedToken.set(null);
                        }
                        if (!TextUtils.isEmpty(getAppMetadata().getGmpId()) || !TextUtils.isEmpty(getAppMetadata().getSecondaryId())) {
                            // isEnabled is evaluated once here and reused both for the persisted
                            // state and for the decision to start collection.
                            boolean enabled = isEnabled();
                            // The collection state is persisted as the inverse of enabled only if
                            // no state was set before and the config is not deactivated, so an
                            // earlier explicit setting wins.
                            if (!getPreferences().isCollectionStateSet() && !eventHelper.isDeactivated()) {
                                getPreferences().setCollectionDisabled(!enabled);
                            }
                            if (enabled) {
                                getEventHandler().startCollection();
                            }
                            // As long as an id is present, the sync timer starts and an id request
                            // goes out with a fresh AtomicReference, whether or not collection was
                            // enabled.
                            getSyncManager().timer.start();
                            getServiceClient().requestId(new AtomicReference<>());
                        }
                    }
                    // Both flags are copied from the config into preferences at the end of every
                    // run of this case, ready or not.
                    getPreferences().firstFlag.set(eventHelper.isFlagEnabled(Flags.FIRST_STORED_FLAG));
                    getPreferences().secondFlag.set(eventHelper.isFlagEnabled(Flags.SECOND_STORED_FLAG));
                    break;
                }
            case 22:
                // Cases 22 and 23 both raise startedCount in the same way; the value matters only
                // in the comparison made by the initialize case.
                startedCount++;
                break;
            case 23:
                startedCount++;
                break;
            case 24:
                {
                    // Initialize: args[0] must be AppMeasurementSettings. Runs on the worker
                    // thread and builds the late components in this order, each set up or
                    // activated before it is stored: AppInfoCollector, AppMetadata with the
                    // settings' initTime, AccountPresenceChecker, then MeasurementServiceClient.
                    AppMeasurementSettings settings = (AppMeasurementSettings) args[0];
                    getScheduler().assertOnWorkerThread();
                    AppInfoCollector collector = new AppInfoCollector(this);
                    collector.setup();
                    sessionManager = collector;
                    long initTime = settings.initTime;
                    AppMetadata metadata = new AppMetadata(this, initTime);
                    metadata.activate();
                    this.appMetadata = metadata;
                    AccountPresenceChecker checker = new AccountPresenceChecker(this);
                    checker.activate();
                    eventStore = checker;
                    MeasurementServiceClient client = new MeasurementServiceClient(this);
                    client.activate();
                    sessionTracker = client;
                    // utilityHelper and preferences were set up in the constructor and are
                    // completed here, once the late components exist; eventBridge is created next
                    // and appMetadata is loaded last.
                    this.utilityHelper.finishSetup();
                    this.preferences.finishSetup();
                    this.eventBridge = new EventBridge(this);
                    this.appMetadata.load();
                    Logger infoLog = getLogger().info();
                    // The config's version code is passed as the argument of an info message.
                    Long version = eventHelper.getVersionCode();
                    infoLog.logWithArg(ApkSignatures.decodeMixed("",
                            (short) (XorShiftRandom.seed() ^ 0xffff9666), (short) (XorShiftRandom.seed() ^ 0xffff95ec)), version);
                    getLogger().info().log(ApkSignatures.decodeShifted("",
                            (short) (SeedSource.seed() ^ 0x74cd), (short) (SeedSource.seed() ^ 0xdc4)));
                    String appPackage = metadata.getAppPackage();
                    // When gmpAppId is empty, one of two info messages is logged, chosen by
                    // whether the utils recognise the app package.
                    if (TextUtils.isEmpty(gmpAppId)) {
                        Logger packageLog;
                        String message;
                        if (getUtils().isKnownPackage(appPackage)) {
                            packageLog = getLogger().info();
                            short key = (short) (SeedSource.seed() ^ 0x3fd0);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int current = cursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(current);
                                codes[index] = strategy.encode((key ^ index) + strategy.decode(current));
                                index++;
                            }
                            message = new String(codes, 0, index);
                        } else {
                            packageLog = getLogger().info();
                            String prefix = TextDecoder.decodeShifted("",
                                    (short) (SeedStore.seed() ^ 0x5a22), (short) (SeedStore.seed() ^ 0x134b));
                            String suffix = String.valueOf(appPackage);
                            // String.valueOf turns a null package into the four-letter text null,
                            // so a null package still appears in the message.
                            message = suffix.length() != 0 ? prefix.concat(suffix) : new String(prefix);
                        }
                        packageLog.log(message);
                    }
                    getLogger().debug().log(LabelDecoder.decodeSimple("",
                            (short) (TwisterRandom.seed() ^ 0x405)));
                    // A mismatch between startedCount and initializedCount, for example 3 created
                    // and 2 ready, is logged with both values; it does not stop initialization.
                    if (startedCount != initializedCount.get()) {
                        Logger errorLog = getLogger().error();
                        Integer created = startedCount;
                        Integer ready = initializedCount.get();
                        short key = (short) (Prng.seed() ^ 0xffffd576);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int current = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(current);
                            codes[index] = strategy.encode(key + key + key + index + strategy.decode(current));
                            index++;
                        }
                        errorLog.logWithArgs(new String(codes, 0, index), created, ready);
                    }
                    // initialized is set only after every step above completes; the guard case
                    // tests exactly this.
                    initialized = true;
                    break;
                }
            case 25:
                {
                    // Deferred-link response: reads status, error and body from args positions 1,
                    // 2 and 3; positions 0 and 4 are not read here.
                    int status = (Integer) args[1];
                    Throwable error = (Throwable) args[2];
                    byte[] body = (byte[]) args[3];
                    short fieldKey = (short) (SeedStore.seed() ^ 0x5ca5);
                    short fieldKey2 = (short) (SeedStore.seed() ^ 0x3bfb);
                    int[] fieldCodes = new int["".length()];
                    CharCursor fieldCursor = new CharCursor("");
                    int fieldIndex = 0;
                    while (fieldCursor.hasNext()) {
                        int current = fieldCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(current);
                        fieldCodes[fieldIndex] = strategy.encode(strategy.decode(current) - (fieldKey + fieldIndex) - fieldKey2);
                        fieldIndex++;
                    }
                    // This field key is built once and used both to read a value from the JSON and
                    // as a key in the event bundle, so the two always use the same name.
                    String secondFieldKey = new String(fieldCodes, 0, fieldIndex);
                    // Success means status 200, 204 or 304 with no error. For example, 204 with a
                    // null error passes. A 200 with an error, or a 500, logs a warning with status
                    // and error and stops, leaving responseReceived unset.
                    if (!((status == 200 || status == 204 || status == 304) && error == null)) {
                        Logger warnLog = getLogger().warn();
                        Integer statusCode = status;
                        short key = (short) (XorShiftRandom.seed() ^ 0xffffdc72);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int current = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(current);
                            codes[index] = strategy.encode(strategy.decode(current) - (key + index));
                            index++;
                        }
                        warnLog.logWithArgs(new String(codes, 0, index), statusCode, error);
                        break;
                    }
                    // responseReceived is set before the body is inspected, so an empty or
                    // unparsable body still counts as a received response.
                    getPreferences().responseReceived.set(true);
                    // An empty body is logged at debug level and handling stops without parsing.
                    if (body.length == 0) {
                        Logger debugLog = getLogger().debug();
                        short key = (short) (SeedStore.seed() ^ 0x3900);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int current = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(current);
                            int decoded = strategy.decode(current);
                            short[] table = KeyTable.KEYS;
                            codes[index] = strategy.encode((table[index % table.length] ^ key + key + index) + decoded);
                            index++;
                        }
                        debugLog.log(new String(codes, 0, index));
                        break;
                    }
                    // The body is decoded with the platform default charset, which on Android is
                    // UTF-8.
                    String content = new String(body);
                    try {
                        JSONObject object = new JSONObject(content);
                        short linkKeySeed = (short) (CounterSeed.seed() ^ 0xffffbc1e);
                        int[] linkCodes = new int["".length()];
                        CharCursor linkCursor = new CharCursor("");
                        int linkIndex = 0;
                        while (linkCursor.hasNext()) {
                            int current = linkCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(current);
                            linkCodes[linkIndex] = strategy.encode(strategy.decode(current) - (linkKeySeed ^ linkIndex));
                            linkIndex++;
                        }
                        String linkKey = new String(linkCodes, 0, linkIndex);
                        // optString and optDouble return the given defaults for missing keys, so
                        // absent fields become an empty link, an empty second value and 0.0.
                        String link = object.optString(linkKey, "");
                        String secondValue = object.optString(secondFieldKey, "");
                        String numberKey = ByteHelper.decodeXor("", (short) (XorShiftRandom.seed() ^ 0xffffd5e8));
                        double numericValue = object.optDouble(numberKey, 0.0);
                        // An empty link ends handling with a debug log; nothing is recorded or
                        // broadcast.
                        if (TextUtils.isEmpty(link)) {
                            Logger debugLog = getLogger().debug();
                            short key = (short) (SeedSource.seed() ^ 0x384c);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int current = cursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(current);
                                int decoded = strategy.decode(current);
                                short[] table = KeyTable.KEYS;
                                codes[index] = strategy.encode(decoded - (table[index % table.length] ^ key + index));
                                index++;
                            }
                            debugLog.log(new String(codes, 0, index));
                            break;
                        }
                        ContextComponent component = getUtils();
                        // checkState runs on the utils component before its context is used to
                        // reach the package manager.
                        component.checkState();
                        // The link counts only if some activity can open it
                        boolean resolvable = true;
                        if (TextUtils.isEmpty(link)) {
                            resolvable = false;
                        } else {
                            PackageManager packageManager = component.getContext().getPackageManager();
                            short key = (short) (SeedSource.seed() ^ 0x39eb);
                            short key2 = (short) (SeedSource.seed() ^ 0x3f0a);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int current = cursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(current);
                                codes[index] = strategy.encode(strategy.decode(current) - (index * key2 ^ key));
                                index++;
                            }
                            String action = new String(codes, 0, index);
                            Uri uri = Uri.parse(link);
                            // The link counts as resolvable only if queryIntentActivities returns
                            // at least one activity for an Intent built from the derived action
                            // and the parsed URI.
                            List<ResolveInfo> list = packageManager.queryIntentActivities(new Intent(action, uri), 0);
                            if (list == null || list.isEmpty()) {
                                resolvable = false;
                            }
                        }
                        // An unresolvable link is logged at warning level with the second value
                        // and the link, and no event is logged.
                        if (!resolvable) {
                            Logger warnLog = getLogger().warn();
                            String message = TextDecoder.decodeSimple("", (short) (Prng.seed() ^ 0xffff87ae));
                            warnLog.logWithArgs(message, secondValue, link);
                            break;
                        }
                        // The event bundle carries the second value under the shared field key,
                        // plus a derived value under a derived parameter key; activityTracker then
                        // logs it with a derived origin and event name.
                        Bundle bundle = new Bundle();
                        bundle.putString(secondFieldKey, secondValue);
                        short paramSeed = (short) (SeedStore.seed() ^ 0x62ed);
                        int[] paramCodes = new int["".length()];
                        CharCursor paramCursor = new CharCursor("");
                        int paramIndex = 0;
                        while (paramCursor.hasNext()) {
                            int current = paramCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(current);
                            paramCodes[paramIndex] = strategy.encode(paramSeed + paramSeed + paramIndex + strategy.decode(current));
                            paramIndex++;
                        }
                        String paramKey = new String(paramCodes, 0, paramIndex);
                        String paramValue = TextDecoder.decodeMixed("", (short) (ClockSeed.seed() ^ 0xffffec38),
                                (short) (ClockSeed.seed() ^ 0xffffc90f));
                        bundle.putString(paramKey, paramValue);
                        String origin = AppEnvironment.decodeMixed("", (short) (SeedStore.seed() ^ 0x7fbb),
                                (short) (SeedStore.seed() ^ 0x4e44));
                        String eventName = StringDecoder.decodeShifted("", (short) (SeedStore.seed() ^ 0x13eb),
                                (short) (SeedStore.seed() ^ 0x706d));
                        this.activityTracker.logEvent(origin, eventName, bundle);
                        MeasurementUtils utils = getUtils();
                        // The broadcast goes out only if recordDeepLink accepts the link together
                        // with the numeric value; otherwise the case ends once the event is
                        // logged.
                        if (TextUtils.isEmpty(link) || !utils.recordDeepLink(link, numericValue)) {
                            break;
                        }
                        String broadcastAction = ApkSignatures.decodeMixed("",
                                (short) (Prng.seed() ^ 0xffff81e4), (short) (Prng.seed() ^ 0xffffb2d4));
                        Intent intent = new Intent(broadcastAction);
                        utils.getContext().sendBroadcast(intent);
                    } catch (JSONException e) {
                        getLogger().error().logWithArg(ApkSignatures.decodeShifted("",
                                (short) (SeedStore.seed() ^ 0x5d7), (short) (SeedStore.seed() ^ 0x5735)), e);
                    }
                    break;
                }
            case 26:
                // args[0] is cast to Boolean and stored as is, so a null argument sets the value
                // back to unknown.
                measurementEnabled = (Boolean) args[0];
                break;
            case 27:
                // An unknown value counts as false.
                result = measurementEnabled != null && measurementEnabled;
                break;
            case 28:
                {
                    // Enablement: when both the feature and the USE_DISABLED_REASON flag are on,
                    // the answer is simply whether the disabled reason is zero; otherwise the same
                    // precedence is walked inline below.
                    boolean featureOn = DisabledReasonFeature.isEnabled();
                    boolean enabled = true;
                    if (featureOn && eventHelper.isFlagEnabled(Flags.USE_DISABLED_REASON)) {
                        if (getDisabledReason() != 0) {
                            enabled = false;
                        }
                    } else {
                        // The inline path asserts the worker thread and calls checkInitialized.
                        // Sources are consulted in order: deactivated config, deactivationFlag,
                        // stored preference, configured value, manifest value, the legacy check,
                        // then measurementEnabled when its flag is on. The final default is true;
                        // for example, a stored false wins over a configured true.
                        getScheduler().assertOnWorkerThread();
                        checkInitialized();
                        if (eventHelper.isDeactivated()) {
                            enabled = false;
                        } else {
                            Boolean deactivated = deactivationFlag;
                            if (deactivated != null && deactivated) {
                                enabled = false;
                            } else {
                                Boolean stored = getPreferences().getCollectionEnabled();
                                if (stored != null) {
                                    enabled = stored;
                                } else {
                                    Boolean configured = eventHelper.getCollectionEnabled();
                                    if (configured != null) {
                                        enabled = configured;
                                    } else {
                                        Boolean manifest = manifestEnabled;
                                        if (manifest != null) {
                                            enabled = manifest;
                                        } else if (LegacyCheck.isActive()) {
                                            enabled = false;
                                        } else if (eventHelper.isFlagEnabled(Flags.USE_INIT_ENABLED_STATE) && measurementEnabled != null) {
                                            enabled = measurementEnabled;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    result = enabled;
                    break;
                }
            case 29:
                {
                    // Disabled reason, where 0 means enabled: 1 deactivated config, 2
                    // deactivationFlag, 3 stored false, 4 configured false, 5 manifest false, 6
                    // legacy check, 7 measurementEnabled false under its flag. The first source
                    // holding a value decides, so a stored true returns 0 at once. With stored and
                    // configured both null and manifest false, the result is 5.
                    getScheduler().assertOnWorkerThread();
                    int reason;
                    if (eventHelper.isDeactivated()) {
                        reason = 1;
                    } else {
                        Boolean deactivated = deactivationFlag;
                        if (deactivated != null && deactivated) {
                            reason = 2;
                        } else {
                            Boolean stored = getPreferences().getCollectionEnabled();
                            reason = 0;
                            if (stored != null) {
                                if (!stored) {
                                    reason = 3;
                                }
                            } else {
                                Boolean configured = eventHelper.getCollectionEnabled();
                                if (configured != null) {
                                    if (!configured) {
                                        reason = 4;
                                    }
                                } else {
                                    Boolean manifest = manifestEnabled;
                                    if (manifest != null) {
                                        if (!manifest) {
                                            reason = 5;
                                        }
                                    } else if (LegacyCheck.isActive()) {
                                        reason = 6;
                                    } else if (eventHelper.isFlagEnabled(Flags.USE_INIT_ENABLED_STATE)
                                            && measurementEnabled != null && !measurementEnabled) {
                                        reason = 7;
                                    }
                                }
                            }
                        }
                    }
                    result = reason;
                    break;
                }
            case 30:
                {
                    Long stored = getPreferences().startTime.get();
                    // Returns startTimeMillis when nothing was stored, otherwise the earlier of
                    // the two; with 5000 here and 3000 stored the result is 3000.
                    result = stored.longValue() == 0L ? startTimeMillis : Math.min(startTimeMillis, stored.longValue());
                    break;
                }
            case 31:
                // Does nothing and returns null.
                break;
            case 32:
                {
                    // This case always throws IllegalStateException.
                    String message = AppUtils.decodeXor("",
                            (short) (TwisterRandom.seed() ^ 0x58c8));
                    throw new IllegalStateException(message);
                }
            case 33:
                // Atomic increment, unlike the plain startedCount field.
                initializedCount.incrementAndGet();
                break;
            case 34:
                {
                    // Readiness: calls checkInitialized and asserts the worker thread before
                    // touching the cache.
                    checkInitialized();
                    getScheduler().assertOnWorkerThread();
                    Boolean ready = this.serviceReady;
                    // Re-evaluate when unknown, or when negative and older than a second
                    if (ready == null || lastCheckMillis == 0L
                            || ready != null && !ready && Math.abs(this.clock.elapsedRealtime() - lastCheckMillis) > 1000L) {
                        lastCheckMillis = this.clock.elapsedRealtime();
                        MeasurementUtils utils = getUtils();
                        short key = (short) (TwisterRandom.seed() ^ 0x5bb9);
                        short key2 = (short) (TwisterRandom.seed() ^ 0x7bb6);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int current = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(current);
                            int decoded = strategy.decode(current);
                            short[] table = KeyTable.KEYS;
                            codes[index] = strategy.encode((table[index % table.length] ^ key + key + index * key2) + decoded);
                            index++;
                        }
                        // Two availability probes must both pass. The second is combined with the
                        // shortcut the start-up diagnostics use: a restricted package or a local
                        // service, or else both the receiver check and the component check. &&
                        // binds tighter than ||, so those last two are grouped.
                        boolean available = utils.isAvailable(new String(codes, 0, index));
                        boolean allowed;
                        if (available) {
                            MeasurementUtils utils2 = getUtils();
                            short key3 = (short) (SeedSource.seed() ^ 0x173b);
                            int[] codes2 = new int["".length()];
                            CharCursor cursor2 = new CharCursor("");
                            int index2 = 0;
                            while (cursor2.hasNext()) {
                                int current = cursor2.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(current);
                                codes2[index2] = strategy.encode(key3 + index2 + strategy.decode(current));
                                index2++;
                            }
                            allowed = utils2.isAvailable(new String(codes2, 0, index2))
                                    && (PackageWrapper.forContext(this.appContext).isRestricted() || eventHelper.isLocalService()
                                    || ReceiverCheck.isEnabled(this.appContext) && MeasurementUtils.isComponentEnabled(this.appContext, false));
                        } else {
                            allowed = false;
                        }
                        // serviceReady is assigned before the narrowing, so it is non-null past
                        // this block. When allowed, it is replaced by whether the ids are valid or
                        // the secondary id is non-empty.
                        this.serviceReady = allowed;
                        if (allowed) {
                            this.serviceReady = getUtils().hasValidIds(getAppMetadata().getGmpId(), getAppMetadata().getSecondaryId(),
                                    getAppMetadata().getExtraId()) || !TextUtils.isEmpty(getAppMetadata().getSecondaryId());
                        }
                    }
                    // Unboxing here relies on the block above having set the field whenever it was
                    // null.
                    result = this.serviceReady.booleanValue();
                    break;
                }
            case 35:
                {
                    // Deferred-link fetch: runs only on the worker thread, and the network
                    // component must pass checkComponent.
                    getScheduler().assertOnWorkerThread();
                    checkComponent(getNetwork());
                    String appPackage = getAppMetadata().getAppPackage();
                    Pair pair = getPreferences().lookupIdentifier(appPackage);
                    // The request is made only when fetching is enabled, the looked-up pair's
                    // second element is false and its first element is a non-empty identifier; any
                    // other combination logs at debug level.
                    if (eventHelper.isFetchEnabled() && !(Boolean) pair.second && !TextUtils.isEmpty((CharSequence) pair.first)) {
                        // With no connection, a warning is logged and handling stops; no retry is
                        // scheduled here.
                        if (!getNetwork().isNetworkConnected()) {
                            getLogger().warn().log(AppEnvironment.decodeSimple("",
                                    (short) (SeedStore.seed() ^ 0xc85)));
                            break;
                        }
                        // The URL is built from the config version code, the package, the
                        // identifier and requestCount minus one, so a stored count of 1 passes 0.
                        URL url = getUtils().buildUrl(getAppMetadata().getConfig().getVersionCode(), appPackage,
                                (String) pair.first, getPreferences().requestCount.get() - 1L);
                        TaskExecutor2 network = getNetwork();
                        DeepLinkCallback callback = new DeepLinkCallback(this);
                        // The thread assertion and initialization check on the network component
                        // come first, then the null checks, then a NetworkRequest is handed to the
                        // network's own scheduler; the request reports back to DeepLinkCallback.
                        network.assertOnWorkerThread();
                        network.ensureInitialized();
                        Preconditions2.checkNotNull(url);
                        Preconditions2.checkNotNull(callback);
                        network.getScheduler().execute(new NetworkRequest(network, appPackage, url, null, null, callback));
                        break;
                    }
                    Logger debugLog = getLogger().debug();
                    short key = (short) (XorShiftRandom.seed() ^ 0xffff8e95);
                    short key2 = (short) (XorShiftRandom.seed() ^ 0xffff9588);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int current = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(current);
                        codes[index] = strategy.encode(strategy.decode(current) - (key + index) - key2);
                        index++;
                    }
                    debugLog.log(new String(codes, 0, index));
                    break;
                }
            case 36:
                checkComponent(this.taskExecutor);
                result = this.taskExecutor;
                break;
            case 37:
                {
                    // Guard: returns quietly once initialized, otherwise throws
                    // IllegalStateException.
                    if (initialized) {
                        break;
                    }
                    short key = (short) (Prng.seed() ^ 0xffff98ea);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int current = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(current);
                        codes[index] = strategy.encode(strategy.decode(current) - (key + index));
                        index++;
                    }
                    throw new IllegalStateException(new String(codes, 0, index));
                }
            // Labels from 829 up are matched by the same rule as the low ones: code modulo the
            // divisor must equal the label.
            case 829:
                result = this.activityHelper;
                break;
            case 1405:
                checkComponent(taskScheduler);
                result = taskScheduler;
                break;
            case 1421:
                result = this.clock;
                break;
            case 1491:
                // Unlike case 3, this logger case throws through checkComponent instead of
                // returning null.
                checkComponent(this.logger);
                result = this.logger;
                break;
            case 1514:
                result = this.appContext;
                break;
            default:
                return null;
        }
        return result;
    }

    // Dispatches static operations by code modulo a runtime key.
    public static Object dispatchStatic(int code, Object... args) {
        // Only the two instance-lookup cases assign result; the others return null or throw, and
        // the default returns null for an unmatched remainder.
        Holder result = null;
        switch (code % (0x5eca1f1a ^ SeedSource.seed())) {
            case 39:
                {
                    // Active check: a null component and an inactive component both throw
                    // IllegalStateException, the latter with the component's class appended to the
                    // message; an active component returns normally.
                    ActiveComponent component = (ActiveComponent) args[0];
                    if (component != null) {
                        if (component.isActive()) {
                            break;
                        }
                        String className = String.valueOf(component.getClass());
                        int capacity = className.length() + 27;
                        StringBuilder builder = new StringBuilder(capacity);
                        short key = (short) (PcgRandom.seed() ^ 0x70c1);
                        short key2 = (short) (PcgRandom.seed() ^ 0xdd8);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int current = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(current);
                            int decoded = strategy.decode(current);
                            short[] table = KeyTable.KEYS;
                            codes[index] = strategy.encode(decoded - (table[index % table.length] ^ index * key2 + key));
                            index++;
                        }
                        String message = builder.append(new String(codes, 0, index)).append(className).toString();
                        throw new IllegalStateException(message);
                    }
                    short key = (short) (XorShiftRandom.seed() ^ 0xffff8d73);
                    short key2 = (short) (XorShiftRandom.seed() ^ 0xffffa28f);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int current = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(current);
                        codes[index] = strategy.encode(key + index + strategy.decode(current) - key2);
                        index++;
                    }
                    throw new IllegalStateException(new String(codes, 0, index));
                }
            case 40:
                {
                    // Initialized check: the same pattern as the active check, using isInitialized
                    // and a message built by AppUtils.decodeXor.
                    Component component = (Component) args[0];
                    if (component != null) {
                        if (!component.isInitialized()) {
                            String className = String.valueOf(component.getClass());
                            int capacity = className.length() + 27;
                            String message = new StringBuilder(capacity)
                                    .append(AppUtils.decodeXor("", (short) (Prng.seed() ^ 0xffff8230)))
                                    .append(className).toString();
                            throw new IllegalStateException(message);
                        }
                        break;
                    }
                    short key = (short) (ClockSeed.seed() ^ 0xffffc50d);
                    short key2 = (short) (ClockSeed.seed() ^ 0xffff803d);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int current = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(current);
                        int decoded = strategy.decode(current);
                        short[] table = KeyTable.KEYS;
                        codes[index] = strategy.encode((table[index % table.length] ^ key + key + index * key2) + decoded);
                        index++;
                    }
                    throw new IllegalStateException(new String(codes, 0, index));
                }
            case 41:
                {
                    Context context = (Context) args[0];
                    zzv config = (zzv) args[1];
                    // Rebuild the config without its last two references when either is missing
                    if (config != null && (config.f == null || config.g == null)) {
                        long b = config.b;
                        long c = config.c;
                        boolean d = config.d;
                        String e = config.e;
                        Bundle h = config.h;
                        config = new zzv(b, c, d, e, null, null, h);
                    }
                    // Both the context and its application context must be non-null before any
                    // instance is created.
                    Preconditions2.checkNotNull(context);
                    Preconditions2.checkNotNull(context.getApplicationContext());
                    // Double-checked locking: the unsynchronized read lets later calls skip the
                    // lock, and the second read inside the lock stops two threads from each
                    // constructing a Holder.
                    if (Holder.instance == null) {
                        synchronized (Holder.class) {
                            if (Holder.instance == null) {
                                AppMeasurementSettings settings = new AppMeasurementSettings(context, config);
                                Holder.instance = new Holder(settings);
                            }
                        }
                    } else if (config != null) {
                        // Once an instance exists, a later config can change only
                        // measurementEnabled, and only when its bundle contains the derived key;
                        // Bundle.getBoolean returns false for a missing key.
                        Bundle extras = config.h;
                        if (extras != null) {
                            short key = (short) (Prng.seed() ^ 0xffffc81c);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int current = cursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(current);
                                codes[index] = strategy.encode(key + index + strategy.decode(current));
                                index++;
                            }
                            if (extras.containsKey(new String(codes, 0, index))) {
                                Holder.instance.setMeasurementEnabled(config.h.getBoolean(AppEnvironment.decodeSimple("",
                                        (short) (SeedStore.seed() ^ 0x73f8))));
                            }
                        }
                    }
                    // Returns the existing or newly created instance; any other values in a later
                    // config are ignored.
                    result = Holder.instance;
                    break;
                }
            case 42:
                {
                    Context context = (Context) args[0];
                    // Reads the context at position 0 and the bundle at position 3, leaving
                    // positions 1 and 2 unused. The zzv is built with c = 0L, so a new instance
                    // built from it registers lifecycle callbacks.
                    Bundle bundle = (Bundle) args[3];
                    result = getInstance(context, new zzv(0L, 0L, true, null, null, null, bundle));
                    break;
                }
            // Calls initialize on the Holder at position 0 with the settings at position 1.
            case 43:
                ((Holder) args[0]).initialize((AppMeasurementSettings) args[1]);
                break;
            case 44:
                // Throws when its single argument is null and returns normally otherwise.
                if (args[0] == null) {
                    String message = SignatureUtil.decodeMixed("",
                            (short) (SeedStore.seed() ^ 0x3d88), (short) (SeedStore.seed() ^ 0x3765));
                    throw new IllegalStateException(message);
                }
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Like the other static wrappers, forwards to dispatchStatic with a fixed code; the case it
     * lands on depends on the seed-derived divisor.
     */
    public static void checkActive(ActiveComponent component) {
        dispatchStatic(225735, component);
    }

    public static void checkComponent(Component component) {
        dispatchStatic(56464, component);
    }

    /**
     * The result is cast to Holder; only a case that assigns result gives a non-null value.
     */
    public static Holder getInstance(Context context, zzv config) {
        return (Holder) dispatchStatic(58816, context, config);
    }

    /**
     * Arguments go in the order context, first, second, bundle; the case that builds a zzv from a
     * bundle reads only positions 0 and 3.
     */
    public static Holder create(Context context, String first, String second, Bundle bundle) {
        return (Holder) dispatchStatic(115241, context, first, second, bundle);
    }

    /**
     * holder and settings are passed in the order that the case calling initialize reads them.
     */
    public static void initializeInstance(Holder holder, AppMeasurementSettings settings) {
        dispatchStatic(25904, holder, settings);
    }

    public static void checkPresent(ContextComponent component) {
        dispatchStatic(32958, component);
    }

    /**
     * Each instance getter casts whatever dispatchInstance returns. A null from an unmatched code
     * passes the cast, while a result of another type fails it with ClassCastException.
     */
    public final ConfigCache getConfig() {
        return (ConfigCache) dispatchInstance(199836);
    }

    public final MeasurementPreferences getPreferences() {
        return (MeasurementPreferences) dispatchInstance(216294);
    }

    /**
     * peekLogger and getLogger both return AndroidLogger but use different codes, so they can land
     * on differently checked cases.
     */
    public final AndroidLogger peekLogger() {
        return (AndroidLogger) dispatchInstance(136361);
    }

    public final SyncManager2 getSyncManager() {
        return (SyncManager2) dispatchInstance(89342);
    }

    public final EventBridge getEventBridge() {
        return (EventBridge) dispatchInstance(216297);
    }

    public final SerialTaskExecutor peekScheduler() {
        return (SerialTaskExecutor) dispatchInstance(2357);
    }

    public final AppMeasurementEventHandler getEventHandler() {
        return (AppMeasurementEventHandler) dispatchInstance(2358);
    }

    public final MeasurementUtils getUtils() {
        return (MeasurementUtils) dispatchInstance(7061);
    }

    public final MeasurementLogFormatter getLogFormatter() {
        return (MeasurementLogFormatter) dispatchInstance(218652);
    }

    public final AccountPresenceChecker getLocalStore() {
        return (AccountPresenceChecker) dispatchInstance(185739);
    }

    /**
     * The Boolean is unboxed, so the case reached must return a non-null value.
     */
    public final boolean isAppIdEmpty() {
        return (Boolean) dispatchInstance(18819);
    }

    public final String getGmpAppId() {
        return (String) dispatchInstance(37628);
    }

    public final String getAppInstanceId() {
        return (String) dispatchInstance(84649);
    }

    public final String getAppName() {
        return (String) dispatchInstance(197498);
    }

    public final boolean isDebugEnabled() {
        return (Boolean) dispatchInstance(197499);
    }

    public final ScreenTracker getScreenTracker() {
        return (ScreenTracker) dispatchInstance(166937);
    }

    public final MeasurementServiceClient getServiceClient() {
        return (MeasurementServiceClient) dispatchInstance(105812);
    }

    public final AppInfoCollector getAppInfoCollector() {
        return (AppInfoCollector) dispatchInstance(7071);
    }

    public final AppMetadata getAppMetadata() {
        return (AppMetadata) dispatchInstance(155185);
    }

    public final MetadataHelper getMetadataHelper() {
        return (MetadataHelper) dispatchInstance(103464);
    }

    public final void start() {
        dispatchInstance(204558);
    }

    /**
     * The component is forwarded as args[0].
     */
    public final void onActiveComponentCreated(ActiveComponent component) {
        dispatchInstance(16479, component);
    }

    @Override
    public final ActivityHelper getActivityHelper() {
        return (ActivityHelper) dispatchInstance(224174);
    }

    public final void onComponentCreated(Component component) {
        dispatchInstance(91712, component);
    }

    /**
     * The settings travel as args[0], the position that the initialize case casts to
     * AppMeasurementSettings.
     */
    public final void initialize(AppMeasurementSettings settings) {
        dispatchInstance(91713, settings);
    }

    /**
     * Arguments are packed as source, status, error, body, headers, with status boxed to Integer,
     * matching the positional casts in the response case.
     */
    public final void onDeferredLinkResponse(String source, int status, Throwable error, byte[] body, Map headers) {
        dispatchInstance(134032, source, status, error, body, headers);
    }

    @Override
    public final SerialTaskExecutor getScheduler() {
        return (SerialTaskExecutor) dispatchInstance(48425);
    }

    @Override
    public final Clock getClock() {
        return (Clock) dispatchInstance(222415);
    }

    /**
     * The boolean is boxed to a Boolean and passed as args[0].
     */
    public final void setMeasurementEnabled(boolean enabled) {
        dispatchInstance(174000, enabled);
    }

    @Override
    public final AndroidLogger getLogger() {
        return (AndroidLogger) dispatchInstance(100233);
    }

    @Override
    public final Context getContext() {
        return (Context) dispatchInstance(121415);
    }

    public final boolean isMeasurementFlagSet() {
        return (Boolean) dispatchInstance(206915);
    }

    public final boolean isEnabled() {
        return (Boolean) dispatchInstance(162247);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchInstance(code, args);
    }

    /**
     * Unboxed to int, so the case reached must return an Integer.
     */
    public final int getDisabledReason() {
        return (Integer) dispatchInstance(181056);
    }

    /**
     * Unboxed from Long, the boxed long value the start-time case produces.
     */
    public final long getFirstStartTime() {
        return (Long) dispatchInstance(49401);
    }

    public final void touch() {
        dispatchInstance(143442);
    }

    public final void failUnsupported() {
        dispatchInstance(4734);
    }

    public final void onComponentInitialized() {
        dispatchInstance(171656);
    }

    public final boolean isServiceReady() {
        return (Boolean) dispatchInstance(138743);
    }

    public final void fetchDeferredDeepLink() {
        dispatchInstance(63512);
    }

    public final TaskExecutor2 getNetwork() {
        return (TaskExecutor2) dispatchInstance(164606);
    }

    public final void checkInitialized() {
        dispatchInstance(89375);
    }
}
