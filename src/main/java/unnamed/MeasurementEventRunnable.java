/*
 * Captures one measurement event's origin, name, timestamp, parameter Bundle, three flags and an
 * extra string at construction, so that a MeasurementEventHandler can log it later on whatever
 * thread runs this Runnable. run and dispatch both feed invokeTarget. Its only active branch
 * passes every captured field, in a fixed order, to logEventInternal; any other reduced selector
 * does nothing and returns null.
 */
package unnamed;

import android.os.Bundle;

import app.loader.FastRandomSource;

public final class MeasurementEventRunnable implements Runnable {
    public final long timestamp;
    public final Bundle params;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final String eventName;
    public final String origin;
    public final MeasurementEventHandler measurementEventHandler;
    public final String extra;

    private Object invokeTarget(int selector, Object... args) {
        // The selector is taken modulo a value derived from FastRandomSource.getSeed(), so the
        // branch reached depends on that seed as well as on the selector.
        switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                this.measurementEventHandler.logEventInternal(this.origin, this.eventName, this.timestamp, this.params, this.firstFlag, this.secondFlag, this.thirdFlag, this.extra);
                return null;
            default:
                return null;
        }
    }

    /**
     * The constructor parameters are stored unchanged and in a different order from the
     * logEventInternal call: str is the origin and str2 the event name.
     */
    public MeasurementEventRunnable(MeasurementEventHandler measurementEventHandler, String str, String str2, long j, Bundle bundle, boolean z, boolean z2, boolean z3, String str3) {
        this.measurementEventHandler = measurementEventHandler;
        this.origin = str;
        this.eventName = str2;
        this.timestamp = j;
        this.params = bundle;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.extra = str3;
    }

    @Override
    public final void run() {
        invokeTarget(30240);
    }

    public Object dispatch(int selector, Object... args) {
        return invokeTarget(selector, args);
    }
}
