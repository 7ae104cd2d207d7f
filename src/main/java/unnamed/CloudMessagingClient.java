/*
 * Sends request Bundles to another package and matches each reply to a waiting task by a request
 * id. sendRequest picks a route from values read through clientInfo: a direct Injector send, an
 * immediately failed task, or sendIntent. sendIntent registers a TaskCompletionSource in
 * responseCallbacks under a fresh id, builds an Intent carrying the id and the local messenger,
 * delivers it, and arms a 30-second timeout. Replies that reach dispatchInstance as a Message are
 * parsed for the id, and completeRequest removes and completes the matching source.
 * responseCallbacks is guarded by its own monitor; idCounter and pendingIntent are guarded by the
 * class lock.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.cloudmessaging.zza;

import app.loader.ApkFormat;
import app.loader.ApkSignatures;
import app.loader.BinaryUtils;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.ElfUtils;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.LibraryLoader;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectUtil;
import app.loader.ReflectionUtils;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;
import decoder.StartHook;
import app.loader.ZipUtil;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.concurrent.GuardedBy;

/**
 * One instance owns its pending-request map, its reply Messenger and its timeout scheduler, so
 * replies can only complete requests sent through the same instance.
 */
public class CloudMessagingClient {

    /**
     * Every continuation and listener registered in this class (continueWith, continueWithTask,
     * continueWithSuccess, addSuccessListener) uses this one executor.
     */
    public static final Executor directExecutor = DirectExecutor.INSTANCE;

    /**
     * Pending requests keyed by request id. Entries are added in sendIntent and removed in
     * completeRequest and in the cleanup branch of dispatchInstance. Every access synchronizes on
     * the map itself, so an id is completed or dropped at most once.
     */
    @GuardedBy("responseCallbacks")
    public final AbstractArrayMap<String, TaskCompletionSource<Bundle>> responseCallbacks =
            new AbstractArrayMap<>();

    /**
     * Shared by all instances. The branch that reads it returns the current value as text and then
     * increments it, both under the class lock, so concurrent senders never get the same id.
     */
    public static int idCounter;
    /**
     * Built lazily on first use under the class lock, then reused for every later intent for the
     * life of the process.
     */
    public static PendingIntent pendingIntent;

    public final Context context;
    /**
     * Queried only through dispatch with fixed keys; the Integer results choose the send route,
     * the intent action and broadcast versus service delivery.
     */
    public final PackageChecker clientInfo;
    /**
     * Set when a reply carries a zza parcelable. sendIntent uses it only when remoteMessenger is
     * null.
     */
    public zza incomingMessage;
    public final ScheduledExecutorService scheduler;
    /**
     * Local reply channel. It is attached to every outgoing intent, so the peer's answers arrive
     * at the handler on the main looper.
     */
    public Messenger messenger;
    /**
     * Set when a reply carries a Messenger. Once non-null, sendIntent tries it before any other
     * delivery.
     */
    public Messenger remoteMessenger;

    /**
     * Callers must use a Context that stays valid for the client's life, because it is kept and
     * used for every broadcast or service start.
     */
    public CloudMessagingClient(Context context) {
        this.context = context;
        clientInfo = new PackageChecker(context);

        // Binding the handler to the main looper means incoming replies are processed on the main
        // thread, whatever thread sent the request.
        messenger = new Messenger(new WorkerMessageHandler(this, Looper.getMainLooper()));
        // One core thread, allowed to time out after 60 idle seconds, so no thread lingers between
        // requests. It runs only the timeout tasks.
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
        executor.setKeepAliveTime(60, TimeUnit.SECONDS);
        executor.allowCoreThreadTimeOut(true);
        scheduler = executor;
    }

    /**
     * Expects a task that has already finished. When the task's dispatch with the first key
     * reports true, its result is returned as a Bundle. Otherwise the failure is logged at debug
     * level and rethrown as an IOException, so callers see a checked exception instead of a failed
     * task.
     */
    public static final Bundle awaitResult(AsyncTask2 task) throws IOException {
        if ((Boolean) task.dispatch(137932)) {
            return (Bundle) task.getResult();
        }
        String tag = ApkSignatures.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffff88e9));
        // Level 3 is Log.DEBUG; the message is only built when that level is enabled for the tag.
        if (Log.isLoggable(tag, 3)) {
            String cause = String.valueOf((Exception) task.dispatch(143035));
            // The capacity is the cause length plus 22. It is only a size hint; a longer prefix
            // just makes the builder grow.
            StringBuilder builder = new StringBuilder(cause.length() + 22);
            short messageKey = (short) (RandomSource2.nextInt2() ^ 0xffffcb7c);
            int[] messageChars = new int["".length()];
            CharStream messageStream = new CharStream("");
            int messagePos = 0;
            while (messageStream.hasNext()) {
                int ch = messageStream.next();
                Codec codec = Codec.forChar(ch);
                // Each character is decoded by its Codec, lowered by twice the key plus its index,
                // and re-encoded. With key k at index 2 the subtracted amount is 2k + 2.
                messageChars[messagePos] = codec.encode(codec.decode(ch) - (messageKey + messageKey + messagePos));
                messagePos++;
            }
            Log.d(tag, builder.append(new String(messageChars, 0, messagePos)).append(cause).toString());
        }
        // The exception from this dispatch becomes the cause of the thrown IOException. The
        // success path has already returned, so this path always ends in a throw.
        Exception exception = (Exception) task.dispatch(20443);
        short errorKey = (short) (SlotStore.initSeed() ^ 0xffffe8ed);
        short errorKey2 = (short) (SlotStore.initSeed() ^ 0xffff9adc);
        int[] errorChars = new int["".length()];
        CharStream errorStream = new CharStream("");
        int errorPos = 0;
        while (errorStream.hasNext()) {
            int ch = errorStream.next();
            Codec codec = Codec.forChar(ch);
            // The shift is (index * errorKey2) XOR errorKey, added to the decoded value. At index
            // 0 it reduces to errorKey alone.
            errorChars[errorPos] = codec.encode((errorPos * errorKey2 ^ errorKey) + codec.decode(ch));
            errorPos++;
        }
        throw new IOException(new String(errorChars, 0, errorPos), exception);
    }

    /**
     * A null bundle yields false instead of throwing. retryOnFailure and toTask use this as a
     * marker test on reply bundles.
     */
    public static boolean hasKey(Bundle bundle) {
        return bundle != null && bundle.containsKey(SignatureVerifier.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffc5d7), (short) (RandomSource2.nextInt2() ^ 0xffffebce)));
    }

    /**
     * Three routes. A clientInfo value of 12000000 or more sends through Injector. A lower value
     * with a second value of 0 returns a task already failed with an IOException, so nothing is
     * sent. Any other case goes through sendIntent and continues with BundleDispatcher, which
     * receives the original bundle.
     */
    public AsyncTask2<Bundle> sendRequest(Bundle bundle) {
        int cvVersion = (Integer) clientInfo.dispatch(81731);
        if (cvVersion >= 12000000) {
            // The Injector is fetched by key with the context, and its send result is mapped by
            // DefaultReader on the direct executor.
            return ((Injector) Injector.get(199219, context)).send(1, bundle).continueWith(directExecutor, DefaultReader.INSTANCE);
        } else if ((Integer) clientInfo.dispatch(28095) == 0) {
            short messageKey = (short) (RandomSource2.nextInt2() ^ 0xffffcdca);
            int[] messageChars = new int["".length()];
            CharStream messageStream = new CharStream("");
            int messagePos = 0;
            while (messageStream.hasNext()) {
                int ch = messageStream.next();
                Codec codec = Codec.forChar(ch);
                messageChars[messagePos] = codec.encode((messageKey ^ messagePos) + codec.decode(ch));
                messagePos++;
            }
            // The failure is wrapped in a task instead of being thrown, so callers handle every
            // route through the same task API.
            return TaskUtils.forException(new IOException(new String(messageChars, 0, messagePos)));
        } else {
            return sendIntent(bundle).continueWithTask(directExecutor, new BundleDispatcher(this, bundle));
        }
    }

    /**
     * Returns the task unchanged when its dispatch flag is false. When the flag is true and the
     * result bundle carries the marker key from hasKey, the request is sent once more through
     * sendIntent and continued with SuccessFilter. getResult is read only after the flag check
     * passes.
     */
    public final AsyncTask2 retryOnFailure(Bundle bundle, AsyncTask2 task) {
        if (!(Boolean) task.dispatch(245200)) {
            return task;
        } else if (hasKey((Bundle) task.getResult())) {
            return sendIntent(bundle).continueWithSuccess(directExecutor, SuccessFilter.INSTANCE);
        }
        return task;
    }

    /**
     * Removing the source under the lock makes completion one-shot: a second reply for the same
     * id, or a reply after the entry was dropped, finds null and is only logged. setResult runs
     * while the lock is still held.
     */
    public final void completeRequest(String requestId, Bundle result) {
        synchronized (this.responseCallbacks) {
            TaskCompletionSource<Bundle> callback = this.responseCallbacks.remove(requestId);
            if (callback == null) {
                String tag = SignatureVerifier.decodeStringAlt("", (short) (RandomSource.nextInt() ^ 0xffffd2f6), (short) (RandomSource.nextInt() ^ 0xffff8196));
                short messageKey = (short) (PcgRandom.nextSeed() ^ 0xffff8c9e);
                int[] messageChars = new int["".length()];
                CharStream messageStream = new CharStream("");
                int messagePos = 0;
                while (messageStream.hasNext()) {
                    int ch = messageStream.next();
                    Codec codec = Codec.forChar(ch);
                    messageChars[messagePos] = codec.encode(messageKey + messagePos + codec.decode(ch));
                    messagePos++;
                }
                String prefix = new String(messageChars, 0, messagePos);
                String idText = String.valueOf(requestId);
                // String.valueOf turns a null id into the text "null", so the concat branch is
                // taken and the warning never throws.
                Log.w(tag, idText.length() != 0 ? prefix.concat(idText) : new String(prefix));
                return;
            }

            callback.setResult(result);
        }

    }

    /**
     * Registers the completion source before anything is sent, so a fast reply cannot arrive
     * before its id is in the map. The returned task is the same one stored in responseCallbacks
     * and completed by completeRequest or by the timeout.
     */
    public final AsyncTask2<Bundle> sendIntent(Bundle bundle) {
        // The id comes from the static dispatcher with a fixed key; it is cast to String and used
        // as the map key.
        String requestId = (String) dispatchStatic(68969);
        TaskCompletionSource<Bundle> taskCompletionSource = new TaskCompletionSource<>();
        synchronized (this.responseCallbacks) {
            this.responseCallbacks.put(requestId, taskCompletionSource);
        }
        Intent intent = new Intent();
        intent.setPackage(SecurityUtils.decodeString("", (short) (SlotStore.initSeed() ^ 0xffffe0ea), (short) (SlotStore.initSeed() ^ 0xffff832f)));
        // A clientInfo value of 2 selects one action string; any other value selects the other.
        if ((Integer) clientInfo.dispatch(186443) == 2) {
            intent.setAction(ApkFormat.decodeText("", (short) (SeedGenerator.currentSeed() ^ 0x7bdd), (short) (SeedGenerator.currentSeed() ^ 0x1d92)));
        } else {
            intent.setAction(ZipUtil.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffffbc7f)));
        }
        intent.putExtras(bundle);
        // Passes the context and the outgoing intent to the static dispatcher before the id extra
        // is added.
        dispatchStatic(158360, context, intent);
        String idExtraKey = LibraryLoader.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffffcd4c), (short) (EntropyState.getCachedValue() ^ 0xffffbf86));
        // The capacity is the id length plus 5, only a size hint. The stored extra is a prefix,
        // then the id, then a suffix.
        StringBuilder sb = new StringBuilder(String.valueOf(requestId).length() + 5);
        short prefixKey = (short) (FastRandomSource.getSeed() ^ 0xffffd83c);
        short prefixKey2 = (short) (FastRandomSource.getSeed() ^ 0xfffff5dc);
        int[] prefixChars = new int["".length()];
        CharStream prefixStream = new CharStream("");
        int prefixPos = 0;
        while (prefixStream.hasNext()) {
            int ch = prefixStream.next();
            Codec codec = Codec.forChar(ch);
            prefixChars[prefixPos] = codec.encode(codec.decode(ch) - (prefixKey + prefixPos) + prefixKey2);
            prefixPos++;
        }
        intent.putExtra(idExtraKey, sb.append(new String(prefixChars, 0, prefixPos)).append(requestId).append(ReflectionUtils.decodeLiteral("", (short) (PcgRandom.nextSeed() ^ 0xffff9a63))).toString());
        short tagKey = (short) (SlotStore.initSeed() ^ 0xffffba9a);
        int[] tagChars = new int["".length()];
        CharStream tagStream = new CharStream("");
        int tagPos = 0;
        while (tagStream.hasNext()) {
            int ch = tagStream.next();
            Codec codec = Codec.forChar(ch);
            tagChars[tagPos] = codec.encode(tagKey + tagKey + tagKey + tagPos + codec.decode(ch));
            tagPos++;
        }
        // The full extras are dumped only when debug logging is enabled for the built tag.
        if (Log.isLoggable(new String(tagChars, 0, tagPos), 3)) {
            short debugTagKey = (short) (RandomSource.nextInt() ^ 0xffff8c35);
            int[] debugTagChars = new int["".length()];
            CharStream debugTagStream = new CharStream("");
            int debugTagPos = 0;
            while (debugTagStream.hasNext()) {
                int ch = debugTagStream.next();
                Codec codec = Codec.forChar(ch);
                debugTagChars[debugTagPos] = codec.encode(codec.decode(ch) - (debugTagKey + debugTagKey + debugTagKey + debugTagPos));
                debugTagPos++;
            }
            String debugTag = new String(debugTagChars, 0, debugTagPos);
            String valueOf = String.valueOf(intent.getExtras());
            StringBuilder builder = new StringBuilder(valueOf.length() + 8);
            short messageKey = (short) (EntropyState.getCachedValue() ^ 0xffffd0c7);
            int[] messageChars = new int["".length()];
            CharStream messageStream = new CharStream("");
            int messagePos = 0;
            while (messageStream.hasNext()) {
                int ch = messageStream.next();
                Codec codec = Codec.forChar(ch);
                int value = codec.decode(ch);
                short[] table = KeyTable.keys;
                // Operator precedence makes this table[i] XOR (2k + i), because + binds tighter
                // than ^. The table index wraps with the modulo, so text of any length reuses the
                // key table.
                messageChars[messagePos] = codec.encode((table[messagePos % table.length] ^ messageKey + messageKey + messagePos) + value);
                messagePos++;
            }
            Log.d(debugTag, builder.append(new String(messageChars, 0, messagePos)).append(valueOf).toString());
        }
        // The local messenger is attached last, after the debug dump, and before delivery.
        intent.putExtra(BinaryUtils.decodeText("", (short) (SlotStore.initSeed() ^ 0xffffcf6c), (short) (SlotStore.initSeed() ^ 0xffffae33)), this.messenger);
        // A successful hand-off over a messenger skips the broadcast/service fallback.
        delivery: {
            // Any established peer channel is tried first. remoteMessenger is preferred over
            // incomingMessage. A successful send leaves the labeled block and skips broadcast or
            // service delivery entirely.
            if (this.remoteMessenger != null || this.incomingMessage != null) {
                Message obtain = Message.obtain();
                obtain.obj = intent;
                try {
                    Messenger messenger = this.remoteMessenger;
                    if (messenger != null) {
                        messenger.send(obtain);
                    } else {
                        this.incomingMessage.b(obtain);
                    }
                    break delivery;
                } catch (RemoteException e) {
                    if (Log.isLoggable(ReflectUtil.decode("", (short) (SlotStore.initSeed() ^ 0xffffb7d3), (short) (SlotStore.initSeed() ^ 0xffffc792)), 3)) {
                        Log.d(ByteUtils.decodeKeyed("", (short) (SlotStore.initSeed() ^ 0xffff901b)), ApkFormat.decodeName("", (short) (PcgRandom.nextSeed() ^ 0xffffdba6), (short) (PcgRandom.nextSeed() ^ 0xffffbe7f)));
                    }
                }
            }
            // A clientInfo value of 2 delivers by broadcast; any other value starts a service with
            // the same intent.
            if ((Integer) clientInfo.dispatch(224753) == 2) {
                context.sendBroadcast(intent);
            } else {
                try {
                    // The hook runs just before each service start. Any exception it throws is
                    // swallowed so that startService still runs.
                    StartHook.run();
                } catch (Exception e) {
                    // failures of the hook are ignored
                }
                context.startService(intent);
            }
        }
        // Every request gets a 30-second timeout on the single-thread scheduler. The future goes
        // to ResponseHandler together with the id, so a successful reply can be matched with its
        // timer.
        ScheduledFuture<?> schedule = this.scheduler.schedule(new TimeoutTask(taskCompletionSource), 30, TimeUnit.SECONDS);
        taskCompletionSource.getTask().addSuccessListener(directExecutor, new ResponseHandler(this, requestId, schedule));
        return taskCompletionSource.getTask();
    }

    /**
     * The branch is chosen by opKey modulo a divisor derived from FastRandomSource's seed, so the
     * same key can select different branches if the seed differs. Keys that match no case return
     * null.
     */
    private Object dispatchInstance(int opKey, Object... args) {
        switch (opKey % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 3: {
                // Handles one incoming Message. A null message, or a message whose obj is not an
                // Intent, falls through to the warning after the branch and returns null.
                Message message = (Message) args[0];
                if (message != null) {
                    Object obj = message.obj;
                    if (obj instanceof Intent) {
                        Intent intent = (Intent) message.obj;
                        // The extras class loader must be set before any extra is read, or the zza
                        // parcelable could not be unparceled.
                        intent.setExtrasClassLoader(new zza.a());
                        if (intent.hasExtra(ElfUtils.decodeName("", (short) (RandomSource.nextInt() ^ 0xffff9c47)))) {
                            Parcelable parcelableExtra = intent.getParcelableExtra(ReflectionUtils.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffffaf00)));
                            // The same parcelable is checked against both types. At most one field
                            // is updated, and it replaces any earlier channel for later sends.
                            if (parcelableExtra instanceof zza) {
                                this.incomingMessage = (zza) parcelableExtra;
                            }
                            if (parcelableExtra instanceof Messenger) {
                                this.remoteMessenger = (Messenger) parcelableExtra;
                            }
                        }
                        Intent responseIntent = (Intent) message.obj;
                        String action = responseIntent.getAction();
                        short actionKey = (short) (RandomSource2.nextInt2() ^ 0xffff8e53);
                        int[] actionChars = new int["".length()];
                        CharStream actionStream = new CharStream("");
                        int actionPos = 0;
                        while (actionStream.hasNext()) {
                            int ch = actionStream.next();
                            Codec codec = Codec.forChar(ch);
                            int value = codec.decode(ch);
                            short[] table = KeyTable.keys;
                            actionChars[actionPos] = codec.encode((table[actionPos % table.length] ^ actionKey + actionKey + actionPos) + value);
                            actionPos++;
                        }
                        // A reply whose action does not match the expected text is dropped after
                        // an optional debug log. Peer-channel fields captured above are kept even
                        // then.
                        if (!new String(actionChars, 0, actionPos).equals(action)) {
                            short tagKey = (short) (RandomMixer.nextRandomInt() ^ 0x69d5);
                            short tagKey2 = (short) (RandomMixer.nextRandomInt() ^ 0x2311);
                            int[] tagChars = new int["".length()];
                            CharStream tagStream = new CharStream("");
                            int tagPos = 0;
                            while (tagStream.hasNext()) {
                                int ch = tagStream.next();
                                Codec codec = Codec.forChar(ch);
                                tagChars[tagPos] = codec.encode(codec.decode(ch) - (tagKey + tagPos) - tagKey2);
                                tagPos++;
                            }
                            if (Log.isLoggable(new String(tagChars, 0, tagPos), 3)) {
                                String tag = ReflectUtil.decode("", (short) (SeedGenerator.currentSeed() ^ 0x160c), (short) (SeedGenerator.currentSeed() ^ 0x1816));
                                String prefix = ByteUtils.decodeKeyed("", (short) (EntropyState.getCachedValue() ^ 0xffffb0ea));
                                String actionText = String.valueOf(action);
                                Log.d(tag, actionText.length() != 0 ? prefix.concat(actionText) : new String(prefix));
                            }
                            return null;
                        }
                        // The reply id text is looked up under up to three extra names, in order.
                        // Which name supplied it decides the parsing below: the first two lead to
                        // the regex path, the third to the split path.
                        String stringExtra = responseIntent.getStringExtra(ApkFormat.decodeName("", (short) (EntropyState.getCachedValue() ^ 0xffff994e), (short) (EntropyState.getCachedValue() ^ 0xffff9c8f)));
                        if (stringExtra == null) {
                            stringExtra = responseIntent.getStringExtra(ByteUtils.decode("", (short) (RandomSource.nextInt() ^ 0xffffda99)));
                        }
                        if (stringExtra == null) {
                            // Reached only when the first two names are missing. A third name is
                            // tried; if that is missing too, the extras are logged as a warning
                            // and the reply is dropped.
                            short extraKey = (short) (SeedGenerator.currentSeed() ^ 0x4778);
                            int[] extraChars = new int["".length()];
                            CharStream extraStream = new CharStream("");
                            int extraPos = 0;
                            while (extraStream.hasNext()) {
                                int ch = extraStream.next();
                                Codec codec = Codec.forChar(ch);
                                extraChars[extraPos] = codec.encode(extraKey + extraKey + extraPos + codec.decode(ch));
                                extraPos++;
                            }
                            stringExtra = responseIntent.getStringExtra(new String(extraChars, 0, extraPos));
                            if (stringExtra == null) {
                                short tagKey = (short) (EntropyState.getCachedValue() ^ 0xffff9831);
                                int[] tagChars = new int["".length()];
                                CharStream tagStream = new CharStream("");
                                int tagPos = 0;
                                while (tagStream.hasNext()) {
                                    int ch = tagStream.next();
                                    Codec codec = Codec.forChar(ch);
                                    tagChars[tagPos] = codec.encode(codec.decode(ch) - (tagKey + tagKey + tagPos));
                                    tagPos++;
                                }
                                String tag = new String(tagChars, 0, tagPos);
                                String valueOf = String.valueOf(responseIntent.getExtras());
                                // The capacity is the extras text length plus 49, only a size
                                // hint.
                                StringBuilder builder = new StringBuilder(valueOf.length() + 49);
                                short messageKey = (short) (PcgRandom.nextSeed() ^ 0xffff9104);
                                short messageKey2 = (short) (PcgRandom.nextSeed() ^ 0xffffdec5);
                                int[] messageChars = new int["".length()];
                                CharStream messageStream = new CharStream("");
                                int messagePos = 0;
                                while (messageStream.hasNext()) {
                                    int ch = messageStream.next();
                                    Codec codec = Codec.forChar(ch);
                                    messageChars[messagePos] = codec.encode((messagePos * messageKey2 ^ messageKey) + codec.decode(ch));
                                    messagePos++;
                                }
                                Log.w(tag, builder.append(new String(messageChars, 0, messagePos)).append(valueOf).toString());
                            } else {
                                short tagKey = (short) (SeedGenerator.currentSeed() ^ 0x1775);
                                int[] tagChars = new int["".length()];
                                CharStream tagStream = new CharStream("");
                                int tagPos = 0;
                                while (tagStream.hasNext()) {
                                    int ch = tagStream.next();
                                    Codec codec = Codec.forChar(ch);
                                    tagChars[tagPos] = codec.encode(tagKey + tagPos + codec.decode(ch));
                                    tagPos++;
                                }
                                if (Log.isLoggable(new String(tagChars, 0, tagPos), 3)) {
                                    String tag = SecurityUtils.decodeString("", (short) (FastRandomSource.getSeed() ^ 0xffffb618), (short) (FastRandomSource.getSeed() ^ 0xffffefca));
                                    short messageKey = (short) (EntropyState.getCachedValue() ^ 0xffffddd6);
                                    short messageKey2 = (short) (EntropyState.getCachedValue() ^ 0xffffd5d2);
                                    int[] messageChars = new int["".length()];
                                    CharStream messageStream = new CharStream("");
                                    int messagePos = 0;
                                    while (messageStream.hasNext()) {
                                        int ch = messageStream.next();
                                        Codec codec = Codec.forChar(ch);
                                        int value = codec.decode(ch);
                                        short[] table = KeyTable.keys;
                                        messageChars[messagePos] = codec.encode((table[messagePos % table.length] ^ messageKey + messageKey + messagePos * messageKey2) + value);
                                        messagePos++;
                                    }
                                    String prefix = new String(messageChars, 0, messagePos);
                                    Log.d(tag, stringExtra.length() != 0 ? prefix.concat(stringExtra) : new String(prefix));
                                }
                                // Text found under the third name is handled in one of two ways.
                                // With the expected prefix, it is split to find one request.
                                // Without it, every pending request is completed with this reply's
                                // extras.
                                if (stringExtra.startsWith(ZipUtil.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0x760a)))) {
                                    String[] split = stringExtra.split(LibraryLoader.decodeString("", (short) (SeedGenerator.currentSeed() ^ 0x3394), (short) (SeedGenerator.currentSeed() ^ 0x3f0c)));
                                    // !(length <= 3) means at least four parts, so indices 2 and 3
                                    // exist. Part 1 must also equal the expected text, otherwise
                                    // the reply is only logged as a warning.
                                    if (!(split.length <= 3) && SignatureVerifier.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffff8709), (short) (PcgRandom.nextSeed() ^ 0xfffff9f7)).equals(split[1])) {
                                        String requestId = split[2];
                                        String payload = split[3];
                                        // When the payload starts with the expected text,
                                        // substring(1) drops exactly its first character.
                                        if (payload.startsWith(ReflectionUtils.decodeLiteral("", (short) (EntropyState.getCachedValue() ^ 0xffffe603)))) {
                                            payload = payload.substring(1);
                                        }
                                        // The payload is written back into the reply intent under
                                        // a fixed name, and the intent's extras become the result
                                        // for the id in part 2.
                                        completeRequest(requestId, responseIntent.putExtra(ElfUtils.decodeName("", (short) (EntropyState.getCachedValue() ^ 0xffffdcfa)), payload).getExtras());
                                    } else {
                                        String tag2 = ReflectionUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffe8ee));
                                        short messageKey = (short) (SeedGenerator.currentSeed() ^ 0x34d6);
                                        int[] messageChars = new int["".length()];
                                        CharStream messageStream = new CharStream("");
                                        int messagePos = 0;
                                        while (messageStream.hasNext()) {
                                            int ch = messageStream.next();
                                            Codec codec = Codec.forChar(ch);
                                            int value = codec.decode(ch);
                                            short[] table = KeyTable.keys;
                                            messageChars[messagePos] = codec.encode((table[messagePos % table.length] ^ messageKey + messageKey + messagePos) + value);
                                            messagePos++;
                                        }
                                        String prefix = new String(messageChars, 0, messagePos);
                                        Log.w(tag2, stringExtra.length() != 0 ? prefix.concat(stringExtra) : new String(prefix));
                                    }
                                } else {
                                    // completeRequest is called while this thread already holds
                                    // the map's monitor; Java monitors are reentrant, so the
                                    // nested synchronized block does not deadlock.
                                    synchronized (this.responseCallbacks) {
                                        for (int i2 = 0; i2 < this.responseCallbacks.size(); i2++) {
                                            Bundle extras = responseIntent.getExtras();
                                            completeRequest(this.responseCallbacks.keyAt(i2), extras);
                                        }
                                    }
                                }
                            }
                            return null;
                        }
                        // Reached when the id text came from the first or second name. The pattern
                        // is compiled on each reply, and matches() requires the whole text to fit
                        // it.
                        Matcher matcher = Pattern.compile(BinaryUtils.decodeText("", (short) (RandomSource.nextInt() ^ 0xffffbdba), (short) (RandomSource.nextInt() ^ 0xffffa653))).matcher(stringExtra);
                        if (!matcher.matches()) {
                            if (Log.isLoggable(ReflectUtil.decode("", (short) (RandomSource.nextInt() ^ 0xffffb373), (short) (RandomSource.nextInt() ^ 0xffff8693)), 3)) {
                                short tagKey = (short) (FastRandomSource.getSeed() ^ 0xffff8824);
                                int[] tagChars = new int["".length()];
                                CharStream tagStream = new CharStream("");
                                int tagPos = 0;
                                while (tagStream.hasNext()) {
                                    int ch = tagStream.next();
                                    Codec codec = Codec.forChar(ch);
                                    int value = codec.decode(ch);
                                    short[] table = KeyTable.keys;
                                    tagChars[tagPos] = codec.encode(value - (table[tagPos % table.length] ^ tagKey + tagPos));
                                    tagPos++;
                                }
                                String tag3 = new String(tagChars, 0, tagPos);
                                String prefix = ApkFormat.decodeName("", (short) (RandomSource2.nextInt2() ^ 0xffffb8b2), (short) (RandomSource2.nextInt2() ^ 0xfffff18d));
                                Log.d(tag3, stringExtra.length() != 0 ? prefix.concat(stringExtra) : new String(prefix));
                            }
                            return null;
                        }
                        // Group 1 is used as the request id and group 2 as the body. If group 1
                        // did not take part in the match it is null, and the reply is dropped
                        // without a log.
                        String nextLine = matcher.group(1);
                        String responseBody = matcher.group(2);
                        if (nextLine != null) {
                            Bundle extras2 = responseIntent.getExtras();
                            short nameKey = (short) (RandomSource.nextInt() ^ 0xffffbbd0);
                            int[] nameChars = new int["".length()];
                            CharStream nameStream = new CharStream("");
                            int namePos = 0;
                            while (nameStream.hasNext()) {
                                int ch = nameStream.next();
                                Codec codec = Codec.forChar(ch);
                                nameChars[namePos] = codec.encode(codec.decode(ch) - (nameKey + namePos));
                                namePos++;
                            }
                            // The body is stored in the reply's own extras under a fixed name.
                            // That bundle becomes the result of the matching request.
                            extras2.putString(new String(nameChars, 0, namePos), responseBody);
                            completeRequest(nextLine, extras2);
                        }
                        return null;
                    }
                }
                Log.w(ApkSignatures.decodeString("", (short) (SlotStore.initSeed() ^ 0xfffffe86)), SecurityUtils.decodeWithKey("", (short) (RandomSource2.nextInt2() ^ 0xffffbd85)));
                return null;
            }
            // Cleanup for one request: the id is removed under the lock so a late reply finds
            // nothing, then the timeout is cancelled with false, so a running timeout task is not
            // interrupted.
            case 5: {
                String requestId = (String) args[0];
                ScheduledFuture<?> scheduledFuture = (ScheduledFuture) args[1];
                AsyncTask2 task = (AsyncTask2) args[2];
                AbstractArrayMap<String, TaskCompletionSource<Bundle>> abstractArrayMap = this.responseCallbacks;
                synchronized (abstractArrayMap) {
                    this.responseCallbacks.remove(requestId);
                }
                scheduledFuture.cancel(false);
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Public entry point. The key and arguments reach the private dispatcher unchanged.
     */
    public Object dispatch(int opKey, Object... args) {
        return dispatchInstance(opKey, args);
    }

    /**
     * Uses the same seed-derived divisor as dispatchInstance. Keys that match no case return null.
     */
    public static Object dispatchStatic(int opKey, Object... args) {
        switch(opKey % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 11:
                synchronized(CloudMessagingClient.class) {
                    // Post-increment: the first caller gets "0" and leaves the counter at 1. The
                    // int counter wraps to negative values after Integer.MAX_VALUE calls.
                    String str = Integer.toString(idCounter++);
                    return str;
                }
            case 12:
                Context context = (Context)args[0];
                Intent intent = (Intent)args[1];
                synchronized(CloudMessagingClient.class) {
                    // Created once per process. The target intent has only a package set. Request
                    // code 0 and flags 0 are passed to getBroadcast.
                    if(pendingIntent == null) {
                        Intent targetIntent = new Intent();
                        short packageKey = (short) (RandomSource2.nextInt2() ^ 0xffffa34a);
                        int[] packageChars = new int["".length()];
                        CharStream packageStream = new CharStream("");
                        int packagePos = 0;
                        while (packageStream.hasNext()) {
                            int ch = packageStream.next();
                            Codec codec = Codec.forChar(ch);
                            packageChars[packagePos] = codec.encode(packageKey + packagePos + codec.decode(ch));
                            packagePos++;
                        }
                        targetIntent.setPackage(new String(packageChars, 0, packagePos));
                        pendingIntent = PendingIntent.getBroadcast(context, 0, targetIntent, 0);
                    }

                    short extraKey = (short) (RandomSource2.nextInt2() ^ 0xffff9d7f);
                    short extraKey2 = (short) (RandomSource2.nextInt2() ^ 0xffffb482);
                    int[] extraChars = new int["".length()];
                    CharStream extraStream = new CharStream("");
                    int extraPos = 0;
                    while (extraStream.hasNext()) {
                        int ch = extraStream.next();
                        Codec codec = Codec.forChar(ch);
                        int value = codec.decode(ch);
                        short[] table = KeyTable.keys;
                        // Precedence makes the shift table[i] XOR (i * extraKey2 + extraKey),
                        // which is subtracted from the decoded value.
                        extraChars[extraPos] = codec.encode(value - (table[extraPos % table.length] ^ extraPos * extraKey2 + extraKey));
                        extraPos++;
                    }
                    // The cached PendingIntent is attached to the caller's intent under the built
                    // name. This branch works on the intent in place and returns null.
                    intent.putExtra(new String(extraChars, 0, extraPos), pendingIntent);
                    return null;
                }
            case 13:
                // Bridges a static call to the instance: the Message is handed to the given
                // client's dispatch with a fixed key.
                CloudMessagingClient instance = (CloudMessagingClient)args[0];
                Message msg = (Message)args[1];
                instance.dispatch(219647, msg);
                return null;
            case 14:
                // Timeout branch. An IOException with the built message is passed to the
                // completion source's dispatch, and a warning is logged only when that call
                // returns true.
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource)args[0];
                short messageKey = (short) (SeedGenerator.currentSeed() ^ 0x7b3b);
                short messageKey2 = (short) (SeedGenerator.currentSeed() ^ 0x44b7);
                int[] messageChars = new int["".length()];
                CharStream messageStream = new CharStream("");
                int messagePos = 0;
                while (messageStream.hasNext()) {
                    int ch = messageStream.next();
                    Codec codec = Codec.forChar(ch);
                    int value = codec.decode(ch);
                    short[] table = KeyTable.keys;
                    // Precedence gives table[i] XOR (2 * messageKey + i * messageKey2), which is
                    // added to the decoded value.
                    messageChars[messagePos] = codec.encode((table[messagePos % table.length] ^ messageKey + messageKey + messagePos * messageKey2) + value);
                    messagePos++;
                }
                String timeoutMessage = new String(messageChars, 0, messagePos);
                if(((Boolean)taskCompletionSource.dispatch(214540, new IOException(timeoutMessage))).booleanValue()) {
                    Log.w(ZipUtil.decodeString("", (short)(SeedGenerator.currentSeed() ^ 0x4467)), LibraryLoader.decodeString("", (short)(RandomSource2.nextInt2() ^ 0xffffe479), (short)(RandomSource2.nextInt2() ^ 0xffffce25)));
                }
                return null;
        }
        return null;
    }

    /**
     * Maps a reply to a finished task. A bundle carrying the marker key becomes a null result. Any
     * other bundle is passed through unchanged, and a null bundle also gives a null result because
     * hasKey returns false for it.
     */
    public static final AsyncTask2 toTask(Bundle bundle) {
        if (hasKey(bundle)) {
            return TaskUtils.forResult(null);
        }
        return TaskUtils.forResult(bundle);
    }
}
