/*
 * Runnable that, on each run, resumes the host's sync and then either returns early when the host
 * network's stopped flag is set, or counts one more attempt and hands off to the delegate until
 * the attempt limit is reached.
 */
package unnamed;

import app.integrity.YC;
import app.integrity.nX;
import app.integrity.vL;

public final class CounterTask implements Runnable {
    public final AppMeasurementEventHandler host;

    public CounterTask(AppMeasurementEventHandler appMeasurementEventHandler) {
        this.host = appMeasurementEventHandler;
    }

    @Override
    public final void run() {
        AppMeasurementEventHandler appMeasurementEventHandler = this.host;
        appMeasurementEventHandler.resumeSync();
        if (appMeasurementEventHandler.getNetwork().stopped.get()) {
            appMeasurementEventHandler.getLogger().debug()
                    .log(vL.xC("", (short) (YC.XC() ^ 0x6684)));
            return;
        }
        // The count is read before it is incremented, so runs that read 0 through 4 call the
        // delegate, which makes five attempts. The run that reads 5 logs an error and sets
        // stopped, and every later run returns at the stopped check.
        long attempts = appMeasurementEventHandler.getNetwork().attemptCount.get();
        appMeasurementEventHandler.getNetwork().attemptCount.set(1 + attempts);
        if (attempts >= 5) {
            appMeasurementEventHandler.getLogger().error()
                    .log(yg.eo.yC("", (short) (nX.XC() ^ 0xffffc8e6)));
            appMeasurementEventHandler.getNetwork().stopped.set(true);
        } else {
            appMeasurementEventHandler.delegate.attempt();
        }
    }
}
