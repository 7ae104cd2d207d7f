/*
 * Holds one process-wide measurement client. getInstance builds it lazily, and the constructor
 * picks the log tag and origin, may turn measurement off after a resource check, queues an
 * initializer and registers activity lifecycle callbacks. Public methods wrap their arguments in
 * task objects and pass them to dispatch, which routes on an integer code reduced against a
 * runtime seed into a case of dispatchInternal. Cases that need an answer create a BundleFuture,
 * queue a task that fills it, block for a bounded number of milliseconds and fall back to a
 * default when nothing arrives. dispatchStatic serves helpers that receive the instance as their
 * first argument, and measurementDisabled and service are the state the cases share.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.dynamite.DynamiteModule;

import app.loader.ApkSignatures;
import loader.AsciiDecoder;
import loader.ByteDecoder;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import loader.KeyState;
import app.loader.KeyTable;
import loader.LegacyDecoder;
import loader.MaskState;
import app.loader.RandomMixer;
import app.loader.RandomSource2;
import loader.SaltState;
import app.loader.SeedGenerator;
import loader.ShiftState;
import app.loader.SignatureVerifier;
import loader.Ts64Decoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;

public final class AnalyticsCore {

    /**
     * Set to f when the static check on f and fi passes, otherwise to a decoded default, and left
     * null when the constructor turns measurement off.
     */
    public final String origin;
    /**
     * Used as the tag for every Log call in this class.
     */
    public final String appId;
    public final CallDispatcher executors;
    public final ExecutorService executor;
    /**
     * Set to true by the constructor's resource check or OR-ed with a disable flag in case 13;
     * nothing in this class sets it back to false.
     */
    public boolean measurementDisabled;

    public final EventTracker dispatcher;
    /**
     * Volatile so that a logger stored through static case 28 is visible to threads that read it
     * through case 29.
     */
    public volatile AnalyticsLogger service;
    /**
     * Volatile so the double-checked locking in getInstance never hands out a reference before the
     * constructor has finished.
     */
    public static volatile AnalyticsCore instance;
    /**
     * Raised by one before use in case 5's fallback id, so the first fallback adds 1 to the random
     * long, the second adds 2, and so on.
     */
    public int idCounter;
    public final List<Pair<EventLogger, ?>> listeners;

    /**
     * Only the first successful call's arguments build the instance; later calls return that
     * instance and ignore their own context, strings and bundle.
     */
    public static AnalyticsCore getInstance(Context c, String s, String f, String fi, Bundle b) {
        Preconditions2.checkNotNull(c);
        // The unlocked check skips the monitor once the instance exists, and the second check
        // inside the lock stops two racing threads from each building one.
        if (instance == null) {
            synchronized (AnalyticsCore.class) {
                if (instance == null) {
                    AnalyticsCore t = new AnalyticsCore(c, s, f, fi, b);
                    instance = t;
                }
            }
        }
        return instance;
    }

    public AnalyticsCore(Context c, String s, String f, String fi, Bundle b) {
        // s becomes the tag only when it is non-null and the static check on f and fi returns
        // true; otherwise a tag is decoded from a built-in string.
        if (s != null && (Boolean) dispatchStatic(219676, f, fi)) {
            appId = s;
        } else {
            // decode the built-in fallback tag
            short key1 = (short) (KeyState.value() ^ 0xffff9f24);
            short key2 = (short) (KeyState.value() ^ 0xffffdb81);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.select(ch);
                codes[index] = codec.encode(codec.decode(ch) - (key1 + index) - key2);
                index++;
            }
            appId = new String(codes, 0, index);
        }
        executors = (CallDispatcher) SystemClock2.dispatch(89393);
        executor = (ExecutorService) ((ExecutorFactory) ProviderHolder8.getProvider(51082)).dispatch(133169, new NamedThreadFactory2(this), 1);
        dispatcher = new EventTracker(this);
        listeners = new ArrayList();
        // Measurement stays enabled unless the resource lookup returns a class name and the static
        // check with code 122623 returns false.
        boolean ok = true;
        try {
            String resourceName = (String) ContextResolver2.dispatch(143025, c);
            short key1 = (short) (MaskState.value() ^ 0xffffcc1a);
            short key2 = (short) (MaskState.value() ^ 0xffff892d);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.select(ch);
                codes[index] = codec.encode(key1 + index + codec.decode(ch) + key2);
                index++;
            }
            String resourceType = new String(codes, 0, index);
            // Resolves a string resource by the decoded type and the name returned for this
            // context.
            String className = (String) ResourceLookup.lookup(229861, c, resourceType, resourceName);
            if (className != null && !(Boolean) dispatchStatic(122623)) {
                ok = false;
            }
        } catch (IllegalStateException e) {
            // a failed lookup does not disable measurement
        }
        // On this path the executors, executor, dispatcher and listeners fields are already
        // assigned, but no initializer is queued and no lifecycle callbacks are registered.
        if (!ok) {
            origin = null;
            measurementDisabled = true;
            Log.w(appId, Ts64Decoder.decodeWithTs64("", (short) (SaltState.value() ^ 0xffff963c)));
            return;
        }

        // The same static check as for the tag decides whether f becomes the origin.
        if ((Boolean) dispatchStatic(219676, f, fi)) {
            origin = f;
        } else {
            short key1 = (short) (RandomSource2.nextInt2() ^ 0xffffedf6);
            short key2 = (short) (RandomSource2.nextInt2() ^ 0xffffd843);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.select(ch);
                codes[index] = codec.encode(key1 + index + codec.decode(ch) - key2);
                index++;
            }
            origin = new String(codes, 0, index);
            // A verbose line is logged when both f and fi are given, a warning when exactly one is
            // null (the XOR), and nothing when both are null.
            if (f != null && fi != null) {
                short logKey = (short) (FastRandomSource.getSeed() ^ 0xffffd959);
                int[] logCodes = new int["".length()];
                CharStream logStream = new CharStream("");
                int logIndex = 0;
                while (logStream.hasNext()) {
                    int ch = logStream.nextChar();
                    Codec codec = Codec.select(ch);
                    logCodes[logIndex] = codec.encode(codec.decode(ch) - (logKey + logIndex));
                    logIndex++;
                }
                Log.v(appId, new String(logCodes, 0, logIndex));
            } else if ((f == null) ^ (fi == null)) {
                Log.w(appId, AsciiDecoder.base64ToAscii("", (short) (SeedGenerator.currentSeed() ^ 0x1858)));
            }
        }
        // The initializer receives f, fi, the context and the bundle and is queued only after
        // origin and the disabled flag have been settled.
        dispatch(112388, new MeasurementInitializer(this, f, fi, c, b));
        Application app = (Application) c.getApplicationContext();
        // Without an application context the constructor logs a warning and returns before
        // registering lifecycle callbacks.
        if (app == null) {
            Log.w(appId, ApkSignatures.decodeName("", (short) (RandomSource2.nextInt2() ^ 0xffffc1a0)));
            return;
        }
        app.registerActivityLifecycleCallbacks(new ActivityLifecycleDispatcher(this));
    }

    /**
     * Passes log and internal as true and no timestamp.
     */
    public final void logEvent(String s, String e, Bundle b) {
        logEventInternal(s, e, b, true, true, null);
    }

    public final void setUserPropertyInternal(String property, String value, Bundle b) {
        dispatch(245196, new ClearUserPropertyTask(this, property, value, b));
    }

    /**
     * timestampMillis may be null and is handed to LogEventAction unchanged.
     */
    public final void logEventInternal(String s, String e, Bundle b, boolean log, boolean internal, Long timestampMillis) {
        dispatch(89402, new LogEventAction(this, timestampMillis, s, e, b, log, internal));
    }

    public final void setDefaultEventParameters(Bundle b) {
        dispatch(25552, new SetUserPropertyTask(this, b));
    }

    /**
     * The map returned by dispatchInternal is cast without a check, so the keys and values depend
     * on the case the code reaches.
     */
    public final Map<String, Object> getUserProperties(String origin, String event, boolean internal) {
        return (Map) dispatchInternal(145586, origin, event, internal);
    }

    public final List<Bundle> getConditionalUserProperties(String origin, String event) {
        return (List) dispatchInternal(76641, origin, event);
    }

    // the operation is chosen by the code reduced with a runtime key
    private Object dispatchInternal(int code, Object... args) {
        Object result = null;
        // The codes passed here are positive, so Java's remainder is non-negative; any remainder
        // without a case returns null through default.
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: {
                String name = (String) args[0];
                this.dispatch(81740, new AdExposureTracker(this, name));
                break;
            }
            case 2: {
                String name = (String) args[0];
                this.dispatch(219656, new AdExposureTracker2(this, name));
                break;
            }
            case 3: {
                BundleFuture future = new BundleFuture();
                // Blocks up to 500 ms for the future, and the result is cast to String and may be
                // null.
                this.dispatch(33214, new GmpAppIdTask(this, future));
                result = (String) future.dispatch(51081, 500L);
                break;
            }
            case 4: {
                BundleFuture future = new BundleFuture();
                this.dispatch(204332, new AppInstanceIdFetcher(this, future));
                // This wait is much shorter than the others, at 50 ms.
                result = (String) future.dispatch(247739, 50L);
                break;
            }
            case 5: {
                BundleFuture future = new BundleFuture();
                this.dispatch(97064, new EventIdLogger(this, future));
                Long id = (Long) BundleFuture.getBundleValue(future.awaitBundle(500L), Long.class);
                // When no Long arrives within 500 ms, the id comes from a Random seeded with
                // nanoTime XOR a value taken from executors, plus the incremented counter; for
                // example, with idCounter at 0 the random long gets 1 added.
                result = id == null
                        ? new Random(System.nanoTime() ^ ((Long) this.executors.invoke(82032)).longValue()).nextLong() + ++this.idCounter
                        : id.longValue();
                break;
            }
            case 6: {
                BundleFuture future = new BundleFuture();
                this.dispatch(209440, new FetchStringTask3(this, future));
                result = (String) future.dispatch(12771, 500L);
                break;
            }
            case 7: {
                BundleFuture future = new BundleFuture();
                this.dispatch(79186, new FetchStringTask4(this, future));
                result = (String) future.dispatch(155795, 500L);
                break;
            }
            case 8: {
                String origin = (String) args[0];
                String event = (String) args[1];
                boolean internal = (Boolean) args[2];
                BundleFuture future = new BundleFuture();
                this.dispatch(153252, new SetUserPropertyTask2(this, origin, event, internal, future));
                // Waits up to five seconds, and a null or empty bundle yields the immutable empty
                // map below.
                Bundle bundle = future.awaitBundle(5000L);
                if (bundle != null && bundle.size() != 0) {
                    HashMap<String, Object> map = new HashMap<>(bundle.size());
                    result = map;
                    // only numeric and text values are returned
                    for (String key : bundle.keySet()) {
                        Object value = bundle.get(key);
                        if (!(value instanceof Double) && !(value instanceof Long) && !(value instanceof String)) {
                            continue;
                        }
                        map.put(key, value);
                    }
                    break;
                }
                result = Collections.emptyMap();
                break;
            }
            case 9: {
                ((Integer) args[0]).intValue();
                String message = (String) args[1];
                Object arg1 = args[2];
                Object arg2 = args[3];
                Object arg3 = args[4];
                // Only the message and the third argument reach HealthLogTask, together with the
                // fixed values false and 5.
                this.dispatch(38322, new HealthLogTask(this, false, 5, message, arg1, null, null));
                break;
            }
            case 10: {
                String name = (String) args[0];
                BundleFuture future = new BundleFuture();
                this.dispatch(94510, new MaxUserPropertiesTask(this, name, future));
                Integer max = (Integer) BundleFuture.getBundleValue(future.awaitBundle(10000L), Integer.class);
                // With no Integer within ten seconds the result falls back to 25.
                result = max == null ? 25 : max.intValue();
                break;
            }
            case 11: {
                boolean enabled = (Boolean) args[0];
                this.dispatch(181346, new DataCollectionToggle(this, enabled));
                break;
            }
            case 12: {
                DeferredTask task = (DeferredTask) args[0];
                // Runs the task directly on this instance's executor instead of passing it through
                // dispatch.
                this.executor.execute(task);
                break;
            }
            case 13: {
                Exception error = (Exception) args[0];
                boolean disable = (Boolean) args[1];
                boolean report = (Boolean) args[2];
                // Because of the OR, a disable flag of false leaves an earlier true in place.
                this.measurementDisabled |= disable;
                // When disabling, only a warning with the error is logged; the report path below
                // is skipped.
                if (disable) {
                    short key = (short) (FastRandomSource.getSeed() ^ 0xffff9f4d);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.select(ch);
                        codes[index] = codec.encode(key + index + codec.decode(ch));
                        index++;
                    }
                    Log.w(this.appId, new String(codes, 0, index), error);
                    break;
                }
                short key1 = (short) (RandomMixer.nextRandomInt() ^ 0x5308);
                short key2 = (short) (RandomMixer.nextRandomInt() ^ 0x19b6);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.select(ch);
                    int decoded = codec.decode(ch);
                    short[] table = KeyTable.table;
                    // The key table is indexed cyclically by position, so a message longer than
                    // the table reuses its entries from the start.
                    codes[index] = codec.encode(decoded - (table[index % table.length] ^ index * key2 + key1));
                    index++;
                }
                String message = new String(codes, 0, index);
                // When report is set, the message and error are dispatched with level 5 before the
                // warning is logged.
                if (report) {
                    this.dispatch(17887, new Object[]{5, message, error, null, null});
                }
                Log.w(this.appId, message, error);
                break;
            }
            case 15:
                result = this.dispatcher;
                break;
            case 16: {
                Context context = (Context) args[0];
                ((Boolean) args[1]).booleanValue();
                try {
                    // Loads the module under this version policy and instantiates the decoded
                    // class name, then hands the instance to LoggerFactory to obtain an
                    // AnalyticsLogger.
                    DynamiteModule.VersionPolicy policy = DynamiteModule.f;
                    String moduleId = ByteDecoder.decodeFromBytes("", (short) (ShiftState.value() ^ 0xffffe9e8), (short) (ShiftState.value() ^ 0xffffd6f3));
                    DynamiteModule module = DynamiteModule.load(context, policy, moduleId);
                    String className = LegacyDecoder.decodeLegacy("", (short) (RandomMixer.nextRandomInt() ^ 0x1645));
                    result = (AnalyticsLogger) LoggerFactory.dispatch(48531, module.instantiate(className));
                    break;
                } catch (DynamiteModule.LoadingException e) {
                    // A loading failure is passed to dispatch with the flags true and false, and
                    // the case then yields null.
                    this.dispatch(171131, e, true, false);
                }
                result = null;
                break;
            }
            case 18: {
                String origin = (String) args[0];
                String name = (String) args[1];
                Object value = args[2];
                boolean internal = (Boolean) args[3];
                this.dispatch(81740, new UserPropertyTask(this, origin, name, value, internal));
                break;
            }
            case 21: {
                String origin = (String) args[0];
                String event = (String) args[1];
                BundleFuture future = new BundleFuture();
                this.dispatch(53646, new ConditionalPropertyRequest(this, origin, event, future));
                // Waits up to five seconds, and a missing list is replaced by an immutable empty
                // list.
                result = (List) BundleFuture.getBundleValue(future.awaitBundle(5000L), List.class);
                if (result == null) {
                    result = Collections.emptyList();
                }
                break;
            }
            case 22: {
                Activity activity = (Activity) args[0];
                String screenName = (String) args[1];
                String screenClass = (String) args[2];
                this.dispatch(132820, new SetCurrentScreenTask(this, activity, screenName, screenClass));
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Forwards the code and the argument array unchanged to dispatchInternal.
     */
    public Object dispatch(int code, Object... args) {
        return this.dispatchInternal(code, args);
    }

    public static Object dispatchStatic(int code, Object... args) {
        Object result = null;
        // Uses the same seed-derived divisor as dispatchInternal, so a code reaches a case here
        // only if its remainder is one of these values.
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 24:
                return ((AnalyticsCore) args[0]).measurementDisabled;
            case 25: {
                AnalyticsCore ana = (AnalyticsCore) args[0];
                Exception error = (Exception) args[1];
                // The error and both flags are forwarded to the instance's own dispatch under
                // another code.
                boolean thrown = (Boolean) args[2];
                boolean flag = (Boolean) args[3];
                ana.dispatch(12783, error, thrown, flag);
                break;
            }
            case 26: {
                AnalyticsCore ana = (AnalyticsCore) args[0];
                // Ignores the instance and reruns the static check on the two strings.
                return (boolean) (Boolean) dispatchStatic(219676, (String) args[1], (String) args[2]);
            }
            case 27:
                return ((AnalyticsCore) args[0]).appId;
            case 28: {
                AnalyticsCore ana = (AnalyticsCore) args[0];
                AnalyticsLogger logger = (AnalyticsLogger) args[1];
                // Stores the logger on the instance and returns the value just stored.
                return (ana.service = logger);
            }
            case 29:
                return ((AnalyticsCore) args[0]).service;
            case 30:
                ((AnalyticsCore) args[0]).dispatch(242642, (DeferredTask) args[1]);
                break;
            case 31: {
                // checks whether a class is present at runtime
                String cls = SignatureVerifier.decodeStringAlt("", (short) (SeedGenerator.currentSeed() ^ 15230), (short) (SeedGenerator.currentSeed() ^ 3270));
                try {
                    Class.forName(cls);
                    return true;
                } catch (ClassNotFoundException e) {
                    return false;
                }
            }
            case 32: {
                String first = (String) args[0];
                String second = (String) args[1];
                // True only when both strings are non-null and the check with code 122623 returns
                // false.
                return (boolean) (second != null && first != null && !(Boolean) dispatchStatic(122623));
            }
            default:
                return null;
        }
        return result;
    }
}
