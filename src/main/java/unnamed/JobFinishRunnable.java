/*
 * Defers a job step: running it hands the stored helper and JobParameters to
 * JobServiceHelper.runJob on whichever thread runs it, provided the key's remainder is 1969.
 */
package unnamed;

import android.app.job.JobParameters;

import app.integrity.Entropy;

public final class JobFinishRunnable implements Runnable {
    public final JobServiceHelper service;
    public final AndroidLogger helper;
    public final JobParameters params;

    public JobFinishRunnable(final JobServiceHelper service, final AndroidLogger helper, final JobParameters params) {
        this.service = service;
        this.helper = helper;
        this.params = params;
    }

    private Object dispatchRun(final int method, final Object... args) {
        // Any other remainder returns null without calling runJob, so run becomes a no-op.
        if (method % (0x5eca1f1a ^ Entropy.lazyHash()) != 1969) {
            return null;
        }
        this.service.runJob(this.helper, this.params);
        return null;
    }

    public Object invoke(final int method, final Object... args) {
        return this.dispatchRun(method, args);
    }

    @Override
    public final void run() {
        this.dispatchRun(145380, new Object[0]);
    }
}
