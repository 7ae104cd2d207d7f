/*
 * Manages one API client's connection on behalf of a ClientConnectionManager, keyed by apiKey. It
 * queues PendingCalls while the client is not connected, starts the connection, runs queued calls
 * once connected, and fails, re-queues or schedules retries for them when connecting fails or the
 * connection is suspended. Every operation runs through the private dispatch, which picks a case
 * from the opcode's remainder against a seed-derived modulus; the listener callbacks, dispatchCall
 * and the static dispatchStatic all lead into it. Connection callbacks that arrive off the manager
 * Handler's looper are reposted to that Handler before they touch state. Retries and timeouts are
 * delayed Handler messages whose object is apiKey or a FeatureKey, so cancelling them needs those
 * same objects.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.UnsupportedApiCallException;

import app.loader.AltRandomSource;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.LabelDecoder;
import app.loader.MessageDecoder;
import app.loader.PairDecoder;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.SeedGenerator;
import app.loader.SingleKeyDecoder;
import app.loader.SlotStore;
import app.loader.TextDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

/**
 * Acts as the client's connection listener and failure listener, so the client created in the
 * constructor reports back to this instance.
 */
public final class ClientConnection<O extends ServiceApi.ConfigValues> implements ConnectionApi.ConnectionListener, ConnectionApi.FailureListener, ConnectionEvents {
    /**
     * Set when the connection was suspended or failed with result code 18. While set, delayed
     * messages 9 and 11 for apiKey may be pending; clearing the flag also removes those messages.
     */
    public boolean awaitingRetry;
    public final ClientConnectionManager clientManager;
    /**
     * Calls that could not run yet, in arrival order. They are drained when the client connects,
     * or failed through the status/error path when connecting fails.
     */
    public final Queue<PendingCall> pendingCalls;
    /**
     * Barriers waiting for the next connection result; each is told once and the set is then
     * cleared.
     */
    public final Set<ConnectionBarrier> listeners;
    /**
     * Listener registrations that are re-registered with the client on each connect and whose
     * cleanup runs on each suspension.
     */
    public final Map<ListenerRegistry.Key<?>, RegistrationEntry> registrations;
    /**
     * FeatureKeys for missing features that currently have delayed messages 15 and 16 scheduled; a
     * key is added once and removed when its feature is given up on.
     */
    public final List<FeatureKey> featureRetries;
    /**
     * The last failure seen while no calls were queued. It is cleared before reconnecting and
     * consulted when a new call arrives while disconnected.
     */
    public ConnectionResult lastError;
    /**
     * Counter raised by one case and read by another; nothing else in this class resets it.
     */
    public int attempts;
    /**
     * Built by the request with the manager Handler's looper, so its callbacks are tied to that
     * thread.
     */
    @NotOnlyInitialized
    public final ServiceApi.Client client;
    public final ServiceKey<O> apiKey;
    public final PendingResultTracker diagnostics;
    public final int sdkVersion;
    public final SignInSession signInClient;

    /**
     * Builds the client and reads the API key and SDK version from the request. A sign-in session
     * exists only when the client uses an account; otherwise signInClient stays null, and later
     * code checks for that before using it.
     */
    public ClientConnection(ClientConnectionManager manager, ApiRequest request) {
        clientManager = manager;
        pendingCalls = new LinkedList<>();
        listeners = new HashSet<>();
        registrations = new HashMap<>();
        featureRetries = new ArrayList<>();
        lastError = null;
        attempts = 0;
        client = request.createClient(((Handler) ClientConnectionManager.dispatchStatic(94529, manager)).getLooper(), this);
        apiKey = request.getApiKey();
        diagnostics = new PendingResultTracker();
        sdkVersion = (Integer) request.dispatch(148142);
        if (client.shouldUseAccount()) {
            signInClient = (SignInSession) request.dispatch(227318, (Context) ClientConnectionManager.dispatchStatic(51110, manager), (Handler) ClientConnectionManager.dispatchStatic(94529, manager));
            return;
        }
        signInClient = null;
    }

    // Routes an operation code to its implementation.
    private Object dispatch(int opcode, Object... args) {
        Object returned = null;
        // The case depends on the runtime seed as well as the opcode; any remainder with no case
        // returns null.
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                {
                    // Clears the stored failure so a later call arriving while disconnected does
                    // not fail at once on an old result.
                    Checks.dispatchStatic(189000, (Handler) ClientConnectionManager.dispatchStatic(94529, this.clientManager));
                    this.lastError = null;
                    break;
                }
            case 2:
                {
                    Checks.dispatchStatic(189000, (Handler) ClientConnectionManager.dispatchStatic(94529, this.clientManager));
                    // Does nothing if the client is already connected or connecting, so repeated
                    // requests don't start a second connect.
                    if (!client.isConnected() && !client.isConnecting()) {
                        // Labeled blocks: breaking out of "available" skips to the connect step,
                        // and breaking out of "failed" skips to the generic failure report with
                        // result code 10.
                        available: {
                            IllegalStateException failure;
                            failed: {
                                ConnectionResult result;
                                try {
                                    ClientConnectionManager manager = this.clientManager;
                                    // Asks the retry policy whether the client can connect now; 0
                                    // means it can, and any other value becomes the
                                    // ConnectionResult that is reported.
                                    int availability = (Integer) ((RetryPolicy) ClientConnectionManager.dispatchStatic(212019, manager))
                                            .dispatch(2, (Context) ClientConnectionManager.dispatchStatic(51110, manager), client);
                                    if (availability == 0) {
                                        break available;
                                    }
                                    result = new ConnectionResult(availability, null);
                                } catch (IllegalStateException e) {
                                    failure = e;
                                    break failed;
                                }
                                String tag = TextDecoder.decode("",
                                        (short) (AltRandomSource.getSeed() ^ 0xffffb7a2), (short) (AltRandomSource.getSeed() ^ 0xffffdc4b));
                                String name;
                                String resultText;
                                StringBuilder builder;
                                try {
                                    name = client.getClass().getName();
                                    resultText = result.toString();
                                    // Only an initial capacity hint: for a 20-character class name
                                    // and a 30-character result text it reserves 85 characters,
                                    // and the builder grows past that if needed.
                                    int capacity = name.length() + 35 + resultText.length();
                                    builder = new StringBuilder(capacity);
                                } catch (IllegalStateException e) {
                                    failure = e;
                                    break failed;
                                }
                                String prefix = SingleKeyDecoder.decode("", (short) (RandomSource.getSeed() ^ 0xffffd05d));
                                StringBuilder prefixed;
                                try {
                                    prefixed = builder.append(prefix).append(name);
                                } catch (IllegalStateException e) {
                                    failure = e;
                                    break failed;
                                }
                                short keyBase = (short) (SlotStore.initSeed() ^ 0x4566);
                                short keyStep = (short) (SlotStore.initSeed() ^ 0xcec);
                                int[] codes = new int["".length()];
                                CharStream stream = new CharStream("");
                                int index = 0;
                                // Each character is decoded through its Codec, shifted by a key
                                // mixed from its position, the key table and two seeds, then
                                // re-encoded. The code points collected here form the text placed
                                // between class name and result.
                                while (stream.hasNext()) {
                                    int ch = stream.next();
                                    Codec codec = Codec.forChar(ch);
                                    int value = codec.decode(ch);
                                    short[] keys = KeyTable.keys;
                                    codes[index] = codec.encode(value - (keys[index % keys.length] ^ index * keyStep + keyBase));
                                    index++;
                                }
                                String separator = new String(codes, 0, index);
                                try {
                                    // Logs a warning naming the client class and the result, then
                                    // reports that result as a connection failure with no
                                    // exception and leaves the switch.
                                    Log.w(tag, prefixed.append(separator).append(resultText).toString());
                                    dispatchCall(148137, result, null);
                                    break;
                                } catch (IllegalStateException e) {
                                    failure = e;
                                }
                            }
                            // Reached only when an IllegalStateException interrupted the checks
                            // above; the failure is reported with result code 10 together with
                            // that exception.
                            dispatchCall(102165, new ConnectionResult(10), failure);
                            break;
                        }
                        ClientConnectionManager manager = this.clientManager;
                        ServiceApi.Client connecting = client;
                        ServiceKey<O> key = apiKey;
                        // One callback object serves both the sign-in session and the client
                        // connect, so both report to the same manager and key.
                        ConnectCallback callback = new ConnectCallback(manager, connecting, key);
                        if (connecting.shouldUseAccount()) {
                            // checkNotNull guards the session, which exists only when the client
                            // uses an account, matching this branch's condition.
                            Checks.checkNotNull(this.signInClient).dispatch(163458, callback);
                        }
                        try {
                            client.connect(callback);
                        } catch (SecurityException e) {
                            // A SecurityException from connect is turned into a failure with
                            // result code 10 and the exception, instead of escaping the Handler.
                            dispatchCall(17883, new ConnectionResult(10), e);
                        }
                    }
                    break;
                }
            case 3:
                {
                    // Runs a call at once when connected, otherwise queues it and either reports
                    // the stored failure or triggers a connect.
                    PendingCall call = (PendingCall) args[0];
                    Checks.dispatchStatic(189000, (Handler) ClientConnectionManager.dispatchStatic(94529, this.clientManager));
                    if (client.isConnected()) {
                        // If the call ran, the follow-up step runs; if it could not run, it is
                        // queued for the next drain.
                        if ((Boolean) dispatchCall(107292, call)) {
                            dispatchCall(166031);
                            break;
                        }
                        pendingCalls.add(call);
                        break;
                    }
                    pendingCalls.add(call);
                    ConnectionResult error = this.lastError;
                    // A stored failure is reused only when its v() check passes; otherwise a new
                    // connection attempt is made.
                    if (error != null && error.v()) {
                        dispatchCall(86841, this.lastError, null);
                        break;
                    }
                    dispatchCall(38312);
                    break;
                }
            case 4:
                this.attempts++;
                break;
            case 5:
                {
                    // Handles a failed connection: result is the failure and error is an optional
                    // exception that, when given, fails all queued calls directly.
                    ConnectionResult result = (ConnectionResult) args[0];
                    Exception error = (Exception) args[1];
                    Checks.dispatchStatic(189000, (Handler) ClientConnectionManager.dispatchStatic(94529, this.clientManager));
                    // The sign-in session, when present, is notified first so it stops along with
                    // the failed connection.
                    SignInSession session = this.signInClient;
                    if (session != null) {
                        session.dispatch(158351);
                    }
                    dispatchCall(86837);
                    ((RetryPolicy) ClientConnectionManager.dispatchStatic(212019, this.clientManager)).dispatch(58745);
                    dispatchCall(104729, result);
                    // For RemoteServiceClient results other than code 24, a manager flag is set
                    // and message 19 is posted after 300000 ms, that is 300 seconds.
                    if (client instanceof RemoteServiceClient && result.b() != 24) {
                        ClientConnectionManager.dispatchStatic(127724, this.clientManager, true);
                        ClientConnectionManager manager = this.clientManager;
                        ((Handler) ClientConnectionManager.dispatchStatic(94529, manager))
                                .sendMessageDelayed(((Handler) ClientConnectionManager.dispatchStatic(94529, manager)).obtainMessage(19), 300000L);
                    }
                    // Result code 4 fails every queued call with the manager's shared status and
                    // stops here.
                    if (result.b() == 4) {
                        dispatchCall(227322, (Status) ClientConnectionManager.dispatchStatic(229893));
                        break;
                    }
                    // With nothing queued there is no one to tell, so the result is kept as
                    // lastError for the next call to see.
                    if (pendingCalls.isEmpty()) {
                        this.lastError = result;
                        break;
                    }
                    if (error != null) {
                        Checks.dispatchStatic(189000, (Handler) ClientConnectionManager.dispatchStatic(94529, this.clientManager));
                        // Passes null status and the error with onlyType2 false, so every queued
                        // call fails with that exception.
                        dispatchCall(186459, null, error, false);
                        break;
                    }
                    // When this manager flag is set, only type-2 calls are failed first; the rest
                    // stay queued while a resolver or a delayed retry is tried.
                    if ((Boolean) ClientConnectionManager.dispatchStatic(217115, this.clientManager)) {
                        dispatchCall(245201, (Status) ClientConnectionManager.dispatchStatic(247772, apiKey, result), null, true);
                        // Stops if the type-2 pass emptied the queue, or if either resolver in
                        // this class or the manager accepts the result.
                        if (pendingCalls.isEmpty() || ((Boolean) dispatchCall(130279, result) || (Boolean) this.clientManager.dispatch(94509, result, sdkVersion))) {
                            break;
                        }
                        if (result.b() == 18) {
                            // Code 18 forces the delayed-retry path even when no suspension set
                            // the flag.
                            this.awaitingRetry = true;
                        }
                        if (this.awaitingRetry) {
                            // Schedules message 9 for apiKey after the manager's delay; the calls
                            // stay queued until that retry.
                            ClientConnectionManager manager = this.clientManager;
                            ((Handler) ClientConnectionManager.dispatchStatic(94529, manager))
                                    .sendMessageDelayed(Message.obtain((Handler) ClientConnectionManager.dispatchStatic(94529, manager), 9, apiKey),
                                    (Long) ClientConnectionManager.dispatchStatic(56215, this.clientManager));
                            break;
                        }
                        // No retry is pending, so the remaining queued calls fail with a status
                        // built from apiKey and the result.
                        dispatchCall(163472, (Status) ClientConnectionManager.dispatchStatic(247772, apiKey, result));
                        break;
                    }
                    dispatchCall(23002, (Status) ClientConnectionManager.dispatchStatic(247772, apiKey, result));
                    break;
                }
            case 6:
                {
                    // Puts the client class name and the result into text given to setSessionTag,
                    // then reports the result through the failure path with no exception.
                    ConnectionResult result = (ConnectionResult) args[0];
                    Checks.dispatchStatic(189000, (Handler) ClientConnectionManager.dispatchStatic(94529, this.clientManager));
                    ServiceApi.Client failing = client;
                    String name = failing.getClass().getName();
                    String resultText = String.valueOf(result);
                    // Capacity hint only: a 20-character name and a 30-character result reserve 75
                    // characters.
                    int capacity = name.length() + 25 + resultText.length();
                    StringBuilder builder = new StringBuilder(capacity);
                    short keyBase = (short) (RandomSource.getSeed() ^ 0xffff8f35);
                    short keyStep = (short) (RandomSource.getSeed() ^ 0xffffa5a8);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    // Same character transform as the other text builders, using this case's two
                    // seeds and the key table.
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        int value = codec.decode(ch);
                        short[] keys = KeyTable.keys;
                        codes[index] = codec.encode((keys[index % keys.length] ^ keyBase + keyBase + index * keyStep) + value);
                        index++;
                    }
                    StringBuilder prefixed = builder.append(new String(codes, 0, index)).append(name);
                    short separatorKey = (short) (EntropyState.getCachedValue() ^ 0x4eb5);
                    int[] separatorCodes = new int["".length()];
                    CharStream separatorStream = new CharStream("");
                    int separatorIndex = 0;
                    // Builds the separator between class name and result with a single
                    // seed-derived key mixed with the position.
                    while (separatorStream.hasNext()) {
                        int ch = separatorStream.next();
                        Codec codec = Codec.forChar(ch);
                        separatorCodes[separatorIndex] = codec.encode(codec.decode(ch) - (separatorKey ^ separatorIndex));
                        separatorIndex++;
                    }
                    failing.setSessionTag(prefixed.append(new String(separatorCodes, 0, separatorIndex)).append(resultText).toString());
                    dispatchCall(178785, result, null);
                    break;
                }
            case 7:
                {
                    // Adds a barrier to be told the next connection result; the set ignores a
                    // barrier already present.
                    ConnectionBarrier barrier = (ConnectionBarrier) args[0];
                    Checks.dispatchStatic(189000, (Handler) ClientConnectionManager.dispatchStatic(94529, this.clientManager));
                    listeners.add(barrier);
                    break;
                }
            case 8:
                {
                    Checks.dispatchStatic(189000, (Handler) ClientConnectionManager.dispatchStatic(94529, this.clientManager));
                    // Acts only while a retry is pending; otherwise the call does nothing.
                    if (this.awaitingRetry) {
                        dispatchCall(40866);
                    }
                    break;
                }
            case 9:
                {
                    // Fails all queued calls with the manager's sign-out status, then submits a
                    // FeatureCheckTask for each registered listener key.
                    Checks.dispatchStatic(189000, (Handler) ClientConnectionManager.dispatchStatic(94529, this.clientManager));
                    dispatchCall(122608, ClientConnectionManager.signOutStatus);
                    this.diagnostics.dispatch(35760);
                    Set set = registrations.keySet();
                    // Iterates over an array copy of the keys, so the map may change while the
                    // tasks are submitted without disturbing this loop.
                    for (ListenerRegistry.Key key : (ListenerRegistry.Key[]) set.toArray(new ListenerRegistry.Key[0])) {
                        TaskSource<Boolean> task = new TaskSource<>();
                        dispatchCall(53637, new FeatureCheckTask(key, task));
                    }
                    // Reports result code 4 to the listeners, then, if still connected, gives the
                    // client a state callback bound to this connection.
                    dispatchCall(214551, new ConnectionResult(4));
                    if (client.isConnected()) {
                        client.notifyStatusCallback(new ConnectionStateCallback(this));
                    }
                    break;
                }
            case 10:
                {
                    // Only acts while a retry is pending: it gives up on the retry and fails calls
                    // with a status chosen by the error helper.
                    Checks.dispatchStatic(189000, (Handler) ClientConnectionManager.dispatchStatic(94529, this.clientManager));
                    if (this.awaitingRetry) {
                        dispatchCall(178803);
                        ClientConnectionManager manager = this.clientManager;
                        Status status;
                        // When the helper returns 18 the status code is 21, otherwise 22; each
                        // carries its own decoded message.
                        if (((Integer) ((ServiceErrorHelper) ClientConnectionManager.dispatchStatic(219676, manager)).dispatch(224760, (Context) ClientConnectionManager.dispatchStatic(51110, manager))).intValue()
                                == 18) {
                            short keyBase = (short) (FastRandomSource.getSeed() ^ 0xfffffcce);
                            short keyStep = (short) (FastRandomSource.getSeed() ^ 0xffffad7a);
                            int[] codes = new int[""
                                    .length()];
                            CharStream stream = new CharStream("");
                            int index = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.forChar(ch);
                                codes[index] = codec.encode(codec.decode(ch) - (index * keyStep ^ keyBase));
                                index++;
                            }
                            String message = new String(codes, 0, index);
                            status = new Status(21, message);
                        } else {
                            String message = TextDecoder.decodeAlt("",
                                    (short) (SlotStore.initSeed() ^ 0x58c0), (short) (SlotStore.initSeed() ^ 0x624d));
                            status = new Status(22, message);
                        }
                        // After the status is delivered, setSessionTag is called on the client
                        // with a decoded label.
                        dispatchCall(86852, status);
                        client.setSessionTag(LabelDecoder.decode("",
                                (short) (FastRandomSource.getSeed() ^ 0xffffb07c)));
                    }
                    break;
                }
            case 11:
                returned = client.isConnected();
                break;
            case 12:
                returned = client.shouldUseAccount();
                break;
            case 13:
                // Forwards with the argument true and unboxes the Boolean result, so a null result
                // would throw NullPointerException.
                returned = ((Boolean) dispatchCall(143050, true)).booleanValue();
                break;
            case 14:
                {
                    // Returns the first requested feature the client lacks or has at a lower t()
                    // value, or null when all are met or none are requested.
                    Feature[] features = (Feature[]) args[0];
                    returned = null;
                    if (features != null && features.length != 0) {
                        Feature[] availableFeatures = client.getAvailableFeatures();
                        // A null list from the client is treated as empty, so every requested
                        // feature then counts as missing.
                        if (availableFeatures == null) {
                            availableFeatures = new Feature[0];
                        }
                        int length = availableFeatures.length;
                        // Maps each available feature's b() to its t(); a later duplicate b()
                        // overwrites an earlier one.
                        Map map = new MapWrapper<>(length);
                        for (int index = 0; index < length; index++) {
                            Feature feature = availableFeatures[index];
                            map.put(feature.b(), feature.t());
                        }
                        for (Feature feature : features) {
                            Long version = (Long) map.get(feature.b());
                            // Example: if the client offers t() 3 for a b() and the request needs
                            // 4, that feature is returned; an absent b() is returned as well.
                            if (version == null || version < feature.t()) {
                                returned = feature;
                                break;
                            }
                        }
                    }
                    break;
                }
            case 15:
                {
                    ConnectionResult result = (ConnectionResult) args[0];
                    // Every barrier receives apiKey and the result, plus the client's service
                    // descriptor only when the ObjectHelper check against ConnectionResult.j
                    // passes.
                    for (ConnectionBarrier barrier : listeners) {
                        String descriptor = ((Boolean) ObjectHelper.dispatchStatic(68959, result, ConnectionResult.j)).booleanValue() ? client.getServiceDescriptor() : null;
                        barrier.recordResult(apiKey, result, descriptor);
                    }
                    // Clearing after notifying means each barrier is told at most once per
                    // registration.
                    listeners.clear();
                    break;
                }
            case 16:
                {
                    // Fails every queued call with the status, whatever its type.
                    Status status = (Status) args[0];
                    Checks.dispatchStatic(189000, (Handler) ClientConnectionManager.dispatchStatic(94529, this.clientManager));
                    dispatchCall(132825, status, null, false);
                    break;
                }
            case 17:
                {
                    Status status = (Status) args[0];
                    Exception error = (Exception) args[1];
                    // When true, only calls of type 2 are failed and removed; others stay queued.
                    boolean onlyType2 = (Boolean) args[2];
                    Checks.dispatchStatic(189000, (Handler) ClientConnectionManager.dispatchStatic(94529, this.clientManager));
                    // Exactly one of status and error must be given.
                    if ((status != null ? 0 : 1) != (error == null ? 1 : 0)) {
                        Iterator<PendingCall> iterator = pendingCalls.iterator();
                        while (iterator.hasNext()) {
                            PendingCall call = iterator.next();
                            if (onlyType2 && call.type != 2) {
                                continue;
                            }
                            if (status != null) {
                                // Each matching call is given the status or the error, whichever
                                // one is non-null.
                                call.dispatch(107270, status);
                            } else {
                                call.dispatch(211985, error);
                            }
                            // Removing through the iterator keeps the loop valid while the queue
                            // shrinks, avoiding ConcurrentModificationException.
                            iterator.remove();
                        }
                        break;
                    }
                    // Reached when both or neither of status and error are given; the message is
                    // built by the character transform and thrown.
                    short key = (short) (RandomMixer.getSeed() ^ 0xffffa175);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        codes[index] = codec.encode(key + key + key + index + codec.decode(ch));
                        index++;
                    }
                    String message = new String(codes, 0, index);
                    throw new IllegalArgumentException(message);
                }
            case 18:
                {
                    Queue<PendingCall> queued = pendingCalls;
                    // Iterates over a copy so calls can be removed from the live queue during the
                    // loop.
                    List list = new ArrayList<>(queued);
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        PendingCall call = (PendingCall) list.get(index);
                        // Stops as soon as the client disconnects: with three queued calls, a
                        // disconnect after the second leaves the third queued.
                        if (!client.isConnected()) {
                            break;
                        }
                        // Only calls that report success leave the queue; the rest wait for the
                        // next drain.
                        if ((Boolean) dispatchCall(166034, call)) {
                            pendingCalls.remove(call);
                        }
                    }
                    break;
                }
            case 19:
                {
                    // Handles a completed connection: runs three setup steps, reports
                    // ConnectionResult.j to the listeners, and then re-registers every listener
                    // entry with the client.
                    dispatchCall(158349);
                    dispatchCall(71527, ConnectionResult.j);
                    dispatchCall(145601);
                    Iterator<RegistrationEntry> iterator = registrations.values().iterator();
                    while (iterator.hasNext()) {
                        RegistrationEntry entry = iterator.next();
                        // An entry whose required features the client lacks is dropped instead of
                        // registered.
                        if ((Feature) dispatchCall(58756, new Object[]{(Feature[]) entry.listener.dispatch(7665)}) != null) {
                            iterator.remove();
                            continue;
                        }
                        try {
                            if (false) {
                                throw (DeadObjectException) null;
                            }
                            entry.listener.register(client, new TaskSource<>());
                            continue;
                        } catch (DeadObjectException e) {
                            onConnectionSuspended(3);
                            client.setSessionTag(LabelDecoder.decodeAlt("",
                                    (short) (EntropyState.getCachedValue() ^ 0x2434)));
                        } catch (RemoteException e) {
                            // Any other RemoteException drops just this entry and continues with
                            // the next.
                            iterator.remove();
                            continue;
                        }
                        break;
                    }
                    // The final two steps run even when the loop stopped on a dead connection.
                    dispatchCall(171136);
                    dispatchCall(104735);
                    break;
                }
            case 20:
                {
                    // Handles suspension: marks a pending retry, records the cause and the
                    // client's start-service action, and schedules messages 9 and 11 for apiKey
                    // with two manager delays.
                    int cause = (Integer) args[0];
                    dispatchCall(176227);
                    this.awaitingRetry = true;
                    PendingResultTracker tracker = this.diagnostics;
                    String action = client.getStartServiceAction();
                    tracker.dispatch(22989, cause, action);
                    ClientConnectionManager manager = this.clientManager;
                    ((Handler) ClientConnectionManager.dispatchStatic(94529, manager))
                            .sendMessageDelayed(Message.obtain((Handler) ClientConnectionManager.dispatchStatic(94529, manager), 9, apiKey),
                            (Long) ClientConnectionManager.dispatchStatic(56215, this.clientManager));
                    ClientConnectionManager timeoutManager = this.clientManager;
                    ((Handler) ClientConnectionManager.dispatchStatic(94529, timeoutManager))
                            .sendMessageDelayed(Message.obtain((Handler) ClientConnectionManager.dispatchStatic(94529, timeoutManager), 11, apiKey),
                            (Long) ClientConnectionManager.dispatchStatic(150714, this.clientManager));
                    ((RetryPolicy) ClientConnectionManager.dispatchStatic(212019, this.clientManager)).dispatch(43421);
                    // Each registration's cleanup runs so it can release what it set up while
                    // connected.
                    for (RegistrationEntry entry : registrations.values()) {
                        entry.cleanup.run();
                    }
                    break;
                }
            case 21:
                {
                    ((Handler) ClientConnectionManager.dispatchStatic(94529, this.clientManager)).removeMessages(12, apiKey);
                    ClientConnectionManager manager = this.clientManager;
                    ((Handler) ClientConnectionManager.dispatchStatic(94529, manager))
                            .sendMessageDelayed(((Handler) ClientConnectionManager.dispatchStatic(94529, manager)).obtainMessage(12, apiKey),
                            (Long) ClientConnectionManager.dispatchStatic(176255, this.clientManager));
                    break;
                }
            case 22:
                {
                    // Gives the call the diagnostics tracker and a flag, then executes it against
                    // this connection.
                    PendingCall call = (PendingCall) args[0];
                    call.dispatch(160907, this.diagnostics, ((Boolean) dispatchCall(206886)).booleanValue());
                    try {
                        if (false) {
                            throw (DeadObjectException) null;
                        }
                        call.execute(this);
                        break;
                    } catch (DeadObjectException e) {
                        onConnectionSuspended(1);
                        ServiceApi.Client disconnecting = client;
                        short key = (short) (SlotStore.initSeed() ^ 0x13e9);
                        int[] codes = new int[""
                                .length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.forChar(ch);
                            int value = codec.decode(ch);
                            short[] keys = KeyTable.keys;
                            codes[index] = codec.encode((keys[index % keys.length] ^ key + key + index) + value);
                            index++;
                        }
                        disconnecting.setSessionTag(new String(codes, 0, index));
                        break;
                    }
                }
            case 23:
                // Cancels both delayed retry messages for apiKey and clears the flag; without a
                // pending retry this does nothing.
                if (this.awaitingRetry) {
                    ((Handler) ClientConnectionManager.dispatchStatic(94529, this.clientManager)).removeMessages(11, apiKey);
                    ((Handler) ClientConnectionManager.dispatchStatic(94529, this.clientManager)).removeMessages(9, apiKey);
                    this.awaitingRetry = false;
                }
                break;
            case 24:
                {
                    // Tries to run one call and returns whether it was dealt with; false means it
                    // should stay queued for a feature retry.
                    PendingCall call = (PendingCall) args[0];
                    boolean isFeatureRequest = call instanceof FeatureRequest;
                    boolean handled = true;
                    if (!isFeatureRequest) {
                        dispatchCall(58764, call);
                    } else {
                        FeatureRequest request = (FeatureRequest) call;
                        // A FeatureRequest runs only if the client meets all its required
                        // features; otherwise the missing one drives the branch below.
                        Feature feature = (Feature) dispatchCall(237536, new Object[]{request.getRequiredFeatures(this)});
                        if (feature == null) {
                            dispatchCall(199234, call);
                        } else {
                            String name = client.getClass().getName();
                            String featureName = feature.b();
                            long version = feature.t();
                            // Capacity hint for the warning: a 20-character class name and a
                            // 10-character b() text reserve 107 characters.
                            int capacity = name.length() + 77 + String.valueOf(featureName).length();
                            StringBuilder builder = new StringBuilder(capacity).append(name)
                                    .append(PairDecoder.decode("",
                                    (short) (EntropyState.getCachedValue() ^ 0x4e3e), (short) (EntropyState.getCachedValue() ^ 0x5bf6))).append(featureName);
                            short keyBase = (short) (FastRandomSource.getSeed() ^ 0xffff862f);
                            short keyOffset = (short) (FastRandomSource.getSeed() ^ 0xffffa2f3);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int index = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.forChar(ch);
                                codes[index] = codec.encode(keyBase + index + codec.decode(ch) + keyOffset);
                                index++;
                            }
                            String message = builder.append(new String(codes, 0, index)).append(version)
                                    .append(MessageDecoder.decode("", (short) (FastRandomSource.getSeed() ^ 0xffff9ae1))).toString();
                            short tagBase = (short) (SeedGenerator.getSeed() ^ 0xfffffd5a);
                            short tagOffset = (short) (SeedGenerator.getSeed() ^ 0xffffdc9d);
                            int[] tagCodes = new int["".length()];
                            CharStream tagStream = new CharStream("");
                            int tagIndex = 0;
                            while (tagStream.hasNext()) {
                                int ch = tagStream.next();
                                Codec codec = Codec.forChar(ch);
                                tagCodes[tagIndex] = codec.encode(tagBase + tagIndex + codec.decode(ch) - tagOffset);
                                tagIndex++;
                            }
                            Log.w(new String(tagCodes, 0, tagIndex), message);
                            // A retry is set up only when the manager flag is set and the request
                            // agrees to handle this connection; otherwise the request fails with
                            // UnsupportedApiCallException and counts as handled.
                            if ((Boolean) ClientConnectionManager.dispatchStatic(217115, this.clientManager) && request.handles(this)) {
                                ServiceKey<O> key = apiKey;
                                FeatureKey featureKey = new FeatureKey(key, feature, null);
                                // indexOf uses FeatureKey.equals, but Handler.removeMessages
                                // matches the message object by identity, so the tracked instance
                                // is reused to cancel and re-post message 15.
                                int indexOf = featureRetries.indexOf(featureKey);
                                if (indexOf >= 0) {
                                    FeatureKey existing = featureRetries.get(indexOf);
                                    ((Handler) ClientConnectionManager.dispatchStatic(94529, this.clientManager)).removeMessages(15, existing);
                                    ClientConnectionManager manager = this.clientManager;
                                    ((Handler) ClientConnectionManager.dispatchStatic(94529, manager))
                                            .sendMessageDelayed(Message.obtain((Handler) ClientConnectionManager.dispatchStatic(94529, manager), 15, existing),
                                            (Long) ClientConnectionManager.dispatchStatic(56215, this.clientManager));
                                } else {
                                    // A new key gets message 15 after the retry delay and message
                                    // 16 after the timeout delay.
                                    featureRetries.add(featureKey);
                                    ClientConnectionManager manager = this.clientManager;
                                    ((Handler) ClientConnectionManager.dispatchStatic(94529, manager))
                                            .sendMessageDelayed(Message.obtain((Handler) ClientConnectionManager.dispatchStatic(94529, manager), 15, featureKey),
                                            (Long) ClientConnectionManager.dispatchStatic(56215, this.clientManager));
                                    ClientConnectionManager timeoutManager = this.clientManager;
                                    ((Handler) ClientConnectionManager.dispatchStatic(94529, timeoutManager))
                                            .sendMessageDelayed(Message.obtain((Handler) ClientConnectionManager.dispatchStatic(94529, timeoutManager), 16, featureKey),
                                            (Long) ClientConnectionManager.dispatchStatic(150714, this.clientManager));
                                    // Result code 2 goes first to this connection's resolver; the
                                    // manager is asked only if that declines, and the manager's
                                    // answer is discarded.
                                    ConnectionResult result = new ConnectionResult(2, null);
                                    if (!(Boolean) dispatchCall(40889, result)) {
                                        ((Boolean) this.clientManager.dispatch(158359, result, sdkVersion)).booleanValue();
                                    }
                                }
                                handled = false;
                            } else {
                                request.dispatch(135365, new UnsupportedApiCallException(feature));
                            }
                        }
                    }
                    returned = handled;
                    break;
                }
            case 25:
                {
                    ConnectionResult result = (ConnectionResult) args[0];
                    // Reads the resolver and its key set under the manager's lock, so they are
                    // seen together.
                    Object lock = ClientConnectionManager.dispatchStatic(99627);
                    boolean reported;
                    synchronized (lock) {
                        ClientConnectionManager manager = this.clientManager;
                        // Reports true only when a resolver exists and lists this apiKey, after
                        // handing it the result and sdkVersion.
                        if ((ErrorResolver) ClientConnectionManager.dispatchStatic(132843, manager) != null && ((Set) ClientConnectionManager.dispatchStatic(17901, manager)).contains(apiKey)) {
                            ((ErrorResolver) ClientConnectionManager.dispatchStatic(132843, this.clientManager)).dispatch(153256, result, sdkVersion);
                            reported = true;
                        } else {
                            reported = false;
                        }
                    }
                    returned = reported;
                    break;
                }
            case 26:
                {
                    // Returns true only when a connected client with no registrations had its
                    // session tag set because the diagnostics check failed.
                    boolean checkPending = (Boolean) args[0];
                    Checks.dispatchStatic(189000, (Handler) ClientConnectionManager.dispatchStatic(94529, this.clientManager));
                    boolean connected = client.isConnected();
                    boolean disconnected = false;
                    if (connected && registrations.size() == 0) {
                        // If diagnostics reports true the tag is left alone, and checkPending
                        // decides whether the extra step runs.
                        if ((Boolean) this.diagnostics.dispatch(150691)) {
                            if (checkPending) {
                                dispatchCall(104735);
                            }
                        } else {
                            client.setSessionTag(MessageDecoder.decodeAlt("", (short) (EntropyState.getCachedValue() ^ 0x7b58)));
                            disconnected = true;
                        }
                    }
                    returned = disconnected;
                    break;
                }
            case 27:
                returned = sdkVersion;
                break;
            case 28:
                returned = this.attempts;
                break;
            case 29:
                {
                    Checks.dispatchStatic(189000, (Handler) ClientConnectionManager.dispatchStatic(94529, this.clientManager));
                    returned = this.lastError;
                    break;
                }
            case 30:
                returned = client;
                break;
            case 31:
                returned = registrations;
                break;
            case 276:
                {
                    ConnectionResult result = (ConnectionResult) args[0];
                    ServiceApi api = (ServiceApi) args[1];
                    ((Boolean) args[2]).booleanValue();
                    throw null;
                }
            case 2049:
                {
                    int cause = (Integer) args[0];
                    // Runs the cause handler directly on the manager Handler's looper, otherwise
                    // posts it there so the state is changed on that thread.
                    if (Looper.myLooper() == ((Handler) ClientConnectionManager.dispatchStatic(94529, this.clientManager)).getLooper()) {
                        dispatchCall(173692, cause);
                        break;
                    }
                    ((Handler) ClientConnectionManager.dispatchStatic(94529, this.clientManager)).post(new IndexedRunnable(this, cause));
                    break;
                }
            case 2479:
                {
                    // Forwards the result with no exception.
                    dispatchCall(252851, (ConnectionResult) args[0], null);
                    break;
                }
            default:
                return null;
        }
        return returned;
    }

    /**
     * Static entry for code that holds a ClientConnection in args[0]; it reads or forwards to that
     * instance's state.
     */
    public static Object dispatchStatic(int opcode, Object... args) {
        Object returned = null;
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 33:
                {
                    ((ClientConnection) args[0]).dispatchCall(56208, ((Integer) args[1]).intValue());
                    break;
                }
            case 34:
                {
                    ClientConnection connection = (ClientConnection) args[0];
                    FeatureKey featureKey = (FeatureKey) args[1];
                    // Ignores a key that is no longer tracked, and any key while a connection
                    // retry is pending.
                    if (!connection.featureRetries.contains(featureKey) || connection.awaitingRetry) {
                        break;
                    }
                    // Chooses one of two steps depending on whether the client is currently
                    // connected.
                    if (!connection.client.isConnected()) {
                        connection.dispatchCall(204322);
                        break;
                    }
                    connection.dispatchCall(28112);
                    break;
                }
            case 35:
                {
                    ClientConnection connection = (ClientConnection) args[0];
                    FeatureKey featureKey = (FeatureKey) args[1];
                    // Acts only if the key was tracked. Its messages 15 and 16 are cancelled, then
                    // every queued FeatureRequest needing that feature fails with
                    // UnsupportedApiCallException.
                    if (connection.featureRetries.remove(featureKey)) {
                        ((Handler) ClientConnectionManager.dispatchStatic(94529, connection.clientManager)).removeMessages(15, featureKey);
                        ((Handler) ClientConnectionManager.dispatchStatic(94529, connection.clientManager)).removeMessages(16, featureKey);
                        Feature feature = (Feature) FeatureKey.dispatchStatic(232416, featureKey);
                        // Matching calls are collected first and removed afterwards, so the queue
                        // is not changed while it is being iterated.
                        ArrayList list = new ArrayList<>(connection.pendingCalls.size());
                        for (Iterator iterator = connection.pendingCalls.iterator(); iterator.hasNext();) {
                            PendingCall call = (PendingCall) iterator.next();
                            if (call instanceof FeatureRequest) {
                                Feature[] features = ((FeatureRequest) call).getRequiredFeatures(connection);
                                if (features != null && ArrayHelper.contains(features, feature)) {
                                    list.add(call);
                                }
                            }
                        }
                        int size = list.size();
                        for (int index = 0; index < size; index++) {
                            PendingCall call = (PendingCall) list.get(index);
                            connection.pendingCalls.remove(call);
                            call.dispatch(97055, new UnsupportedApiCallException(feature));
                        }
                    }
                    break;
                }
            case 36:
                {
                    ClientConnection connection = (ClientConnection) args[0];
                    ((Boolean) args[1]).booleanValue();
                    // Forwards with false and unboxes the Boolean result.
                    returned = ((Boolean) connection.dispatchCall(30674, false)).booleanValue();
                    break;
                }
            case 37:
                returned = ((ClientConnection) args[0]).client;
                break;
            case 38:
                returned = ((ClientConnection) args[0]).apiKey;
                break;
            case 39:
                {
                    ((ClientConnection) args[0]).dispatchCall(16, (Status) args[1]);
                    break;
                }
            case 40:
                {
                    ((ClientConnection) args[0]).dispatchCall(150705);
                    break;
                }
            default:
                return null;
        }
        return returned;
    }

    /**
     * Called by the client when connected. Off the manager Handler's looper it posts a
     * ConnectedRunnable instead, so the connect handling runs on that thread.
     */
    @Override
    public final void onConnected(Bundle bundle) {
        if (Looper.myLooper() == ((Handler) ClientConnectionManager.dispatchStatic(94529, clientManager)).getLooper()) {
            dispatchCall(214555);
            return;
        }
        ((Handler) ClientConnectionManager.dispatchStatic(94529, clientManager)).post(new ConnectedRunnable(this));
    }

    /**
     * Forwards the connection result, the API and the flag to dispatch.
     */
    @Override
    public final void onReportServiceBinding(ConnectionResult connectionResult, ServiceApi<?> api, boolean flag) {
        dispatch(82004, connectionResult, api, flag);
    }

    /**
     * Forwards the suspension cause to dispatch.
     */
    @Override
    public final void onConnectionSuspended(int cause) {
        dispatch(22481, cause);
    }

    /**
     * Returns the live registrations map, so changes made through it are seen by this connection.
     */
    public final Map<ListenerRegistry.Key<?>, RegistrationEntry> getRegistrations() {
        return (Map) dispatch(206905);
    }

    /**
     * Public entry used by this class and others; it forwards straight to dispatch with the same
     * opcode and arguments.
     */
    @Override
    public Object dispatchCall(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
