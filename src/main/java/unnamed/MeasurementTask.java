/*
 * A Runnable that stops the controller's services, checks its clock state, resets it, and then
 * passes the app metadata on for processing.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzm;

public final class MeasurementTask implements Runnable {
    public final zzm appMetadata;
    public final MeasurementServiceImpl service;

    public MeasurementTask(final MeasurementServiceImpl service, final zzm metadata) {
        this.service = service;
        this.appMetadata = metadata;
    }

    @Override
    public final void run() {
        MeasurementServiceImpl.controllerOf(service).stopServices();
        final AnalyticsUploader controller = MeasurementServiceImpl.controllerOf(this.service);
        final zzm metadata = this.appMetadata;
        controller.getClock().checkState();
        controller.resetState();
        // Field b must be non-empty before the metadata is processed.
        Preconditions2.checkNotEmpty(metadata.b);
        controller.processMetadata(metadata);
    }
}
