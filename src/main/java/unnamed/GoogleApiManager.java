/*
 * Coordinates API client connections on one handler thread: work arrives as Messages whose what
 * code picks an action in the message switch, which creates or finds the ClientHolder for an
 * ApiKey in clientHolders and then queues, runs, reconnects or disposes it. Each ClientHolder owns
 * one client, a queue of QueuedRequests, result listeners and pending feature checks, and posts
 * delayed messages back to the shared handler for idle checks (12), reconnects (9), sign-in
 * timeouts (11) and feature alarms (15 and 16). ClientCallbacks carries connection and sign-in
 * results from a client back to its holder. KeyFeature pairs an ApiKey with a Feature to key those
 * alarms. Accessors and operations forward to id-switched dispatchers that reduce the id modulo a
 * value derived from Entropy.lazyHash() on every call.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.UnsupportedApiCallException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.GuardedBy;

import app.integrity.ApkUtils;
import app.integrity.AppUtils;
import decoder.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import decoder.KeyTable;
import decoder.KeyedDecoder;
import app.integrity.PcgRandom;
import decoder.SeedBank;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import decoder.StringDecoder;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

public class GoogleApiManager implements Handler.Callback {
    /**
     * Process-wide manager, created lazily by the singleton case of dispatchStatic while holding
     * lock; later calls return the same object whatever context they pass.
     */
    @GuardedBy("lock")
    public static GoogleApiManager instance;
    /**
     * Status with code 4 whose message is built in the static block; holders fail their queued
     * requests with it when disposed, and a request whose session id does not match is failed with
     * it.
     */
    public static final Status _cancelled;
    /**
     * Status with code 4, used by the holder's failure case to fail every queued request when a
     * connection fails with error code 4.
     */
    public static final Status _signInRequired;
    /**
     * Monitor that guards instance, signInSettings and signInKeys; it is created at the end of the
     * static block.
     */
    public static final Object lock;
    @GuardedBy("lock")
    public SignInSettings signInSettings;
    /**
     * Delay in milliseconds (5 s) for reconnect message 9 and for the first feature alarm, message
     * 15.
     */
    public long _shortDelay = 5000L;
    /**
     * Delay in milliseconds (120 s) for sign-in timeout message 11 and for the final feature
     * alarm, message 16.
     */
    public long _longDelay = 120000L;
    /**
     * Delay before each holder's idle check (message 12): 10000 ms while in the foreground, 300000
     * ms once message 1 or 6 sees the background.
     */
    public long reconnectDelay = 10000L;
    public final AtomicInteger clientIdCounter = new AtomicInteger(1);
    /**
     * Compared with a ResultRequest's clientIdValue; for a pending holder, a mismatch cancels the
     * request and disposes the holder rather than queuing it.
     */
    public final AtomicInteger sessionId = new AtomicInteger(0);
    /**
     * One holder per ApiKey, initial capacity 5, load factor 0.75 and concurrency level 1; it is
     * changed from the handler thread, and ClientCallbacks also reads it.
     */
    public final Map<ApiKey<?>, ClientHolder<?>> clientHolders = new ConcurrentHashMap<>(5, 0.75F, 1);
    @GuardedBy("lock")
    public final Set<ApiKey<?>> signInKeys = new ArraySet<>();
    /**
     * Keys whose holder reported isPending() when first registered; message 10 disposes and
     * removes those holders and then empties the set.
     */
    public final Set<ApiKey<?>> removableKeys = new ArraySet<>();
    public final Context context;
    /**
     * Every delayed message in this file is posted to this handler, so holder state is touched on
     * its looper's thread.
     */
    public final Handler handler;
    public final AvailabilityChecker availability;
    public final ClientTracker clientTracker;

    static {
        // Builds the text for _cancelled: each character from the cursor is decoded by its
        // CodeStrategy, lowered by twice the seed plus its index, and re-encoded; new
        // String(codes, 0, n) uses only the n entries that were filled.
        short seed = (short) (Entropy.lazyHash() ^ 0x7757);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
            codes[n] = strategy.encode(strategy.decode(ch) - (seed + seed + n));
            n++;
        }
        String cancelledMessage = new String(codes, 0, n);
        _cancelled = new Status(4, cancelledMessage);
        // Same transform for _signInRequired, but with a PcgRandom seed, and twice the seed plus
        // the index is added instead of subtracted.
        short seed2 = (short) (PcgRandom.getSeed() ^ 0x5a6f);
        int[] codes2 = new int[""
                .length()];
        CharCursor cursor2 = new CharCursor("");
        int n2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
            codes2[n2] = strategy.encode(seed2 + seed2 + n2 + strategy.decode(ch));
            n2++;
        }
        String signInMessage = new String(codes2, 0, n2);
        _signInRequired = new Status(4, signInMessage);
        lock = new Object();
    }

    /**
     * The context, looper and checker are stored as given; getInstance passes the application
     * context and a looper from its own HandlerThread.
     */
    public GoogleApiManager(Context context, Looper looper, AvailabilityChecker availabilityChecker) {
        this.context = context;
        // ClientHandler receives this manager, and handleMessage later runs each message through
        // the message switch.
        handler = new ClientHandler(looper, this);
        this.availability = availabilityChecker;
        clientTracker = new ClientTracker(availabilityChecker);
        // Posts message 6 so that foreground tracking is set up on the handler thread once
        // construction has finished.
        handler.sendMessage(handler.obtainMessage(6));
    }

    // Runs the instance operation selected by id.
    private Object dispatchMessage(int id, Object... args) {
        Boolean result = null;
        // The case is id modulo (0x5eca1f1a XOR Entropy.lazyHash()), recomputed on every call; an
        // id that lands on no listed case returns null.
        switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                {
                    // Asks tryResolveError first; only if that declines is message 5 posted, with
                    // the code as arg1 and the result as obj, so the holder whose clientId equals
                    // the code has its requests failed.
                    ConnectionResult connectionResult = (ConnectionResult) args[0];
                    int code = (Integer) args[1];
                    if (!tryResolveError(connectionResult, code)) {
                        Handler handler = this.handler;
                        handler.sendMessage(handler.obtainMessage(5, code, 0, connectionResult));
                    }
                    break;
                }
            case 2:
                {
                    // Reuses the holder already stored for the key, so repeated requests for one
                    // ApiKey share one client; the ClientHolder constructor builds that client on
                    // the handler's looper.
                    ApiRequest request = (ApiRequest) args[0];
                    ApiKey key = request.getApiKey();
                    ClientHolder holder = clientHolders.get(key);
                    if (holder == null) {
                        holder = new ClientHolder<>(request);
                        clientHolders.put(key, holder);
                    }
                    // Pending holders are remembered so that message 10 can dispose them later;
                    // connect() is then called whether the holder is new or old.
                    if (holder.isPending()) {
                        removableKeys.add(key);
                    }
                    holder.connect();
                    break;
                }
            case 3:
                {
                    ConnectionResult connectionResult = (ConnectionResult) args[0];
                    int code = (Integer) args[1];
                    // Returns the checker's Boolean, which tryResolveError unboxes.
                    result = this.availability.tryResolveError(context, connectionResult, code);
                    break;
                }
            case 4:
                {
                    // Posts message 3 instead of acting at once, so each holder is reset and
                    // reconnected on the handler thread.
                    Handler handler = this.handler;
                    handler.sendMessage(handler.obtainMessage(3));
                    break;
                }
            case 1253:
                {
                    // handled starts true, and only the default branch clears it; the tag built
                    // below names the log entries of cases 5 and default.
                    Message message = (Message) args[0];
                    int what = message.what;
                    boolean handled = true;
                    long backgroundDelay = 300000L;
                    short seed = (short) (PcgRandom.getSeed() ^ 0x4c79);
                    short step = (short) (PcgRandom.getSeed() ^ 0x1df6);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        // Each character is shifted by (index * step) XOR seed, where both values
                        // come from PcgRandom seeds.
                        codes[n] = strategy.encode((n * step ^ seed) + strategy.decode(ch));
                        n++;
                    }
                    String tag = new String(codes, 0, n);
                    ClientHolder holder = null;
                    switch (what) {
                        case 1:
                            // obj is a Boolean: true selects 10000 ms and false selects 300000 ms.
                            // All pending idle checks are dropped and one per key is posted again
                            // with the new delay, so after a false each check fires 300000 ms
                            // later.
                            reconnectDelay = ((Boolean) message.obj).booleanValue() ? 10000L : backgroundDelay;
                            this.handler.removeMessages(12);
                            for (ApiKey<?> key : clientHolders.keySet()) {
                                Handler handler = this.handler;
                                handler.sendMessageDelayed(handler.obtainMessage(12, key), reconnectDelay);
                            }
                            break;
                        case 2:
                            {
                                // For each key of the listener: no holder reports ConnectionResult
                                // code 13 and ends the loop; a connected holder reports success
                                // with its endpoint name; a stored failure is reported as is;
                                // otherwise the listener waits on the holder and a connect starts.
                                ResultListener2 listener = (ResultListener2) message.obj;
                                for (ApiKey key : listener.getKeys()) {
                                    ClientHolder current = clientHolders.get(key);
                                    if (current == null) {
                                        listener.throwOrReturn(key, new ConnectionResult(13), null);
                                        break;
                                    }
                                    if (current.isConnected()) {
                                        listener.throwOrReturn(key, ConnectionResult.RESULT_SUCCESS, current.getClient().getEndpointName());
                                        continue;
                                    }
                                    if (current.getFailureResult() != null) {
                                        listener.throwOrReturn(key, current.getFailureResult(), null);
                                        continue;
                                    }
                                    current.addResultListener(listener);
                                    current.connect();
                                }
                                break;
                            }
                        case 3:
                            // Resets and reconnects every holder; message 4 posts this.
                            for (ClientHolder<?> current : clientHolders.values()) {
                                current.clearState();
                                current.connect();
                            }
                            break;
                        case 4:
                        case 8:
                        case 13:
                            {
                                // Message codes 4, 8 and 13 all carry a ResultRequest. A missing
                                // holder is created through registerApi, which runs at once on
                                // this thread, so the second lookup finds it.
                                ResultRequest request = (ResultRequest) message.obj;
                                ClientHolder current = clientHolders.get(request.api.getApiKey());
                                if (current == null) {
                                    registerApi(request.api);
                                    current = clientHolders.get(request.api.getApiKey());
                                }
                                // A pending holder accepts only requests from the current session;
                                // otherwise the request fails with _cancelled and the holder is
                                // disposed.
                                if (current.isPending() && this.sessionId.get() != request.clientIdValue) {
                                    request.request.setFailedStatus(_cancelled);
                                    current.dispose();
                                    break;
                                }
                                current.enqueue(request.request);
                                break;
                            }
                        case 5:
                            {
                                // Looks for the first holder whose clientId equals arg1; a match
                                // has all of its requests failed with status 17, and no match is
                                // logged through Log.wtf.
                                int clientId = message.arg1;
                                ConnectionResult connectionResult = (ConnectionResult) message.obj;
                                for (ClientHolder<?> current : clientHolders.values()) {
                                    if (current.getClientId() == clientId) {
                                        holder = current;
                                        break;
                                    }
                                }
                                if (holder != null) {
                                    String errorString = this.availability.getErrorString(connectionResult.getErrorCode());
                                    String errorMessage = connectionResult.getErrorMessage();
                                    // The capacity is only a starting size: 69 plus the lengths of
                                    // the two strings as String.valueOf renders them, which is
                                    // "null" for a null value.
                                    int capacity = String.valueOf(errorString).length() + 69 + String.valueOf(errorMessage).length();
                                    StringBuilder builder = new StringBuilder(capacity);
                                    short seed2 = (short) (SeedSource.getSeed() ^ 0xffffbb12);
                                    short step2 = (short) (SeedSource.getSeed() ^ 0xfffffc8b);
                                    int[] codes2 = new int[""
                                            .length()];
                                    CharCursor cursor2 = new CharCursor("");
                                    int n2 = 0;
                                    while (cursor2.hasNext()) {
                                        int ch = cursor2.nextChar();
                                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                        int decoded = strategy.decode(ch);
                                        short[] table = KeyTable.table;
                                        // Each character is shifted down by the KeyTable entry at
                                        // index modulo table length, XORed with index * step2 +
                                        // seed2.
                                        codes2[n2] = strategy.encode(decoded - (table[n2 % table.length] ^ n2 * step2 + seed2));
                                        n2++;
                                    }
                                    // The status message is, in order, a built prefix, the
                                    // checker's error string, a decoded separator and the result's
                                    // own error message.
                                    String statusMessage = builder.append(new String(codes2, 0, n2)).append(errorString)
                                            .append(StringDecoder.decode("", (short) (XorShiftRandom.nextInt() ^ 0xffff96e7),
                                            (short) (XorShiftRandom.nextInt() ^ 0xffffa51a))).append(errorMessage).toString();
                                    holder.failRequests(new Status(17, statusMessage));
                                    break;
                                }
                                // No holder owns this clientId, so the id is logged between two
                                // built strings, with a new Exception to record the stack.
                                StringBuilder builder = new StringBuilder(76);
                                short seed2 = (short) (XorShiftRandom.nextInt() ^ 0xffffe145);
                                int[] codes2 = new int["".length()];
                                CharCursor cursor2 = new CharCursor("");
                                int n2 = 0;
                                while (cursor2.hasNext()) {
                                    int ch = cursor2.nextChar();
                                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                    codes2[n2] = strategy.encode((seed2 ^ n2) + strategy.decode(ch));
                                    n2++;
                                }
                                StringBuilder withId = builder.append(new String(codes2, 0, n2)).append(clientId);
                                short seed3 = (short) (TwisterRandom.getSeed() ^ 0x1b3);
                                short step3 = (short) (TwisterRandom.getSeed() ^ 0xf60);
                                int[] codes3 = new int[""
                                        .length()];
                                CharCursor cursor3 = new CharCursor("");
                                int n3 = 0;
                                while (cursor3.hasNext()) {
                                    int ch = cursor3.nextChar();
                                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                    int decoded = strategy.decode(ch);
                                    short[] table = KeyTable.table;
                                    codes3[n3] = strategy.encode((table[n3 % table.length] ^ seed3 + seed3 + n3 * step3) + decoded);
                                    n3++;
                                }
                                Log.wtf(tag, withId.append(new String(codes3, 0, n3)).toString(), new Exception());
                                break;
                            }
                        case 6:
                            // Only when PlatformSupport.isSupported() is true and the application
                            // context is an Application: the tracker is started, this manager
                            // listens through ClientCallbackAdapter, and starting in the
                            // background switches reconnectDelay to 300000 ms.
                            if (PlatformSupport.isSupported() && context.getApplicationContext() instanceof Application) {
                                ApplicationTracker.init((Application) context.getApplicationContext());
                                ApplicationTracker.getInstance().addListener(new ClientCallbackAdapter(this));
                                if (!ApplicationTracker.getInstance().checkInForeground(true)) {
                                    reconnectDelay = 300000L;
                                }
                            }
                            break;
                        case 7:
                            // obj is an ApiRequest; registration runs through the same dispatcher,
                            // on the handler thread.
                            registerApi((ApiRequest) message.obj);
                            break;
                        case 9:
                            // Messages 9, 11 and 12 may fire after their holder has been removed,
                            // so an absent key is ignored.
                            if (clientHolders.containsKey(message.obj)) {
                                clientHolders.get(message.obj).scheduleReconnect();
                            }
                            break;
                        case 10:
                            // Every key in removableKeys is expected to still have a holder, since
                            // remove(key) is dereferenced at once.
                            for (ApiKey<?> key : removableKeys) {
                                clientHolders.remove(key).dispose();
                            }
                            removableKeys.clear();
                            break;
                        case 11:
                            if (clientHolders.containsKey(message.obj)) {
                                clientHolders.get(message.obj).onSignInTimeout();
                            }
                            break;
                        case 12:
                            if (clientHolders.containsKey(message.obj)) {
                                clientHolders.get(message.obj).checkIdle();
                            }
                            break;
                        case 14:
                            {
                                // Completes the task with FALSE when the key has no holder;
                                // otherwise with whether the holder disconnected, asked with a
                                // false flag so no further idle check is scheduled.
                                KeyRequest request = (KeyRequest) message.obj;
                                ApiKey key = request.getKey();
                                if (!clientHolders.containsKey(key)) {
                                    request.getCompletionSource().setResult(Boolean.FALSE);
                                    break;
                                }
                                boolean disconnected = ClientHolder.disconnectIfIdleFor(clientHolders.get(key), false);
                                request.getCompletionSource().setResult(disconnected);
                                break;
                            }
                        case 15:
                            {
                                KeyFeature keyFeature = (KeyFeature) message.obj;
                                // Alarm 15 re-checks a missing feature for the holder of the
                                // KeyFeature's key; an absent key is ignored.
                                if (clientHolders.containsKey(KeyFeature.getKey(keyFeature))) {
                                    ClientHolder.checkAlarmFor(clientHolders.get(KeyFeature.getKey(keyFeature)), keyFeature);
                                }
                                break;
                            }
                        case 16:
                            {
                                KeyFeature keyFeature = (KeyFeature) message.obj;
                                // Alarm 16 fails the requests that still wait on the feature; an
                                // absent key is ignored.
                                if (clientHolders.containsKey(KeyFeature.getKey(keyFeature))) {
                                    ClientHolder.failFeaturesFor(clientHolders.get(KeyFeature.getKey(keyFeature)), keyFeature);
                                }
                                break;
                            }
                        default:
                            {
                                // Unknown codes are logged as a built prefix followed by the what
                                // value, and false is returned, so android.os.Handler then calls
                                // its own handleMessage.
                                StringBuilder builder = new StringBuilder(31);
                                short seed2 = (short) (Entropy.lazyHash() ^ 0x6002);
                                short offset = (short) (Entropy.lazyHash() ^ 0x7292);
                                int[] codes2 = new int["".length()];
                                CharCursor cursor2 = new CharCursor("");
                                int n2 = 0;
                                while (cursor2.hasNext()) {
                                    int ch = cursor2.nextChar();
                                    CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                    // Each character is lowered by seed2 plus its index and then
                                    // raised by offset, both taken from Entropy.lazyHash().
                                    codes2[n2] = strategy.encode(strategy.decode(ch) - (seed2 + n2) + offset);
                                    n2++;
                                }
                                Log.w(tag, builder.append(new String(codes2, 0, n2)).append(what).toString());
                                handled = false;
                                break;
                            }
                    }
                    result = handled;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    // Returns the static value or field selected by id.
    public static Object dispatchStatic(int id, Object... args) {
        Object value;
        // Same modulus as the instance switch; an id that lands on no case returns null.
        switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 7:
                value = ((GoogleApiManager) args[0]).handler;
                break;
            case 8:
                value = ((GoogleApiManager) args[0]).context;
                break;
            case 9:
                {
                    // Creates the singleton at most once under lock: the HandlerThread (priority
                    // 9) is started before getLooper(), which blocks until its looper exists, and
                    // the manager gets the application context rather than the passed one.
                    Context context = (Context) args[0];
                    synchronized (lock) {
                        if (instance == null) {
                            HandlerThread thread = new HandlerThread(ApkUtils.decodeString("",
                                    (short) (XorShiftRandom.nextInt() ^ 0xffffbb7b), (short) (XorShiftRandom.nextInt() ^ 0xffff8307)), 9);
                            thread.start();
                            Looper looper = thread.getLooper();
                            instance = new GoogleApiManager(context.getApplicationContext(), looper, AvailabilityChecker.getInstance());
                        }
                        value = instance;
                        break;
                    }
                }
            case 10:
                value = lock;
                break;
            case 11:
                value = _signInRequired;
                break;
            case 12:
                // The delay fields are boxed to Long here, and the typed getters unbox them.
                value = ((GoogleApiManager) args[0])._shortDelay;
                break;
            case 13:
                value = ((GoogleApiManager) args[0])._longDelay;
                break;
            case 14:
                value = ((GoogleApiManager) args[0]).clientTracker;
                break;
            case 15:
                value = ((GoogleApiManager) args[0]).signInSettings;
                break;
            case 16:
                value = ((GoogleApiManager) args[0]).signInKeys;
                break;
            case 17:
                value = ((GoogleApiManager) args[0]).availability;
                break;
            case 18:
                value = ((GoogleApiManager) args[0]).reconnectDelay;
                break;
            case 19:
                value = ((GoogleApiManager) args[0]).clientHolders;
                break;
            default:
                return null;
        }
        return value;
    }

    /**
     * Every static accessor below passes a fixed id into dispatchStatic and casts the result, so
     * which field comes back depends on the case that id reaches.
     */
    public static Handler getHandler(GoogleApiManager manager) {
        return (Handler) dispatchStatic(89345, manager);
    }

    public static Context getContext(GoogleApiManager manager) {
        return (Context) dispatchStatic(39975, manager);
    }

    public static GoogleApiManager getInstance(Context context) {
        return (GoogleApiManager) dispatchStatic(181036, context);
    }

    public static Object getLock() {
        return (Object) dispatchStatic(75242);
    }

    public static Status getSignInRequiredStatus() {
        return (Status) dispatchStatic(192793);
    }

    /**
     * The (Long) cast unboxes, so a null result from an unmatched id throws NullPointerException.
     */
    public static long getShortDelay(GoogleApiManager manager) {
        return (Long) dispatchStatic(197496, manager);
    }

    public static long getLongDelay(GoogleApiManager manager) {
        return (Long) dispatchStatic(202199, manager);
    }

    public static ClientTracker getClientTracker(GoogleApiManager manager) {
        return (ClientTracker) dispatchStatic(119915, manager);
    }

    public static SignInSettings getSignInSettings(GoogleApiManager manager) {
        return (SignInSettings) dispatchStatic(124618, manager);
    }

    public static Set getSignInKeys(GoogleApiManager manager) {
        return (Set) dispatchStatic(221010, manager);
    }

    public static AvailabilityChecker getAvailability(GoogleApiManager manager) {
        return (AvailabilityChecker) dispatchStatic(150481, manager);
    }

    public static long getReconnectDelay(GoogleApiManager manager) {
        return (Long) dispatchStatic(117568, manager);
    }

    public static Map getClientHolders(GoogleApiManager manager) {
        return (Map) dispatchStatic(94059, manager);
    }

    public final void reportError(ConnectionResult connectionResult, int code) {
        dispatchMessage(195134, connectionResult, code);
    }

    /**
     * Calls the dispatcher directly, so it runs on the caller's thread; the message cases that
     * call it are already on the handler thread.
     */
    public final void registerApi(ApiRequest<?> apiRequest) {
        dispatchMessage(21161, apiRequest);
    }

    @Override
    public boolean handleMessage(Message message) {
        // Unboxes the dispatcher's Boolean; the message case returns handled, which is false only
        // for unknown what codes.
        return (Boolean) dispatchMessage(60028, message);
    }

    public final boolean tryResolveError(ConnectionResult connectionResult, int code) {
        // Unboxes the dispatcher's result, so the selected case must return a Boolean.
        return (Boolean) dispatchMessage(181030, connectionResult, code);
    }

    public final void restartClients() {
        dispatchMessage(159872);
    }

    /**
     * Passes any id and arguments straight to the instance dispatcher.
     */
    public Object dispatch(int id, Object... args) {
        return dispatchMessage(id, args);
    }

    /**
     * Value pair of an ApiKey and a Feature. equals and hashCode compare both fields, which lets
     * pendingFeatures find an equal instance with contains, indexOf and remove, while
     * Handler.removeMessages matches the obj of messages 15 and 16 by identity.
     */
    public static final class KeyFeature {
        public final ApiKey<?> apiKey;
        public final Feature feature;

        public KeyFeature(ApiKey<?> apiKey, Feature feature) {
            this.apiKey = apiKey;
            this.feature = feature;
        }

        // Returns the field selected by id.
        public static Object dispatchStatic(int id, Object... args) {
            Object value;
            // Same lazyHash-derived modulus as the outer dispatchers.
            switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 3:
                    value = ((KeyFeature) args[0]).apiKey;
                    break;
                case 4:
                    value = ((KeyFeature) args[0]).feature;
                    break;
                default:
                    return null;
            }
            return value;
        }

        // Runs equals, hashCode or toString, selected by id.
        private Object dispatchObject(int id, Object... args) {
            Object result;
            switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 861:
                    {
                        Object other = (Object) args[0];
                        boolean equal = false;
                        // Equal only when the other object is a KeyFeature and both apiKey and
                        // feature compare equal through Objects2.equal.
                        if (other != null && other instanceof KeyFeature) {
                            KeyFeature otherFeature = (KeyFeature) other;
                            if (Objects2.equal(apiKey, otherFeature.apiKey) && Objects2.equal(feature, otherFeature.feature)) {
                                equal = true;
                            }
                        }
                        result = equal;
                        break;
                    }
                case 1264:
                    // The hash covers the same two fields as equals, so equal pairs hash alike.
                    result = Objects2.hash(apiKey, feature);
                    break;
                case 2217:
                    {
                        // Renders two labelled entries, the key and then the feature, with labels
                        // produced by decoder calls.
                        Objects2.ToStringHelper helper = Objects2.toStringHelper(this);
                        ApiKey<?> key = apiKey;
                        Objects2.ToStringHelper withKey = helper.add(KeyedDecoder.decode("", (short) (XorShiftRandom.nextInt() ^ 0xffffb4d3),
                                (short) (XorShiftRandom.nextInt() ^ 0xffff8d1b)), key);
                        Feature value = feature;
                        result = withKey.add(ApkUtils.decodeWithKey("", (short) (SeedSource.getSeed() ^ 0xffffed59)),
                                value).toString();
                        break;
                    }
                default:
                    return null;
            }
            return result;
        }

        /**
         * The adapter argument is not stored; the object matches one built with the two-argument
         * constructor.
         */
        public KeyFeature(ApiKey apiKey, Feature feature, ClientCallbackAdapter adapter) {
            this(apiKey, feature);
        }

        public static ApiKey getKey(KeyFeature keyFeature) {
            return (ApiKey) dispatchStatic(94043, keyFeature);
        }

        public static Feature getFeature(KeyFeature keyFeature) {
            return (Feature) dispatchStatic(199839, keyFeature);
        }

        @Override
        public final boolean equals(Object other) {
            // Unboxes the Boolean from the equals case.
            return (Boolean) dispatchObject(38477, other);
        }

        @Override
        public final int hashCode() {
            return (Integer) dispatchObject(168185);
        }

        public Object dispatch(int id, Object... args) {
            return dispatchObject(id, args);
        }

        @Override
        public final String toString() {
            return (String) dispatchObject(23376);
        }
    }

    /**
     * Callbacks for one connection attempt, created by the holder each time it connects. They keep
     * the settings and scopes from a successful sign-in until deliver() applies them to the
     * client, and route failures to the holder on the handler thread.
     */
    public final class ClientCallbacks implements ConnectionCallbacks2, SignInCoordinator.ClientFailureListener {
        /**
         * Set together with scopes, only when sign-in succeeds with both values non-null.
         */
        public ResolvedSettings resolvedSettings = null;
        public Set<Scope> scopes = null;
        /**
         * Set by markWaiting; settings are applied only once this is true and settings are
         * present, in either order.
         */
        public boolean waiting = false;
        public final Api.ApiClient client;
        public final ApiKey<?> apiKey;

        public ClientCallbacks(Api.ApiClient client, ApiKey<?> apiKey) {
            this.client = client;
            this.apiKey = apiKey;
        }

        // Runs the callback operation selected by id.
        private Object dispatchCallback(int id, Object... args) {
            // Applies settings only when waiting is set and settings exist; both the sign-in
            // success case and deliverSettings end here, so whichever comes second applies them.
            switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 1:
                    if (waiting) {
                        ResolvedSettings settings = resolvedSettings;
                        if (settings != null) {
                            client.applySettings(settings, scopes);
                        }
                    }
                    break;
                case 386:
                    {
                        ConnectionResult connectionResult = (ConnectionResult) args[0];
                        // Posts a FailedRunnable so the failure is handled on the handler thread,
                        // not on the caller's thread.
                        GoogleApiManager.getHandler(GoogleApiManager.this).post(new FailedRunnable(this, connectionResult));
                        break;
                    }
                case 554:
                    {
                        ConnectionResult connectionResult = (ConnectionResult) args[0];
                        ((ClientHolder) GoogleApiManager.getClientHolders(GoogleApiManager.this).get(apiKey)).onClientFailure(connectionResult);
                        break;
                    }
                case 629:
                    {
                        ResolvedSettings settings = (ResolvedSettings) args[0];
                        Set scopeSet = (Set) args[1];
                        // Both values must be non-null; otherwise the problem is logged through
                        // Log.wtf and the attempt fails with ConnectionResult code 4.
                        if (settings != null && scopeSet != null) {
                            resolvedSettings = settings;
                            scopes = scopeSet;
                            deliver();
                            break;
                        }
                        Exception exception = new Exception();
                        Log.wtf(StringDecoder.decode("", (short) (TwisterRandom.getSeed() ^ 0x41d7),
                                (short) (TwisterRandom.getSeed() ^ 0x1d42)),
                                AppUtils.decodeTextAlt("",
                                (short) (SeedStore.nextInt() ^ 0x7acd)), exception);
                        onFailure(new ConnectionResult(4));
                        break;
                    }
                default:
                    return null;
            }
            return null;
        }

        // Returns the field or static operation selected by id.
        public static Object dispatchStatic(int id, Object... args) {
            Object value = null;
            switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 3:
                    value = ((ClientCallbacks) args[0]).client;
                    break;
                case 4:
                    {
                        // Sets waiting and returns true whatever flag is passed.
                        ClientCallbacks callbacks = (ClientCallbacks) args[0];
                        ((Boolean) args[1]).booleanValue();
                        callbacks.waiting = true;
                        value = true;
                        break;
                    }
                case 5:
                    ((ClientCallbacks) args[0]).deliver();
                    break;
                case 6:
                    value = ((ClientCallbacks) args[0]).apiKey;
                    break;
                default:
                    return null;
            }
            return value;
        }

        public static Api.ApiClient clientOf(ClientCallbacks callbacks) {
            return (Api.ApiClient) dispatchStatic(213944, callbacks);
        }

        /**
         * The (Boolean) cast unboxes, so the id must reach a case that returns a Boolean.
         */
        public static boolean markWaiting(ClientCallbacks callbacks, boolean flag) {
            return (Boolean) dispatchStatic(143415, callbacks, flag);
        }

        public static void deliverSettings(ClientCallbacks callbacks) {
            dispatchStatic(7058, callbacks);
        }

        public static ApiKey apiKeyOf(ClientCallbacks callbacks) {
            return (ApiKey) dispatchStatic(11761, callbacks);
        }

        @Override
        public final void onConnectionFailed(ConnectionResult connectionResult) {
            dispatchCallback(202572, connectionResult);
        }

        @Override
        public final void onFailure(ConnectionResult connectionResult) {
            dispatchCallback(82839, connectionResult);
        }

        @Override
        public final void onSignInSucceeded(ResolvedSettings settings, Set<Scope> scopeSet) {
            dispatchCallback(24139, settings, scopeSet);
        }

        public final void deliver() {
            dispatchCallback(68180);
        }

        @Override
        public Object dispatch(int id, Object... args) {
            return dispatchCallback(id, args);
        }
    }

    /**
     * Connection state for one ApiKey: the client, the queue of requests waiting for a connection,
     * result listeners, registrations, and features awaited through alarms 15 and 16. Every case
     * that checks the handler thread expects to run on the manager's looper.
     */
    public final class ClientHolder<O extends Api.ApiOptions> implements ConnectionCallbacks, ConnectionFailedListener {
        /**
         * Set when the connection is suspended or fails with error 18, and cleared by the
         * alarm-cancel case; while set, reconnect messages reconnect and sign-in timeouts fail the
         * queue.
         */
        public boolean reconnecting;
        /**
         * Requests that could not run yet; it is flushed after a connection and failed when the
         * connection is lost for good.
         */
        public final Queue<QueuedRequest> queue = new LinkedList<>();
        public final Set<ResultListener2> resultListeners = new HashSet<>();
        public final Map<ApiKeyHolder<?>, RequestEntry> registrations = new HashMap<>();
        public final List<KeyFeature> pendingFeatures = new ArrayList<>();
        /**
         * Stored only when a connection fails while the queue is empty; later enqueues and message
         * 2 read it.
         */
        public ConnectionResult failureResult = null;
        public final Api.ApiClient client;
        public final Api.ApiClientBase clientBase;
        public final ApiKey<O> apiKey;
        public final ClientSettings clientSettings;
        /**
         * Taken from the ApiRequest; message 5 and tryResolveError use it to find this holder.
         */
        public final int clientId;
        public final SignInHelper signInHelper;

        public ClientHolder(ApiRequest<O> apiRequest) {
            // The client is built on the handler's looper with this holder as both its connection
            // and its failure listener.
            client = apiRequest.buildClient(GoogleApiManager.getHandler(GoogleApiManager.this).getLooper(), this);
            // clientBase is the wrapped client when the client is a ClientWrapper, and the client
            // itself otherwise.
            if (client instanceof ClientWrapper) {
                clientBase = ((ClientWrapper) client).getClient();
            } else {
                clientBase = client;
            }
            apiKey = apiRequest.getApiKey();
            clientSettings = new ClientSettings();
            clientId = apiRequest.getClientIdValue();
            // signInHelper exists only for clients that require sign-in; the connect case checks
            // requiresSignIn() and the failure case checks for null before using it.
            if (client.requiresSignIn()) {
                signInHelper = apiRequest.buildClientHelper(GoogleApiManager.getContext(GoogleApiManager.this), GoogleApiManager.getHandler(GoogleApiManager.this));
                return;
            }
            signInHelper = null;
        }

        // Runs the holder operation selected by id.
        private Object dispatchHolder(int id, Object... args) {
            Object value = null;
            // Same lazyHash-derived modulus as the other dispatchers.
            switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 1:
                    {
                        // Replaces this key's pending idle check with a new one after
                        // reconnectDelay; removeMessages matches the same apiKey instance that is
                        // posted.
                        GoogleApiManager.getHandler(GoogleApiManager.this).removeMessages(12, this.apiKey);
                        GoogleApiManager.getHandler(GoogleApiManager.this).sendMessageDelayed(GoogleApiManager.getHandler(GoogleApiManager.this).obtainMessage(12, this.apiKey), GoogleApiManager.getReconnectDelay(GoogleApiManager.this));
                        break;
                    }
                case 2:
                    value = disconnectIfIdle(true);
                    break;
                case 3:
                    {
                        // Fails every queued request with the given status and then empties the
                        // queue; it must run on the handler thread.
                        Status status = (Status) args[0];
                        Preconditions.checkHandlerThread(GoogleApiManager.getHandler(GoogleApiManager.this));
                        for (Iterator iterator = queue.iterator(); iterator.hasNext();) {
                            QueuedRequest request = (QueuedRequest) iterator.next();
                            request.setFailedStatus(status);
                        }
                        queue.clear();
                        break;
                    }
                case 4:
                    {
                        // Prepares the request with clientSettings and isPending() and then
                        // executes it; a DeadObjectException is treated as suspension cause 1, and
                        // the client is disconnected.
                        QueuedRequest request = (QueuedRequest) args[0];
                        request.prepare(clientSettings, isPending());
                        try {
                            if (false) {
                                throw (DeadObjectException) null;
                            }
                            request.execute(this);
                            break;
                        } catch (DeadObjectException exception) {
                            onConnectionSuspended(1);
                            this.client.disconnect();
                            break;
                        }
                    }
                case 5:
                    {
                        // Disconnects only a connected client with no registrations and no pending
                        // calls, and returns whether it did so. Example: connected, 0
                        // registrations and pending calls with reschedule true keeps the
                        // connection and posts another check after reconnectDelay.
                        boolean reschedule = (Boolean) args[0];
                        Preconditions.checkHandlerThread(GoogleApiManager.getHandler(GoogleApiManager.this));
                        boolean connected = this.client.isConnected();
                        boolean disconnected = false;
                        if (connected && registrations.size() == 0) {
                            if (clientSettings.hasPendingCalls()) {
                                if (reschedule) {
                                    scheduleIdleCheck();
                                }
                            } else {
                                this.client.disconnect();
                                disconnected = true;
                            }
                        }
                        value = disconnected;
                        break;
                    }
                case 6:
                    {
                        // Disconnects first, then handles the result through the normal
                        // connection-failure case.
                        ConnectionResult connectionResult = (ConnectionResult) args[0];
                        Preconditions.checkHandlerThread(GoogleApiManager.getHandler(GoogleApiManager.this));
                        this.client.disconnect();
                        onConnectionFailed(connectionResult);
                        break;
                    }
                case 7:
                    {
                        ConnectionResult connectionResult = (ConnectionResult) args[0];
                        Object lockObject;
                        lockObject = GoogleApiManager.getLock();
                        synchronized (lockObject) {
                            if (GoogleApiManager.getSignInSettings(GoogleApiManager.this) != null && GoogleApiManager.getSignInKeys(GoogleApiManager.this).contains(this.apiKey)) {
                                GoogleApiManager.getSignInSettings(GoogleApiManager.this);
                                throw null;
                            }
                        }
                        value = false;
                        break;
                    }
                case 8:
                    {
                        // Reports the result to each listener, with the endpoint name only when
                        // the result equals RESULT_SUCCESS; the set is then emptied so each
                        // listener hears only once.
                        ConnectionResult connectionResult = (ConnectionResult) args[0];
                        for (ResultListener2 listener : resultListeners) {
                            String endpointName = null;
                            if (Objects2.equal(connectionResult, ConnectionResult.RESULT_SUCCESS)) {
                                endpointName = this.client.getEndpointName();
                            }
                            listener.throwOrReturn(this.apiKey, connectionResult, endpointName);
                        }
                        resultListeners.clear();
                        break;
                    }
                case 9:
                    // Does nothing while connected or connecting. A nonzero version code from the
                    // client tracker becomes a failure with that code; otherwise new
                    // ClientCallbacks are made, sign-in starts first when required, and then the
                    // client connects.
                    Preconditions.checkHandlerThread(GoogleApiManager.getHandler(GoogleApiManager.this));
                    if (!this.client.isConnected() && !this.client.isConnecting()) {
                        int resolveVersion = GoogleApiManager.getClientTracker(GoogleApiManager.this).resolveVersion(GoogleApiManager.getContext(GoogleApiManager.this), this.client);
                        if (resolveVersion != 0) {
                            onConnectionFailed(new ConnectionResult(resolveVersion, null));
                            break;
                        }
                        GoogleApiManager manager = GoogleApiManager.this;
                        Api.ApiClient apiClient = this.client;
                        ApiKey key = this.apiKey;
                        ClientCallbacks callbacks = manager.new ClientCallbacks(apiClient, key);
                        if (this.client.requiresSignIn()) {
                            this.signInHelper.start(callbacks);
                        }
                        this.client.connect(callbacks);
                    }
                    break;
                case 10:
                    value = clientId;
                    break;
                case 11:
                    value = this.client.isConnected();
                    break;
                case 12:
                    value = this.client.requiresSignIn();
                    break;
                case 13:
                    // Reconnect message 9 only reconnects while reconnecting is set; case 29
                    // clears it after success.
                    Preconditions.checkHandlerThread(GoogleApiManager.getHandler(GoogleApiManager.this));
                    if (reconnecting) {
                        connect();
                    }
                    break;
                case 14:
                    {
                        // Returns the first required feature the client lacks or has at a lower
                        // version, or null when none are required or all are met. Example: client
                        // offers name a at version 2, request needs a at 3, so a is returned. A
                        // null available list counts as empty.
                        Feature[] requiredFeatures = (Feature[]) args[0];
                        value = null;
                        if (requiredFeatures != null && requiredFeatures.length != 0) {
                            Feature[] availableFeatures = this.client.getAvailableFeatures();
                            if (availableFeatures == null) {
                                availableFeatures = new Feature[0];
                            }
                            int length = availableFeatures.length;
                            Map versions = new ArrayMap<>(length);
                            int count = availableFeatures.length;
                            for (int index = 0; index < count; index++) {
                                Feature feature = availableFeatures[index];
                                versions.put(feature.getName(), feature.getVersion());
                            }
                            for (Feature feature : requiredFeatures) {
                                if (!versions.containsKey(feature.getName()) || (Long) versions.get(feature.getName()) < feature.getVersion()) {
                                    value = feature;
                                    break;
                                }
                            }
                        }
                        break;
                    }
                case 15:
                    {
                        // Alarm 15 is ignored unless the feature is still pending and no reconnect
                        // is under way; a disconnected client reconnects, and a connected one
                        // retries its queue.
                        KeyFeature keyFeature = (KeyFeature) args[0];
                        if (!pendingFeatures.contains(keyFeature) || reconnecting) {
                            break;
                        }
                        if (!this.client.isConnected()) {
                            connect();
                            break;
                        }
                        flushOnConnect();
                        break;
                    }
                case 16:
                    {
                        // A connected client tries the request at once and schedules an idle check
                        // if it ran; otherwise the request is queued. While disconnected it is
                        // queued, and the stored failure is raised again when failure.m() is true,
                        // otherwise a connect starts.
                        QueuedRequest request = (QueuedRequest) args[0];
                        Preconditions.checkHandlerThread(GoogleApiManager.getHandler(GoogleApiManager.this));
                        if (this.client.isConnected()) {
                            if (tryExecute(request)) {
                                scheduleIdleCheck();
                                break;
                            }
                            queue.add(request);
                            break;
                        }
                        queue.add(request);
                        ConnectionResult failure = this.failureResult;
                        if (failure != null && failure.m()) {
                            onConnectionFailed(this.failureResult);
                            break;
                        }
                        connect();
                        break;
                    }
                case 17:
                    {
                        // Listeners are kept in a HashSet, so adding the same listener twice keeps
                        // one entry.
                        ResultListener2 listener = (ResultListener2) args[0];
                        Preconditions.checkHandlerThread(GoogleApiManager.getHandler(GoogleApiManager.this));
                        resultListeners.add(listener);
                        break;
                    }
                case 18:
                    value = this.client;
                    break;
                case 19:
                    // Sign-in timeout (message 11): while still reconnecting, cancels the alarms,
                    // fails every request with status 8, with a message chosen by whether the
                    // availability check returns 18, and disconnects.
                    Preconditions.checkHandlerThread(GoogleApiManager.getHandler(GoogleApiManager.this));
                    if (reconnecting) {
                        cancelAlarm();
                        Status status;
                        if (GoogleApiManager.getAvailability(GoogleApiManager.this).checkAvailability(GoogleApiManager.getContext(GoogleApiManager.this)) == 18) {
                            short seed = (short) (TwisterRandom.getSeed() ^ 0xd60);
                            short step = (short) (TwisterRandom.getSeed() ^ 0xffd);
                            int[] codes = new int[""
                                    .length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                int decoded = strategy.decode(ch);
                                short[] table = KeyTable.table;
                                codes[n] = strategy.encode(decoded - (table[n % table.length] ^ n * step + seed));
                                n++;
                            }
                            String message = new String(codes, 0, n);
                            status = new Status(8, message);
                        } else {
                            short seed = (short) (PcgRandom.getSeed() ^ 0x46dc);
                            short offset = (short) (PcgRandom.getSeed() ^ 0x2b0c);
                            int[] codes = new int[""
                                    .length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                                codes[n] = strategy.encode(seed + n + strategy.decode(ch) - offset);
                                n++;
                            }
                            String message = new String(codes, 0, n);
                            status = new Status(8, message);
                        }
                        failRequests(status);
                        this.client.disconnect();
                    }
                    break;
                case 20:
                    {
                        // Acts only if this exact KeyFeature was pending: drops its alarms 15 and
                        // 16, then fails each queued FeatureRequest whose required features
                        // contain this feature.
                        KeyFeature keyFeature = (KeyFeature) args[0];
                        if (pendingFeatures.remove(keyFeature)) {
                            GoogleApiManager.getHandler(GoogleApiManager.this).removeMessages(15, keyFeature);
                            GoogleApiManager.getHandler(GoogleApiManager.this).removeMessages(16, keyFeature);
                            Feature feature = KeyFeature.getFeature(keyFeature);
                            int size = queue.size();
                            // Matches are gathered first and removed afterwards, because removing
                            // from the LinkedList during the for-each would throw
                            // ConcurrentModificationException.
                            ArrayList unsupported = new ArrayList<>(size);
                            for (QueuedRequest request : queue) {
                                if (request instanceof FeatureRequest) {
                                    Feature[] features = ((FeatureRequest) request).getRequiredFeatures(this);
                                    if (features != null && FeatureUtils.contains(features, feature)) {
                                        unsupported.add(request);
                                    }
                                }
                            }
                            int count = unsupported.size();
                            int index = 0;
                            while (index < count) {
                                Object item = unsupported.get(index);
                                index++;
                                QueuedRequest request = (QueuedRequest) item;
                                queue.remove(request);
                                request.fail(new UnsupportedApiCallException(feature));
                            }
                        }
                        break;
                    }
                case 21:
                    {
                        // Returns true when the request ran or was failed, which tells the callers
                        // to drop it; it returns false only while it waits for a missing feature,
                        // so the request stays queued.
                        QueuedRequest request = (QueuedRequest) args[0];
                        boolean isFeatureRequest = request instanceof FeatureRequest;
                        boolean executed = true;
                        if (!isFeatureRequest) {
                            executeRequest(request);
                        } else {
                            FeatureRequest featureRequest = (FeatureRequest) request;
                            Feature feature = findMissingFeature(featureRequest.getRequiredFeatures(this));
                            if (feature == null) {
                                executeRequest(request);
                            } else {
                                // For a supported request, a feature already pending has its alarm
                                // 15 restarted on the stored instance, since removeMessages
                                // matches by identity; a new one gets alarms 15 (short delay) and
                                // 16 (long delay) plus a resolution attempt with ConnectionResult
                                // code 2.
                                if (featureRequest.isSupported(this)) {
                                    ApiKey key = this.apiKey;
                                    KeyFeature keyFeature = new KeyFeature(key, feature, null);
                                    int indexOf = pendingFeatures.indexOf(keyFeature);
                                    if (indexOf >= 0) {
                                        KeyFeature existing = pendingFeatures.get(indexOf);
                                        GoogleApiManager.getHandler(GoogleApiManager.this).removeMessages(15, existing);
                                        GoogleApiManager.getHandler(GoogleApiManager.this)
                                                .sendMessageDelayed(Message.obtain(GoogleApiManager.getHandler(GoogleApiManager.this), 15, existing),
                                                GoogleApiManager.getShortDelay(GoogleApiManager.this));
                                    } else {
                                        pendingFeatures.add(keyFeature);
                                        GoogleApiManager.getHandler(GoogleApiManager.this)
                                                .sendMessageDelayed(Message.obtain(GoogleApiManager.getHandler(GoogleApiManager.this), 15, keyFeature),
                                                GoogleApiManager.getShortDelay(GoogleApiManager.this));
                                        GoogleApiManager.getHandler(GoogleApiManager.this)
                                                .sendMessageDelayed(Message.obtain(GoogleApiManager.getHandler(GoogleApiManager.this), 16, keyFeature),
                                                GoogleApiManager.getLongDelay(GoogleApiManager.this));
                                        ConnectionResult connectionResult = new ConnectionResult(2, null);
                                        if (!tryPendingResolution(connectionResult)) {
                                            GoogleApiManager.this.tryResolveError(connectionResult, clientId);
                                        }
                                    }
                                    executed = false;
                                } else {
                                    // An unsupported request fails with
                                    // UnsupportedApiCallException and is still counted as handled.
                                    featureRequest.fail(new UnsupportedApiCallException(feature));
                                }
                            }
                        }
                        value = executed;
                        break;
                    }
                case 22:
                    {
                        // On connect: resets state, reports success to the listeners and cancels
                        // the reconnect alarms before the queue is flushed and the idle check is
                        // scheduled.
                        clearState();
                        notifyListeners(ConnectionResult.RESULT_SUCCESS);
                        cancelAlarm();
                        Iterator iterator = registrations.values().iterator();
                        if (iterator.hasNext()) {
                            ListenerRegistration<Api.ApiClientBase, ?> registration = ((RequestEntry) iterator.next()).registration;
                            throw null;
                        }
                        flushOnConnect();
                        scheduleIdleCheck();
                        break;
                    }
                case 23:
                    {
                        // On suspension: marks reconnecting and resets clientSettings, then posts
                        // reconnect message 9 after the short delay (5 s) and sign-in timeout 11
                        // after the long delay (120 s); a later successful connect cancels both
                        // through case 29.
                        clearState();
                        reconnecting = true;
                        clientSettings.reset();
                        GoogleApiManager.getHandler(GoogleApiManager.this).sendMessageDelayed(Message.obtain(GoogleApiManager.getHandler(GoogleApiManager.this), 9, this.apiKey), GoogleApiManager.getShortDelay(GoogleApiManager.this));
                        GoogleApiManager.getHandler(GoogleApiManager.this).sendMessageDelayed(Message.obtain(GoogleApiManager.getHandler(GoogleApiManager.this), 11, this.apiKey), GoogleApiManager.getLongDelay(GoogleApiManager.this));
                        GoogleApiManager.getClientTracker(GoogleApiManager.this).clear();
                        break;
                    }
                case 24:
                    {
                        // Walks a copy of the queue so removals cannot disturb iteration; it stops
                        // as soon as the client is no longer connected, and removes only the
                        // requests that tryExecute reports as handled.
                        Queue pending = queue;
                        ArrayList snapshot = new ArrayList<>(pending);
                        int size = snapshot.size();
                        int index = 0;
                        while (index < size) {
                            Object item = snapshot.get(index);
                            index++;
                            QueuedRequest request = (QueuedRequest) item;
                            if (!this.client.isConnected()) {
                                break;
                            }
                            if (tryExecute(request)) {
                                queue.remove(request);
                            }
                        }
                        break;
                    }
                case 25:
                    // Disposal: fails queued requests with _cancelled, releases clientSettings,
                    // queues an UnregisterRequest for each registration, reports code 4 to
                    // listeners, and signs a connected client out.
                    Preconditions.checkHandlerThread(GoogleApiManager.getHandler(GoogleApiManager.this));
                    failRequests(GoogleApiManager._cancelled);
                    clientSettings.release();
                    // Iterates an array copy of the keys, so enqueue can change registrations
                    // while the loop runs.
                    for (ApiKeyHolder holderKey : (ApiKeyHolder[]) registrations.keySet().toArray(new ApiKeyHolder[registrations.size()])) {
                        TaskCompletionSource<Boolean> completionSource = new TaskCompletionSource<>();
                        enqueue(new UnregisterRequest(holderKey, completionSource));
                    }
                    notifyListeners(new ConnectionResult(4));
                    if (this.client.isConnected()) {
                        this.client.signOut(new DisconnectCallback(this));
                    }
                    break;
                case 26:
                    value = registrations;
                    break;
                case 27:
                    Preconditions.checkHandlerThread(GoogleApiManager.getHandler(GoogleApiManager.this));
                    this.failureResult = null;
                    break;
                case 28:
                    Preconditions.checkHandlerThread(GoogleApiManager.getHandler(GoogleApiManager.this));
                    value = this.failureResult;
                    break;
                case 29:
                    // Clears reconnecting and removes this key's pending sign-in timeout and
                    // reconnect messages; it does nothing when no reconnect is under way.
                    if (reconnecting) {
                        GoogleApiManager.getHandler(GoogleApiManager.this).removeMessages(11, this.apiKey);
                        GoogleApiManager.getHandler(GoogleApiManager.this).removeMessages(9, this.apiKey);
                        reconnecting = false;
                    }
                    break;
                case 207:
                    {
                        // Runs the connect handling directly when already on the handler's looper,
                        // otherwise posts a ConnectedRunnable; the bundle is not used.
                        Bundle bundle = (Bundle) args[0];
                        if (Looper.myLooper() == GoogleApiManager.getHandler(GoogleApiManager.this).getLooper()) {
                            handleConnected();
                            break;
                        }
                        GoogleApiManager.getHandler(GoogleApiManager.this).post(new ConnectedRunnable(this));
                        break;
                    }
                case 1871:
                    {
                        ((Integer) args[0]).intValue();
                        // Same thread check for suspension: handled inline on the looper,
                        // otherwise posted as a SuspendedRunnable; the cause is not used.
                        if (Looper.myLooper() == GoogleApiManager.getHandler(GoogleApiManager.this).getLooper()) {
                            handleSuspended();
                            break;
                        }
                        GoogleApiManager.getHandler(GoogleApiManager.this).post(new SuspendedRunnable(this));
                        break;
                    }
                case 2333:
                    {
                        // Failure path: stops sign-in, resets state and the client tracker, and
                        // tells the listeners. Code 4 then fails all requests with the sign-in
                        // status; an empty queue only stores the result; otherwise, unless a
                        // resolution is accepted, code 18 or an active reconnect retries after 5
                        // s, and anything else fails the queue with status 17.
                        ConnectionResult connectionResult = (ConnectionResult) args[0];
                        Preconditions.checkHandlerThread(GoogleApiManager.getHandler(GoogleApiManager.this));
                        SignInHelper helper = this.signInHelper;
                        if (helper != null) {
                            helper.stop();
                        }
                        clearState();
                        GoogleApiManager.getClientTracker(GoogleApiManager.this).clear();
                        notifyListeners(connectionResult);
                        if (connectionResult.getErrorCode() == 4) {
                            failRequests(GoogleApiManager.getSignInRequiredStatus());
                            break;
                        }
                        // Nothing waits yet, so the result is kept for the next enqueue or message
                        // 2 instead of failing anything.
                        if (queue.isEmpty()) {
                            this.failureResult = connectionResult;
                            break;
                        }
                        if (tryPendingResolution(connectionResult) || GoogleApiManager.this.tryResolveError(connectionResult, clientId)) {
                            break;
                        }
                        // Example: error 18 with queued requests and no resolution sets
                        // reconnecting, so message 9 is posted after 5000 ms and the requests stay
                        // queued.
                        if (connectionResult.getErrorCode() == 18) {
                            reconnecting = true;
                        }
                        if (reconnecting) {
                            GoogleApiManager.getHandler(GoogleApiManager.this)
                                    .sendMessageDelayed(Message.obtain(GoogleApiManager.getHandler(GoogleApiManager.this), 9, this.apiKey), GoogleApiManager.getShortDelay(GoogleApiManager.this));
                            break;
                        }
                        // The status 17 message is a built prefix, the API name and a decoded
                        // suffix; 38 plus the name's length is only a starting capacity.
                        String apiName = this.apiKey.getApiName();
                        int capacity = String.valueOf(apiName).length() + 38;
                        StringBuilder builder = new StringBuilder(capacity);
                        short seed = (short) (SeedBank.getSeed() ^ 0xffffeb30);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                            codes[n] = strategy.encode((seed ^ n) + strategy.decode(ch));
                            n++;
                        }
                        String message = builder.append(new String(codes, 0, n)).append(apiName)
                                .append(ApkUtils.decodeStringWithTable("",
                                (short) (TwisterRandom.getSeed() ^ 0x1901), (short) (TwisterRandom.getSeed() ^ 0x3013))).toString();
                        failRequests(new Status(17, message));
                        break;
                    }
                default:
                    return null;
            }
            return value;
        }

        // Runs the static operation selected by id on the given holder.
        public static Object dispatchStatic(int id, Object... args) {
            Object value = null;
            // Static entry points that act on the holder passed as the first argument; an id that
            // lands on no case returns null.
            switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 31:
                    ((ClientHolder) args[0]).handleConnected();
                    break;
                case 32:
                    ((ClientHolder) args[0]).handleSuspended();
                    break;
                case 33:
                    value = ((ClientHolder) args[0]).client;
                    break;
                case 34:
                    ((ClientHolder) args[0]).checkAlarm((KeyFeature) args[1]);
                    break;
                case 35:
                    {
                        // The flag argument is unboxed but not used; the holder is always asked
                        // with false, so no idle check is rescheduled.
                        ClientHolder holder = (ClientHolder) args[0];
                        ((Boolean) args[1]).booleanValue();
                        value = holder.disconnectIfIdle(false);
                        break;
                    }
                case 36:
                    ((ClientHolder) args[0]).failFeatures((KeyFeature) args[1]);
                    break;
                default:
                    return null;
            }
            return value;
        }

        public static void handleConnectedFor(ClientHolder holder) {
            dispatchStatic(216323, holder);
        }

        public static void handleSuspendedFor(ClientHolder holder) {
            dispatchStatic(197516, holder);
        }

        public static Api.ApiClient getClientFor(ClientHolder holder) {
            return (Api.ApiClient) dispatchStatic(7086, holder);
        }

        public static void checkAlarmFor(ClientHolder holder, KeyFeature keyFeature) {
            dispatchStatic(134041, holder, keyFeature);
        }

        /**
         * Unboxes the result, so the id must reach a case that returns a Boolean.
         */
        public static boolean disconnectIfIdleFor(ClientHolder holder, boolean flag) {
            return (Boolean) dispatchStatic(91724, holder, flag);
        }

        public static void failFeaturesFor(ClientHolder holder, KeyFeature keyFeature) {
            dispatchStatic(181063, holder, keyFeature);
        }

        @Override
        public final void onConnected(Bundle bundle) {
            dispatchHolder(9611, bundle);
        }

        public final void scheduleIdleCheck() {
            dispatchHolder(119902);
        }

        public final boolean checkIdle() {
            // Unboxes the dispatcher's Boolean for message 12.
            return (Boolean) dispatchHolder(225698);
        }

        public final void failRequests(Status status) {
            dispatchHolder(79937, status);
        }

        public final void executeRequest(QueuedRequest request) {
            dispatchHolder(131660, request);
        }

        public final boolean disconnectIfIdle(boolean reschedule) {
            return (Boolean) dispatchHolder(61131, reschedule);
        }

        public final void onClientFailure(ConnectionResult connectionResult) {
            dispatchHolder(77589, connectionResult);
        }

        public final boolean tryPendingResolution(ConnectionResult connectionResult) {
            return (Boolean) dispatchHolder(145769, connectionResult);
        }

        public final void notifyListeners(ConnectionResult connectionResult) {
            dispatchHolder(213949, connectionResult);
        }

        public final void connect() {
            dispatchHolder(70539);
        }

        public final int getClientId() {
            return (Integer) dispatchHolder(162229);
        }

        public final boolean isConnected() {
            return (Boolean) dispatchHolder(44680);
        }

        public final boolean isPending() {
            return (Boolean) dispatchHolder(150476);
        }

        public final void scheduleReconnect() {
            dispatchHolder(225709);
        }

        public final Feature findMissingFeature(Feature[] features) {
            // The array is wrapped in an Object[] because a bare Feature[] would become the
            // varargs array itself, leaving args[0] as its first Feature.
            return (Feature) dispatchHolder(211604, new Object[]{features});
        }

        public final void checkAlarm(KeyFeature keyFeature) {
            dispatchHolder(134022, keyFeature);
        }

        public final void enqueue(QueuedRequest request) {
            dispatchHolder(176341, request);
        }

        public final void addResultListener(ResultListener2 listener) {
            dispatchHolder(195150, listener);
        }

        public final Api.ApiClient getClient() {
            return (Api.ApiClient) dispatchHolder(37634);
        }

        public final void onSignInTimeout() {
            dispatchHolder(126973);
        }

        public final void failFeatures(KeyFeature keyFeature) {
            dispatchHolder(112868, keyFeature);
        }

        public final boolean tryExecute(QueuedRequest request) {
            // The Boolean tells callers whether to drop the request from the queue or keep it.
            return (Boolean) dispatchHolder(51743, request);
        }

        public final void handleConnected() {
            dispatchHolder(30585);
        }

        @Override
        public Object dispatch(int id, Object... args) {
            return dispatchHolder(id, args);
        }

        @Override
        public final void onConnectionSuspended(int cause) {
            dispatchHolder(178196, cause);
        }

        public final void handleSuspended() {
            dispatchHolder(47043);
        }

        public final void flushOnConnect() {
            dispatchHolder(157541);
        }

        public final void dispose() {
            dispatchHolder(225721);
        }

        public final Map<ApiKeyHolder<?>, RequestEntry> getRegistrations() {
            return (Map) dispatchHolder(9430);
        }

        public final void clearState() {
            dispatchHolder(162246);
        }

        public final ConnectionResult getFailureResult() {
            // The handler-thread check applies to reading the stored failure too.
            return (ConnectionResult) dispatchHolder(103472);
        }

        @Override
        public final void onConnectionFailed(ConnectionResult connectionResult) {
            dispatchHolder(75214, connectionResult);
        }

        public final void cancelAlarm() {
            dispatchHolder(96420);
        }
    }
}
