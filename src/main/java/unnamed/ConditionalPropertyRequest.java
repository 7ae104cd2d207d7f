/*
 * Deferred task that asks the AnalyticsLogger fetched from the client for conditional user
 * properties matching eventName and origin, passing the BundleFuture along to receive them. The
 * constructor passes true to DeferredTask. A second case completes the future with null instead,
 * and any other key goes back to DeferredTask.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class ConditionalPropertyRequest extends DeferredTask {
    public final AnalyticsCore client;
    public final String eventName;
    public final String origin;
    public final BundleFuture callback;

    public ConditionalPropertyRequest(AnalyticsCore analyticsCore, String eventName, String origin, BundleFuture bundleFuture) {
        super(analyticsCore, true);
        this.client = analyticsCore;
        this.eventName = eventName;
        this.origin = origin;
        this.callback = bundleFuture;
    }

    private Object dispatchRequest(int id, Object... args) {
        int key = id % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (key) {
            case 1:
                // The logger is looked up through the client's static dispatch each time the task
                // runs, not stored in a field.
                Preconditions2.checkNotNull((AnalyticsLogger) AnalyticsCore.staticDispatch(109851, this.client)).getConditionalUserProperties(this.eventName, this.origin, this.callback);
                break;
            case 2:
                // Sets a null result on the future without querying the logger.
                this.callback.setResult(null);
                break;
            default:
                // Unmatched keys go to the superclass with the already reduced key rather than the
                // raw id.
                return super.dispatch(key, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchRequest(id, args);
    }
}
