/*
 * Adapts a MeasurementManager-backed component to ComponentLifecycle by forwarding every call to
 * the inherited delegate. init and shutdown start and stop its services, and pauseSync and
 * resumeSync pause and resume its scheduler. Each getter returns a delegate object whose getter
 * name differs from its own; for example, getSession returns getMetadataHelper().
 */
package unnamed;

public class BaseComponentImpl extends AppComponentWrapper implements ComponentLifecycle {

    public BaseComponentImpl(MeasurementManager measurementManager) {
        super(measurementManager);
        // The null check runs only after super has already received the argument, so the
        // superclass constructor sees a null before this line rejects it.
        ArgumentChecks.checkNotNull(measurementManager);
    }

    @Override
    public void init() {
        delegate.initializeServices();
    }

    @Override
    public void shutdown() {
        delegate.stopServices();
    }

    @Override
    public void pauseSync() {
        delegate.getScheduler().pause();
    }

    @Override
    public void resumeSync() {
        delegate.getScheduler().resume();
    }

    public MetadataHelper getSession() {
        return delegate.getMetadataHelper();
    }

    public AppInfoCollector getUserRepository() {
        return delegate.getActivityTracker();
    }

    public MeasurementServiceClient getAppointmentRepository() {
        return delegate.getSessionManager();
    }

    public ScreenTracker getCalendarManager() {
        return delegate.getSessionTracker();
    }

    public MeasurementStore getNotificationManager() {
        return delegate.getMeasurementStore();
    }

    public SyncManager2 getSyncManager() {
        return delegate.getUploadManager();
    }

    public AppMeasurementEventHandler getTokenStore() {
        return delegate.getConfigStore();
    }
}
