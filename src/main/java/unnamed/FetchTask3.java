/*
 * Captures an engine, a settings request, a priority, a timeout and a cache flag so the work can
 * run later as a Runnable. run forwards to the dispatcher. Its working branch first passes the
 * request to the engine's invoke. It then calls a static engine routine with all captured values,
 * plus a constant false placed between the timeout and the cache flag.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class FetchTask3 implements Runnable {
    public final MeasurementEventHandler engine;
    public final AppSettings request;
    public final int priority;
    public final long timeout;
    public final boolean memoryCacheable;

    private Object dispatchRun(int opcode, Object... args) {
        switch (opcode % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 2146:
                this.engine.invoke(5128, this.request);
                MeasurementEventHandler.dispatchStatic(97102, this.engine, this.request, Integer.valueOf(this.priority), Long.valueOf(this.timeout), false, Boolean.valueOf(this.memoryCacheable));
                return null;
            default:
                return null;
        }
    }

    public FetchTask3(MeasurementEventHandler measurementEvent, AppSettings appSettings, int i, long j, boolean z) {
        this.engine = measurementEvent;
        this.request = appSettings;
        this.priority = i;
        this.timeout = j;
        this.memoryCacheable = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        dispatchRun(193696);
    }

    public Object invoke(int opcode, Object... args) {
        return dispatchRun(opcode, args);
    }
}
