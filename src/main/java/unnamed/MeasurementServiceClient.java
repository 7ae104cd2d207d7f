/*
 * Client side of a measurement service connection: it holds the remote MeasurementService once one
 * is delivered, sends events, user attributes and conditional properties to it, and queues work
 * while no service is held. Every public method passes a numeric code and its arguments to
 * dispatchInstance or dispatchStatic. Each dispatcher reduces the code modulo a key mixed with
 * Entropy.lazyHash() and switches on the result. Request paths usually build a zzm config, wrap
 * the work in a task and hand it to submitTask. A task runs at once when a service is held;
 * otherwise it waits in pendingTasks behind a 60 000 ms delayed task until the queue is drained.
 * The serviceAvailable flag caches a decision computed once from stored and queried values, and
 * later calls reuse it.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.RemoteException;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.measurement.internal.zzan;
import com.google.android.gms.measurement.internal.zzkz;
import com.google.android.gms.measurement.internal.zzm;
import com.google.android.gms.measurement.internal.zzv;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.integrity.ApkSignatures;
import app.integrity.AppUtils;
import integrity.BitCopier;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import integrity.KeyedTextDecoder;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import integrity.ShortTable;
import app.integrity.SignatureUtil;
import app.integrity.TwisterRandom;
import app.integrity.Utils;

/**
 * Overrides the accessors and lifecycle hooks of InitGuardedBase so they go through this class's
 * dispatcher. The base versions are reached only from dispatcher cases that call super.
 */
public final class MeasurementServiceClient extends InitGuardedBase {

    /**
     * Runnables held while no service is connected. The submit path caps this list at 1000
     * entries, and the drain path runs and then clears it.
     */
    public final List<Runnable> pendingTasks = new ArrayList<>();
    /**
     * Remote service handle: a service-delivery path sets it and disconnect paths clear it. Code
     * that treats a non-null value as "connected" depends on it being reset on every disconnect.
     */
    public MeasurementService service;
    /**
     * Task armed with AppSettings.UPLOAD_INTERVAL when the timer is started.
     */
    public final DelayedTask uploadTask;
    /**
     * Task armed for 60000 ms whenever a runnable is queued, and cancelled after the queue has
     * been drained.
     */
    public final DelayedTask delayedTask;
    /**
     * Cached availability decision. It stays null until first computed; the case that returns it
     * directly can therefore yield null, while the computing case always fills it before
     * returning.
     */
    public volatile Boolean serviceAvailable;
    /**
     * Connection object passed to the unbind call and used for both the direct and the
     * client-based connect paths.
     */
    public final ServiceConnectionManager2 connection;
    /**
     * Started together with the scheduling of the upload task. It is built from the manager's
     * clock, not from this object's getClock().
     */
    public final Settings2 timer;

    /**
     * Only the two arguments are packed; the static case that clears the client's service field
     * ignores the second argument, so the caller cannot use it to set a value.
     */
    public static MeasurementService getService(MeasurementServiceClient client, MeasurementService service) {
        int hash = 230429;
        Object[] args = new Object[]{client, service};
        return (MeasurementService)dispatchStatic(hash, args);
    }

    /**
     * Returns whatever the reached static case yields; among the static cases, only one returns
     * the client's connection field.
     */
    public static ServiceConnectionManager2 getConnection(MeasurementServiceClient client) {
        int hash = 199867;
        Object[] args = new Object[]{client};
        return (ServiceConnectionManager2)dispatchStatic(hash, args);
    }

    /**
     * Static entry points let other objects trigger instance work on a given client; the reached
     * case forwards the ComponentName to onServiceDisconnected.
     */
    public static void bindService(MeasurementServiceClient client, ComponentName componentName) {
        int hash = 47053;
        Object[] args = new Object[]{client, componentName};
        dispatchStatic(hash, args);
    }

    public static void startUploadLoop(MeasurementServiceClient client) {
        int hash = 195167;
        Object[] args = new Object[]{client};
        dispatchStatic(hash, args);
    }

    public static void stopUploadLoop(MeasurementServiceClient client) {
        int hash = 202221;
        Object[] args = new Object[]{client};
        dispatchStatic(hash, args);
    }

    /**
     * Static read of the service field, which may be null when nothing is bound.
     */
    public static MeasurementService getServiceField(MeasurementServiceClient client) {
        int hash = 138745;
        Object[] args = new Object[]{client};
        return (MeasurementService)dispatchStatic(hash, args);
    }

    /**
     * The static path that nulls the service field does so without unbinding or draining the
     * queue.
     */
    public static void clearServiceField(MeasurementServiceClient client) {
        int hash = 134044;
        Object[] args = new Object[]{client};
        dispatchStatic(hash, args);
    }

    /**
     * Field initialisation order matters: the connection and both tasks receive this partly built
     * object, and the timer needs the manager's clock.
     */
    public MeasurementServiceClient(MeasurementManager measurementManager) {
        super(measurementManager);
        timer = new Settings2(measurementManager.getClock());
        connection = new ServiceConnectionManager2(this);

        uploadTask = new ReleaseTask(this, measurementManager);
        delayedTask = new RequestCanceller(this, measurementManager);
    }

    /**
     * Returns the Boolean produced by the dispatcher. The unboxing throws if the reached case
     * returns null.
     */
    @Override
    public final boolean onInitialize() {
        return (Boolean) dispatchInstance(18857);
    }

    /**
     * Sends includeAppId as the single argument. The only dispatcher case that reads a lone
     * boolean adds the run logger's caller name to the zzm when it is true and passes null when it
     * is false.
     */
    public final zzm getUploadConfig(boolean includeAppId) {
        return (zzm) dispatchInstance(181028, includeAppId);
    }

    public final void onServiceDisconnected(ComponentName componentName) {
        dispatchInstance(84638, componentName);
    }

    public final void handleRequest(final RemoteCallback2 callback) {
        dispatchInstance(98745, callback);
    }

    /**
     * The event is sent only through a queued task; the dispatcher may instead answer the callback
     * at once with an empty byte array.
     */
    public final void sendEvent(final RemoteCallback2 callback, final zzan event, final String measurementCode) {
        dispatchInstance(197488, callback, event, measurementCode);
    }

    public final void queryUserProperties(final RemoteCallback2 remoteCallback2, final String s, final String s2) {
        dispatchInstance(124608, remoteCallback2, s, s2);
    }

    public final void setUserProperty(final RemoteCallback2 remoteCallback2, final String s, final String s2, final boolean b) {
        dispatchInstance(105801, remoteCallback2, s, s2, b);
    }

    /**
     * The dispatcher case that handles an event with a code rejects a null event through
     * Preconditions2.checkNotNull before any work starts.
     */
    public final void storeEvent(zzan event, String measurementCode) {
        dispatchInstance(18815, event, measurementCode);
    }

    public final void setServiceIfConnected(final MeasurementService service) {
        dispatchInstance(63485, service);
    }

    public final void uploadPending(final MeasurementService measurementService, final AbstractSafeParcelable abstractSafeParcelable, final zzm zzm) {
        dispatchInstance(63486, measurementService, abstractSafeParcelable, zzm);
    }

    public final void runTask(CacheEntry entry) {
        dispatchInstance(181037, entry);
    }

    public final void storeUserProperty(final zzkz zzkz) {
        dispatchInstance(108157, zzkz);
    }

    public final void storeConditionalProperty(final zzv zzv) {
        dispatchInstance(39979, zzv);
    }

    /**
     * Work submitted here either runs synchronously on the caller's thread or is queued, depending
     * on whether a service is currently held.
     */
    public final void submitTask(Runnable runnable) {
        dispatchInstance(32927, runnable);
    }

    public final void fetchAppInstanceId(final AtomicReference<String> atomicReference) {
        dispatchInstance(171637, atomicReference);
    }

    public final void queryConditionalProperties(final AtomicReference<List<zzv>> atomicReference, final String s, final String s2, final String s3) {
        dispatchInstance(145777, atomicReference, s, s2, s3);
    }

    public final void fetchUserProperties(final AtomicReference<List<zzkz>> atomicReference, final String s, final String s2, final String s3, final boolean b) {
        dispatchInstance(159884, atomicReference, s, s2, s3, b);
    }

    /**
     * Unboxes the dispatcher's Boolean; the dispatcher case that checks the service field returns
     * true exactly when it is non-null.
     */
    public final boolean isConnected() {
        return (Boolean) dispatchInstance(91706);
    }

    public final void scheduleUpload() {
        dispatchInstance(138727);
    }

    public final void cancelUpload() {
        dispatchInstance(82304);
    }

    public final void resetUpload() {
        dispatchInstance(68199);
    }

    public final void flushPendingTasks() {
        dispatchInstance(4723);
    }

    @Override
    public final void init() {
        dispatchInstance(37677);
    }

    /**
     * Returns the raw Boolean without unboxing, so null is a possible result before the
     * availability decision has been made.
     */
    public final Boolean getConnectionStatus() {
        return (Boolean) dispatchInstance(126976);
    }

    @Override
    public final void shutdown() {
        dispatchInstance(11817);
    }

    public final void disconnectService() {
        dispatchInstance(138732);
    }

    @Override
    public final void pauseSync() {
        dispatchInstance(72944);
    }

    public final boolean hasPendingTasks() {
        return (Boolean) dispatchInstance(98766);
    }

    @Override
    public final void resumeSync() {
        dispatchInstance(7117);
    }

    public final boolean isDataUploadAllowed() {
        return (Boolean) dispatchInstance(178701);
    }

    @Override
    public final ActivityHelper getAppContext() {
        return (ActivityHelper) dispatchInstance(83114);
    }

    public final void connectService() {
        dispatchInstance(23536);
    }

    public final boolean isServiceRequired() {
        return (Boolean) dispatchInstance(4729);
    }

    @Override
    public final AccountPresenceChecker getStorage() {
        return (AccountPresenceChecker) dispatchInstance(65);
    }

    public final void onConnected() {
        dispatchInstance(25889);
    }

    @Override
    public final MeasurementLogFormatter getAnalytics() {
        return (MeasurementLogFormatter) dispatchInstance(63543);
    }

    public final void scheduleRetry() {
        dispatchInstance(110526);
    }

    @Override
    public final MeasurementUtils getScheduler() {
        return (MeasurementUtils) dispatchInstance(65895);
    }

    @Override
    public final MeasurementPreferences getNetwork() {
        return (MeasurementPreferences) dispatchInstance(16525);
    }

    @Override
    public final SerialTaskExecutor getScheduler2() {
        return (SerialTaskExecutor) dispatchInstance(24915);
    }

    @Override
    public final Clock getClock() {
        return (Clock) dispatchInstance(208309);
    }

    @Override
    public final ConfigCache getEventStore() {
        return (ConfigCache) dispatchInstance(197553);
    }

    @Override
    public final AndroidLogger getRunLogger() {
        return (AndroidLogger) dispatchInstance(20299);
    }

    @Override
    public final Context getContext() {
        return (Context) dispatchInstance(184892);
    }

    @Override
    public final MetadataHelper getSession() {
        return (MetadataHelper) dispatchInstance(56478);
    }

    @Override
    public final AppMeasurementEventHandler getTokenStore() {
        return (AppMeasurementEventHandler) dispatchInstance(164625);
    }

    /**
     * Lets the base class reach this dispatcher with a code of its own, so its calls share the
     * same switch as the methods here.
     */
    @Override
    public Object dispatchCall(int state, Object... args) {
        return dispatchInstance(state, args);
    }

    @Override
    public final AppInfoCollector getUserRepository() {
        return (AppInfoCollector) dispatchInstance(47076);
    }

    @Override
    public final MeasurementServiceClient getAppointmentRepository() {
        return (MeasurementServiceClient) dispatchInstance(141117);
    }

    @Override
    public final ScreenTracker getCalendarManager() {
        return (ScreenTracker) dispatchInstance(103502);
    }

    @Override
    public final MeasurementStore getNotificationManager() {
        return (MeasurementStore) dispatchInstance(134066);
    }

    @Override
    public final SyncManager2 getSyncManager() {
        return (SyncManager2) dispatchInstance(30623);
    }

    // Selects the operation by reducing the call code modulo a runtime key.
    private Object dispatchInstance(int state, Object...args) {
        // Lookups that reach a case label depend on this constant and on Entropy.lazyHash();
        // changing either shifts which case each code lands on.
        int key = 0x5eca1f1a;
        // A negative code or divisor can make the remainder negative or land on no label. Such a
        // value falls to the default branch, which passes the reduced index, not the original
        // code, to the base dispatcher.
        int index = state % (key ^ Entropy.lazyHash());

        switch (index) {

            // Reads one boolean: when true, the run logger's caller name goes into buildEventData;
            // when false, null goes in. getAppContext is called first and its result is not kept.
            case 0x1: {
                final boolean b = (boolean)args[0];

                this.getAppContext();
                final zzm buildEventData = this.getUserRepository().buildEventData(b ? this.getRunLogger().getCallerName() : null);
                return buildEventData;
            }

            // Disconnect handling. If no service is held, only resumeSync runs. Otherwise the
            // service is dropped, the ComponentName is logged, and flushPendingTasks runs so
            // queued work can try to reconnect.
            case 0x2: {
                final ComponentName mName = (ComponentName)args[0];

                this.resumeSync();
                if (this.service != null) {
                    this.service = null;
                    TaggedLogger errorLogDetailed = this.getRunLogger().getErrorLogDetailed();

                    // Two per-call shorts derived from the TwisterRandom seed. Their difference,
                    // plus the character position, offsets each decoded code point.
                    final short xc = (short) (TwisterRandom.getSeed() ^ 0x7de1);
                    final short xc2 = (short) (TwisterRandom.getSeed() ^ 0x57fd);

                    // Decode the log message.
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forCode(code);
                        // Each code point is decoded by the strategy chosen for it, shifted, and
                        // encoded back by the same strategy, so characters of different kinds can
                        // take different routes.
                        codes[length] = strategy.encode(xc + length + strategy.decode(code) - xc2);
                        length++;
                    }

                    // The ComponentName is logged as the argument alongside the built message.
                    errorLogDetailed.logWithArg(new String(codes, 0, length), mName);

                    this.resumeSync();
                    this.flushPendingTasks();
                    break;
                }
                break;
            }

            // The zzm is built with includeAppId false before the task is created, so the task
            // holds a config taken at request time.
            case 0x3: {
                final RemoteCallback2 remoteCallback2 = (RemoteCallback2)args[0];

                this.resumeSync();
                this.onResume();
                final zzm uploadConfig = this.getUploadConfig(false);

                final AppInstanceIdTask appInstanceIdTask = new AppInstanceIdTask(this, uploadConfig, remoteCallback2);

                this.submitTask(appInstanceIdTask);
                break;
            }

            // Event request with a callback. The result of getMaxAllowed decides between replying
            // at once and queuing an EventLogTask.
            case 0x4: {
                final RemoteCallback2 callback = (RemoteCallback2)args[0];
                final zzan event = (zzan)args[1];
                final String measurementCode = (String)args[2];

                this.resumeSync();
                this.onResume();
                // Any non-zero result takes the early path: a warning is logged, the callback gets
                // an empty byte array, and nothing is queued.
                if (this.getScheduler().getMaxAllowed(12451000) != 0) {
                    TaggedLogger warnLogDetailed = this.getRunLogger().getWarnLogDetailed();

                    final short pcgSeed = (short) (PcgRandom.getSeed() ^ 0xdad);

                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forCode(code);
                        // Offset for each position: the PCG-derived seed XOR the index, added to
                        // the decoded value before encoding.
                        codes[length] = strategy.encode((pcgSeed ^ length) + strategy.decode(code));
                        length++;
                    }

                    warnLogDetailed.log(new String(codes, 0, length));

                    // An empty array gives the caller a reply without event data, so it does not
                    // wait for a task that was never queued.
                    this.getScheduler().sendByteArray(callback, new byte[0]);

                    return null;
                }
                final EventLogTask eventLogtask = new EventLogTask(this, event, measurementCode, callback);
                this.submitTask(eventLogtask);
                break;
            }

            // User property query: the two strings and a zzm built with includeAppId false are
            // captured in a UserPropertyQueryTask.
            case 0x5: {
                final RemoteCallback2 callback = (RemoteCallback2)args[0];
                final String s = (String)args[1];
                final String s2 = (String)args[2];

                this.resumeSync();
                this.onResume();
                final zzm uploadConfigApp = this.getUploadConfig(false);

                final UserPropertyQueryTask userPropertyQueryTask = new UserPropertyQueryTask(this, s, s2, uploadConfigApp, callback);

                this.submitTask(userPropertyQueryTask);
                break;
            }

            // The trailing boolean is passed unchanged into UserPropertySetTask together with the
            // two strings.
            case 0x6: {
                final RemoteCallback2 callback = (RemoteCallback2)args[0];
                final String s3 = (String)args[1];
                final String userId = (String)args[2];
                final boolean b3 = (boolean)args[3];

                this.resumeSync();
                this.onResume();
                final zzm uploadConfigAppInst = this.getUploadConfig(false);

                final UserPropertySetTask userPropertySetTask = new UserPropertySetTask(this, s3, userId, b3, uploadConfigAppInst, callback);

                this.submitTask(userPropertySetTask);
                break;
            }

            // Event with a code: it is stored locally and also queued for sending.
            case 0x7: {
                final zzan zzan1;
                final String measurementCode2;
                zzan1 = (zzan)args[0];
                measurementCode2 = (String)args[1];

                Preconditions2.checkNotNull(zzan1);
                this.resumeSync();
                this.onResume();

                final boolean dataUploadAllowed2 = this.isDataUploadAllowed();
                // storeEvent is attempted only when upload is allowed, because of short-circuit
                // evaluation. Example: with upload disallowed, both flags handed to the task are
                // false and the store is untouched.
                final boolean storeEvent = dataUploadAllowed2 && this.getNotificationManager().storeEvent(zzan1);
                final zzm uploadConfig2 = this.getUploadConfig(true);
                final EventUploadTask eventUploadTask = new EventUploadTask(this, dataUploadAllowed2, storeEvent, zzan1, uploadConfig2, measurementCode2);
                this.submitTask(eventUploadTask);
                break;
            }

            // Service delivery: the handle is checked for null, stored, and then connectService
            // and scheduleRetry run in that order.
            case 0x8: {
                final MeasurementService measurementService4;
                measurementService4 = (MeasurementService)args[0];

                this.resumeSync();
                Preconditions2.checkNotNull(measurementService4);
                this.service = measurementService4;
                this.connectService();
                this.scheduleRetry();
                break;
            }

            // Batch upload to the given service. Stored entries are read in pages of up to 100,
            // and the extra parcelable is added after the last page.
            case 0x9: {
                final MeasurementService measurementService3 = (MeasurementService)args[0];
                final AbstractSafeParcelable abstractSafeParcelable = (AbstractSafeParcelable)args[1];
                final zzm zzm = (zzm)args[2];

                this.resumeSync();
                this.shutdown();
                this.onResume();
                final boolean b2 = this.isDataUploadAllowed();
                // Starting at 100 makes the loop's first test pass. After that, n holds the size
                // of the latest page.
                int n = 100;

                // The loop continues only while a full page of 100 came back, with a hard limit of
                // 1001 rounds. Example: 250 stored entries give pages of 100, 100 and 50; the
                // third page ends the loop.
                for (int i = 0; i < 1001 && n == 100; ++i) {
                    final ArrayList<AbstractSafeParcelable> list = new ArrayList<>();
                    List<AbstractSafeParcelable> loadEntries;
                    // When upload is disallowed or loadEntries returns null, n becomes 0. Then
                    // only the extra parcelable is sent, and the loop ends after one round.
                    if (b2 && (loadEntries = this.getNotificationManager().loadEntries(100)) != null) {
                        list.addAll(loadEntries);
                        n = loadEntries.size();
                    }
                    else {
                        n = 0;
                    }

                    // The extra item is added only to a page shorter than 100, so it is sent once,
                    // after the stored entries. A null extra adds nothing.
                    if (abstractSafeParcelable != null && n < 100) {
                        list.add(abstractSafeParcelable);
                    }
                    // Each item goes to the service method that matches its runtime type; items of
                    // any other type are only logged.
                    for (final AbstractSafeParcelable safeParcelable : list) {
                        if (safeParcelable instanceof zzan) {
                            // A RemoteException is logged with the exception, and the loop moves
                            // on to the next item, so one failed call does not stop the batch.
                            try {
                                measurementService3.logEvent((zzan)safeParcelable, zzm);
                            } catch (RemoteException ex) {
                                this.getRunLogger().getChannel().logWithArg(SignatureUtil.decodeKeyed("", (short) (SeedSource.getSeed() ^ 0xffffd706),
                                        (short) (SeedSource.getSeed() ^ 0xffffb031)), ex);
                            }
                        }
                        else if (safeParcelable instanceof zzkz) {
                            try {
                                measurementService3.setUserAttribute((zzkz)safeParcelable, zzm);
                            } catch (RemoteException ex) {
                                this.getRunLogger().getChannel().logWithArg(Utils.decodeWithSeed("",
                                        (short) (SeedSource.getSeed() ^ 0xffffd029)), ex);
                            }
                        }
                        else if (safeParcelable instanceof zzv) {
                            try {
                                measurementService3.setConditionalProperty((zzv)safeParcelable, zzm);
                            } catch (RemoteException ex) {
                                TaggedLogger err2 = this.getRunLogger().getChannel();

                                final short seed = (short) (SeedStore.nextInt() ^ 0x4b7b);

                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int code = cursor.next();
                                    CodeStrategy strategy = CodeStrategy.forCode(code);
                                    // The seed is counted three times, then the position is added,
                                    // giving the offset for each character.
                                    codes[length] = strategy.encode(seed + seed + seed + length + strategy.decode(code));
                                    length++;
                                }

                                err2.logWithArg(new String(codes, 0, length), ex);
                            }
                        }
                        else {
                            // Items that are not zzan, zzkz or zzv are logged and dropped.
                            this.getRunLogger().getChannel().log(BitCopier.decodeBranch("",
                                    (short) (TwisterRandom.getSeed() ^ 0x4c60), (short) (TwisterRandom.getSeed() ^ 0x5f6c)));
                        }
                    }
                }
                break;
            }

            // Wraps the CacheEntry in a RemoteCallTask and passes it to submitTask.
            case 0x0a: {
                final CacheEntry runnableCacheEntry = (CacheEntry)args[0];

                this.resumeSync();
                this.onResume();
                this.submitTask(new RemoteCallTask(this, runnableCacheEntry));
                break;
            }

            // As with events, storeUserAttribute runs only when upload is allowed. Its result and
            // a zzm built with includeAppId true go into the task.
            case 0x0b: {
                final zzkz zzkz = (zzkz)args[0];

                this.resumeSync();
                this.onResume();
                final boolean b5 = this.isDataUploadAllowed() && this.getNotificationManager().storeUserAttribute(zzkz);
                final zzm uploadConfigZzkz = this.getUploadConfig(true);
                this.submitTask(new UserAttributeStoreTask(this, b5, zzkz, uploadConfigZzkz));
                break;
            }

            // The conditional property is stored without an upload-allowed check, and true is
            // always passed as the first task flag.
            case 0x0c: {
                final zzv property = (zzv)args[0];

                Preconditions2.checkNotNull(property);
                this.resumeSync();
                this.onResume();
                this.getAppContext();
                final boolean b6 = this.getNotificationManager().storeConditionalProperty(property);
                // The task gets a fresh zzv built by the copy constructor as well as the original,
                // so one is available unchanged whatever happens to the other.
                final zzv zzv = new zzv(property);
                final zzm uploadConfigZzv = this.getUploadConfig(true);
                this.submitTask(new ConditionalPropertyStoreTask(this, true, b6, zzv, uploadConfigZzv, property));
                break;
            }

            // Task submission. A connected client runs the runnable at once on the calling thread;
            // otherwise it is queued.
            case 0x0d: {
                final Runnable runnable = (Runnable)args[0];

                this.resumeSync();

                if (this.isConnected()) {
                    runnable.run();
                    break;
                }
                // Once 1000 runnables are waiting, new ones are logged and dropped, which bounds
                // memory while disconnected.
                if (this.pendingTasks.size() >= 1000L) {
                    this.getRunLogger().getChannel().log(BitCopier.decodeSimple("", (short) (KeyTable.getKey() ^ 0xffffb147)));
                    return null;
                }

                // The runnable is queued, the 60000 ms task is armed, and flushPendingTasks is
                // called so a connection attempt can start.
                this.pendingTasks.add(runnable);
                this.delayedTask.schedule(60000L);
                this.flushPendingTasks();
                break;
            }

            // The AtomicReference is passed on to the fetch task, which fills it later; the caller
            // must wait on its own terms for the value.
            case 0x0e: {
                final AtomicReference atomicReference4 = (AtomicReference)args[0];

                this.resumeSync();
                this.onResume();
                final zzm uploadConfig6 = this.getUploadConfig(false);
                final AppInstanceIdFetchTask appInstanceIdFetchTask = new AppInstanceIdFetchTask(this, atomicReference4, uploadConfig6);
                this.submitTask(appInstanceIdFetchTask);
                break;
            }

            // Three strings and a zzm built with includeAppId false are captured in a
            // ServiceQueryTask.
            case 0x0f: {
                final AtomicReference atomicReference3 = (AtomicReference)args[0];
                final String s6 = (String)args[1];
                final String s7 = (String)args[2];

                final String s8 = (String)args[3];
                this.resumeSync();
                this.onResume();
                final zzm uploadConfig5 = this.getUploadConfig(false);

                this.submitTask(new ServiceQueryTask(this, atomicReference3, s6, s7, s8, uploadConfig5));
                break;
            }

            // Same shape as the case above plus a boolean, all handed to
            // ConditionalPropertyQueryTask.
            case 0x10: {
                final AtomicReference reference = (AtomicReference)args[0];
                final String s4 = (String)args[1];
                final String s5 = (String)args[2];

                final String s9 = (String)args[3];

                final boolean b7 = (boolean)args[4];
                this.resumeSync();
                this.onResume();
                final zzm uploadConfig4 = this.getUploadConfig(false);

                this.submitTask(new ConditionalPropertyQueryTask(this, reference, s4, s5, s9, b7, uploadConfig4));
                break;
            }

            // Connection test: true only when a service handle is held.
            case 0x11: {
                this.resumeSync();
                this.onResume();
                boolean b8 = false;
                if (this.service != null) {
                    b8 = true;
                }
                return b8;
            }

            // Queues an UploadTask carrying a zzm built with includeAppId true.
            case 0x12: {
                this.resumeSync();
                this.onResume();
                final zzm uploadConfig3 = this.getUploadConfig(true);
                this.submitTask(new UploadTask(this, uploadConfig3));
                break;
            }

            // Reset: shutdown runs first. Stored data is cleared only when upload is allowed, and
            // then a ResetTask is queued.
            case 0x13: {
                this.resumeSync();
                this.shutdown();
                this.onResume();
                final zzm uploadConfig7 = this.getUploadConfig(false);
                if (this.isDataUploadAllowed()) {
                    this.getNotificationManager().clearAll();
                }

                ResetTask resetTask = new ResetTask(this, uploadConfig7);

                this.submitTask(resetTask);
                break;
            }

            // The ENABLE_FLAG default decides both whether old rows are pruned and the flag passed
            // to ConsentTask.
            case 0x14: {
                this.resumeSync();
                this.onResume();
                final zzm uploadConfig8 = this.getUploadConfig(true);
                final boolean booleanDefault = this.getEventStore().getBooleanDefault(AppSettings.ENABLE_FLAG);
                if (booleanDefault) {
                    this.getNotificationManager().pruneOldRows();
                }

                final ConsentTask consentTask = new ConsentTask(this, uploadConfig8, booleanDefault);

                this.submitTask(consentTask);
                break;
            }

            // Connect attempt. It does nothing when already connected, and uses the client-based
            // connection when isServiceRequired is true.
            case 0x15: {
                this.resumeSync();
                this.onResume();
                if (this.isConnected()) {
                    return null;
                }
                if (this.isServiceRequired()) {
                    this.connection.connectViaClient();
                    return null;
                }
                // The direct-bind route is tried only when the event store's enabled flag is off;
                // with the flag on, the case does nothing.
                if (!this.getEventStore().isEnabledFlag()) {
                    this.getAppContext();
                    final PackageManager packageManager = this.getContext().getPackageManager();
                    final Intent intent = new Intent();

                    final Context context = this.getContext();

                    final short seed = (short) (SeedSource.getSeed() ^ 0xffffc21f);

                    // Decode the service class name.
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forCode(code);
                        int value = strategy.decode(code);
                        short[] keys = ShortTable.KEYS;
                        // Offset for each position: a ShortTable key chosen by index modulo the
                        // table length, XOR twice the seed plus the index. Java precedence
                        // evaluates the sum before the XOR.
                        codes[length] = strategy.encode((keys[length % keys.length] ^ seed + seed + length) + value);
                        length++;
                    }

                    final String s10 = new String(codes, 0, length);
                    Intent className = intent.setClassName(context, s10);

                    // The built class name is checked as a service in this package before binding.
                    // The numeric flags are passed unchanged to queryIntentServices.
                    List<ResolveInfo> queryIntentServices = packageManager.queryIntentServices(className, 65536);
                    if (queryIntentServices != null && queryIntentServices.size() > 0) {
                        // A non-empty result leads to a second intent, with its own action and a
                        // component for the same class name, which is passed to
                        // connection.connect.
                        final Intent intent2 = new Intent(ByteHelper.decodeLiteral("", (short) (BitHash.getKey() ^ 0xffffc457)));
                        final Context context2 = this.getContext();
                        this.getAppContext();
                        intent2.setComponent(new ComponentName(context2, s10));
                        this.connection.connect(intent2);
                        return null;
                    }
                    // When no service resolves, the failure is logged and no connection is
                    // attempted.
                    this.getRunLogger().getChannel().log(ByteHelper.decodeKey("", (short) (SeedSource.getSeed() ^ 0xffffbee8)));
                    break;
                }
                break;
            }

            // Returns the cached decision without computing it, so the result is null until the
            // computing case has run.
            case 0x16:
                return this.serviceAvailable;

            // Disconnect: the connection is told first, then unbound through ConnectionManager,
            // and the service handle is cleared last.
            case 0x17:
                this.resumeSync();
                this.onResume();
                this.connection.disconnect();
                // Both exception types are swallowed so the service field is cleared even when the
                // unbind fails.
                try {
                    ConnectionManager.getInstance().unbindService(this.getContext(), this.connection);
                } catch (IllegalStateException ex2) {}
                catch (IllegalArgumentException ex3) {}

                this.service = null;
                break;

            // Returns true unless a service is required and the scheduler's version code is below
            // 200900. Example: required with 200899 gives false; with 200900 it gives true.
            case 0x18: {
                this.resumeSync();
                this.onResume();
                boolean b9 = true;

                if (this.isServiceRequired() && this.getScheduler().getVersionCodeValue() < 200900) {
                    b9 = false;
                }
                return b9;
            }

            // Calls getAppContext and always returns true, whatever that call produced.
            case 0x19:
                this.getAppContext();
                return true;

            // The timer starts before the upload task is armed with the interval read from
            // AppSettings.UPLOAD_INTERVAL.
            case 0x1a:
                this.resumeSync();

                this.timer.start();
                this.uploadTask.schedule(AppSettings.UPLOAD_INTERVAL.getValue(null).longValue());
                break;

            // Computes serviceAvailable once. A stored TRUE flag gives true right away; otherwise
            // upload flags and getMaxAllowed decide the result, and the result may be persisted.
            case 0x1b: {
                this.resumeSync();
                this.onResume();
                if (this.serviceAvailable == null) {
                    this.resumeSync();
                    this.onResume();
                    final Boolean storedFlag = this.getNetwork().getStoredFlag();
                    boolean b10 = true;
                    // b10 is the availability result and b11 marks whether it may be persisted. A
                    // stored null or FALSE leads to the full computation.
                    if (storedFlag == null || !storedFlag) {
                        this.getAppContext();
                        final int uploadFlags = this.getUserRepository().getUploadFlags();
                        boolean store = false;
                        boolean b11;

                        // An upload-flags value of exactly 1 skips the query and allows persisting
                        // true.
                        if (uploadFlags != 1) {
                            this.getRunLogger().getErrorLogDetailed().log(Utils.decodeWithKey("", (short) (PcgRandom.getSeed() ^ 0x387f)));
                            final int maxAllowed = this.getScheduler().getMaxAllowed(12451000);

                            // Results: 0 and 18 give true and persist. 1 gives false and persists.
                            // 3, 9 and unknown values give false without persisting. 2 depends on
                            // the version code.
                            switch (maxAllowed) {

                                case 0:
                                    this.getRunLogger().getErrorLogDetailed().log(ApkSignatures.decodeString("",
                                            (short) (SeedStore.nextInt() ^ 0x9a4), (short) (SeedStore.nextInt() ^ 0x6601)));
                                    b11 = true;
                                    break;

                                // Available is false and may be persisted, so this result can be
                                // stored as false.
                                case 1:
                                    this.getRunLogger().getErrorLogDetailed().log(KeyedTextDecoder.decodeKeyedText("",
                                            (short) (Entropy.lazyHash() ^ 0x798d),
                                            (short) (Entropy.lazyHash() ^ 0x48e1)));
                                    b11 = true;
                                    b10 = false;
                                    break;

                                // At or above 17443, the result stays true only when no flag was
                                // stored and is never persisted. Below 17443, false is persisted.
                                // Example: stored null at 20000 gives true and nothing is stored.
                                case 2: {
                                    TaggedLogger infoLog = this.getRunLogger().getInfoLog();
                                    final short key1 = (short) (KeyTable.getKey() ^ 0xffffbdc1);
                                    final short key2 = (short) (KeyTable.getKey() ^ 0xffff8477);

                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int length = 0;
                                    while (cursor.hasNext()) {
                                        int code = cursor.next();
                                        CodeStrategy strategy = CodeStrategy.forCode(code);
                                        // Offset for each position: the index times key2, XOR
                                        // key1, added to the decoded value.
                                        codes[length] = strategy.encode((length * key2 ^ key1) + strategy.decode(code));
                                        length++;
                                    }
                                    infoLog.log(new String(codes, 0, length));

                                    if (this.getScheduler().getVersionCodeValue() >= 17443) {
                                        if (storedFlag != null) {
                                            b10 = false;
                                        }
                                        b11 = false;
                                    } else {
                                        b11 = true;
                                        b10 = false;
                                    }
                                    break;
                                }

                                // Both flags are cleared: unavailable, and nothing is stored.
                                case 3: {
                                    TaggedLogger warnLog = this.getRunLogger().getWarnLogDetailed();
                                    final short key1 = (short) (KeyTable.getKey() ^ 0xffff9bb8);
                                    final short key2 = (short) (KeyTable.getKey() ^ 0xffffa9da);

                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int length = 0;
                                    while (cursor.hasNext()) {
                                        int code = cursor.next();
                                        CodeStrategy strategy = CodeStrategy.forCode(code);
                                        codes[length] = strategy.encode(key1 + length + strategy.decode(code) + key2);
                                        length++;
                                    }
                                    warnLog.log(new String(codes, 0, length));
                                    b11 = false;
                                    b10 = false;
                                    break;
                                }

                                // Same outcome as case 3, with a single-key message.
                                case 9:
                                    this.getRunLogger().getWarnLogDetailed().log(AppUtils.decodeText("",
                                            (short) (Prng.getSeed() ^ 0xffff8db3)));
                                    b11 = false;
                                    b10 = false;
                                    break;

                                // Like case 0: available, and the result may be persisted.
                                case 18:
                                    this.getRunLogger().getWarnLogDetailed().log(SignatureUtil.decodeShortKey("", (short) (BitHash.getKey() ^ 0xffff8f27)));
                                    b11 = true;
                                    break;

                                // Any other value is logged together with the returned number, and
                                // the result is unavailable without being persisted.
                                default: {
                                    TaggedLogger warnLog = this.getRunLogger().getWarnLogDetailed();
                                    final short key1 = (short) (SeedSource.getSeed() ^ 0xffff8c15);
                                    final short key2 = (short) (SeedSource.getSeed() ^ 0xffff8516);

                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int length = 0;
                                    while (cursor.hasNext()) {
                                        int code = cursor.next();
                                        CodeStrategy strategy = CodeStrategy.forCode(code);
                                        // Here the offset is subtracted from the decoded value
                                        // rather than added.
                                        codes[length] = strategy.encode(strategy.decode(code) - (length * key2 ^ key1));
                                        length++;
                                    }
                                    warnLog.logWithArg(new String(codes, 0, length), maxAllowed);
                                    b11 = false;
                                    b10 = false;
                                    break;
                                }
                            }
                        } else {
                            b11 = true;
                        }

                        // A false result with the event store flag on is only logged; persisting
                        // is then skipped even if b11 was set.
                        if (!b10 && this.getEventStore().isEnabledFlag()) {
                            TaggedLogger channel = this.getRunLogger().getChannel();
                            final short key1 = (short) (Prng.getSeed() ^ 0xffffd5b0);
                            final short key2 = (short) (Prng.getSeed() ^ 0xffff8563);

                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int code = cursor.next();
                                CodeStrategy strategy = CodeStrategy.forCode(code);
                                codes[length] = strategy.encode(key1 + length + strategy.decode(code) - key2);
                                length++;
                            }
                            channel.log(new String(codes, 0, length));
                        } else {
                            store = b11;
                        }
                        // Only persistable results reach the network store, and the stored value
                        // is the computed availability itself.
                        if (store) {
                            this.getNetwork().setBoolean(b10);
                        }
                    }
                    // Caching here means later calls skip the whole computation until something
                    // resets the field.
                    this.serviceAvailable = b10;
                }
                return this.serviceAvailable.booleanValue();
            }

            // When a service is held, a message is logged and disconnectService is called;
            // otherwise nothing happens.
            case 0x1c:
                this.resumeSync();
                if (this.isConnected()) {
                    this.getRunLogger().getErrorLogDetailed().log(AppUtils.decodeMessage("", (short) (SeedSource.getSeed() ^ 0xffffe450)));
                    this.disconnectService();
                    break;
                }
                break;

            // Drains the queue: the count is logged, each runnable is run, and then the list is
            // cleared and the 60000 ms task cancelled.
            case 0x1d: {
                this.resumeSync();
                final TaggedLogger errorLogDetailed2 = this.getRunLogger().getErrorLogDetailed();
                // Boxed so it can be passed to logWithArg as an Object argument.
                final Integer taskCount = this.pendingTasks.size();

                final short key1 = (short) (PcgRandom.getSeed() ^ 0x24f2);
                final short key2 = (short) (PcgRandom.getSeed() ^ 0x1a86);

                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forCode(code);
                    int value = strategy.decode(code);
                    short[] keys = ShortTable.KEYS;
                    // Offset for each position: a ShortTable key XOR (twice key1 plus the index
                    // times key2), added to the decoded value.
                    codes[length] = strategy.encode((keys[length % keys.length] ^ key1 + key1 + length * key2) + value);
                    length++;
                }

                errorLogDetailed2.logWithArg(new String(codes, 0, length), taskCount);

                // Runnables run in queue order on the current thread, and each Exception is logged
                // so the remaining runnables still run.
                for (final Runnable runnable2 : this.pendingTasks) {
                    try {
                        runnable2.run();
                    } catch (Exception ex4) {

                        TaggedLogger l65 = this.getRunLogger().getChannel();

                        final short seed = (short) (SeedStore.nextInt() ^ 0x4c72);

                        int[] errorCodes = new int["".length()];
                        CharCursor errorCursor = new CharCursor("");
                        int errorLength = 0;
                        while (errorCursor.hasNext()) {
                            int code = errorCursor.next();
                            CodeStrategy strategy = CodeStrategy.forCode(code);
                            errorCodes[errorLength] = strategy.encode(seed + errorLength + strategy.decode(code));
                            errorLength++;
                        }

                        l65.logWithArg(new String(errorCodes, 0, errorLength), ex4);
                    }
                }
                // Clearing after the loop removes every entry just run; cancelling the delayed
                // task stops its 60000 ms timeout from firing for work already done.
                this.pendingTasks.clear();
                this.delayedTask.cancel();
                break;
            }

            // Returns false with no side effects.
            case 49:
                return false;

            // The cases from here call the base-class version directly instead of the override in
            // this class.
            case 54:
                return super.getSession();

            case 55:
                return super.getTokenStore();

            case 56:
                return super.getUserRepository();

            case 57:
                return super.getAppointmentRepository();

            case 58:
                return super.getCalendarManager();

            case 59:
                return super.getNotificationManager();

            case 60:
                return super.getSyncManager();

            case 61:
                super.init();
                break;

            case 62:
                super.shutdown();
                break;

            case 63:
                super.pauseSync();
                break;

            case 64:
                super.resumeSync();
                break;

            case 65:
                return super.getStorage();

            case 66:
                return super.getAnalytics();

            case 67:
                return super.getScheduler();

            case 68:
                return super.getNetwork();

            case 69:
                return super.getEventStore();

            case 829:
                return super.getAppContext();

            case 1405:
                return super.getScheduler2();

            case 1421:
                return super.getClock();

            case 1491:
                return super.getRunLogger();

            case 1514:
                return super.getContext();

            // Unmatched indexes go to the base dispatcher with the reduced index, so the base must
            // expect reduced values.
            default:
                return super.dispatchCall(index, args);

        }

        // Cases that end with break return null here, which the void wrappers ignore.
        return null;

    }

    /**
     * Static counterpart of the dispatcher, using the same key and reduction. Each case takes the
     * client from the first argument.
     */
    public static Object dispatchStatic(int state, Object...args) {
        int key = 0x5eca1f1a;

        switch (state % (key ^ Entropy.lazyHash())) {

            // Clears the client's service field without unbinding. The second argument is cast but
            // not used.
            case 0x1f: {
                MeasurementServiceClient mNull9 = (MeasurementServiceClient)args[0];
                MeasurementService nulll = (MeasurementService)args[1];
                mNull9.service = null;
                break;
            }

            // Returns the connection field directly, with no lifecycle checks.
            case 0x20: {
                MeasurementServiceClient mNull2 = (MeasurementServiceClient)args[0];
                return mNull2.connection;
            }

            case 0x21: {
                MeasurementServiceClient mNull4 = (MeasurementServiceClient)args[0];
                final ComponentName componentName = (ComponentName)args[1];
                mNull4.onServiceDisconnected(componentName);
                break;
            }

            case 0x22: {
                MeasurementServiceClient mNull5 = (MeasurementServiceClient)args[0];
                mNull5.scheduleRetry();
                break;
            }

            case 0x23: {
                MeasurementServiceClient mNull6 = (MeasurementServiceClient)args[0];
                mNull6.onConnected();
                break;
            }

            // Returns the raw service field, which may be null.
            case 0x24: {
                MeasurementServiceClient mNull7 = (MeasurementServiceClient)args[0];
                return mNull7.service;
            }

            case 0x25: {
                MeasurementServiceClient mNull8 = (MeasurementServiceClient)args[0];
                mNull8.connectService();
                break;
            }

            // Unlike the instance dispatcher, unknown codes are not forwarded; they return null.
            default:
                return null;

        }
        return null;
    }
}
