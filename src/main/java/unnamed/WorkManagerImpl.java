/*
 * Central work-scheduling object holding the app context, configuration, task executor, work
 * database, schedulers, processor and a WorkSpecDao, with every operation routed by selector.
 * Three chained constructors resolve a test flag, open the WorkDatabase, install a logger, build
 * schedulers and a WorkProcessor, then call init, which stores the fields and queues a
 * ForceStopRunnable. A process-wide instance guarded by the static lock is initialized from a
 * configuration, looked up, or created lazily from a ConfigProvider context. Cancel, start and
 * stop requests become runnables handed to the task executor.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Build;

import androidx.work.WorkerParameters;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.ForceStopRunnable;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.SecurityUtils;
import app.loader.SlotStore;
import loader.StringDecoder;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import androidx.work.impl.utils.CancelWorkRunnable;
import androidx.work.impl.utils.StopWorkRunnable;
import androidx.work.impl.background.systemjob.SystemJobScheduler;

public class WorkManagerImpl extends ResultFactory {
    /**
     * Assigned once in the static initializer below.
     */
    public static final String TAG;

    // Decodes the obfuscated tag before it is prefixed by the logger
    static {
        // Each character is decoded by its Codec, shifted by twice the key plus its index, and
        // re-encoded. codes has one slot per source character, so index never overruns it.
        short key = (short) (SlotStore.initSeed() ^ 0xffffc02a);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.forChar(ch);
            codes[index] = codec.encode(key + key + index + codec.decode(ch));
            index++;
        }
        TAG = (String) LogSink.staticDispatch(155804, new String(codes, 0, index));
    }

    /**
     * instance is what lookups return first. fallbackInstance is the object actually built, and
     * instance is set to it during initialization. Every access in this class happens under lock.
     */
    public static WorkManagerImpl instance = null;
    public static WorkManagerImpl fallbackInstance = null;
    /**
     * Guards the two static instances and the handoff between stopped and pendingResult.
     */
    public static final Object lock = new Object();
    public Context appContext;
    public ExecutorConfig configuration;
    public Settings2 taskExecutor;
    public WorkDatabase workDatabase;
    public List<Toggleable> schedulers;
    public WorkProcessor processor;
    public WorkSpecDao workSpecDao;
    /**
     * A receiver result parked until stop. Whichever of the stop case and the store case runs
     * second finishes it, so it is finished exactly once.
     */
    public BroadcastReceiver.PendingResult pendingResult;
    public boolean stopped;

    public WorkManagerImpl(Context context, ExecutorConfig configuration, Settings2 workTaskExecutor) {
        // The boolean resource decides whether the database constructor opens a test database.
        this(context, configuration, workTaskExecutor, context.getResources().getBoolean(androidx.work.R.bool.workmanager_test_configuration));
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }
    private Object route(int i, Object... args) {
        Object parameter = null;
        int methodId = i % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (methodId) {
            case 2:
                {
                    List requests = (List) args[0];
                    // An empty request list is rejected before any WorkRequestChain is built.
                    if (requests.isEmpty()) {
                        throw new IllegalArgumentException(StringDecoder.decode("",
                                (short) (PcgRandom.getSeed() ^ 0xffff98cf)));
                    }
                    // The chain wraps this manager and the requests, and dispatching it yields the
                    // Outcomes returned to the caller.
                    parameter = (Outcomes) new WorkRequestChain(this, requests).dispatch(68959);
                    break;
                }
            case 3:
                {
                    // Builds a cancel runnable for the UUID, submits it to the task executor, and
                    // returns its outcome object right after submission.
                    CancelWorkRunnable cancel = (CancelWorkRunnable) CancelWorkRunnable.dispatchStatic(25547, (UUID) args[0], this);
                    this.taskExecutor.dispatch(164108, cancel);
                    parameter = (Outcomes) cancel.dispatch(188998);
                    break;
                }
            case 4:
                {
                    Context context = (Context) args[0];
                    ExecutorConfig config = (ExecutorConfig) args[1];
                    Settings2 settings = (Settings2) args[2];
                    // Exactly two schedulers: one from SchedulerHelper and one WorkSpecScheduler.
                    // Arrays.asList gives a fixed-size list, so elements cannot be added or
                    // removed.
                    parameter = Arrays.asList(new Toggleable[]{(Toggleable) SchedulerHelper.dispatchSchedule(66406, context, this), new WorkSpecScheduler(context, config, settings, this)});
                    break;
                }
            case 5:
                parameter = this.appContext;
                break;
            case 6:
                parameter = this.configuration;
                break;
            case 7:
                parameter = this.workSpecDao;
                break;
            case 8:
                parameter = this.processor;
                break;
            case 9:
                parameter = this.schedulers;
                break;
            case 10:
                parameter = this.workDatabase;
                break;
            case 11:
                parameter = this.taskExecutor;
                break;
            case 12:
                {
                    Context context = (Context) args[0];
                    ExecutorConfig config = (ExecutorConfig) args[1];
                    Settings2 settings = (Settings2) args[2];
                    WorkDatabase database = (WorkDatabase) args[3];
                    List list = (List) args[4];
                    WorkProcessor workProcessor = (WorkProcessor) args[5];
                    // The application context is stored instead of the given context, so the
                    // long-lived manager keeps the application-wide one.
                    Context applicationContext = context.getApplicationContext();
                    this.appContext = applicationContext;
                    this.configuration = config;
                    this.taskExecutor = settings;
                    this.workDatabase = database;
                    this.schedulers = list;
                    this.processor = workProcessor;
                    // The DAO is built on the same database that was just stored, so both work on
                    // one database.
                    this.workSpecDao = new WorkSpecDao(database);
                    this.stopped = false;
                    // On API 24 and above, a device-protected-storage context is rejected. The
                    // fields above are already assigned when this throws.
                    if (Build.VERSION.SDK_INT >= 24 && applicationContext.isDeviceProtectedStorage()) {
                        throw new IllegalStateException(SecurityUtils.decodeWithKeys("",
                                (short) (RandomMixer.getSeed() ^ 0x1f6d), (short) (RandomMixer.getSeed() ^ 0x5a60)));
                    }
                    // Queued only after every field is assigned, so the runnable finds a fully
                    // initialized manager.
                    this.taskExecutor.dispatch(74718, new ForceStopRunnable(applicationContext, this));
                    break;
                }
            case 13:
                // Sets stopped and finishes any parked result under lock. This pairs with the
                // store case so a result can never stay pending after stop.
                synchronized (lock) {
                    this.stopped = true;
                    BroadcastReceiver.PendingResult result = this.pendingResult;
                    if (result != null) {
                        result.finish();
                        this.pendingResult = null;
                    }
                    break;
                }
            case 14:
                {
                    // The system job scheduler call only runs on API 23 and above, with the
                    // context fetched through dispatch.
                    if (Build.VERSION.SDK_INT >= 23) {
                        SystemJobScheduler.dispatchStatic(206879, (Context) this.dispatch(109827));
                    }
                    ((Integer) ((WorkDatabase) this.dispatch(224762)).B().dispatch(135161)).intValue();
                    // Rescheduling uses the configuration, database and scheduler list, each
                    // fetched through dispatch.
                    SchedulerHelper.scheduleWork((ExecutorConfig) this.dispatch(178786), (WorkDatabase) this.dispatch(245194), this.getSchedulers());
                    break;
                }
            case 15:
                {
                    BroadcastReceiver.PendingResult result = (BroadcastReceiver.PendingResult) args[0];
                    // If stop has already happened, the new result is finished at once instead of
                    // being parked.
                    synchronized (lock) {
                        this.pendingResult = result;
                        if (this.stopped) {
                            result.finish();
                            this.pendingResult = null;
                        }
                        break;
                    }
                }
            case 16:
                {
                    // Convenience form that forwards the id with null runtime extras to another
                    // case.
                    this.dispatch(74083, (String) args[0], null);
                    break;
                }
            case 17:
                {
                    String workSpecId = (String) args[0];
                    WorkerParameters.a runtimeExtras = (WorkerParameters.a) args[1];
                    // The WorkRunner wraps this manager, the id and the extras, and is submitted
                    // to the task executor rather than run inline.
                    this.taskExecutor.dispatch(179432, new WorkRunner(this, workSpecId, runtimeExtras));
                    break;
                }
            case 18:
                {
                    String workSpecId = (String) args[0];
                    // Differs from the next case only in the boolean given to StopWorkRunnable,
                    // which is true here.
                    this.taskExecutor.dispatch(159000, new StopWorkRunnable(this, workSpecId, true));
                    break;
                }
            case 19:
                {
                    String workSpecId = (String) args[0];
                    this.taskExecutor.dispatch(243282, new StopWorkRunnable(this, workSpecId, false));
                    break;
                }
            default:
                // Unmatched reduced ids go to ResultFactory.dispatch.
                return super.dispatch(methodId, args);
        }
        return parameter;
    }

    public static Object dispatchStatic(int i, Object... args) {
        WorkManagerImpl result = null;
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 27:
                {
                    Context context = (Context) args[0];
                    ExecutorConfig config = (ExecutorConfig) args[1];
                    synchronized (lock) {
                        WorkManagerImpl current = instance;
                        // Once one initialization has run, both fields are non-null, so a second
                        // initialization throws IllegalStateException.
                        if (current != null && fallbackInstance != null) {
                            String message = SecurityUtils.decodeWithKey("",
                                    (short) (SlotStore.initSeed() ^ 0xffffbab9));
                            throw new IllegalStateException(message);
                        }
                        if (current == null) {
                            Context appContext = context.getApplicationContext();
                            // The manager is built at most once, on the application context, with
                            // a MainThreadExecutors wrapping the configuration's executor.
                            if (fallbackInstance == null) {
                                Executor executor = (Executor) config.dispatch(56200);
                                MainThreadExecutors internalExecutor = new MainThreadExecutors(executor);
                                fallbackInstance = new WorkManagerImpl(appContext, config, internalExecutor);
                            }
                            instance = fallbackInstance;
                        }
                        // Breaking here leaves result null, so initialization returns null and
                        // callers fetch the manager through a lookup.
                        break;
                    }
                }
            case 28:
                synchronized (lock) {
                    // Prefers instance and falls back to fallbackInstance. The result is null if
                    // neither has been set.
                    if (instance != null) {
                        result = instance;
                    } else {
                        result = fallbackInstance;
                    }
                }
                break;
            case 29:
                {
                    Context context = (Context) args[0];
                    synchronized (lock) {
                        // Java monitors are reentrant, so getInstance taking lock again while it
                        // is already held does not block.
                        result = getInstance();
                        if (result == null) {
                            Context appContext = context.getApplicationContext();
                            // Lazy creation only works when the application object implements
                            // ConfigProvider. Otherwise IllegalStateException is thrown with a
                            // decoded message.
                            if (appContext instanceof ExecutorConfig.ConfigProvider) {
                                ExecutorConfig.ConfigProvider provider = (ExecutorConfig.ConfigProvider) appContext;
                                ExecutorConfig config = provider.getConfig();
                                // The first call initializes with the provider's configuration,
                                // and the second call's result is returned as the manager.
                                dispatchStatic(102187, appContext, config);
                                result = (WorkManagerImpl) dispatchStatic(252875, appContext);
                            } else {
                                short key = (short) (SlotStore.initSeed() ^ 0xffffc230);
                                short step = (short) (SlotStore.initSeed() ^ 0xffffd5ff);
                                int[] codes = new int["".length()];
                                CharStream stream = new CharStream("");
                                int index = 0;
                                while (stream.hasNext()) {
                                    int ch = stream.next();
                                    Codec codec = Codec.forChar(ch);
                                    // Each character is decoded by its Codec, shifted by
                                    // index*step XOR key, and re-encoded into codes.
                                    codes[index] = codec.encode((index * step ^ key) + codec.decode(ch));
                                    index++;
                                }
                                String message = new String(codes, 0, index);
                                throw new IllegalStateException(message);
                            }
                        }
                        break;
                    }
                }
            default:
                return null;
        }
        return result;
    }

    public WorkManagerImpl(Context context, ExecutorConfig configuration, Settings2 workTaskExecutor, boolean useTestDatabase) {
        // The database is opened on the application context, with the executor taken from the task
        // executor's dispatch and the test flag.
        this(context, configuration, workTaskExecutor, WorkDatabase.s(context.getApplicationContext(), (WorkExecutor) workTaskExecutor.dispatch(82431), useTestDatabase));
    }

    public WorkManagerImpl(Context context, ExecutorConfig configuration, Settings2 workTaskExecutor, WorkDatabase workDatabase) {
        Context applicationContext = context.getApplicationContext();
        // The logger is installed with the configured level before any scheduler or processor is
        // created.
        Integer logLevel = (Integer) configuration.dispatch(196668);
        LogSink.AndroidLogSink logger = new LogSink.AndroidLogSink(logLevel);
        LogSink.staticDispatch(148141, logger);
        // Schedulers must exist before the WorkProcessor, which receives this same list.
        List<Toggleable> schedulers = this.createSchedulers(applicationContext, configuration, workTaskExecutor);
        WorkProcessor processor = new WorkProcessor(context, configuration, workTaskExecutor, workDatabase, schedulers);
        this.init(context, configuration, workTaskExecutor, workDatabase, schedulers, processor);
    }

    @Deprecated
    public static WorkManagerImpl getInstance() {
        // Returns null when neither static instance has been set.
        return (WorkManagerImpl) dispatchStatic(91972);
    }

    @Override
    public Outcomes createResult(List<? extends WorkRequest> requests) {
        return (Outcomes) route(148134, requests);
    }

    public List<Toggleable> createSchedulers(Context context, ExecutorConfig configuration, Settings2 workTaskExecutor) {
        return (List) route(137920, context, configuration, workTaskExecutor);
    }

    public List<Toggleable> getSchedulers() {
        return (List) route(99615);
    }

    public final void init(Context context, ExecutorConfig configuration, Settings2 workTaskExecutor, WorkDatabase workDatabase, List<Toggleable> schedulers, WorkProcessor processor) {
        // Final, so subclasses cannot change how the constructor stores its fields.
        route(17890, context, configuration, workTaskExecutor, workDatabase, schedulers, processor);
    }
}
