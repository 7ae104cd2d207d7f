/*
 * Keeps one process-wide manager that moves Google API work onto a single handler thread, with one
 * ClientConnection per ApiKey held in clientStates. The submit methods wrap each call in an
 * ExecutionRequest stamped with the current generation and post it to handler. handleMessage then
 * runs on the looper thread: it creates client state when needed and forwards the call, or fails
 * it. The manager also records which keys belong to the current ConnectionSet (under lock),
 * schedules periodic per-client messages, and batches MethodInvocation telemetry into a
 * TelemetryData that is sent after a delay or when the batch changes. Every operation is reached
 * through dispatchInstance or dispatchStatic by an integer selector.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;

import loader.CharDecoder;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import loader.RandomSource;
import app.loader.SeedGenerator;
import loader.SeedSource;
import loader.StringCodec;
import loader.StringDecoder;
import loader.StringUnmasker;
import loader.TextDecoder;
import loader.TextUnmasker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.GuardedBy;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

/**
 * Acts as the callback of its own handler, so every posted message ends up in the message branch
 * of dispatchInstance on the looper thread.
 */
public class ClientConnectionManager implements Handler.Callback {
    /**
     * Status with code 4 whose message is computed in the static initializer; dispatchStatic
     * returns it on request.
     */
    public static final Status timeoutStatus;
    /**
     * Status with code 4 given to calls whose ExecutionRequest carries a generation that no longer
     * matches generation.
     */
    public static final Status internalErrorStatus;
    /**
     * Guards instance, boundKeys and currentCallbackOwner; it is created at the end of the static
     * initializer.
     */
    public static final Object lock;
    @GuardedBy("lock")
    public static ClientConnectionManager instance;
    @NotOnlyInitialized
    public final Handler handler;
    @GuardedBy("lock")
    public final Set<ApiKey<?>> boundKeys;
    /**
     * Filled when a newly looked-up client reports true for selector 199224; message 10 removes
     * those clients from clientStates and empties the set.
     */
    public final Set<ApiKey<?>> keysNeedingReconnect;
    /**
     * Starts true and is set false in the constructor when the PackageCompat check returns true;
     * volatile because dispatchStatic may read it from any thread.
     */
    public volatile boolean enabled;
    public final Context context;
    public final ServiceErrorHelper availability;
    public final RetryPolicy retryPolicy;
    /**
     * Defaults to 5000 ms; dispatchStatic exposes it to other classes.
     */
    public long retryDelayMs;
    /**
     * Defaults to 120000 ms; dispatchStatic exposes it.
     */
    public long maxRetryDelayMs;
    /**
     * Defaults to 10000 ms; message 1 sets it to 10000 or 300000, and message 6 sets 300000 when
     * the app is not in the foreground at setup.
     */
    public long reconnectDelayMs;

    @GuardedBy("lock")
    public ConnectionSet currentCallbackOwner;
    /**
     * Pending telemetry batch, or null when nothing is waiting to be sent.
     */
    public TelemetryData telemetryData;
    /**
     * Created on first use from the context and reused afterwards.
     */
    public TelemetryApi telemetryLogger;
    /**
     * While true, the telemetry check in selector case 10 returns false; dispatchStatic sets it
     * and message 19 clears it.
     */
    public boolean backoffActive;
    /**
     * Starts at 1; each request takes the current value and increments it atomically.
     */
    public final AtomicInteger nextRequestId;
    /**
     * Starts at 0; each ExecutionRequest records its value when posted so the handler can detect
     * requests made under an older value.
     */
    public final AtomicInteger generation;
    /**
     * Concurrent map with initial capacity 5, load factor 0.75 and concurrency level 1, because
     * other threads can read it through getClientState and dispatchStatic while the handler thread
     * writes it.
     */
    public final Map<ApiKey<?>, ClientConnection<?>> clientStates;

    /**
     * Reduces the selector modulo a seed-derived value and runs the matching case, reading its
     * arguments from args in a fixed order; a wrong argument type throws ClassCastException, and
     * an unmatched selector returns null.
     */
    private Object dispatchInstance(int selector, Object... args) {
        switch (selector % (0xdfb3eda4 ^ RandomSource.getSeed())) {
            case 1: {
                ApiRequest apiRequest = (ApiRequest) args[0];
                GoogleApi.ApiKey apiKey = (GoogleApi.ApiKey) args[1];
                int requestCode = (Integer) args[2];
                // The returned task is completed later on the handler thread, after the ApiKeyCall
                // is run by the client connection.
                TaskCompletionSource<Boolean> taskCompletionSource = new TaskCompletionSource<>();
                // Hooks telemetry onto the task for this request code before posting, so the
                // listener is already attached when the call can complete.
                attachFailureTask(taskCompletionSource, requestCode, apiRequest);
                ApiKeyCall apiKeyCall = new ApiKeyCall(apiKey, taskCompletionSource);
                Handler handler = this.handler;
                AtomicInteger atomicInteger = this.generation;
                // The generation is read when the request is posted; message 13 compares it
                // against the value current at handling time.
                handler.sendMessage(handler.obtainMessage(13, new ExecutionRequest(apiKeyCall, atomicInteger.get(), apiRequest)));
                return taskCompletionSource.getTask();
            }
            case 2: {
                ApiRequest apiRequest2 = (ApiRequest) args[0];
                int requestCode2 = (Integer) args[1];
                // The caller receives the result through apiCall itself, so nothing is returned
                // here.
                ApiCall<? extends ApiResult, ApiClient.ClientBase> apiCall = (ApiCall) args[2];
                CallRequest callRequest = new CallRequest(requestCode2, apiCall);
                Handler handler2 = this.handler;
                AtomicInteger atomicInteger2 = this.generation;
                handler2.sendMessage(handler2.obtainMessage(4, new ExecutionRequest(callRequest, atomicInteger2.get(), apiRequest2)));
                return null;
            }
            case 3: {
                ApiRequest apiRequest3 = (ApiRequest) args[0];
                int requestCode3 = (Integer) args[1];
                TaskApiOperation taskApiOperation = (TaskApiOperation) args[2];
                TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) args[3];
                ExceptionConverter exceptionConverter = (ExceptionConverter) args[4];
                // The telemetry code here comes from the operation via selector 229863, not from
                // requestCode3, which is passed to the TaskApiCall instead.
                attachFailureTask(taskCompletionSource2, ((Integer) taskApiOperation.dispatch(229863)).intValue(), apiRequest3);
                TaskApiCall taskApiCall = new TaskApiCall(requestCode3, taskApiOperation, taskCompletionSource2, exceptionConverter);
                Handler handler3 = this.handler;
                AtomicInteger atomicInteger3 = this.generation;
                handler3.sendMessage(handler3.obtainMessage(4, new ExecutionRequest(taskApiCall, atomicInteger3.get(), apiRequest3)));
                return null;
            }
            case 4: {
                MethodInvocation methodInvocation = (MethodInvocation) args[0];
                int in = (Integer) args[1];
                long cleanup = (Long) args[2];
                int up = (Integer) args[3];
                Handler handler4 = this.handler;
                // Only posts the record; batching, immediate sending and flush scheduling all
                // happen in message 18 on the handler thread.
                handler4.sendMessage(handler4.obtainMessage(18, new TelemetryRecord(methodInvocation, in, cleanup, up)));
                return null;
            }
            case 5: {
                ConnectionResult connectionResult = (ConnectionResult) args[0];
                int requestCode4 = (Integer) args[1];
                // When selector 94509 reports false for this result, message 5 is posted with the
                // request code in arg1, so the handler can fail the client whose code matches.
                if (!(Boolean) dispatch(94509, connectionResult, requestCode4)) {
                    Handler handler5 = this.handler;
                    handler5.sendMessage(handler5.obtainMessage(5, requestCode4, 0, connectionResult));
                }
                return null;
            }
            case 6: {
                Handler handler6 = this.handler;
                // Message 3 runs two operations on every client connection on the handler thread.
                handler6.sendMessage(handler6.obtainMessage(3));
                return null;
            }
            case 7: {
                ApiRequest apiRequest4 = (ApiRequest) args[0];
                Handler handler7 = this.handler;
                // Message 7 creates the client state on the handler thread instead of on the
                // caller's thread.
                handler7.sendMessage(handler7.obtainMessage(7, apiRequest4));
                return null;
            }
            case 8: {
                ConnectionSet callback = (ConnectionSet) args[0];
                synchronized (lock) {
                    // A different owner replaces the current one and drops its keys first, so keys
                    // from the previous owner are not kept.
                    if (this.currentCallbackOwner != callback) {
                        this.currentCallbackOwner = callback;
                        this.boundKeys.clear();
                    }
                    // Runs for both a new and the same owner; keys already present are absorbed by
                    // the set.
                    this.boundKeys.addAll(callback.getKeys());
                }
                return null;
            }
            case 9: {
                ConnectionSet callback2 = (ConnectionSet) args[0];
                synchronized (lock) {
                    // Only the current owner can clear the keys; unregistering any other
                    // ConnectionSet does nothing.
                    if (this.currentCallbackOwner == callback2) {
                        this.currentCallbackOwner = null;
                        this.boundKeys.clear();
                    }
                }
                return null;
            }
            case 10: {
                boolean valueOf = false;
                if (!this.backoffActive) {
                    RootTelemetryConfiguration rootTelemetryConfiguration2 = (RootTelemetryConfiguration) ((RootTelemetryConfigHolder) RootTelemetryConfigHolder.dispatchStatic(183893)).dispatch(1);
                    // A missing root configuration counts the same as one whose u() is true.
                    if (rootTelemetryConfiguration2 == null || rootTelemetryConfiguration2.u()) {
                        int i = ((Integer) this.retryPolicy.dispatch(114931, this.context, 203400000)).intValue();
                        // Only a result of -1 or 0 from the retry policy allows telemetry; any
                        // other value leaves valueOf false.
                        if (i == -1 || i == 0) {
                            valueOf = true;
                        }
                    }
                }
                return Boolean.valueOf(valueOf);
            }
            case 11: {
                ConnectionResult connectionResult2 = (ConnectionResult) args[0];
                int requestCode5 = (Integer) args[1];
                return ((Boolean) this.availability.dispatch(189010, this.context, connectionResult2, requestCode5)).booleanValue();
            }
            case 12: {
                ApiRequest apiRequest6 = (ApiRequest) args[0];
                // Get-or-create on the map; this normally runs on the handler thread, which keeps
                // two callers from creating two states for one key.
                ApiKey<?> apiKey2 = apiRequest6.getApiKey();
                Map map = this.clientStates;
                ClientConnection clientConnection = (ClientConnection) map.get(apiKey2);
                if (clientConnection == null) {
                    clientConnection = new ClientConnection(this, apiRequest6);
                    map.put(apiKey2, clientConnection);
                }
                // Clients that answer true are queued so that message 10 can later remove and
                // notify them.
                if ((Boolean) clientConnection.dispatchCall(199224)) {
                    this.keysNeedingReconnect.add(apiKey2);
                }
                // Runs on every lookup, for existing states as well as new ones.
                clientConnection.dispatchCall(58744);
                return clientConnection;
            }
            case 13: {
                if (this.telemetryLogger == null) {
                    this.telemetryLogger = (TelemetryApi) ResourceLoaderFactory.create(186443, this.context);
                }
                return this.telemetryLogger;
            }
            case 14: {
                TelemetryData telemetryData = this.telemetryData;
                if (telemetryData != null) {
                    // A batch with b() of 0 is sent only if selector 15334 returns true; either
                    // way the batch is discarded afterwards.
                    if (telemetryData.b() > 0 || (Boolean) dispatch(15334)) {
                        ((TelemetryApi) dispatch(130267)).sendTelemetry(telemetryData);
                    }
                    this.telemetryData = null;
                }
                return null;
            }
            case 15: {
                TaskCompletionSource taskCompletionSource3 = (TaskCompletionSource) args[0];
                int requestCode6 = (Integer) args[1];
                ApiRequest apiRequest7 = (ApiRequest) args[2];
                // A request code of 0 means no telemetry is attached; a null reporter also means
                // no listener is added.
                if (requestCode6 != 0) {
                    TelemetryReporter telemetryReporter = TelemetryReporter.newInstance(this, requestCode6, apiRequest7.getApiKey());
                    if (telemetryReporter != null) {
                        AsyncTask2 task = taskCompletionSource3.getTask();
                        Handler handler = this.handler;
                        // HandlerExecutor runs the success listener on the handler thread,
                        // alongside the other telemetry state changes.
                        task.addSuccessListener(new HandlerExecutor(handler), telemetryReporter);
                    }
                }
                return null;
            }
            case 16:
                // Returns the value before incrementing: the first call yields 1, the next 2.
                return Integer.valueOf(this.nextRequestId.getAndIncrement());
            case 17: {
                ApiKey<?> apiKey3 = (ApiKey) args[0];
                // Returns null when no state exists for the key; nothing is created here.
                return (ClientConnection<?>) this.clientStates.get(apiKey3);
            }
            case 18: {
                ApiRequest apiRequest5 = (ApiRequest) args[0];
                Registrar registrar = (Registrar) args[1];
                Unregistrar unregistrar = (Unregistrar) args[2];
                Runnable runnable = (Runnable) args[3];
                TaskCompletionSource<Void> taskCompletionSource4 = new TaskCompletionSource<>();
                // The telemetry code comes from the registrar via selector 143029.
                attachFailureTask(taskCompletionSource4, ((Integer) registrar.dispatch(143029)).intValue(), apiRequest5);
                ListenerHolder listenerHolder = new ListenerHolder(registrar, unregistrar, runnable);
                CompletionCall completionCall = new CompletionCall(listenerHolder, taskCompletionSource4);
                Handler handler8 = this.handler;
                AtomicInteger atomicInteger4 = this.generation;
                // Message 8 is handled the same way as messages 4 and 13: with a generation check
                // and then forwarding to the key's client.
                handler8.sendMessage(handler8.obtainMessage(8, new ExecutionRequest(completionCall, atomicInteger4.get(), apiRequest5)));
                return taskCompletionSource4.getTask();
            }
            case 1405: {
                // Message branch used by handleMessage: it returns true for each handled what
                // value and false for an unknown one.
                Message message = (Message) args[0];
                String tag = StringUnmasker.decode("", (short) (FastRandomSource.getSeed() ^ 0xffffd4ef),
                        (short) (FastRandomSource.getSeed() ^ 0xffffa8be));
                switch (message.what) {
                    case 1: {
                        // Example: obj true gives 10000 ms and obj false gives 300000 ms, stored
                        // in reconnectDelayMs before rescheduling.
                        long longValue2 = ((Boolean) message.obj).booleanValue() ? 10000L : 300000L;
                        this.reconnectDelayMs = longValue2;
                        // Pending message 12 entries are dropped first, so each key ends up with
                        // exactly one delayed message using the new delay.
                        this.handler.removeMessages(12);
                        for (ApiKey<?> client : this.clientStates.keySet()) {
                            Handler handler9 = this.handler;
                            long searchInfo = this.reconnectDelayMs;
                            handler9.sendMessageDelayed(handler9.obtainMessage(12, client), searchInfo);
                        }
                        return true;
                    }
                    case 2: {
                        ConnectionBarrier connectionBarrier = (ConnectionBarrier) message.obj;
                        for (ApiKey<?> currentUser : connectionBarrier.getClients()) {
                            ClientConnection clientStatus = (ClientConnection) this.clientStates.get(currentUser);
                            // An unknown key records result code 13 and then stops the loop, so
                            // later keys in the barrier are not examined in this pass.
                            if (clientStatus == null) {
                                connectionBarrier.recordResult(currentUser, new ConnectionResult(13), null);
                                break;
                            } else if ((Boolean) clientStatus.dispatchCall(22997)) {
                                // A connected client reports ConnectionResult.j together with its
                                // service descriptor.
                                connectionBarrier.recordResult(currentUser, ConnectionResult.j, ((ApiClient.Client) clientStatus.dispatchCall(183918)).getServiceDescriptor());
                            } else {
                                ConnectionResult connectionResult3 = (ConnectionResult) clientStatus.dispatchCall(194133);
                                if (connectionResult3 != null) {
                                    connectionBarrier.recordResult(currentUser, connectionResult3, null);
                                } else {
                                    // A client with no stored result keeps the barrier and runs
                                    // selector 168566; the barrier's result for that key arrives
                                    // later.
                                    clientStatus.dispatchCall(117491, connectionBarrier);
                                    clientStatus.dispatchCall(168566);
                                }
                            }
                        }
                        return true;
                    }
                    case 3: {
                        // Applies the same two operations to every client currently in the map.
                        for (ClientConnection<?> clientStatus2 : this.clientStates.values()) {
                            clientStatus2.dispatchCall(76621);
                            clientStatus2.dispatchCall(107270);
                        }
                        return true;
                    }
                    case 4:
                    case 8:
                    case 13: {
                        ExecutionRequest executionRequest = (ExecutionRequest) message.obj;
                        ApiRequest apiRequest8 = executionRequest.apiRequest;
                        ClientConnection<?> clientConnection2 = (ClientConnection) this.clientStates.get(apiRequest8.getApiKey());
                        if (clientConnection2 == null) {
                            // Message 7 may not have run yet, so missing state is created here as
                            // well.
                            clientConnection2 = getOrCreateClientState(executionRequest.apiRequest);
                        }
                        // Example: a request stamped with generation 0 arrives after generation
                        // has become 1 while the client reports true for 107280; the call fails
                        // with internalErrorStatus instead of running.
                        if ((Boolean) clientConnection2.dispatchCall(107280) && this.generation.get() != executionRequest.generation) {
                            executionRequest.call.dispatch(135364, internalErrorStatus);
                            clientConnection2.dispatchCall(66413);
                        } else {
                            clientConnection2.dispatchCall(45975, executionRequest.call);
                        }
                        return true;
                    }
                    case 5: {
                        // arg1 holds the request code that case 5 put into the message.
                        int up = message.arg1;
                        ConnectionResult result3 = (ConnectionResult) message.obj;
                        Iterator<ClientConnection<?>> i = this.clientStates.values().iterator();
                        ClientConnection<?> next = null;
                        while (true) {
                            if (i.hasNext()) {
                                ClientConnection<?> from = i.next();
                                // Picks the first client whose selector 194131 value equals that
                                // code; if none match, next stays null.
                                if (((Integer) from.dispatchCall(194131)).intValue() == up ? true : false) {
                                    next = from;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        if (next != null) {
                            int j = result3.b();
                            // Error code 13 builds a Status with code 17 whose message combines
                            // the availability error string for the code with the result's own
                            // message; any other code uses createStatus with the client's key.
                            if (j == 13) {
                                String errorString = (String) this.availability.dispatch(84289, result3.b());
                                String errorMessage = result3.t();
                                // The capacity is the two string lengths plus 69, so the builder
                                // normally needs no resizing.
                                int capacity = String.valueOf(errorString).length() + 69 + String.valueOf(errorMessage).length();
                                StringBuilder builder = new StringBuilder(capacity)
                                        .append(StringCodec.decode("",
                                        (short) (PcgRandom.getSeed() ^ 0xffffc6b8), (short) (PcgRandom.getSeed() ^ 0xffffd72f)))
                                        .append(errorString);
                                short s3 = (short) (PcgRandom.getSeed() ^ 0xffffdef2);
                                short s4 = (short) (PcgRandom.getSeed() ^ 0xffffe891);
                                int[] chars = new int["".length()];
                                CharStream charStream = new CharStream("");
                                int pos = 0;
                                while (charStream.hasNext()) {
                                    int ch = charStream.nextChar();
                                    Codec codec = Codec.select(ch);
                                    chars[pos] = codec.encode(codec.decode(ch) - (s3 + pos) + s4);
                                    pos++;
                                }
                                String statusMessage = builder.append(new String(chars, 0, pos)).append(errorMessage).toString();
                                // Fails the matched client's work with the built status through
                                // the static selector 125185.
                                ClientConnection.dispatchStatic(125185, next, new Status(17, statusMessage));
                            } else {
                                ClientConnection.dispatchStatic(125185, next, createStatus((ApiKey) ClientConnection.dispatchStatic(127738, next), result3));
                            }
                        } else {
                            // No client matched the code: the failure is only logged, with a new
                            // Exception attached for the stack trace.
                            StringBuilder builder = new StringBuilder(76)
                                    .append(TextDecoder.decode("",
                                    (short) (SeedGenerator.getSeed() ^ 0xfffff6dd))).append(up)
                                    .append(CharDecoder.decode("",
                                    (short) (RandomSource.getSeed() ^ 0xffffec9f)));
                            Exception exception = new Exception();
                            Log.wtf(tag, builder.toString(), exception);
                        }
                        return true;
                    }
                    case 6: {
                        // Foreground tracking is set up only when the application context is an
                        // Application; otherwise the default delays stay in place.
                        if (!(this.context.getApplicationContext() instanceof Application)) {
                            return true;
                        }
                        AppForegroundTracker.setup(219652, (Application) this.context.getApplicationContext());
                        ((AppForegroundTracker) AppForegroundTracker.setup(22993)).dispatch(89391, new ForegroundListener(this));
                        // If the app is not in the foreground at setup, the longer 300000 ms
                        // reconnect delay is used from the start.
                        if (!((AppForegroundTracker) AppForegroundTracker.setup(22993)).checkForeground(true)) {
                            this.reconnectDelayMs = 300000L;
                        }
                        return true;
                    }
                    case 7: {
                        ApiRequest apiRequest9 = (ApiRequest) message.obj;
                        getOrCreateClientState(apiRequest9);
                        return true;
                    }
                    case 9: {
                        Object apiKey4 = message.obj;
                        Map<ApiKey<?>, ClientConnection<?>> map3 = this.clientStates;
                        // Messages 9, 11 and 12 ignore keys whose state has already been removed.
                        if (map3.containsKey(apiKey4)) {
                            ClientConnection clientStatus3 = (ClientConnection) map3.get(apiKey4);
                            clientStatus3.dispatchCall(28102);
                        }
                        return true;
                    }
                    case 10: {
                        // Each queued key is removed from clientStates and its removed state
                        // notified; the set is emptied only after the loop ends.
                        for (ApiKey<?> client2 : this.keysNeedingReconnect) {
                            ClientConnection clientStatus4 = (ClientConnection) this.clientStates.remove(client2);
                            if (clientStatus4 != null) {
                                clientStatus4.dispatchCall(102169);
                            }
                        }
                        this.keysNeedingReconnect.clear();
                        return true;
                    }
                    case 11: {
                        Object apiKey5 = message.obj;
                        Map<ApiKey<?>, ClientConnection<?>> map5 = this.clientStates;
                        if (map5.containsKey(apiKey5)) {
                            ClientConnection<?> clientConnection4 = (ClientConnection) map5.get(apiKey5);
                            clientConnection4.dispatchCall(237532);
                        }
                        return true;
                    }
                    case 12: {
                        Object apiKey6 = message.obj;
                        Map<ApiKey<?>, ClientConnection<?>> map7 = this.clientStates;
                        if (map7.containsKey(apiKey6)) {
                            ClientConnection clientStatus5 = (ClientConnection) map7.get(apiKey6);
                            clientStatus5.dispatchCall(25553);
                        }
                        return true;
                    }
                    case 14: {
                        // The reply always completes the request's source: false for an unknown
                        // key, otherwise the client's static check run with false.
                        ConnectionCheckRequest connectionCheckRequest = (ConnectionCheckRequest) message.obj;
                        ApiKey<?> apiKey7 = connectionCheckRequest.getKey();
                        Map<ApiKey<?>, ClientConnection<?>> map9 = this.clientStates;
                        if (!map9.containsKey(apiKey7)) {
                            connectionCheckRequest.getSource().setResult(Boolean.FALSE);
                        } else {
                            boolean booleanValue2 = ((Boolean) ClientConnection.dispatchStatic(183924, (ClientConnection<?>) map9.get(apiKey7), false)).booleanValue();
                            connectionCheckRequest.getSource().setResult(Boolean.valueOf(booleanValue2));
                        }
                        return true;
                    }
                    case 15: {
                        KeyedMessage keyedMessage = (KeyedMessage) message.obj;
                        Map<ApiKey<?>, ClientConnection<?>> map10 = this.clientStates;
                        // Messages 15 and 16 pass the KeyedMessage to the client for its extracted
                        // key, through different static selectors.
                        if (map10.containsKey((ApiKey) KeyedMessage.extractKey(56191, keyedMessage))) {
                            ClientConnection.dispatchStatic(68992, (ClientConnection<?>) map10.get((ApiKey) KeyedMessage.extractKey(56191, keyedMessage)), keyedMessage);
                        }
                        return true;
                    }
                    case 16: {
                        KeyedMessage keyedMessage2 = (KeyedMessage) message.obj;
                        Map<ApiKey<?>, ClientConnection<?>> map12 = this.clientStates;
                        if (map12.containsKey((ApiKey) KeyedMessage.extractKey(56191, keyedMessage2))) {
                            ClientConnection.dispatchStatic(222233, (ClientConnection<?>) map12.get((ApiKey) KeyedMessage.extractKey(56191, keyedMessage2)), keyedMessage2);
                        }
                        return true;
                    }
                    case 17: {
                        // Fires when the delay scheduled by message 18 runs out and sends the
                        // pending telemetry batch.
                        dispatch(91958);
                        return true;
                    }
                    case 18: {
                        TelemetryRecord telemetryRecord = (TelemetryRecord) message.obj;
                        long itemInfo = telemetryRecord.delayMs;
                        // A delay of 0 bypasses batching: a one-item TelemetryData is sent right
                        // away and the pending batch is left unchanged.
                        if (itemInfo == 0) {
                            List list = Arrays.asList(new MethodInvocation[]{telemetryRecord.invocation});
                            TelemetryData telemetryData4 = new TelemetryData(telemetryRecord.configId, list);
                            ((TelemetryApi) dispatch(250305)).sendTelemetry(telemetryData4);
                        } else {
                            TelemetryData telemetryData5 = this.telemetryData;
                            if (telemetryData5 != null) {
                                List<MethodInvocation> t = telemetryData5.t();
                                // A pending batch is sent early when its id differs from the
                                // record's configId or when it already holds maxSize items; its
                                // pending flush message is cancelled first so it cannot fire on a
                                // later batch.
                                if (telemetryData5.b() != telemetryRecord.configId || (t != null && t.size() >= telemetryRecord.maxSize)) {
                                    this.handler.removeMessages(17);
                                    dispatch(7676);
                                } else {
                                    MethodInvocation methodInvocation3 = telemetryRecord.invocation;
                                    // Same id with room left: the invocation joins the pending
                                    // batch, and the flush message already scheduled stays.
                                    telemetryData5.u(methodInvocation3);
                                }
                            }
                            TelemetryData telemetryData6 = this.telemetryData;
                            // Runs when no batch was pending or the flush above cleared it.
                            // Example: pending id 5 with 3 items and maxSize 3; a new record with
                            // id 5 forces a flush, then a new one-item batch starts with its own
                            // timer.
                            if (telemetryData6 == null) {
                                ArrayList<MethodInvocation> newArrayList = new ArrayList<>();
                                MethodInvocation methodInvocation3 = telemetryRecord.invocation;
                                newArrayList.add(methodInvocation3);
                                this.telemetryData = new TelemetryData(telemetryRecord.configId, newArrayList);
                                Handler handler10 = this.handler;
                                handler10.sendMessageDelayed(handler10.obtainMessage(17), telemetryRecord.delayMs);
                            }
                        }
                        return true;
                    }
                    case 19: {
                        // Ends the backoff that dispatchStatic started, so the telemetry check can
                        // pass again.
                        this.backoffActive = false;
                        return true;
                    }
                    default: {
                        Log.w(tag, new StringBuilder(31)
                                .append(TextUnmasker.decode("",
                                (short) (SeedSource.getSeed() ^ 0x7f1a))).append(message.what).toString());
                        // Returning false lets Handler run its own handleMessage for the
                        // unrecognised message.
                        return false;
                    }
                }
            }
            default:
                return null;
        }
    }

    /**
     * Static counterpart of dispatchInstance using the same modulo selector scheme, mainly field
     * accessors for other classes that take the manager as args[0].
     */
    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0xdfb3eda4 ^ RandomSource.getSeed())) {
            case 21:
                return lock;
            case 22: {
                ClientConnectionManager clientConnectionManager = (ClientConnectionManager) args[0];
                return clientConnectionManager.clientStates;
            }
            case 23: {
                ClientConnectionManager clientConnectionManager2 = (ClientConnectionManager) args[0];
                return clientConnectionManager2.boundKeys;
            }
            case 24: {
                ClientConnectionManager clientConnectionManager3 = (ClientConnectionManager) args[0];
                ((Boolean) args[1]).booleanValue();
                // Always sets true; args[1] is only unboxed, which throws if it is null.
                clientConnectionManager3.backoffActive = true;
                return null;
            }
            case 25: {
                ClientConnectionManager clientConnectionManager4 = (ClientConnectionManager) args[0];
                return clientConnectionManager4.enabled;
            }
            case 26: {
                ApiKey<?> apiKey = (ApiKey) args[0];
                ConnectionResult connectionResult = (ConnectionResult) args[1];
                String apiName = (String) apiKey.dispatch(227307);
                String formatted = String.valueOf(connectionResult);
                // The capacity adds 63 to the lengths of the API name and of the result's string
                // form.
                int capacity = String.valueOf(apiName).length() + 63 + formatted.length();
                StringBuilder builder = new StringBuilder(capacity)
                        .append(StringDecoder.decode("", (short) (FastRandomSource.getSeed() ^ 0xfffff8ce))).append(apiName);
                short s2 = (short) (SeedGenerator.getSeed() ^ 0xffff8f0c);
                short s3 = (short) (SeedGenerator.getSeed() ^ 0xffffab14);
                int[] chars = new int["".length()];
                CharStream charStream = new CharStream("");
                int pos = 0;
                while (charStream.hasNext()) {
                    int ch = charStream.nextChar();
                    Codec codec = Codec.select(ch);
                    int decoded = codec.decode(ch);
                    short[] keys = KeyTable.keys;
                    chars[pos] = codec.encode(decoded - (keys[pos % keys.length] ^ pos * s3 + s2));
                    pos++;
                }
                String statusMessage = builder.append(new String(chars, 0, pos)).append(formatted).toString();
                // The returned Status carries the ConnectionResult together with a message naming
                // the API and the result.
                return new Status(connectionResult, statusMessage);
            }
            case 27: {
                ClientConnectionManager clientConnectionManager5 = (ClientConnectionManager) args[0];
                return clientConnectionManager5.retryDelayMs;
            }
            case 28: {
                ClientConnectionManager clientConnectionManager6 = (ClientConnectionManager) args[0];
                return clientConnectionManager6.maxRetryDelayMs;
            }
            case 29: {
                ClientConnectionManager clientConnectionManager7 = (ClientConnectionManager) args[0];
                return clientConnectionManager7.reconnectDelayMs;
            }
            case 30: {
                ClientConnectionManager clientConnectionManager8 = (ClientConnectionManager) args[0];
                return clientConnectionManager8.context;
            }
            case 31: {
                ClientConnectionManager clientConnectionManager9 = (ClientConnectionManager) args[0];
                return clientConnectionManager9.handler;
            }
            case 32: {
                ClientConnectionManager clientConnectionManager10 = (ClientConnectionManager) args[0];
                return clientConnectionManager10.availability;
            }
            case 33:
                return timeoutStatus;
            case 34:
                return createStatus((ApiKey) args[0], (ConnectionResult) args[1]);
            case 35: {
                ClientConnectionManager clientConnectionManager11 = (ClientConnectionManager) args[0];
                return clientConnectionManager11.currentCallbackOwner;
            }
            case 36: {
                Context context = (Context) args[0];
                // Single check under lock: concurrent first callers all get the same instance.
                synchronized (lock) {
                    if (instance == null) {
                        Looper looper = ((HandlerThread) HandlerThreadProvider.getHandlerThread(102168)).getLooper();
                        // The manager keeps the application context, not the context passed in,
                        // because it lives as long as the process.
                        Context applicationContext = context.getApplicationContext();
                        ServiceErrorHelper serviceErrorHelper = (ServiceErrorHelper) ServiceErrorHelper.getInstance(227337);
                        instance = new ClientConnectionManager(applicationContext, looper, serviceErrorHelper);
                    }
                    return instance;
                }
            }
            case 37: {
                ClientConnectionManager clientConnectionManager12 = (ClientConnectionManager) args[0];
                return clientConnectionManager12.retryPolicy;
            }
            default:
                return null;
        }
    }

    public static Status createStatus(ApiKey<?> apiKey, ConnectionResult connectionResult) {
        // Builds the status through the static selector 166036 shown above.
        return (Status) dispatchStatic(166036, apiKey, connectionResult);
    }

    /**
     * Sets every default before creating the handler, then posts message 6 last, so foreground
     * setup runs on the looper thread only after all fields are assigned.
     */
    public ClientConnectionManager(Context context, Looper looper, ServiceErrorHelper serviceErrorHelper) {
        this.retryDelayMs = 5000L;
        this.maxRetryDelayMs = 120000L;
        this.reconnectDelayMs = 10000L;
        this.backoffActive = false;
        this.nextRequestId = new AtomicInteger(1);
        this.generation = new AtomicInteger(0);
        this.clientStates = new ConcurrentHashMap<>(5, 0.75f, 1);
        this.currentCallbackOwner = null;
        this.boundKeys = new ScopeSet<>();
        this.keysNeedingReconnect = new ScopeSet<>();
        this.enabled = true;
        this.context = context;
        Handler handler = new LooperHandler(looper, this);
        this.handler = handler;
        this.availability = serviceErrorHelper;
        this.retryPolicy = new RetryPolicy(serviceErrorHelper);
        // The manager starts disabled when the PackageCompat check on the context returns true.
        if (((Boolean) PackageCompat.dispatch(224753, context)).booleanValue()) {
            this.enabled = false;
        }
        Handler handler2 = this.handler;
        handler2.sendMessage(handler2.obtainMessage(6));
    }

    public final <O extends ApiClient.ApiOptions> AsyncTask2<Boolean> submitUnregistration(ApiRequest<O> apiRequest, GoogleApi.ApiKey apiKey, int i) {
        // Posts an ApiKeyCall and returns the task that the handler thread completes later.
        return (AsyncTask2) dispatchInstance(38311, apiRequest, apiKey, i);
    }

    public final <O extends ApiClient.ApiOptions> void submitApiCall(ApiRequest<O> apiRequest, int i, ApiCall<? extends ApiResult, ApiClient.ClientBase> apiCall) {
        dispatchInstance(66406, apiRequest, i, apiCall);
    }

    public final <O extends ApiClient.ApiOptions, ResultT> void submitTaskApiCall(ApiRequest<O> apiRequest, int i, TaskApiOperation<ApiClient.ClientBase, ResultT> taskApiOperation, TaskCompletionSource<ResultT> taskCompletionSource, ExceptionConverter exceptionConverter) {
        dispatchInstance(76623, apiRequest, Integer.valueOf(i), taskApiOperation, taskCompletionSource, exceptionConverter);
    }

    public final void clearClient(ApiRequest<?> apiRequest) {
        dispatchInstance(91951, apiRequest);
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        // The message branch returns a Boolean, which is unboxed for Handler.
        return ((Boolean) dispatchInstance(24391, message)).booleanValue();
    }

    public final ClientConnection<?> getOrCreateClientState(ApiRequest<?> apiRequest) {
        // Returns the existing or newly created connection for the request's key.
        return (ClientConnection) dispatchInstance(43430, apiRequest);
    }

    public final <T> void attachFailureTask(TaskCompletionSource<T> taskCompletionSource, int i, ApiRequest apiRequest) {
        // Adds a telemetry success listener when the code is not 0.
        dispatchInstance(107283, taskCompletionSource, i, apiRequest);
    }

    public final ClientConnection getClientState(ApiKey<?> apiKey) {
        // Read-only lookup that may return null.
        return (ClientConnection) dispatchInstance(89407, apiKey);
    }

    /**
     * Public entry that forwards any selector to dispatchInstance.
     */
    public Object dispatch(int n, Object... objectArray) {
        return this.dispatchInstance(n, objectArray);
    }

    public final <O extends ApiClient.ApiOptions> AsyncTask2<Void> submitRegistration(ApiRequest<O> apiRequest, Registrar<ApiClient.ClientBase, ?> registrar, Unregistrar<ApiClient.ClientBase, ?> unregistrar, Runnable runnable) {
        // Posts a CompletionCall holding the listener triple and returns the task that completes
        // once registration is handled.
        return (AsyncTask2) this.dispatchInstance(122610, apiRequest, registrar, unregistrar, runnable);
    }

    static {
        // Computes the message text of the two shared statuses from seed values, then creates
        // lock.
        short s = (short) (PcgRandom.getSeed() ^ 0xffffc1e1);
        int[] cArr = new int["".length()];
        CharStream charStream = new CharStream("");
        int i4 = 0;
        while (charStream.hasNext()) {
            int ch = charStream.nextChar();
            Codec codec = Codec.select(ch);
            cArr[i4] = codec.encode(codec.decode(ch) - (s + s + i4));
            i4++;
        }
        internalErrorStatus = new Status(4, new String(cArr, 0, i4));
        short s2 = (short) (RandomSource.getSeed() ^ 0xffffb2bd);
        short s3 = (short) (RandomSource.getSeed() ^ 0xffffb0f0);
        int[] cArr2 = new int["".length()];
        CharStream charStream2 = new CharStream("");
        int cnt = 0;
        while (charStream2.hasNext()) {
            int j = charStream2.nextChar();
            Codec c3 = Codec.select(j);
            cArr2[cnt] = c3.encode((cnt * s3 ^ s2) + c3.decode(j));
            cnt++;
        }
        timeoutStatus = new Status(4, new String(cArr2, 0, cnt));
        lock = new Object();
    }
}
