package unnamed;
import android.content.Context;
import com.google.android.gms.measurement.internal.zzan;
import com.google.android.gms.measurement.internal.zzkz;
import com.google.android.gms.measurement.internal.zzm;
import com.google.android.gms.measurement.internal.zzv;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AnalyticsUploader implements ComponentLifecycle {

    /**
     * Volatile, so an instance written by one thread is seen fully by readers on other threads
     * without a lock.
     */
    public static volatile AnalyticsUploader instance;

    public DataStore dataStore;

    public NetworkReceiver networkReceiver;

    public UploadScheduler uploadScheduler;

    public SessionManager sessionManager;

    public ServiceClient serviceClient;

    public boolean started;

    public long lastTaskTime;

    public List<Runnable> pendingTasks;

    public int startCount;

    public int uploadCount;

    public boolean uploading;

    public boolean checkingQueue;

    public boolean processingBatch;

    public FileLock fileLock;

    public FileChannel fileChannel;

    public List<Long> deletedIds;

    public List<Long> pendingIds;

    public boolean initialized = false;

    public final MeasurementManager appServices;

    public long lastUploadTime;

    public final MeasurementLogPrinter eventStore;

    public HttpClientHelper eventStoreHelper;

    public ConfigStore sdkHelper;

    public AnalyticsUploader(ApplicationContextHolder contextHolder, MeasurementManager service) {
        // Fails before any helper is built or any task is scheduled.
        Preconditions.checkNotNull(contextHolder);

        appServices = MeasurementManager.getInstance(contextHolder.applicationContext, null);

        this.lastUploadTime = -1L;

        // Each helper gets "this" while the constructor is still running. The final eventStore
        // field is not yet assigned at that moment.
        MeasurementLogPrinter eventStore = new MeasurementLogPrinter(this);
        eventStore.initialize();
        // Each field is assigned only after initialize() returns, so a stored helper is always an
        // initialized one.
        this.eventStore = eventStore;

        HttpClientHelper eventStoreHelper = new HttpClientHelper(this);
        eventStoreHelper.initialize();
        this.eventStoreHelper = eventStoreHelper;

        ConfigStore sdkHelper = new ConfigStore(this);
        sdkHelper.initialize();
        this.sdkHelper = sdkHelper;

        // Startup runs later on the scheduler, so this constructor returns before it. The helpers
        // above are set first so the task finds them in place.
        appServices.getScheduler().execute(new StartupRunnable(this, contextHolder));
    }

    // The method bodies live in the shared dispatchers; each call passes its own code.

    public static void verifyComponent(Component component) {
        invokeStatic(23567, component);
    }

    public static AnalyticsUploader getInstance(Context context) {
        return (AnalyticsUploader) invokeStatic(202244, context);
    }

    public static void addParameter(EventProto.Builder builder, int value, String name) {
        invokeStatic(23569, builder, value, name);
    }

    public static void removeParameter(EventProto.Builder builder, String name) {
        invokeStatic(91749, builder, name);
    }

    public static void prepareBundle(BundleProto.Builder builder) {
        invokeStatic(171684, builder);
    }

    public static void setComponents(AnalyticsUploader appMeasurement, ApplicationContextHolder contextHolder) {
        invokeStatic(115261, appMeasurement, contextHolder);
    }

    public final void runOnWorker(Runnable task) {
        invoke(4703, task);
    }

    public final void logEvent(String name, int statusCode, Throwable error, byte[] response,
            Map<String, List<String>> headers) {
        invoke(101095, name, statusCode, error, response, headers);
    }

    public final void setUploadEnabled(boolean enabled) {
        invoke(44672, enabled);
    }

    public final boolean writeToChannel(int value, FileChannel channel) {
        return (Boolean) invoke(211594, value, channel);
    }

    public final boolean combineEvents(EventProto.Builder first, EventProto.Builder second) {
        return (Boolean) invoke(44674, first, second);
    }

    public final boolean processBatch(String appId, long limit) {
        return (Boolean) invoke(75238, appId, limit);
    }

    public final void processPendingUploads() {
        invoke(195140);
    }

    public final boolean hasQueuedData() {
        return (Boolean) invoke(44677);
    }

    public final ProtoHelper getProtoHelper() {
        return (ProtoHelper) invoke(75241);
    }

    public final Boolean checkAppVersion(AppRecord app) {
        return (Boolean) invoke(230408, app);
    }

    public final void copyEventParameters(EventProto.Builder source, EventProto.Builder target) {
        invoke(232760, source, target);
    }

    public final void processEvent(zzan event, zzm appMetadata) {
        invoke(98754, event, appMetadata);
    }

    public final void storeUserProperty(zzkz userProperty, zzm appMetadata) {
        invoke(61139, userProperty, appMetadata);
    }

    public final void resetApp(zzm appMetadata) {
        invoke(129319, appMetadata);
    }

    public final void addConditionalProperty(zzv conditionalProperty) {
        invoke(148128, conditionalProperty);
    }

    public final void addConditionalPropertyForApp(zzv conditionalProperty, zzm appMetadata) {
        invoke(145778, conditionalProperty, appMetadata);
    }

    public final AppRecord findApp(zzm appMetadata) {
        return (AppRecord) invoke(199852, appMetadata);
    }

    public final ConfigStore getConfigStore() {
        return (ConfigStore) invoke(223363);
    }

    public final HttpClientHelper getHttpClientHelper() {
        return (HttpClientHelper) invoke(206907);
    }

    public final String getAppInstanceId(zzm appMetadata) {
        return (String) invoke(181047, appMetadata);
    }

    public final DataStore getDataStore() {
        return (DataStore) invoke(108167);
    }

    public final boolean hasAppId(zzm appMetadata) {
        return (Boolean) invoke(25883, appMetadata);
    }

    public final SessionManager getSessionManager() {
        return (SessionManager) invoke(126977);
    }

    public final ServiceClient getServiceClient() {
        return (ServiceClient) invoke(9428);
    }

    public final MeasurementLogPrinter getEventStore() {
        return (MeasurementLogPrinter) invoke(190456);
    }

    public final int readFromChannel(FileChannel channel) {
        return (Integer) invoke(72907, channel);
    }

    public final EventLogger getEventLogger() {
        return (EventLogger) invoke(70557);
    }

    public final AppRecord updateAppRecord(zzm appMetadata, AppRecord app, String appId) {
        return (AppRecord) invoke(108174, appMetadata, app, appId);
    }

    public final UtilityHelper getUtilityHelper() {
        return (UtilityHelper) invoke(155195);
    }

    public final void scheduleNextUpload() {
        invoke(47050);
    }

    public final zzm createAppMetadata(Context context, String appId, String detail, boolean firstFlag,
            boolean secondFlag, boolean thirdFlag, long timestamp, String extra, String source) {
        return (zzm) invoke(112879, context, appId, detail, firstFlag, secondFlag, thirdFlag, timestamp, extra,
                source);
    }

    public final void cancelScheduledUpload() {
        invoke(108178);
    }

    @Override
    public final Environment getEnvironment() {
        return (Environment) invoke(160697);
    }

    public final void onServiceReady() {
        invoke(213974);
    }

    public final zzm getAppMetadata(String appId) {
        return (zzm) invoke(32948, appId);
    }

    public final void checkFirstRun() {
        invoke(174009);
    }

    public final void verifyWorkerThread() {
        invoke(68215);
    }

    public final MeasurementManager getAppServices() {
        return (MeasurementManager) invoke(40004);
    }

    public final void logError(int statusCode, Throwable error, byte[] response, String appId) {
        invoke(162257, statusCode, error, response, appId);
    }

    public final NetworkReceiver getNetworkReceiver() {
        return (NetworkReceiver) invoke(131695);
    }

    public final UploadScheduler getUploadScheduler() {
        return (UploadScheduler) invoke(178716);
    }

    public final void uploadQueuedData() {
        invoke(7094);
    }

    @Override
    public final Scheduler getScheduler() {
        return (Scheduler) invoke(1405);
    }

    public final long getUploadTimestamp() {
        return (Long) invoke(166963);
    }

    @Override
    public final Clock getClock() {
        return (Clock) invoke(217713);
    }

    public final boolean isEnabled() {
        return (Boolean) invoke(141103);
    }

    public final void flushTasks() {
        invoke(30607);
    }

    @Override
    public final Logger getLogger() {
        return (Logger) invoke(10895);
    }

    @Override
    public final Context getContext() {
        return (Context) invoke(130819);
    }

    public final void updateBundleTimestamps(BundleProto.Builder builder, long timestamp, boolean flag) {
        invoke(65873, builder, timestamp, flag);
    }

    public final void handleEventForApp(zzan event, zzm appMetadata) {
        invoke(58821, event, appMetadata);
    }

    @Override
    public Object call(int code, Object... args) {
        return invoke(code, args);
    }

    public final void handleEventForAppId(zzan event, String appId) {
        invoke(108193, event, appId);
    }

    public final void uploadBundle(AppRecord app) {
        invoke(49419, app);
    }

    public final void registerComponent(Component component) {
        invoke(47069, component);
    }

    public final void initialize(ApplicationContextHolder contextHolder) {
        invoke(89388, contextHolder);
    }

    public final void removeUserProperty(zzkz userProperty, zzm appMetadata) {
        invoke(218694, userProperty, appMetadata);
    }

    public final void registerApp(zzm appMetadata) {
        invoke(96443, appMetadata);
    }

    public final void removeConditionalProperty(zzv conditionalProperty) {
        invoke(89391, conditionalProperty);
    }

    public final void removeConditionalPropertyForApp(zzv conditionalProperty, zzm appMetadata) {
        invoke(89392, conditionalProperty, appMetadata);
    }

    /**
     * The unchecked cast lets any Throwable, checked ones included, leave without a throws clause.
     * It never returns normally. The return type only lets callers write "throw rethrow(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Collects events of one bundle until the size or count limit is reached. */
    public final class EventBatch implements BundleBatchCallback {

        public BundleProto bundle;

        public List<Long> rowIds;

        public List<EventProto> events;

        /**
         * Sum of the serialized sizes of accepted events only. Rejected events never add to it.
         */
        public long totalSize;

        public EventBatch() {}

        public static Object handleStatic(int code, Object... args) {
            // The case number is the call code reduced modulo a value derived from the current
            // dispatch key. A given call code reaches its case only while that key is in effect.
            switch (code % (0x5eca1f1a ^ DispatchKeys.current.value())) {
                case 3:
                    // event timestamp in whole hours
                    return ((EventProto) args[0]).getTimestampMillis() / 1000L / 60L / 60L;
                default:
                    return null;
            }
        }

        private Object handle(int code, Object... args) {
            Boolean result = null;
            switch (code % (0x5eca1f1a ^ DispatchKeys.current.value())) {
                case 390:
                    {
                        BundleProto newBundle = (BundleProto) args[0];
                        // A null bundle fails before assignment, so the previous bundle is kept.
                        Preconditions.checkNotNull(newBundle);
                        bundle = newBundle;
                        break;
                    }
                case 575:
                    {
                        long rowId = (Long) args[0];
                        EventProto event = (EventProto) args[1];
                        // A null event fails here, before the lists are created or changed.
                        Preconditions.checkNotNull(event);
                        if (events == null) {
                            events = new ArrayList<>();
                        }
                        if (rowIds == null) {
                            rowIds = new ArrayList<>();
                        }
                        // The lists are created on the first add, so they stay null until an event
                        // is offered.
                        int size = events.size();
                        boolean canAddMore = false;
                        // only events from the same hour go into one batch
                        if (size <= 0 || timestampHours(events.get(0)) == timestampHours(event)) {
                            // The size limit is exclusive and floored at zero, so a configured
                            // maximum of zero or less admits no event at all. With totalSize 900,
                            // an event of 150 bytes and a limit of 1000, the sum of 1050 is not
                            // below 1000. The event is rejected and totalSize, events and rowIds
                            // stay unchanged.
                            long newSize = totalSize + event.getSerializedSize();
                            if (newSize < Math.max(0, ConfigFlags.maxBatchSize.get(null).intValue())) {
                                totalSize = newSize;
                                events.add(event);
                                // rowIds grows in step with events, so the row id at each index
                                // belongs to the event at the same index.
                                rowIds.add(Long.valueOf(rowId));
                                // The count is checked after the add. A false result therefore
                                // means either the event was rejected or it was kept but filled
                                // the batch. With a cap of 3, the third event is stored and false
                                // is still returned. The cap is floored at 1.
                                if (events.size() < Math.max(1, ConfigFlags.maxBatchCount.get(null).intValue())) {
                                    canAddMore = true;
                                }
                            }
                        }
                        result = canAddMore;
                        break;
                    }
                default:
                    return null;
            }
            return result;
        }

        public static long timestampHours(EventProto event) {
            return (Long) handleStatic(171626, event);
        }

        @Override
        public final void setBundle(BundleProto bundle) {
            handle(211980, bundle);
        }

        @Override
        public final boolean addEvent(long rowId, EventProto event) {
            return (Boolean) handle(87562, rowId, event);
        }

        @Override
        public Object call(int code, Object... args) {
            // Routes external codes to the same handler that setBundle and addEvent use.
            return handle(code, args);
        }
    }
}
