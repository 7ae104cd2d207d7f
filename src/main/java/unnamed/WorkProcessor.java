/*
 * Tracks work by id across two maps, one for enqueued work and one for work moved to the
 * foreground, plus a set of cancelled ids and a list of listeners, all guarded by one lock object.
 * Enqueuing builds a WorkerWrapper, attaches a ResultNotifier to its future and hands the wrapper
 * to the executor. Another case moves enqueued work into the foreground map under a wake lock and
 * starts a service intent, and stopping cases remove work from a map and pass it to handleRemoved.
 * When a future finishes, ResultNotifier calls setFlag on this processor. A completion case drops
 * the id from the enqueued map and fans the result out to every listener, and once the foreground
 * map is empty a case starts a service intent and releases the wake lock.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import androidx.work.WorkerParameters;
import androidx.work.impl.WorkDatabase;

import app.loader.ApkFormat;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectionUtils;
import loader.RuntimeCheck;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import loader.SeedSource;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;
import loader.TextCipher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import androidx.work.impl.WorkerWrapper;

public class WorkProcessor implements PreferenceWriter, Dispatchable4 {

    /**
     * Tag for every log call in this file, computed once at class load.
     */
    public static final String TAG = (String) LogSink.staticDispatch(155804, SecurityUtils.decodeWithKey("", (short) (SlotStore.initSeed() ^ 0xffffe914)));
    public Context context;
    public ExecutorConfig configuration;
    public Settings2 taskExecutor;
    /**
     * Keyed by work spec id. Work enters here when enqueued and leaves on completion, on a stop,
     * or on promotion to the foreground.
     */
    public Map<String, WorkerWrapper> enqueuedWorks;
    /**
     * Foreground work keyed by id. The wake lock is released only after a case finds this map
     * empty.
     */
    public Map<String, WorkerWrapper> workInProgress;
    /**
     * Ids are added by the cancel case, and no case here removes them.
     */
    public Set<String> cancelledIds;
    public List<Toggleable> schedulers;
    public final List<PreferenceWriter> listeners;
    public WorkDatabase workDatabase;
    /**
     * Created and acquired on the first promotion to the foreground while none is held, then
     * released and set to null once the foreground map is found empty.
     */
    public PowerManager.WakeLock wakeLock;

    /**
     * Guards both maps, cancelledIds, listeners and wakeLock, and every case here that touches
     * them synchronizes on it.
     */
    public final Object lock;

    public WorkProcessor(Context context, ExecutorConfig configuration,
                         Settings2 taskExecutor, WorkDatabase workDatabase,
                         List<Toggleable> schedulers) {
        this.context = context;
        this.configuration = configuration;
        this.taskExecutor = taskExecutor;
        this.workDatabase = workDatabase;
        // Both maps, the cancelled set and the listener list start empty, and the wake lock starts
        // null.
        enqueuedWorks = new HashMap<>();
        workInProgress = new HashMap<>();
        this.schedulers = schedulers;
        cancelledIds = new HashSet<>();
        listeners = new ArrayList<>();
        wakeLock = null;
        lock = new Object();
    }

    /**
     * Reports the outcome of a finished work future to the listener.
     */
    public static class ResultNotifier implements Runnable {

        /**
         * Receives the outcome; the enqueue case passes the processor itself, so results flow back
         * into its setFlag.
         */
        public PreferenceWriter listener;
        public String workSpecId;
        public ListenableTask<Boolean> future;

        public ResultNotifier(
                PreferenceWriter execution,
                String id,
                ListenableTask<Boolean> future) {

            listener = execution;
            workSpecId = id;
            this.future = future;
        }

        @Override
        public void run() {
            invoke(111968);
        }

        private Object dispatch(int operation, Object... params) {
            int __flag = operation % (0xdfb3eda4 ^ FastRandomSource.getSeed());
            switch (__flag) {
                case 2146: {
                    boolean needsReschedule;
                    try {
                        needsReschedule = future.get();
                    } catch (InterruptedException | ExecutionException exception) {
                        // Needs reschedule defaults to true.
                        needsReschedule = true;
                    }
                    // The listener gets the future's value, or true when get() threw
                    // InterruptedException or ExecutionException.
                    listener.setFlag(workSpecId, needsReschedule);
                    return null;
                }
            }
            return null;
        }

        public Object invoke(int method, Object... args) {
            return dispatch(method, args);
        }
    }


    @Override
    public void setFlag(String id, boolean needsReschedule) {
        // needsReschedule is boxed into the varargs array, and dispatch reads it back as
        // params[1].
        dispatch(217555, id, needsReschedule);
    }

    @Override
    public Object invoke(int method, Object... args) {
        return dispatch(method, args);
    }

    private Object dispatch(int operation, Object... params) {
        // A code matching no case returns null. Callers that unbox the reply as a Boolean would
        // then hit a NullPointerException.
        int __flag = operation % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (__flag) {
            case 1: {
                PreferenceWriter listener = (PreferenceWriter) params[0];
                synchronized (lock) {
                    // The list allows duplicates, so a listener added twice is called twice per
                    // report, and one removal drops only the first copy.
                    listeners.add(listener);
                }
                return null;
            }
            case 2: {
                String id = (String) params[0];
                boolean flag2 = false;
                synchronized (lock) {
                    flag2 = cancelledIds.contains(id);
                }
                return flag2;
            }
            case 3: {
                String id = (String) params[0];
                boolean flag = false;
                synchronized (lock) {
                    // An id counts as known if it sits in either map, whether queued or in the
                    // foreground.
                    flag = enqueuedWorks.containsKey(id) || workInProgress.containsKey(id);
                }
                return flag;
            }
            case 4: {
                String id = (String) params[0];
                boolean flag4 = false;
                synchronized (lock) {
                    flag4 = workInProgress.containsKey(id);
                }
                return flag4;
            }
            case 5: {
                PreferenceWriter listener = (PreferenceWriter) params[0];
                synchronized (lock) {
                    listeners.remove(listener);
                }
                return null;
            }
            case 6:
                // Re-enters invoke with the id and a null second argument, then unboxes the
                // Boolean reply.
                return ((Boolean) invoke(171125, (String) params[0], null)).booleanValue();
            case 7: {
                String workSpecId = (String) params[0];
                WorkerParameters.RuntimeExtras runtimeExtras = (WorkerParameters.RuntimeExtras) params[1];

                final WorkerWrapper workWrapper;
                synchronized (lock) {
                    // Check if we already contain the previous workSpecId
                    boolean alreadyEnqueued = (Boolean) invoke(89393, workSpecId);
                    if (alreadyEnqueued) {
                        ((LogSink) LogSink.staticDispatch(250300)).dispatch(245185, TAG, String.format(SignatureVerifier.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffe468), (short) (RandomSource2.nextInt2() ^ 0xffffa099)), workSpecId), new Throwable[0]);
                        // A duplicate id is logged and rejected with false, leaving the existing
                        // wrapper in place.
                        return false;
                    }
                    workWrapper = (WorkerWrapper) ((WorkerWrapper.Builder) new WorkerWrapper.Builder(context, configuration, taskExecutor, this, workDatabase, workSpecId)
                            .withSchedulers(schedulers)
                            .dispatch(68960, runtimeExtras))
                            .dispatch(252847);
                    final ListenableTask<Boolean> future = workWrapper.getFuture();
                    // The notifier holds this processor as its listener, so the future's outcome
                    // comes back to setFlag on this object.
                    future.addListener(
                            new ResultNotifier(
                                    this,
                                    workSpecId,
                                    future), (Executor) taskExecutor.dispatch(125506));
                    // The wrapper is recorded before the lock is released, so other locked calls
                    // can find it by id.
                    enqueuedWorks.put(workSpecId, workWrapper);
                }

                ((WorkExecutor) taskExecutor.dispatch(176929)).execute(workWrapper);

                ((LogSink) LogSink.staticDispatch(250300)).dispatch(51081, TAG, String.format(TextCipher.decode("", (short) (EntropyState.getCachedValue() ^ 0xffffebe7), (short) (EntropyState.getCachedValue() ^ 0xffffea4c)),
                        WorkProcessor.class.getSimpleName(), workSpecId), new Throwable[0]);
                // true means this call enqueued new work.
                return true;
            }
            case 8: {
                String id = (String) params[0];
                boolean flag8 = false;
                synchronized (lock) {
                    LogSink logger = (LogSink) LogSink.staticDispatch(250300);
                    // decode the log message
                    short key = (short) (SlotStore.initSeed() ^ 0xffff93f3);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        chars[index] = codec.encode((key ^ index) + codec.decode(ch));
                        index++;
                    }
                    logger.dispatch(30649, TAG, String.format(new String(chars, 0, index), id), new Throwable[0]);
                    // The id is marked cancelled whether or not a wrapper is then found in either
                    // map.
                    cancelledIds.add(id);
                    WorkerWrapper wrapper = workInProgress.remove(id);
                    // They can come from either the foreground or the background map.
                    boolean isForegroundWork = (wrapper != null);
                    if (wrapper == null) {
                        wrapper = enqueuedWorks.remove(id);
                    }
                    // The wrapper, which may be null, goes to handleRemoved, and its Boolean reply
                    // becomes this case's result.
                    boolean interrupted = (Boolean) handleRemoved(194118, id, wrapper);
                    // The extra invoke call is made only when the wrapper came from the foreground
                    // map.
                    if (isForegroundWork) {
                        invoke(183897);
                    }
                    flag8 = interrupted;
                }
                return flag8;
            }
            case 9:
                synchronized (lock) {
                    if (workInProgress.isEmpty()) {
                        // No foreground work left: notify the service and release the wake lock.
                        Intent intent = (Intent) CommandFactory.construct(247750, context);
                        try {
                            try {
                                // An Exception from RuntimeCheck.run is ignored so startService
                                // still runs. Any other Throwable reaches the outer handler.
                                RuntimeCheck.run();
                            } catch (Exception ignored) {
                            }
                            context.startService(intent);
                        } catch (Throwable e) {
                            LogSink logger = (LogSink) LogSink.staticDispatch(250300);
                            // decode the log message
                            short key = (short) (RandomSource.nextInt() ^ 0xffffbfca);
                            int[] chars = new int["".length()];
                            CharStream stream = new CharStream("");
                            int index = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.forChar(ch);
                                chars[index] = codec.encode(key + key + key + index + codec.decode(ch));
                                index++;
                            }
                            // A failed service start is logged with its throwable and does not
                            // skip the wake lock release below.
                            logger.dispatch(99608, TAG, new String(chars, 0, index), new Throwable[]{e});
                        }
                        if (wakeLock != null) {
                            // Setting the field to null lets a later promotion create and acquire
                            // a fresh wake lock.
                            wakeLock.release();
                            wakeLock = null;
                        }
                    }
                }
                return null;
            case 10: {
                String id2 = (String) params[0];
                boolean flag10 = false;
                synchronized (lock) {
                    ((LogSink) LogSink.staticDispatch(250300)).dispatch(229861, TAG, String.format(ReflectionUtils.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffff866a)), id2), new Throwable[0]);
                    // Only the foreground map is searched, so an id still in enqueuedWorks stays
                    // there.
                    WorkerWrapper wrapper = workInProgress.remove(id2);
                    flag10 = (Boolean) handleRemoved(194118, id2, wrapper);
                }
                return flag10;
            }
            case 11: {
                String id3 = (String) params[0];
                boolean flag3 = false;
                synchronized (lock) {
                    LogSink logger = (LogSink) LogSink.staticDispatch(250300);
                    // decode the log message
                    short key = (short) (FastRandomSource.getSeed() ^ 0xffff8862);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        int code = codec.decode(ch);
                        short[] keys = KeyTable.keys;
                        chars[index] = codec.encode((keys[index % keys.length] ^ key + key + index) + code);
                        index++;
                    }
                    logger.dispatch(45973, TAG, String.format(new String(chars, 0, index), id3), new Throwable[0]);
                    // Only the enqueued map is searched, so foreground work with the same id is
                    // unaffected.
                    WorkerWrapper wrapper = enqueuedWorks.remove(id3);
                    // This is a _normal_ backgrounded piece of work.
                    flag3 = (Boolean) handleRemoved(194118, id3, wrapper);
                }
                return flag3;
            }
            case 465: {
                String workSpecId = (String) params[0];
                boolean needsReschedule = (Boolean) params[1];

                synchronized (lock) {
                    // The finished id leaves the enqueued map before any listener is told, and
                    // workInProgress is not touched here.
                    enqueuedWorks.remove(workSpecId);
                    LogSink logger = (LogSink) LogSink.staticDispatch(250300);
                    // decode the log message
                    short key = (short) (RandomSource2.nextInt2() ^ 0xffffd9bf);
                    short step = (short) (RandomSource2.nextInt2() ^ 0xffffffdc);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        int code = codec.decode(ch);
                        short[] keys = KeyTable.keys;
                        chars[index] = codec.encode(code - (keys[index % keys.length] ^ index * step + key));
                        index++;
                    }
                    logger.dispatch(127701, TAG, String.format(new String(chars, 0, index),
                            getClass().getSimpleName(),
                            workSpecId,
                            Boolean.valueOf(needsReschedule)), new Throwable[0]);
                    // Listeners are called while the lock is held, so a listener that blocks
                    // delays every other locked operation on this processor.
                    for (PreferenceWriter listener : listeners) {
                        listener.setFlag(workSpecId, needsReschedule);
                    }
                }
                return null;
            }
            case 654: {
                String id4 = (String) params[0];

                synchronized (lock) {
                    workInProgress.remove(id4);
                    // Re-enters invoke while still holding the lock. Java monitors are reentrant,
                    // so a nested synchronized block on the same lock does not deadlock.
                    invoke(178789);
                }
                return null;
            }
            case 737: {
                String workSpecId = (String) params[0];
                NotificationHolder notificationHolder = (NotificationHolder) params[1];

                synchronized (lock) {
                    // Moves the enqueued work into the foreground map; a wake lock keeps the CPU awake.
                    ((LogSink) LogSink.staticDispatch(250300)).dispatch(137919, TAG, String.format(ApkFormat.decodeText("", (short) (SeedSource.value() ^ 0xfffff6f9), (short) (SeedSource.value() ^ 0xfffff706)), workSpecId), new Throwable[0]);
                    WorkerWrapper wrapper = enqueuedWorks.remove(workSpecId);
                    // Work must still be in enqueuedWorks to be promoted. An unknown or already
                    // promoted id does nothing beyond the log line.
                    if (wrapper != null) {
                        // One wake lock covers all foreground work and is acquired only on a
                        // promotion made while none is held.
                        if (wakeLock == null) {
                            // decode the wake lock tag
                            short key = (short) (SeedGenerator.currentSeed() ^ 0x7185);
                            int[] chars = new int["".length()];
                            CharStream stream = new CharStream("");
                            int index = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.forChar(ch);
                                chars[index] = codec.encode(codec.decode(ch) - (key ^ index));
                                index++;
                            }
                            PowerManager.WakeLock wakeLock =
                                    (PowerManager.WakeLock) WakeLockFactory.create(178783, context, new String(chars, 0, index));
                            this.wakeLock = wakeLock;
                            wakeLock.acquire();
                        }
                        workInProgress.put(workSpecId, wrapper);
                        // The intent carries the id and the notification holder and is built after
                        // the wrapper is recorded in workInProgress.
                        Intent intent = (Intent) CommandFactory.construct(234979, context, workSpecId, notificationHolder);
                        PermissionChecker.startIntent(237536, context, intent);
                    }
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Static helper whose single case takes an id and a possibly null wrapper. With a wrapper it
     * calls the wrapper's dispatch, logs and returns true; with null it logs and returns false.
     * Codes matching no case return null.
     */
    public static Object handleRemoved(int operation, Object... params) {
        int __flag = operation % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (__flag) {
            case 14: {
                String id = (String) params[0];
                WorkerWrapper wrapper = (WorkerWrapper) params[1];

                boolean flag = false;
                if (wrapper != null) {
                    // Callers have already removed this wrapper from its map before it is
                    // signalled here.
                    wrapper.dispatch(51084);
                    LogSink logger = (LogSink) LogSink.staticDispatch(250300);
                    // decode the log message
                    short key = (short) (EntropyState.getCachedValue() ^ 0xfffff376);
                    short step = (short) (EntropyState.getCachedValue() ^ 0xffffc800);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        chars[index] = codec.encode((index * step ^ key) + codec.decode(ch));
                        index++;
                    }
                    logger.dispatch(219645, TAG, String.format(new String(chars, 0, index), new Object[]{id}), new Throwable[0]);
                    flag = true;
                } else {
                    LogSink logger = (LogSink) LogSink.staticDispatch(250300);
                    // decode the log message
                    short key = (short) (RandomSource2.nextInt2() ^ 0xffffc1a9);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        chars[index] = codec.encode(key + index + codec.decode(ch));
                        index++;
                    }
                    logger.dispatch(20433, TAG, String.format(new String(chars, 0, index), new Object[]{id}), new Throwable[0]);
                }
                return flag;
            }
        }
        return null;
    }

}
