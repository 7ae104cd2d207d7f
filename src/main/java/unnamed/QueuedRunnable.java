/*
 * Runnable that, through dispatch, calls stopServices, then runOnWorker with the wrapped task,
 * then scheduleUpload on the uploader, in that order. The JobServiceHelper passed to the
 * constructor is not kept.
 */
package unnamed;

import app.integrity.Entropy;

public final class QueuedRunnable implements Runnable {

    public final AnalyticsUploader queue;
    public final Runnable task;

    public QueuedRunnable(JobServiceHelper jobService, AnalyticsUploader uploader, Runnable task) {
        this.queue = uploader;
        this.task = task;
    }

    @Override
    public final void run() {
        dispatch(9022);
    }

    private Object dispatch(int _method_id, Object... _method_params) {
        // If the id's remainder modulo the value from Entropy.lazyHash() matches no case, run does
        // nothing.
        switch (_method_id % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969:
                queue.stopServices();
                queue.runOnWorker(task);
                queue.scheduleUpload();
                break;

            default:
                break;
        }

        return null;
    }

    public Object invoke(int _method_id, Object... _method_params) {
        return dispatch(_method_id, _method_params);
    }
}
