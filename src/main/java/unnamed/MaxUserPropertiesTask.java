/*
 * A deferred analytics task that asks the logger obtained from AnalyticsCore for the maximum user
 * properties of appId, delivering them to a BundleFuture. Another branch completes that future
 * with null so a waiter can proceed without a result. Codes outside these branches go to
 * DeferredTask.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class MaxUserPropertiesTask extends DeferredTask {
    public final AnalyticsCore client;
    public final String appId;
    public final BundleFuture callback;

    public MaxUserPropertiesTask(AnalyticsCore core, String sessionId, BundleFuture future) {
        super(core, true);
        this.client = core;
        this.appId = sessionId;
        this.callback = future;
    }

    private Object runTask(int i, Object... objArr) {
        int action = i % (0xDFB3EDA4 ^ FastRandomSource.getSeed());
        switch (action) {
            case 1: {
                Preconditions2.checkNotNull((AnalyticsLogger) AnalyticsCore.staticDispatch(109851, this.client)).getMaxUserProperties(this.appId, this.callback);
                return null;
            }
            case 2: {
                this.callback.complete(null);
                return null;
            }
            default:
                // The superclass receives the already reduced action value, not the original code.
                return super.dispatch(action, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return runTask(i, objArr);
    }
}
