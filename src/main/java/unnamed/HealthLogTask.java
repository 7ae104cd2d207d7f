/*
 * A deferred task that, when dispatched with its handled key, gets the measurement service from
 * the analytics core and logs a health record with the stored event name and payload. Of the
 * constructor arguments, only the owner, eventName and payload are kept.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class HealthLogTask extends DeferredTask {
    public final AnalyticsCore owner4;
    public final String eventName;
    public final Object payload;

    public HealthLogTask(AnalyticsCore owner, boolean flag, int count, String eventName, Object payload, Object sourceName, Object reason) {
        // The base task is created with false whatever flag was passed.
        super(owner, false);
        this.owner4 = owner;
        this.eventName = eventName;
        this.payload = payload;
    }

    private Object route(int code, Object... args) {
        // Reduce the call code to a case key.
        int key = code % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (key) {
            case 1:
                // Level 5 and two wrapped nulls are passed as they stand; checkNotNull fails if
                // the core returns no service.
                Preconditions2.checkNotNull((MeasurementService) AnalyticsCore.callStatic(109851, this.owner4)).logHealthData(5, this.eventName, ObjectWrapper.wrap(this.payload), ObjectWrapper.wrap(null), ObjectWrapper.wrap(null));
                return null;
            default:
                return super.dispatch(key, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
