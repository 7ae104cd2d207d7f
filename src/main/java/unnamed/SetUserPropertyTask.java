/*
 * Holds an analytics core and a bundle until the deferred task runs, then hands the bundle to the
 * logger.
 */
package unnamed;

import android.os.Bundle;

import guard.KeySource;

/**
 * Deferred task that sets a conditional user property.
 */
public final class SetUserPropertyTask extends DeferredTask {
    public final AnalyticsCore core;
    public final Bundle bundle;

    public SetUserPropertyTask(AnalyticsCore core, Bundle bundle) {
        // The core also serves as the DeferredTask owner, and true is passed as the superclass
        // flag.
        super(core, true);
        this.core = core;
        this.bundle = bundle;
    }

    private Object dispatchInternal(int id, Object... args) {
        int selector = id % (0xdfb3eda4 ^ KeySource.value());
        switch (selector) {
            case 1:
                // Remainder 1 looks up the logger for core and passes it through
                // Preconditions2.checkNotNull. It then forwards the bundle with the inherited
                // endMillis, and every other remainder is handled by DeferredTask.
                Preconditions2.checkNotNull((AnalyticsLogger) AnalyticsCore.staticDispatch(109851, core))
                        .setConditionalUserProperty(bundle, endMillis);
                return null;
            default:
                return super.dispatch(selector, args);
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }
}
