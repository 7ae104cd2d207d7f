/*
 * Runs the process-wide measurement runtime: a singleton, built from an AppMeasurementConfig, that
 * creates its helper components, registers activity callbacks and then finishes setup as a task on
 * its own runner. Almost every operation goes through an integer-keyed switch. The public getters
 * and dispatch pass a constant id to handle, which takes the id modulo a runtime value and selects
 * a case that returns a component, reads or writes a flag, or runs a larger routine such as the
 * collection-status check, the service-availability check, the link request and response, or the
 * startup sequence. dispatchStatic does the same for static work: getting or creating the
 * singleton, the deferred second construction phase, and component state checks that throw
 * IllegalStateException. The storage, uploader, metadataManager, settings and dispatcher fields
 * stay null until that second phase runs, and the availability check throws until it has set
 * initialized.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.internal.measurement.zzcl;

import app.loader.CharShifter;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropySource;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.LiteralCipher;
import app.loader.LiteralDecoder;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.SeedGenerator;
import app.loader.StringCipher;
import app.loader.StringShifter;
import app.loader.StringUnmasker;
import app.loader.StringXor;
import app.loader.TextDecoder;
import app.loader.TextShifter;
import app.loader.TextUnmasker;
import app.loader.TextXor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.checkerframework.dataflow.qual.Pure;
import org.checkerframework.dataflow.qual.SideEffectFree;
import org.json.JSONException;
import org.json.JSONObject;

public final class MeasurementCore implements AppContext {
    /**
     * The single shared runtime. It is volatile so that the double-checked locking in
     * dispatchStatic never hands another thread a reference to a half-built object; it is written
     * only there.
     */
    public static volatile MeasurementCore instance;
    /**
     * Cached result of the service-availability check in handle. It stays null until the first
     * check, and a null value forces a fresh check.
     */
    public Boolean servicesAvailable;
    /**
     * Clock reading taken at the last availability check. Zero means no check has run yet and
     * forces a recheck.
     */
    public long lastCheckMillis;
    /**
     * Incremented by one handle case and compared with updateSeq at the end of the second
     * construction phase; a mismatch is only logged, never corrected.
     */
    public int appEventCount;
    /**
     * This field and the next four are assigned only in the second construction phase inside
     * dispatchStatic, so they are null until that task has run on the task runner.
     */
    public StorageManager storage;
    public ServiceConnectionManager uploader;
    public MetadataManager metadataManager;
    public AppMetadataLoader settings;
    public ConnectionManager dispatcher;
    /**
     * Set true as the very last step of the second construction phase. The availability case in
     * handle throws IllegalStateException while it is still false.
     */
    public boolean initialized = false;
    /**
     * Atomic counter bumped by another handle case, so it can be incremented from any thread
     * without locking, unlike appEventCount.
     */
    public final AtomicInteger updateSeq = new AtomicInteger(0);
    /**
     * Built first in the constructor and also stored in ServiceHolder2.mainThreadChecker, so code
     * outside this class can reach the same checker.
     */
    public final MainThreadChecker contextHolder;
    public final Context context;
    public final String appId;
    public final String gmpAppId;
    public final String appVersion;
    public final boolean dataCollectionEnabled;
    /**
     * Tri-state override: null means unset. It starts from the config, can be set through handle
     * or replaced from a launch bundle when the singleton already exists, and it is volatile
     * because those writers run on different threads from the readers.
     */
    public volatile Boolean enabledOverride;
    public final String appOrigin;
    /**
     * Starts true. It is written and read only through handle cases that first run a check on the
     * executor; when false, the collection-status case reports code 8.
     */
    public volatile boolean canCollect;
    /**
     * This and the next field are filled only from the launch metadata bundle in the constructor,
     * and only when the bundle value is a Boolean; otherwise they stay null and the status logic
     * skips them.
     */
    public Boolean bundleMeasurementEnabled;
    public Boolean bundleAnalyticsEnabled;
    public final CallDispatcher clock;
    /**
     * Taken from the config when it carries a start time, otherwise from the clock at
     * construction. It is later used as the timestamp for consent updates and the first-start
     * record.
     */
    public final long startTime;
    public final AppConfigReader flagsHelper;
    public final ComponentHost preferences;
    public final Ids logger;
    public final AppMeasurementUtils networkHelper;
    public final LogStringHelper sessionHelper;
    public final DurationTracker bundleHelper;
    public final ScreenTracker receiverHelper;
    public final MeasurementEventHandler eventProcessor;
    public final AppEventHandler statsCollector;
    public final ServiceHelper serviceHelper;
    public final TaskRunner3 taskRunner;

    public MeasurementCore(AppMeasurementConfig config) {
        boolean registerAppCallbacks;
        // The config must be non-null; every later step reads its fields directly.
        Preconditions2.checkNotNull(config);
        Context appContext = config.appContext;
        contextHolder = new MainThreadChecker(appContext);
        // The checker is published globally before any component is built, so components created
        // below can already reach it.
        ServiceHolder2.mainThreadChecker = contextHolder;
        context = config.appContext;
        appId = config.appId;
        gmpAppId = config.gmpAppId;
        appVersion = config.appVersion;
        dataCollectionEnabled = config.flagEnabled;
        enabledOverride = config.measurementEnabled;
        appOrigin = config.appInstanceId;
        // Collection starts allowed; only a later handle call can turn it off.
        canCollect = true;
        zzcl metadata = config.metadata;
        // Both the metadata and its bundle may be absent. In that case the two bundle flags simply
        // stay null.
        if (metadata != null) {
            Bundle p = metadata.p;
            if (p != null) {
                Object value = p.get(TextDecoder.decode("", (short) (RandomMixer.value() ^ 0xfffff535),
                        (short) (RandomMixer.value() ^ 0xffffa63a)));
                // An instanceof test rather than a cast, so a missing key or a value of another
                // type leaves the field null instead of throwing.
                if (value instanceof Boolean) {
                    bundleMeasurementEnabled = (Boolean) value;
                }
                Bundle extras = metadata.p;
                // The bundle key is built by this loop: for each character of the source text, its
                // Codec turns it into a code, the code is shifted down by key plus the character's
                // position, and the result is mapped back. Because the position is part of the
                // shift, two equal characters map to different outputs. The result has as many
                // characters as the source.
                short key = (short) (RandomSource.value() ^ 0xffff993f);
                int[] codes = new int["".length()];
                CharStream cursor = new CharStream("");
                int n = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    Codec codec = Codec.forChar(ch);
                    codes[n] = codec.fromCode(codec.toCode(ch) - (key + n));
                    n++;
                }
                // Only the first n slots of the array are used, so the String is cut to exactly
                // the characters produced.
                Object flag = extras.get(new String(codes, 0, n));
                if (flag instanceof Boolean) {
                    bundleAnalyticsEnabled = (Boolean) flag;
                }
            }
        }
        // Flag setup runs before the clock and the components are created, so they can read flags
        // during construction.
        Flag2.initFlag(context);
        clock = (CallDispatcher) SystemClock2.getClock(89393);
        Long l = config.startTime;
        // The clock is asked for a reading only when the config has no start time; an explicit
        // value from the config always wins.
        startTime = l != null ? l : ((Long) clock.dispatch(163760)).longValue();
        // Each component below receives this half-built core and is started with one dispatch
        // before being stored in its final field. The order matters because later components may
        // reach earlier ones through the core while they start.
        flagsHelper = new AppConfigReader(this);
        ComponentHost host = new ComponentHost(this);
        host.dispatch(66458);
        preferences = host;
        Ids ids = new Ids(this);
        ids.dispatch(86890);
        logger = ids;
        AppMeasurementUtils utils = new AppMeasurementUtils(this);
        utils.dispatch(33256);
        networkHelper = utils;
        LogStringHelper logHelper = new LogStringHelper(this);
        logHelper.dispatch(25594);
        sessionHelper = logHelper;
        // DurationTracker is only constructed here, not started with a dispatch like its
        // neighbours.
        bundleHelper = new DurationTracker(this);
        ScreenTracker screenTracker = new ScreenTracker(this);
        screenTracker.dispatch(242672);
        receiverHelper = screenTracker;
        MeasurementEventHandler eventHandler = new MeasurementEventHandler(this);
        eventHandler.dispatch(237564);
        eventProcessor = eventHandler;
        AppEventHandler appEventHandler = new AppEventHandler(this);
        appEventHandler.dispatch(89432);
        statsCollector = appEventHandler;
        ServiceHelper helper = new ServiceHelper(this);
        helper.dispatch(199266);
        serviceHelper = helper;
        TaskRunner3 runner = new TaskRunner3(this);
        runner.dispatch(194158);
        taskRunner = runner;
        // The activity callbacks are registered only when the launch metadata is absent or its k
        // field is zero; any other value skips registration but still creates the callback object.
        zzcl launchMetadata = config.metadata;
        if (launchMetadata != null) {
            registerAppCallbacks = launchMetadata.k == 0L;
        } else {
            registerAppCallbacks = true;
        }
        // Callbacks can be registered only through an Application; with any other context type the
        // else branch just logs.
        if (context.getApplicationContext() instanceof Application) {
            MeasurementEventHandler handler = getEventProcessor();
            if (handler.owner.context.getApplicationContext() instanceof Application) {
                Application app = (Application) handler.owner.context.getApplicationContext();
                // The callback object is created once and reused, so repeated construction
                // registers the same instance.
                if (handler.lifecycleCallbacks == null) {
                    handler.lifecycleCallbacks = new ActivityCallbacks(handler, null);
                }
                if (registerAppCallbacks) {
                    // Unregistering first keeps the same callback from being registered twice if
                    // this path runs again for one Application.
                    app.unregisterActivityLifecycleCallbacks(handler.lifecycleCallbacks);
                    app.registerActivityLifecycleCallbacks(handler.lifecycleCallbacks);
                    // A logger level is chosen through dispatch, and a message built with the same
                    // per-character shifting is written to it.
                    Logger2 log = (Logger2) handler.owner.getLogger().dispatch(150695);
                    short key = (short) (RandomSource.value() ^ 0xffffed9d);
                    int[] codes = new int["".length()];
                    CharStream cursor = new CharStream("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        Codec codec = Codec.forChar(ch);
                        codes[n] = codec.fromCode(key + key + n + codec.toCode(ch));
                        n++;
                    }
                    log.dispatch(81729, new String(codes, 0, n));
                }
            }
        } else {
            // Logged when the application context is not an Application, so activity lifecycle
            // events will not be seen.
            Logger2 log = (Logger2) getLogger().dispatch(130258);
            short key = (short) (SeedGenerator.value() ^ 0xffffc863);
            int[] codes = new int["".length()];
            CharStream cursor = new CharStream("");
            int n = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Codec codec = Codec.forChar(ch);
                codes[n] = codec.fromCode(codec.toCode(ch) - (key + key + n));
                n++;
            }
            log.dispatch(191551, new String(codes, 0, n));
        }
        // The second construction phase is posted to the task runner instead of running inline.
        // Storage, uploader, settings and the other late fields therefore stay null when the
        // constructor returns, until that task executes.
        taskRunner.dispatch(86841, new DispatchRunnable(this, config));
    }

    // Routes an id to the accessor or action it stands for.
    private Object handle(int id, Object... args) {
        // Every branch runs inside one try so that any throwable, checked or not, leaves through
        // sneakyThrow unchanged.
        try {
            Object result = null;
            // The id is reduced modulo a value computed at runtime, so callers depend on the
            // remainder rather than the raw id; ids whose remainder matches no case fall to the
            // default and return null.
            switch (id % (0xdfb3eda4 ^ SeedGenerator.value())) {
                case 1:
                    {
                        // Before handing out the component, it is passed to a static check that
                        // throws IllegalStateException when the check fails, so callers never
                        // receive one that has not started.
                        dispatchStatic(74105, this.preferences);
                        result = this.preferences;
                        break;
                    }
                case 2:
                    {
                        // The logger is returned only when it exists and its own check answers
                        // true; otherwise the result is null, so callers of this case must handle
                        // null.
                        BaseComponent component = this.logger;
                        if (component != null && (Boolean) component.dispatch(81780)) {
                            result = this.logger;
                            break;
                        }
                        result = null;
                        break;
                    }
                case 3:
                    {
                        dispatchStatic(148172, this.statsCollector);
                        result = this.statsCollector;
                        break;
                    }
                case 4:
                    // Returned without any check, so this is null until the second construction
                    // phase has run.
                    result = dispatcher;
                    break;
                case 5:
                    result = taskRunner;
                    break;
                case 6:
                    {
                        dispatchStatic(148172, this.eventProcessor);
                        result = this.eventProcessor;
                        break;
                    }
                case 7:
                    {
                        dispatchStatic(74105, networkHelper);
                        result = networkHelper;
                        break;
                    }
                case 8:
                    {
                        dispatchStatic(74105, sessionHelper);
                        result = sessionHelper;
                        break;
                    }
                case 9:
                    {
                        // Storage is checked through the static routine and is null before the
                        // second phase, so the check runs on a null argument at that point.
                        dispatchStatic(148172, storage);
                        result = storage;
                        break;
                    }
                case 10:
                    {
                        dispatchStatic(53675, this.serviceHelper);
                        result = this.serviceHelper;
                        break;
                    }
                case 11:
                    // True for both a null and an empty app id, as TextUtils.isEmpty treats them
                    // alike.
                    result = TextUtils.isEmpty(this.appId);
                    break;
                case 12:
                    result = this.appId;
                    break;
                case 13:
                    result = gmpAppId;
                    break;
                case 14:
                    result = this.appVersion;
                    break;
                case 15:
                    result = dataCollectionEnabled;
                    break;
                case 16:
                    result = appOrigin;
                    break;
                case 17:
                    {
                        dispatchStatic(148172, receiverHelper);
                        result = receiverHelper;
                        break;
                    }
                case 18:
                    {
                        dispatchStatic(148172, uploader);
                        result = uploader;
                        break;
                    }
                case 19:
                    {
                        dispatchStatic(53675, metadataManager);
                        result = metadataManager;
                        break;
                    }
                case 20:
                    {
                        dispatchStatic(148172, settings);
                        result = settings;
                        break;
                    }
                case 21:
                    result = bundleHelper;
                    if (result == null) {
                        // Thrown only if the tracker is missing; the message text is built at run
                        // time.
                        String message = TextDecoder.decode("", (short) (RandomSource2.value() ^ 0xffffa4e8),
                                (short) (RandomSource2.value() ^ 0xffffb226));
                        throw new IllegalStateException(message);
                    }
                    break;
                case 22:
                    // Expects a Boolean in args[0]; the unboxing throws NullPointerException when
                    // it is null or missing.
                    enabledOverride = ((Boolean) args[0]).booleanValue();
                    break;
                case 23:
                    // Null counts as false, so an unset override reads as disabled here.
                    result = enabledOverride != null && enabledOverride;
                    break;
                case 24:
                    // True only when the status code obtained through dispatch is exactly zero;
                    // any non-zero code means some source has disabled collection.
                    result = ((Integer) dispatch(15349)).intValue() == 0;
                    break;
                case 25:
                    {
                        // Collection status ladder: the first source that decides wins and sets a
                        // code. 1 for the flags-helper check, 2 for the bundle analytics flag, 8
                        // when collection was turned off at run time, 3 for a stored false, 4 for
                        // a manifest false, 5 for a bundle measurement false, 7 for the override
                        // case, and 0 when nothing objects.
                        getExecutor().dispatch(84331);
                        int status;
                        // When the flags helper answers true the result is 1 and none of the later
                        // sources are read.
                        if ((Boolean) this.flagsHelper.dispatch(163457)) {
                            status = 1;
                        } else {
                            // Only a true bundle analytics flag decides here; a false or null
                            // value falls through to the next source.
                            Boolean analytics = bundleAnalyticsEnabled;
                            if (analytics != null && analytics) {
                                status = 2;
                            } else {
                                // The executor check runs before canCollect is read, matching the
                                // cases that read and write that field.
                                getExecutor().dispatch(212031);
                                if (!canCollect) {
                                    status = 8;
                                } else {
                                    // A stored preference decides on its own when present: false
                                    // gives 3 and true leaves 0, so the manifest and bundle flags
                                    // are then ignored.
                                    Boolean stored = (Boolean) getPreferences().dispatch(86840);
                                    status = 0;
                                    if (stored != null) {
                                        if (!stored) {
                                            status = 3;
                                        }
                                    } else {
                                        // With no stored value, the manifest-style flag read
                                        // through the config reader is next. For example, when it
                                        // returns false the result is 4 even if the bundle flag is
                                        // true.
                                        AppConfigReader reader = this.flagsHelper;
                                        MainThreadChecker checker = reader.owner.contextHolder;
                                        Boolean manifestFlag = (Boolean) reader.dispatch(212006,
                                                StringCipher.decode("",
                                                (short) (FastRandomSource.value() ^ 0xffffa01c)));
                                        // A non-null flag settles the answer here; only a null one
                                        // lets the bundle flag and the override be consulted.
                                        if (manifestFlag != null) {
                                            if (!manifestFlag) {
                                                status = 4;
                                            }
                                        } else {
                                            // Reached only when both the stored preference and the
                                            // manifest flag are null. A false bundle flag gives 5.
                                            Boolean measurement = bundleMeasurementEnabled;
                                            if (measurement != null) {
                                                if (!measurement) {
                                                    status = 5;
                                                }
                                            } else if (this.flagsHelper.getBoolean(null, Settings3.enabledOverrideFlag)
                                                    && enabledOverride != null && !enabledOverride) {
                                                // Code 7 needs the setting enabled and an explicit
                                                // false override; a null override leaves 0.
                                                status = 7;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Boxed as an Integer, which the zero test in another case unboxes.
                        result = status;
                        break;
                    }
                case 26:
                    {
                        // The new value arrives as a Boolean in args[0], and the executor check
                        // runs before the write.
                        boolean enabled = (Boolean) args[0];
                        getExecutor().dispatch(91993);
                        canCollect = enabled;
                        break;
                    }
                case 27:
                    {
                        getExecutor().dispatch(183937);
                        // Read after the same executor check used by the writer.
                        result = canCollect;
                        break;
                    }
                case 28:
                    // Plain field increment without synchronization, unlike updateSeq below.
                    appEventCount++;
                    break;
                case 29:
                    {
                        // Atomic, so concurrent bumps are never lost.
                        updateSeq.incrementAndGet();
                        break;
                    }
                case 30:
                    {
                        // Service availability with caching. It can only run after the second
                        // construction phase; otherwise the else path at the end throws
                        // IllegalStateException.
                        if (this.initialized) {
                            getExecutor().dispatch(35805);
                            Boolean available = servicesAvailable;
                            // Rechecks when nothing is cached, when no check time is recorded, or
                            // when the cached value is false and more than 1000 ms have passed. A
                            // cached true is never rechecked. Example: false cached at 5000 ms
                            // stays false at 5800 ms, but is rechecked at 6200 ms. Math.abs also
                            // lets a clock that moved backwards trigger a recheck.
                            if (available == null || lastCheckMillis == 0L
                                    || !available && Math.abs(((Long) this.clock.dispatch(238107)).longValue() - lastCheckMillis) > 1000L) {
                                // The check time is updated before the checks, so a check that
                                // throws still delays the next attempt.
                                lastCheckMillis = (Long) this.clock.dispatch(238107);
                                // A first check made through the network helper with a string
                                // built at run time; when it fails the result is false with no
                                // further checks.
                                boolean permitted = (Boolean) getNetworkHelper()
                                        .dispatch(168566,
                                        StringUnmasker.decode("",
                                        (short) (SeedGenerator.value() ^ 0xffffcb0c)));
                                // Never reassigned, so the final result below is either false or
                                // true.
                                boolean enabled = true;
                                boolean checked;
                                // After the first check passes, a second helper check must pass
                                // along with one of three alternatives: the context-info check,
                                // the flags-helper check, or both static checks on the context.
                                if (permitted) {
                                    AppMeasurementUtils utils = getNetworkHelper();
                                    short key = (short) (EntropySource.value() ^ 0xffffe782);
                                    int[] codes = new int["".length()];
                                    CharStream cursor = new CharStream("");
                                    int n = 0;
                                    while (cursor.hasNext()) {
                                        int ch = cursor.next();
                                        Codec codec = Codec.forChar(ch);
                                        codes[n] = codec.fromCode(codec.toCode(ch) - (key + key + n));
                                        n++;
                                    }
                                    // The key for the second check is built with the per-character
                                    // shift loop above: each code is lowered by twice the key plus
                                    // its position.
                                    if ((Boolean) utils.dispatch(43420, new String(codes, 0, n)) && ((Boolean) ContextInfo.of(this.context)
                                            .dispatch(66410) || (Boolean) this.flagsHelper.dispatch(20440) || (Boolean) AppMeasurementUtils.dispatchStatic(25605, this.context)
                                            && (Boolean) AppMeasurementUtils.dispatchStatic(40924, this.context, false))) {
                                        checked = true;
                                    } else {
                                        checked = false;
                                    }
                                } else {
                                    checked = false;
                                }
                                // Assigns the combined result and tests it in one step. Only when
                                // it is true does the second stage run, which can still turn it
                                // false.
                                if (servicesAvailable = checked) {
                                    // The result becomes false only when the helper reports false
                                    // for the three settings values and the fourth settings value
                                    // is empty; in every other case it stays true.
                                    servicesAvailable = !((Boolean) getNetworkHelper()
                                            .dispatch(237550, (String) getSettings().dispatch(71515), (String) getSettings().dispatch(252850),
                                            (String) getSettings().dispatch(68963))).booleanValue()
                                            && TextUtils.isEmpty((String) getSettings().dispatch(150690)) ? false : enabled;
                                }
                            }
                            // Unboxing the cached value is safe here, because every path above
                            // either found a non-null cache or assigned one.
                            result = servicesAvailable.booleanValue();
                            break;
                        }
                        // Thrown when the core is used before initialized is set; the message is
                        // built with a position-times-step value XOR the key.
                        short key = (short) (RandomSource2.value() ^ 0xffffc7dd);
                        short step = (short) (RandomSource2.value() ^ 0xffffa260);
                        int[] codes = new int["".length()];
                        CharStream cursor = new CharStream("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            Codec codec = Codec.forChar(ch);
                            codes[n] = codec.fromCode((n * step ^ key) + codec.toCode(ch));
                            n++;
                        }
                        String message = new String(codes, 0, n);
                        throw new IllegalStateException(message);
                    }
                case 31:
                    {
                        // Link request: after the executor and service-helper checks, it reads an
                        // id from the settings and asks the preferences for a pair tied to that
                        // id.
                        getExecutor().dispatch(48575);
                        dispatchStatic(53675, getServiceHelper());
                        // This id is used both to look up the pair and as the request id passed to
                        // the URL builder and the network request.
                        String settingsId = (String) getSettings().dispatch(140472);
                        // The pair holds a string in first and a Boolean in second; both are read
                        // below without null checks on the pair itself.
                        Pair pair = getPreferences().getIdPair(settingsId);
                        // The request goes ahead only when the flags helper allows it, the pair's
                        // Boolean is false and its string is non-empty; otherwise the code skips
                        // to the log at the end of this case.
                        if ((Boolean) this.flagsHelper.dispatch(135364) && !(Boolean) pair.second
                                && !TextUtils.isEmpty((CharSequence) pair.first)) {
                            ServiceHelper helper = getServiceHelper();
                            // Prepares the service helper before its context is used to fetch a
                            // system service.
                            helper.dispatch(2607);
                            Context helperContext = helper.owner.context;
                            short key = (short) (EntropySource.value() ^ 0xffffc8b1);
                            int[] codes = new int["".length()];
                            CharStream cursor = new CharStream("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                Codec codec = Codec.forChar(ch);
                                codes[n] = codec.fromCode(key + n + codec.toCode(ch));
                                n++;
                            }
                            // The service name is built at run time; the result is cast to
                            // ConnectivityManager and may be null.
                            ConnectivityManager connectivity = (ConnectivityManager) helperContext.getSystemService(new String(codes,
                                    0, n));
                            NetworkInfo info = null;
                            if (connectivity != null) {
                                // getActiveNetworkInfo can throw SecurityException when the app
                                // lacks the needed permission; the catch leaves info null, and
                                // that counts as not connected.
                                try {
                                    info = connectivity.getActiveNetworkInfo();
                                } catch (SecurityException e) {
                                    // without the permission the network counts as unavailable
                                }
                            }
                            // Without a connected network nothing is sent; the code instead logs
                            // through the path after this block.
                            if (info != null && info.isConnected()) {
                                AppMeasurementUtils utils = getNetworkHelper();
                                ((Long) getSettings().owner.flagsHelper.dispatch(71527)).longValue();
                                // The pair's string is the second value the URL builder uses,
                                // after the settings id.
                                String first = (String) pair.first;
                                // The counter value is reduced by one before it goes into the URL,
                                // so the first value sent is one less than the stored value.
                                long count = (Long) getPreferences().counter.dispatch(1) + -1L;
                                // The URL builder receives the fixed number 42004, the settings
                                // id, the pair's string and the adjusted counter; a null result
                                // means no URL could be formed and nothing is sent.
                                URL url = (URL) utils.dispatch(30667, 42004L, settingsId, first, count);
                                if (url != null) {
                                    ServiceHelper requestHelper = getServiceHelper();
                                    // The response arrives through this callback, which is
                                    // expected to reach the response case below.
                                    UploadCallback callback = new UploadCallback(this);
                                    requestHelper.dispatch(237571);
                                    requestHelper.dispatch(71565);
                                    Preconditions2.checkNotNull(url);
                                    Preconditions2.checkNotNull(callback);
                                    // The request is posted to the executor instead of running on
                                    // the calling thread; both checks before it fail fast on a
                                    // null URL or callback.
                                    requestHelper.owner.getExecutor().dispatch(206882, new NetworkRequest(requestHelper, settingsId, url, null, null, callback, null));
                                }
                                // Ends the case after a send or a null URL; the not-connected log
                                // below is skipped.
                                break;
                            }
                            ((Logger2) getLogger().dispatch(140474))
                                    .dispatch(127701,
                                    LiteralDecoder.decode("",
                                    (short) (EntropyState.value() ^ 0x6056), (short) (EntropyState.value() ^ 0x56d2)));
                            // Reached only when not connected; the log message is built at run
                            // time.
                            break;
                        }
                        // Reached when the preconditions at the start of the case fail, so no
                        // request is made.
                        Logger2 log = (Logger2) getLogger().dispatch(20440);
                        short key = (short) (PcgRandom.value() ^ 0x3a4d);
                        short step = (short) (PcgRandom.value() ^ 0x23ea);
                        int[] codes = new int["".length()];
                        CharStream cursor = new CharStream("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            Codec codec = Codec.forChar(ch);
                            int code = codec.toCode(ch);
                            short[] keys = KeyTable.keys;
                            codes[n] = codec.fromCode((keys[n % keys.length] ^ key + key + n * step) + code);
                            n++;
                        }
                        log.dispatch(120039, new String(codes, 0, n));
                        break;
                    }
                case 32:
                    {
                        // Response handler arguments in order: source, status code, error, body
                        // bytes and headers. The casts throw when a caller passes other types.
                        String source = (String) args[0];
                        int status = (Integer) args[1];
                        Throwable error = (Throwable) args[2];
                        byte[] body = (byte[]) args[3];
                        Map headers = (Map) args[4];
                        // The three JSON field names are built at run time. The same number and
                        // label names are reused later as preference and bundle keys.
                        String numberKey = LiteralCipher.decode("", (short) (RandomMixer.value() ^ 0xffffa263));
                        String labelKey = TextShifter.decode("", (short) (RandomSource2.value() ^ 0xffffc765),
                                (short) (RandomSource2.value() ^ 0xffffaceb));
                        short key = (short) (FastRandomSource.value() ^ 0xffffd339);
                        short step = (short) (FastRandomSource.value() ^ 0xfffff4c0);
                        int[] codes = new int["".length()];
                        CharStream cursor = new CharStream("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            Codec codec = Codec.forChar(ch);
                            codes[n] = codec.fromCode(codec.toCode(ch) - (key + n) + step);
                            n++;
                        }
                        String uriKey = new String(codes, 0, n);
                        // A labelled block: a status other than 200, 204 or 304 breaks out at once
                        // to the status-and-error log at the end of the case.
                        handled: {
                            if (status != 200 && status != 204) {
                                if (status != 304) {
                                    break handled;
                                }
                                status = 304;
                            }
                            // A non-null error on an accepted status also falls out to the
                            // status-and-error log.
                            if (error == null) {
                                // The received flag is set before the body is inspected, so even
                                // an empty body counts as a received response.
                                getPreferences().receivedFlag.dispatch(173674, true);
                                // An empty or null body skips parsing and goes to the log that
                                // follows the parsing block.
                                if (body != null && body.length != 0) {
                                    // The body is decoded with the platform default charset.
                                    String text = new String(body);
                                    try {
                                        // A malformed body throws JSONException, which the catch
                                        // below logs together with the exception.
                                        JSONObject object = new JSONObject(text);
                                        // The opt readers return the given defaults when a field
                                        // is missing: an empty string for the two text fields and
                                        // 0.0 for the number.
                                        String uriText = object.optString(uriKey, "");
                                        String label = object.optString(labelKey, "");
                                        double number = object.optDouble(numberKey, 0.0);
                                        // An empty link ends the handling with only a log entry,
                                        // before any package lookup.
                                        if (TextUtils.isEmpty(uriText)) {
                                            Logger2 log = (Logger2) getLogger().dispatch(173680);
                                            short noteKey = (short) (RandomMixer.value() ^ 0xffffb27b);
                                            int[] noteCodes = new int["".length()];
                                            CharStream noteCursor = new CharStream("");
                                            int noteLength = 0;
                                            while (noteCursor.hasNext()) {
                                                int ch = noteCursor.next();
                                                Codec codec = Codec.forChar(ch);
                                                noteCodes[noteLength] = codec.fromCode((noteKey ^ noteLength) + codec.toCode(ch));
                                                noteLength++;
                                            }
                                            log.dispatch(219645, new String(noteCodes, 0, noteLength));
                                            break;
                                        }
                                        // The network helper's context provides the package
                                        // manager used for the lookup.
                                        OwnedComponent component = getNetworkHelper();
                                        MeasurementCore componentOwner = component.owner;
                                        if (!TextUtils.isEmpty(uriText)) {
                                            PackageManager packageManager = component.owner.context.getPackageManager();
                                            short actionKey = (short) (RandomSource.value() ^ 0xffffe07b);
                                            int[] actionCodes = new int["".length()];
                                            CharStream actionCursor = new CharStream("");
                                            int actionLength = 0;
                                            while (actionCursor.hasNext()) {
                                                int ch = actionCursor.next();
                                                Codec codec = Codec.forChar(ch);
                                                actionCodes[actionLength] = codec.fromCode(actionKey + actionKey + actionKey + actionLength + codec.toCode(ch));
                                                actionLength++;
                                            }
                                            String action = new String(actionCodes, 0, actionLength);
                                            // The link text is parsed into a Uri and wrapped in an
                                            // intent whose action string is built at run time.
                                            Uri uri = Uri.parse(uriText);
                                            Intent intent = new Intent(action, uri);
                                            short classKey = (short) (FastRandomSource.value() ^ 0xffff9f4c);
                                            int[] classCodes = new int["".length()];
                                            CharStream classCursor = new CharStream("");
                                            int classLength = 0;
                                            while (classCursor.hasNext()) {
                                                int ch = classCursor.next();
                                                Codec codec = Codec.forChar(ch);
                                                classCodes[classLength] = codec.fromCode(codec.toCode(ch) - (classKey + classKey + classKey + classLength));
                                                classLength++;
                                            }
                                            String className = new String(classCodes, 0, classLength);
                                            // The package manager class, the intent parameter type
                                            // and the method name are all resolved by name at run
                                            // time; a missing class or method throws, and the
                                            // outer catch passes that on.
                                            Class managerClass = Class.forName(className);
                                            // The looked-up method takes an intent and an int, and
                                            // it is called below with the intent and zero flags.
                                            Class[] parameterTypes = new Class[2];
                                            String intentClassName = CharShifter.decode("",
                                                    (short) (EntropyState.value() ^ 0x3fe7));
                                            parameterTypes[0] = Class.forName(intentClassName);
                                            parameterTypes[1] = int.class;
                                            Object[] arguments = new Object[]{intent, 0};
                                            String methodName = StringXor.decode("",
                                                    (short) (SeedGenerator.value() ^ 0xffffdbda), (short) (SeedGenerator.value() ^ 0xffffaa15));
                                            // The package manager lookup runs reflectively.
                                            Method method = managerClass.getMethod(methodName, parameterTypes);
                                            Object found;
                                            try {
                                                // setAccessible is called before invoke, so the
                                                // method can be called even where normal access
                                                // checks would refuse it.
                                                method.setAccessible(true);
                                                found = method.invoke(packageManager, arguments);
                                            } catch (InvocationTargetException e) {
                                                // The wrapper is unpacked, so the caller sees the
                                                // exception the invoked method threw; the outer
                                                // catch rethrows it unchanged.
                                                throw e.getCause();
                                            }
                                            // A null or empty list means nothing can handle the
                                            // link, so the code logs the label and link instead of
                                            // recording them.
                                            List list = (List) found;
                                            if (list != null && !list.isEmpty()) {
                                                // The event bundle carries the label under the label
                                                // field name plus one extra entry, and both are
                                                // built at run time.
                                                Bundle bundle = new Bundle();
                                                bundle.putString(labelKey, label);
                                                String extraKey = TextXor.decode("", (short) (RandomMixer.value() ^ 0xffffee03),
                                                        (short) (RandomMixer.value() ^ 0xffffd045));
                                                String extraValue = StringCipher.unmask("", (short) (EntropySource.value() ^ 0xffffc452));
                                                bundle.putString(extraKey, extraValue);
                                                MeasurementEventHandler handler = this.eventProcessor;
                                                String eventSource = TextDecoder.decode("", (short) (EntropyState.value() ^ 0x56b5),
                                                        (short) (EntropyState.value() ^ 0x5e1d));
                                                short eventKey = (short) (EntropyState.value() ^ 0x7ba0);
                                                int[] eventCodes = new int["".length()];
                                                CharStream eventCursor = new CharStream("");
                                                int eventLength = 0;
                                                while (eventCursor.hasNext()) {
                                                    int ch = eventCursor.next();
                                                    Codec codec = Codec.forChar(ch);
                                                    eventCodes[eventLength] = codec.fromCode(codec.toCode(ch) - (eventKey + eventLength));
                                                    eventLength++;
                                                }
                                                String eventName = new String(eventCodes, 0, eventLength);
                                                // The event is logged through the event handler
                                                // before the link is saved; a later failure in
                                                // saving does not undo the logged event.
                                                handler.logEvent(eventSource, eventName, bundle);
                                                OwnedComponent helper = getNetworkHelper();
                                                if (TextUtils.isEmpty(uriText)) {
                                                    break;
                                                }
                                                RuntimeException failure;
                                                // Labelled block for saving: a RuntimeException
                                                // while getting the context or writing the
                                                // preferences leaves it with failure set, and the
                                                // failure is logged below.
                                                save: {
                                                    Context helperContext;
                                                    try {
                                                        helperContext = helper.owner.context;
                                                    } catch (RuntimeException e) {
                                                        failure = e;
                                                        break save;
                                                    }
                                                    String prefsName = StringUnmasker.decode("",
                                                            (short) (PcgRandom.value() ^ 0x2279));
                                                    try {
                                                        // The preferences file name is built at run time and
                                                        // opened in private mode.
                                                        SharedPreferences.Editor editor = helperContext.getSharedPreferences(prefsName,
                                                                0).edit();
                                                        editor.putString(uriKey, uriText);
                                                        // SharedPreferences has no double setter, so the
                                                        // number is stored as its raw IEEE bits; a reader
                                                        // must turn it back with Double.longBitsToDouble.
                                                        editor.putLong(numberKey,
                                                                Double.doubleToRawLongBits(number));
                                                        // commit writes synchronously and reports success.
                                                        // On false the case ends with no broadcast and no
                                                        // failure log.
                                                        if (!editor.commit()) {
                                                            break;
                                                        }
                                                    } catch (RuntimeException e) {
                                                        failure = e;
                                                        break save;
                                                    }
                                                    // The broadcast is sent only after a successful
                                                    // commit, so listeners can read the saved values at
                                                    // once.
                                                    short broadcastKey = (short) (RandomSource2.value() ^ 0xffffd5bf);
                                                    int[] broadcastCodes = new int["".length()];
                                                    CharStream broadcastCursor = new CharStream("");
                                                    int broadcastLength = 0;
                                                    while (broadcastCursor.hasNext()) {
                                                        int ch = broadcastCursor.next();
                                                        Codec codec = Codec.forChar(ch);
                                                        broadcastCodes[broadcastLength] = codec.fromCode(codec.toCode(ch) - (broadcastKey + broadcastKey + broadcastLength));
                                                        broadcastLength++;
                                                    }
                                                    String broadcastAction = new String(broadcastCodes, 0, broadcastLength);
                                                    Intent broadcast = new Intent(broadcastAction);
                                                    // The broadcast intent carries no data; receivers
                                                    // read the saved link from the preferences.
                                                    helper.owner.context.sendBroadcast(broadcast);
                                                    break;
                                                }
                                                // Reached only through the save block's failure
                                                // exits, so failure is always set by the time it is
                                                // logged here.
                                                Logger2 failureLog = (Logger2) helper.owner.getLogger().dispatch(76621);
                                                short failureKey = (short) (RandomMixer.value() ^ 0xffffda18);
                                                short failureStep = (short) (RandomMixer.value() ^ 0xffffe378);
                                                int[] failureCodes = new int["".length()];
                                                CharStream failureCursor = new CharStream("");
                                                int failureLength = 0;
                                                while (failureCursor.hasNext()) {
                                                    int ch = failureCursor.next();
                                                    Codec codec = Codec.forChar(ch);
                                                    failureCodes[failureLength] = codec.fromCode((failureLength * failureStep ^ failureKey) + codec.toCode(ch));
                                                    failureLength++;
                                                }
                                                String failureMessage = new String(failureCodes, 0, failureLength);
                                                failureLog.dispatch(104716, failureMessage, failure);
                                                break;
                                            }
                                        }
                                        // Logged with the label and link when no activity can
                                        // handle the link.
                                        Logger2 log = (Logger2) getLogger().dispatch(79178);
                                        String message = CharShifter.unmask("",
                                                (short) (EntropyState.value() ^ 0x4fc7));
                                        log.dispatch(84285, message, label, uriText);
                                        break;
                                    } catch (JSONException e) {
                                        Logger2 log = (Logger2) getLogger().dispatch(214537);
                                        short errorKey = (short) (PcgRandom.value() ^ 0x5f6f);
                                        short errorStep = (short) (PcgRandom.value() ^ 0x3c1e);
                                        int[] errorCodes = new int["".length()];
                                        CharStream errorCursor = new CharStream("");
                                        int errorLength = 0;
                                        while (errorCursor.hasNext()) {
                                            int ch = errorCursor.next();
                                            Codec codec = Codec.forChar(ch);
                                            int code = codec.toCode(ch);
                                            short[] keys = KeyTable.keys;
                                            errorCodes[errorLength] = codec.fromCode(code - (keys[errorLength % keys.length] ^ errorLength * errorStep + errorKey));
                                            errorLength++;
                                        }
                                        log.dispatch(166012, new String(errorCodes, 0, errorLength), e);
                                        break;
                                    }
                                }
                                ((Logger2) getLogger().dispatch(178788))
                                        .dispatch(74067,
                                        TextDecoder.unmask("",
                                        (short) (RandomSource.value() ^ 0xffffffc9), (short) (RandomSource.value() ^ 0xffffcfbd)));
                                // Ends the case for an accepted status with an empty body.
                                break;
                            }
                        }
                        // Reached for a status outside 200, 204 and 304, or for an error on an
                        // accepted status; both the code and the error are logged.
                        Logger2 log = (Logger2) getLogger().dispatch(112380);
                        // Boxed so it can be passed as a log argument.
                        Integer statusCode = status;
                        log.dispatch(122595,
                                LiteralCipher.decode("",
                                (short) (EntropySource.value() ^ 0xffffced1)), statusCode, error);
                        break;
                    }
                case 33:
                    {
                        // Startup routine, run after the second construction phase has taken
                        // effect. It settles consent, records the first start, then either reports
                        // setup problems or resets and starts measurement, and finally marks
                        // startup as done.
                        zzcl launchMetadata = (zzcl) args[0];
                        // The executor check comes first, so this case is meant to run on the
                        // executor.
                        getExecutor().dispatch(12819);
                        // The currently stored consent; it is replaced below only when a new
                        // consent is chosen.
                        ConsentState consent = (ConsentState) getPreferences().dispatch(76626);
                        ComponentHost host = getPreferences();
                        MeasurementCore hostOwner = host.owner;
                        host.dispatch(79223);
                        // The level saved with the stored consent, read with a default of 100 when
                        // none is saved.
                        SharedPreferences sharedPreferences = (SharedPreferences) host.dispatch(2);
                        String prefKey = TextShifter.decode("", (short) (FastRandomSource.value() ^ 0xffff9515),
                                (short) (FastRandomSource.value() ^ 0xffffe898));
                        // Default level for a consent taken from the launch bundle; the flag-based
                        // path sets it to -10 instead.
                        int level = 100;
                        int storedLevel = sharedPreferences.getInt(prefKey, 100);
                        AppConfigReader reader = this.flagsHelper;
                        MeasurementCore readerOwner = reader.owner;
                        short primaryKey = (short) (RandomMixer.value() ^ 0xffffb81c);
                        short primaryStep = (short) (RandomMixer.value() ^ 0xffffb442);
                        int[] primaryCodes = new int["".length()];
                        CharStream primaryCursor = new CharStream("");
                        int primaryLength = 0;
                        while (primaryCursor.hasNext()) {
                            int ch = primaryCursor.next();
                            Codec codec = Codec.forChar(ch);
                            primaryCodes[primaryLength] = codec.fromCode(codec.toCode(ch) - (primaryKey + primaryLength) + primaryStep);
                            primaryLength++;
                        }
                        // Two consent flags read from the config reader under names built at run
                        // time; either may be null.
                        Boolean primaryFlag = (Boolean) reader.dispatch(227330, new String(primaryCodes, 0, primaryLength));
                        AppConfigReader otherReader = this.flagsHelper;
                        MeasurementCore otherOwner = otherReader.owner;
                        short secondaryKey = (short) (EntropySource.value() ^ 0xfffff254);
                        int[] secondaryCodes = new int["".length()];
                        CharStream secondaryCursor = new CharStream("");
                        int secondaryLength = 0;
                        while (secondaryCursor.hasNext()) {
                            int ch = secondaryCursor.next();
                            Codec codec = Codec.forChar(ch);
                            secondaryCodes[secondaryLength] = codec.fromCode((secondaryKey ^ secondaryLength) + codec.toCode(ch));
                            secondaryLength++;
                        }
                        Boolean secondaryFlag = (Boolean) otherReader.dispatch(99630, new String(secondaryCodes, 0, secondaryLength));
                        ConsentState newConsent;
                        // The flag-based consent is used only when at least one flag is non-null
                        // and the preferences accept level -10. Otherwise the code falls back to
                        // defaults or the launch bundle.
                        if (primaryFlag == null && secondaryFlag == null || !(Boolean) getPreferences().dispatch(71517, -10)) {
                            // Defaults are applied at level -10 when a settings value is present
                            // and the stored level is one of 0, 10, 30 or 40; no new consent is
                            // recorded then.
                            if (!TextUtils.isEmpty((String) getSettings().dispatch(66407))
                                    && (storedLevel == 0 || storedLevel == 30 || storedLevel == 10 || storedLevel == 30 || storedLevel == 30 || storedLevel == 40)) {
                                MeasurementEventHandler handler = getEventProcessor();
                                ConsentState defaults = ConsentState.defaults;
                                long start = startTime;
                                // The start time goes with the defaults as their timestamp.
                                handler.dispatch(17897, defaults, -10, start);
                                newConsent = null;
                            } else {
                                ((Boolean) FeatureFlags.dispatchStatic(66408)).booleanValue();
                                // The launch bundle is read only when the bundle-consent flag is
                                // off or the settings value is empty, the bundle exists, and the
                                // preferences accept level 30.
                                if ((!this.flagsHelper.getBoolean(null, Settings3.bundleConsentFlag) || TextUtils.isEmpty((String) getSettings().dispatch(173675)))
                                        && launchMetadata != null && launchMetadata.p != null && (Boolean) getPreferences().dispatch(94503, 30)) {
                                    // A bundle consent equal to the defaults is dropped, so only a
                                    // real change is recorded at level 30.
                                    newConsent = ConsentState.fromBundle(launchMetadata.p);
                                    if (!newConsent.equals(ConsentState.defaults)) {
                                        level = 30;
                                    } else {
                                        newConsent = null;
                                    }
                                } else {
                                    newConsent = null;
                                }
                            }
                        } else {
                            // For example, a primary flag of true with a null secondary flag
                            // builds a consent from those two values at level -10.
                            newConsent = new ConsentState(primaryFlag, secondaryFlag);
                            level = -10;
                        }
                        // A chosen consent is applied with its level and the start time and then
                        // replaces the stored one for the step below.
                        if (newConsent != null) {
                            MeasurementEventHandler handler = getEventProcessor();
                            long start = startTime;
                            handler.dispatch(89409, newConsent, level, start);
                            consent = newConsent;
                        }
                        // Passed on in every case, whether it is the stored consent or a new one.
                        getEventProcessor().dispatch(20452, consent);
                        // The first start time is recorded only once: when the stored value is
                        // zero it is logged and then set to this run's start time.
                        if (((Long) getPreferences().firstStartTime.dispatch(94499)).longValue() == 0L) {
                            Logger2 log = (Logger2) getLogger().dispatch(51089);
                            Long start = startTime;
                            short noteKey = (short) (FastRandomSource.value() ^ 0xffffd729);
                            int[] noteCodes = new int["".length()];
                            CharStream noteCursor = new CharStream("");
                            int noteLength = 0;
                            while (noteCursor.hasNext()) {
                                int ch = noteCursor.next();
                                Codec codec = Codec.forChar(ch);
                                noteCodes[noteLength] = codec.fromCode(noteKey + noteKey + noteKey + noteLength + codec.toCode(ch));
                                noteLength++;
                            }
                            log.dispatch(158350, new String(noteCodes, 0, noteLength), start);
                            getPreferences().firstStartTime.dispatch(199214, startTime);
                        }
                        // Lets the event handler's state tracker act before measurement is started
                        // or blocked below.
                        getEventProcessor().stateTracker.dispatch(188999);
                        // When the check reached through dispatch fails, measurement is not
                        // started; the branch only reports which setup checks fail, and only if a
                        // second dispatch check passes.
                        if (!(Boolean) dispatch(35786)) {
                            if ((Boolean) dispatch(51104)) {
                                // Each helper check below is independent, so one failure is logged
                                // without stopping the others.
                                if (!(Boolean) getNetworkHelper()
                                        .dispatch(211984,
                                        TextUnmasker.decode("",
                                        (short) (RandomSource.value() ^ 0xffffee16)))) {
                                    Logger2 log = (Logger2) getLogger().dispatch(176227);
                                    short noteKey = (short) (RandomSource2.value() ^ 0xffffe182);
                                    int[] noteCodes = new int["".length()];
                                    CharStream noteCursor = new CharStream("");
                                    int noteLength = 0;
                                    while (noteCursor.hasNext()) {
                                        int ch = noteCursor.next();
                                        Codec codec = Codec.forChar(ch);
                                        int code = codec.toCode(ch);
                                        short[] keys = KeyTable.keys;
                                        noteCodes[noteLength] = codec.fromCode((keys[noteLength % keys.length] ^ noteKey + noteKey + noteLength) + code);
                                        noteLength++;
                                    }
                                    log.dispatch(237523, new String(noteCodes, 0, noteLength));
                                }
                                if (!(Boolean) getNetworkHelper()
                                        .dispatch(194106,
                                        StringXor.decode("",
                                        (short) (EntropyState.value() ^ 0x6aba), (short) (EntropyState.value() ^ 0xa1a)))) {
                                    ((Logger2) getLogger().dispatch(1))
                                            .dispatch(79175,
                                            TextXor.decode("",
                                            (short) (RandomMixer.value() ^ 0xffffb803), (short) (RandomMixer.value() ^ 0xffffe467)));
                                }
                                // The two static context checks are reported only when neither the
                                // context-info check nor the flags-helper check passes, matching
                                // the rule in the availability case.
                                if (!(Boolean) ContextInfo.of(this.context).dispatch(5114) && !(Boolean) this.flagsHelper.dispatch(122600)) {
                                    if (!(Boolean) AppMeasurementUtils.dispatchStatic(25605, this.context)) {
                                        Logger2 log = (Logger2) getLogger().dispatch(252847);
                                        short noteKey = (short) (RandomMixer.value() ^ 0xffffb781);
                                        int[] noteCodes = new int["".length()];
                                        CharStream noteCursor = new CharStream("");
                                        int noteLength = 0;
                                        while (noteCursor.hasNext()) {
                                            int ch = noteCursor.next();
                                            Codec codec = Codec.forChar(ch);
                                            int code = codec.toCode(ch);
                                            short[] keys = KeyTable.keys;
                                            noteCodes[noteLength] = codec.fromCode(code - (keys[noteLength % keys.length] ^ noteKey + noteLength));
                                            noteLength++;
                                        }
                                        log.dispatch(12771, new String(noteCodes, 0, noteLength));
                                    }
                                    if (!(Boolean) AppMeasurementUtils.dispatchStatic(40924, this.context, false)) {
                                        Logger2 log = (Logger2) getLogger().dispatch(28095);
                                        short noteKey = (short) (PcgRandom.value() ^ 0x4641);
                                        short noteStep = (short) (PcgRandom.value() ^ 0x6953);
                                        int[] noteCodes = new int["".length()];
                                        CharStream noteCursor = new CharStream("");
                                        int noteLength = 0;
                                        while (noteCursor.hasNext()) {
                                            int ch = noteCursor.next();
                                            Codec codec = Codec.forChar(ch);
                                            noteCodes[noteLength] = codec.fromCode(noteKey + noteLength + codec.toCode(ch) - noteStep);
                                            noteLength++;
                                        }
                                        log.dispatch(68959, new String(noteCodes, 0, noteLength));
                                    }
                                }
                                ((Logger2) getLogger().dispatch(7663))
                                        .dispatch(97053,
                                        StringCipher.decode("",
                                        (short) (RandomMixer.value() ^ 0xfffff07b)));
                            }
                        } else {
                            // Id change handling: runs when either settings id is present. The
                            // stored ids are compared with the current ones and, on a change,
                            // stored state is cleared before the new ids are saved.
                            if (!TextUtils.isEmpty((String) getSettings().dispatch(209431))
                                    || !TextUtils.isEmpty((String) getSettings().dispatch(66408))) {
                                AppMeasurementUtils utils = getNetworkHelper();
                                String currentFirst = (String) getSettings().dispatch(48529);
                                ComponentHost firstHost = getPreferences();
                                firstHost.dispatch(171167);
                                SharedPreferences firstPreferences = (SharedPreferences) firstHost.dispatch(99608);
                                String firstPrefKey = StringUnmasker.decode("", (short) (RandomMixer.value() ^ 0xfffff0c8));
                                String storedFirst = firstPreferences.getString(firstPrefKey, null);
                                String currentSecond = (String) getSettings().dispatch(211986);
                                ComponentHost secondHost = getPreferences();
                                secondHost.dispatch(46021);
                                SharedPreferences secondPreferences = (SharedPreferences) secondHost.dispatch(97054);
                                String secondPrefKey = LiteralDecoder.unmask("",
                                        (short) (PcgRandom.value() ^ 0x699a));
                                // The network helper compares the current and stored pairs of ids;
                                // true triggers the reset.
                                if ((Boolean) utils.dispatch(168594, currentFirst, storedFirst, currentSecond, secondPreferences.getString(secondPrefKey, null))) {
                                    Logger2 log = (Logger2) getLogger().dispatch(209435);
                                    short noteKey = (short) (RandomSource.value() ^ 0xffffb9b3);
                                    short noteStep = (short) (RandomSource.value() ^ 0xffffbd82);
                                    int[] noteCodes = new int["".length()];
                                    CharStream noteCursor = new CharStream("");
                                    int noteLength = 0;
                                    while (noteCursor.hasNext()) {
                                        int ch = noteCursor.next();
                                        Codec codec = Codec.forChar(ch);
                                        noteCodes[noteLength] = codec.fromCode((noteLength * noteStep ^ noteKey) + codec.toCode(ch));
                                        noteLength++;
                                    }
                                    log.dispatch(171119, new String(noteCodes, 0, noteLength));
                                    // The reset clears the preferences file but keeps one saved
                                    // value: it is read before clear and written back afterwards
                                    // when it is non-null.
                                    ComponentHost resetHost = getPreferences();
                                    resetHost.dispatch(20481);
                                    Boolean saved = (Boolean) resetHost.dispatch(89394);
                                    SharedPreferences.Editor editor = ((SharedPreferences) resetHost.dispatch(43420)).edit();
                                    // apply writes asynchronously, so the clear is not confirmed
                                    // before the steps that follow.
                                    editor.clear();
                                    editor.apply();
                                    if (saved != null) {
                                        resetHost.dispatch(122595, saved);
                                    }
                                    // Storage and the uploader are reset along with the
                                    // preferences, so no data from before the change stays queued.
                                    getStorage().dispatch(214537);
                                    uploader.dispatch(232441);
                                    uploader.dispatch(38333);
                                    // The first start time is reset to this run's start time and
                                    // the stored id to null.
                                    getPreferences().firstStartTime.dispatch(58744, startTime);
                                    getPreferences().storedId.dispatch(237524, new Object[]{null});
                                }
                                // The current ids are always saved, whether or not a reset
                                // happened, so the next start compares against them.
                                ComponentHost idHost = getPreferences();
                                String firstValue = (String) getSettings().dispatch(191553);
                                idHost.dispatch(99655);
                                SharedPreferences.Editor editor = ((SharedPreferences) idHost.dispatch(91946)).edit();
                                // The same preference keys used for the comparison above are
                                // reused for writing.
                                editor.putString(firstPrefKey, firstValue);
                                editor.apply();
                                ComponentHost otherHost = getPreferences();
                                String secondValue = (String) getSettings().dispatch(112380);
                                otherHost.dispatch(199261);
                                SharedPreferences.Editor otherEditor = ((SharedPreferences) otherHost.dispatch(211984)).edit();
                                otherEditor.putString(secondPrefKey, secondValue);
                                otherEditor.apply();
                            }
                            // The stored id is cleared when the consent check answers false.
                            if (!(Boolean) ((ConsentState) getPreferences().dispatch(189002)).dispatch(252851)) {
                                getPreferences().storedId.dispatch(145580, new Object[]{null});
                            }
                            // The stored id, possibly just cleared, is passed to the event
                            // handler.
                            getEventProcessor().dispatch(23017, (String) getPreferences().storedId.dispatch(247739));
                            FlagInitializer.init();
                            // Labelled block: when the flag is on and the class named at run time
                            // loads, the check ends here; when it is missing, a stored name is
                            // logged and cleared.
                            classCheck: {
                                if (this.flagsHelper.getBoolean(null, Settings3.classLoaderCheckFlag)) {
                                    OwnedComponent component = getNetworkHelper();
                                    ClassLoader classLoader = component.owner.context.getClassLoader();
                                    String className = CharShifter.unmask("",
                                            (short) (FastRandomSource.value() ^ 0xffffca5f));
                                    try {
                                        // A successful load leaves the block at once, skipping the
                                        // clearing step.
                                        classLoader.loadClass(className);
                                        break classCheck;
                                    } catch (ClassNotFoundException e) {
                                        // the class is missing, so the stored value is cleared below
                                    }
                                    // Only a non-empty stored name is logged and cleared; an empty
                                    // one needs no change.
                                    if (!TextUtils.isEmpty((String) getPreferences().storedName.dispatch(104715))) {
                                        Logger2 log = (Logger2) getLogger().dispatch(76624);
                                        short noteKey = (short) (EntropySource.value() ^ 0xffffa8bb);
                                        short noteStep = (short) (EntropySource.value() ^ 0xffffe059);
                                        int[] noteCodes = new int["".length()];
                                        CharStream noteCursor = new CharStream("");
                                        int noteLength = 0;
                                        while (noteCursor.hasNext()) {
                                            int ch = noteCursor.next();
                                            Codec codec = Codec.forChar(ch);
                                            int code = codec.toCode(ch);
                                            short[] keys = KeyTable.keys;
                                            noteCodes[noteLength] = codec.fromCode(code - (keys[noteLength % keys.length] ^ noteLength * noteStep + noteKey));
                                            noteLength++;
                                        }
                                        log.dispatch(76621, new String(noteCodes, 0, noteLength));
                                        getPreferences().storedName.dispatch(173674, new Object[]{null});
                                    }
                                }
                            }
                            // Measurement starts only when at least one settings id is present.
                            if (!TextUtils.isEmpty((String) getSettings().dispatch(173675))
                                    || !TextUtils.isEmpty((String) getSettings().dispatch(51084))) {
                                // Whether measurement is enabled, read through dispatch.
                                boolean enabled = (Boolean) dispatch(38334);
                                // The negated value is written only when neither the preferences
                                // check nor the flags-helper check already answers true.
                                if (!(Boolean) getPreferences().dispatch(140478) && !(Boolean) this.flagsHelper.dispatch(217091)) {
                                    getPreferences().dispatch(252853, !enabled);
                                }
                                // The event processor starts only when measurement is enabled; the
                                // scheduler and uploader steps below run either way.
                                if (enabled) {
                                    getEventProcessor().dispatch(150720);
                                }
                                getStatsCollector().scheduler.dispatch(140471);
                                // A fresh AtomicReference is passed in, and any value written into
                                // it is not read here.
                                getUploader().requestInto(new AtomicReference<>());
                                // The uploader is sent the value cached in the preferences.
                                getUploader().send(getPreferences().cachedValue.get());
                            }
                        }
                        // Set on every path through this case, including the one that only reports
                        // setup problems.
                        getPreferences().initDone.dispatch(71514, true);
                        break;
                    }
                case 34:
                    result = this.flagsHelper;
                    break;
                // These ids have their own cases after the ordinary run, so they must not reduce
                // to the same remainder as any earlier case.
                case 365:
                    result = this.contextHolder;
                    break;
                case 693:
                    result = this.context;
                    break;
                case 858:
                    // The logger and task runner are checked by checkComponent before being
                    // returned, so an unready one throws instead of being handed out.
                    checkComponent(this.logger);
                    result = this.logger;
                    break;
                case 954:
                    result = this.clock;
                    break;
                case 1017:
                    checkComponent(taskRunner);
                    result = taskRunner;
                    break;
                // Unknown remainders return null from inside the try; getters that unbox the
                // result would then throw NullPointerException.
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw here only satisfies the compiler's
            // reachability rules.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Static twin of handle: the same modulus selects the get-or-create, second-phase and checking
     * routines. It returns the singleton for the get-or-create case and null otherwise.
     */
    public static Object dispatchStatic(int id, Object... args) {
        MeasurementCore core = null;
        switch (id % (0xdfb3eda4 ^ SeedGenerator.value())) {
            case 36:
                {
                    Context context = (Context) args[0];
                    zzcl params = (zzcl) args[1];
                    Long start = (Long) args[2];
                    // Launch metadata that lacks either its n or o field is rebuilt keeping j, k,
                    // l, m and the bundle, and with n, o and the last field left null.
                    if (params != null && (params.n == null || params.o == null)) {
                        long j = params.j;
                        long k = params.k;
                        boolean l = params.l;
                        String m = params.m;
                        Bundle p = params.p;
                        params = new zzcl(j, k, l, m, null, null, p, null);
                    }
                    // Both the context and its application context must be non-null before the
                    // singleton can be built.
                    Preconditions2.checkNotNull(context);
                    Preconditions2.checkNotNull(context.getApplicationContext());
                    // Double-checked locking: the volatile read avoids the lock once the singleton
                    // exists, and the second read inside the lock stops two threads from both
                    // constructing it.
                    if (MeasurementCore.instance == null) {
                        synchronized (MeasurementCore.class) {
                            if (MeasurementCore.instance == null) {
                                AppMeasurementConfig config = new AppMeasurementConfig(context, params, start);
                                // The constructor posts the second phase itself, so the returned
                                // instance is not fully set up yet.
                                MeasurementCore.instance = new MeasurementCore(config);
                            }
                        }
                    } else if (params != null) {
                        // When the singleton already exists, a later launch bundle can still
                        // update the override, but only when the bundle contains the key built
                        // here.
                        Bundle extras = params.p;
                        if (extras != null) {
                            short key = (short) (SeedGenerator.value() ^ 0xffff9cb2);
                            short step = (short) (SeedGenerator.value() ^ 0xffffa1b4);
                            int[] codes = new int["".length()];
                            CharStream cursor = new CharStream("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                Codec codec = Codec.forChar(ch);
                                codes[n] = codec.fromCode((n * step ^ key) + codec.toCode(ch));
                                n++;
                            }
                            // The presence test and the read use two keys built with different
                            // shifts, and Bundle.getBoolean returns false when its key is missing.
                            if (extras.containsKey(new String(codes, 0, n))) {
                                // The singleton must exist on this path; the check throws if it is
                                // still null.
                                Preconditions2.checkNotNull(MeasurementCore.instance);
                                MeasurementCore current = MeasurementCore.instance;
                                Bundle values = params.p;
                                short flagKey = (short) (FastRandomSource.value() ^ 0xffffa0cf);
                                int[] flagCodes = new int["".length()];
                                CharStream flagCursor = new CharStream("");
                                int flagLength = 0;
                                while (flagCursor.hasNext()) {
                                    int ch = flagCursor.next();
                                    Codec codec = Codec.forChar(ch);
                                    flagCodes[flagLength] = codec.fromCode(flagKey + flagLength + codec.toCode(ch));
                                    flagLength++;
                                }
                                current.enabledOverride = values.getBoolean(new String(flagCodes, 0, flagLength));
                            }
                        }
                    }
                    // Reached on every path of this case, so the returned core is never null.
                    Preconditions2.checkNotNull(MeasurementCore.instance);
                    core = MeasurementCore.instance;
                    break;
                }
            case 37:
                {
                    // Second construction phase, run as a task posted by the constructor: args[0]
                    // is the core and args[1] its config.
                    MeasurementCore target = (MeasurementCore) args[0];
                    AppMeasurementConfig config = (AppMeasurementConfig) args[1];
                    // The executor check comes first, so the phase must run on the task runner.
                    target.getExecutor().dispatch(97101);
                    String flagValue = (String) target.flagsHelper.dispatch(130265);
                    // Each late component is created, started with one dispatch and then stored,
                    // so nothing can see it before it has started.
                    MetadataManager metadata = new MetadataManager(target);
                    metadata.dispatch(120092);
                    target.metadataManager = metadata;
                    long version = config.metadataVersion;
                    // The settings loader is built with the metadata version from the config.
                    AppMetadataLoader loader = new AppMetadataLoader(target, version);
                    loader.dispatch(227348);
                    target.settings = loader;
                    // Storage starts before the uploader, which comes next and may use it.
                    StorageManager storageManager = new StorageManager(target);
                    storageManager.dispatch(217132);
                    target.storage = storageManager;
                    ServiceConnectionManager connectionManager = new ServiceConnectionManager(target);
                    connectionManager.dispatch(137958);
                    target.uploader = connectionManager;
                    // The network helper and the preferences get another step now that storage,
                    // settings and the uploader exist.
                    target.networkHelper.dispatch(30703);
                    target.preferences.dispatch(12825);
                    // The dispatcher is created without a start dispatch, unlike the components
                    // above.
                    target.dispatcher = new ConnectionManager(target);
                    // One more settings step runs after the dispatcher exists.
                    target.settings.dispatch(209471);
                    Logger2 log = (Logger2) target.getLogger().dispatch(245191);
                    ((Long) target.flagsHelper.dispatch(48541)).longValue();
                    // The same fixed number used by the link request is logged here with the first
                    // message.
                    Long versionNumber = 42004L;
                    short key = (short) (EntropySource.value() ^ 0xffffc468);
                    short step = (short) (EntropySource.value() ^ 0xffffc182);
                    int[] codes = new int["".length()];
                    CharStream cursor = new CharStream("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        Codec codec = Codec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] keys = KeyTable.keys;
                        codes[n] = codec.fromCode(code - (keys[n % keys.length] ^ n * step + key));
                        n++;
                    }
                    // Logs the built message with the fixed number as its argument.
                    log.dispatch(229862, new String(codes, 0, n), versionNumber);
                    Logger2 secondLog = (Logger2) target.getLogger().dispatch(81735);
                    short secondKey = (short) (FastRandomSource.value() ^ 0xffffa43b);
                    short secondStep = (short) (FastRandomSource.value() ^ 0xffff8023);
                    int[] secondCodes = new int["".length()];
                    CharStream secondCursor = new CharStream("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int ch = secondCursor.next();
                        Codec codec = Codec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] keys = KeyTable.keys;
                        secondCodes[secondLength] = codec.fromCode((keys[secondLength % keys.length] ^ secondKey + secondKey + secondLength * secondStep) + code);
                        secondLength++;
                    }
                    secondLog.dispatch(2555, new String(secondCodes, 0, secondLength));
                    // The id loaded by the settings; it is checked only when the configured app id
                    // is empty.
                    String loadedId = (String) loader.dispatch(183890);
                    // With no configured app id, the loaded id is validated by the network helper;
                    // either outcome is only logged.
                    if (TextUtils.isEmpty(target.appId)) {
                        // A passing check logs a fixed message; a failing one logs the id after a
                        // prefix.
                        if ((Boolean) target.getNetworkHelper().dispatch(155797, loadedId)) {
                            ((Logger2) target.getLogger().dispatch(30655))
                                    .dispatch(99607,
                                    LiteralCipher.decode("",
                                    (short) (EntropySource.value() ^ 0xffffed40)));
                        } else {
                            Logger2 idLog = (Logger2) target.getLogger().dispatch(61303);
                            String idText = String.valueOf(loadedId);
                            short idKey = (short) (RandomMixer.value() ^ 0xffffc92c);
                            short idStep = (short) (RandomMixer.value() ^ 0xffffc51a);
                            int[] idCodes = new int["".length()];
                            CharStream idCursor = new CharStream("");
                            int idLength = 0;
                            while (idCursor.hasNext()) {
                                int ch = idCursor.next();
                                Codec codec = Codec.forChar(ch);
                                idCodes[idLength] = codec.fromCode(codec.toCode(ch) - (idLength * idStep ^ idKey));
                                idLength++;
                            }
                            String prefix = new String(idCodes, 0, idLength);
                            // With an empty id the prefix is logged on its own, otherwise the id
                            // is appended; String.valueOf makes a null id print as null.
                            idLog.dispatch(89391, idText.length() != 0 ? prefix.concat(idText) : new String(prefix));
                        }
                    }
                    ((Logger2) target.getLogger().dispatch(15332))
                            .dispatch(25541,
                            StringShifter.decode("",
                            (short) (EntropyState.value() ^ 0x3b0a), (short) (EntropyState.value() ^ 0x39ed)));
                    // The two counters are compared once at this point and a difference is only
                    // logged with both values.
                    if (target.appEventCount != target.updateSeq.get()) {
                        Logger2 countLog = (Logger2) target.getLogger().dispatch(166011);
                        Integer eventCount = target.appEventCount;
                        Integer sequence = target.updateSeq.get();
                        countLog.dispatch(217093,
                                TextUnmasker.unmask("", (short) (EntropySource.value() ^ 0xffffcabf)),
                                eventCount, sequence);
                    }
                    // Set last, so the availability check cannot run on a partly built core.
                    target.initialized = true;
                    break;
                }
            case 38:
                {
                    // Always throws; the message is built at run time.
                    short key = (short) (FastRandomSource.value() ^ 0xffffef8f);
                    int[] codes = new int["".length()];
                    CharStream cursor = new CharStream("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        Codec codec = Codec.forChar(ch);
                        codes[n] = codec.fromCode(key + key + key + n + codec.toCode(ch));
                        n++;
                    }
                    String message = new String(codes, 0, n);
                    // Callers reaching this case never get a return value.
                    throw new IllegalStateException(message);
                }
            case 39:
                {
                    // Passes silently for a non-null component and throws IllegalStateException
                    // for null.
                    if ((OwnedComponent) args[0] != null) {
                        break;
                    }
                    short key = (short) (RandomSource.value() ^ 0xffffc919);
                    int[] codes = new int["".length()];
                    CharStream cursor = new CharStream("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        Codec codec = Codec.forChar(ch);
                        codes[n] = codec.fromCode(codec.toCode(ch) - (key + key + key + n));
                        n++;
                    }
                    String message = new String(codes, 0, n);
                    throw new IllegalStateException(message);
                }
            case 40:
                {
                    StartOnceBase component = (StartOnceBase) args[0];
                    // A null component throws at once; otherwise it must answer true to its own
                    // check.
                    if (component == null) {
                        String message = StringXor.decode("", (short) (PcgRandom.value() ^ 0x1d4e),
                                (short) (PcgRandom.value() ^ 0x1636));
                        throw new IllegalStateException(message);
                    }
                    // The failure message ends with the component's class name, so the exception
                    // shows which component was not ready.
                    if (!(Boolean) component.dispatch(114970)) {
                        String name = String.valueOf(component.getClass());
                        // The extra 27 characters only size the builder; the message grows past
                        // that if the prefix is longer.
                        int capacity = name.length() + 27;
                        String message = new StringBuilder(capacity)
                                .append(CharShifter.decode("",
                                (short) (RandomSource2.value() ^ 0xffffc32b))).append(name).toString();
                        throw new IllegalStateException(message);
                    }
                    break;
                }
            case 41:
                {
                    BaseComponent component = (BaseComponent) args[0];
                    // Same rule as the case above, but for a BaseComponent and with a different
                    // check id; both null and a failed check throw.
                    if (component != null) {
                        // A true answer ends the check; false builds a message ending in the class
                        // name.
                        if ((Boolean) component.dispatch(201818)) {
                            break;
                        }
                        String name = String.valueOf(component.getClass());
                        int capacity = name.length() + 27;
                        StringBuilder builder = new StringBuilder(capacity);
                        short key = (short) (PcgRandom.value() ^ 0x7f80);
                        short step = (short) (PcgRandom.value() ^ 0x2026);
                        int[] codes = new int["".length()];
                        CharStream cursor = new CharStream("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            Codec codec = Codec.forChar(ch);
                            codes[n] = codec.fromCode(key + n + codec.toCode(ch) + step);
                            n++;
                        }
                        String message = builder.append(new String(codes, 0, n)).append(name).toString();
                        throw new IllegalStateException(message);
                    }
                    // Reached only for a null component.
                    short key = (short) (RandomSource.value() ^ 0xffff9617);
                    int[] codes = new int["".length()];
                    CharStream cursor = new CharStream("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        Codec codec = Codec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] keys = KeyTable.keys;
                        codes[n] = codec.fromCode(code - (keys[n % keys.length] ^ key + n));
                        n++;
                    }
                    String message = new String(codes, 0, n);
                    throw new IllegalStateException(message);
                }
            // Unknown remainders return null, as in handle.
            default:
                return null;
        }
        return core;
    }

    /**
     * Shared readiness check used by handle: it throws IllegalStateException instead of returning
     * a component that is not ready.
     */
    public static final void checkComponent(BaseComponent component) {
        dispatchStatic(53675, component);
    }

    /**
     * Each getter below passes its own constant id to handle and casts the result; which case runs
     * depends on the id's remainder under the runtime modulus.
     */
    @Pure
    public final ComponentHost getPreferences() {
        return (ComponentHost) handle(224753);
    }

    @Pure
    public final AppEventHandler getStatsCollector() {
        return (AppEventHandler) handle(148135);
    }

    @SideEffectFree
    public final ConnectionManager getDispatcher() {
        return (ConnectionManager) handle(125150);
    }

    @SideEffectFree
    public final TaskRunner3 getTaskRunner() {
        return (TaskRunner3) handle(20437);
    }

    @Pure
    public final MeasurementEventHandler getEventProcessor() {
        return (MeasurementEventHandler) handle(66410);
    }

    @Pure
    public final AppMeasurementUtils getNetworkHelper() {
        return (AppMeasurementUtils) handle(181341);
    }

    @Pure
    public final LogStringHelper getSessionHelper() {
        return (LogStringHelper) handle(209436);
    }

    @Pure
    public final StorageManager getStorage() {
        return (StorageManager) handle(143033);
    }

    @Pure
    public final ServiceHelper getServiceHelper() {
        return (ServiceHelper) handle(214546);
    }

    /**
     * Unboxing throws NullPointerException if handle returns null for this id.
     */
    @Pure
    public final boolean isAppIdEmpty() {
        return (Boolean) handle(120049);
    }

    @Pure
    public final String getAppId() {
        return (String) handle(163468);
    }

    @Pure
    public final String getGmpAppId() {
        return (String) handle(196671);
    }

    @Pure
    public final String getAppVersion() {
        return (String) handle(199226);
    }

    /**
     * Also unboxes, so a null from handle would throw here.
     */
    @Pure
    public final boolean isFirstRun() {
        return (Boolean) handle(171133);
    }

    @Pure
    public final String getAppOrigin() {
        return (String) handle(194120);
    }

    @Pure
    public final ScreenTracker getReceiverHelper() {
        return (ScreenTracker) handle(122609);
    }

    @Pure
    public final ServiceConnectionManager getUploader() {
        return (ServiceConnectionManager) handle(186460);
    }

    @Pure
    public final MetadataManager getMetadataManager() {
        return (MetadataManager) handle(127719);
    }

    @Override
    @Pure
    public final MainThreadChecker getContextHolder() {
        return (MainThreadChecker) handle(15689);
    }

    @Pure
    public final AppMetadataLoader getSettings() {
        return (AppMetadataLoader) handle(163476);
    }

    @Override
    @Pure
    public final Context getContext() {
        return (Context) handle(235661);
    }

    /**
     * Declared to return Ids and satisfies the AppContext logger accessor; the case it reaches can
     * return null when the logger is not ready.
     */
    @Override
    @Pure
    public final Ids getLogger() {
        return (Ids) handle(210286);
    }

    @Override
    @Pure
    public final CallDispatcher getClock() {
        return (CallDispatcher) handle(29048);
    }

    /**
     * Used before most state reads and writes in handle, whose cases then dispatch a check on the
     * returned runner.
     */
    @Override
    @Pure
    public final TaskRunner3 getExecutor() {
        return (TaskRunner3) handle(69975);
    }

    @Pure
    public final DurationTracker getBundleHelper() {
        return (DurationTracker) handle(104735);
    }

    /**
     * Public entry into the same id space as handle, so other components can run any of its cases
     * through the core.
     */
    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Pure
    public final AppConfigReader getFlagsHelper() {
        return (AppConfigReader) handle(245218);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so it never fails, and checked exceptions
        // pass through without a throws clause; the method never returns normally.
        throw (T) thrown;
    }
}
