/*
 * A deferred task built on one integer-keyed dispatcher. One branch gets a logger from the holder
 * and asks it for the cached app instance id, passing the callback. Another branch hands null to
 * the callback. Any other index goes to the parent task's dispatcher.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class AppInstanceIdFetcher extends DeferredTask {
    public final AnalyticsCore holder;
    public final BundleFuture callback;

    public AppInstanceIdFetcher(AnalyticsCore holder, BundleFuture callback) {
        super(holder, true);
        this.holder = holder;
        this.callback = callback;
    }

    private Object dispatchFetch(int _int, Object... params) {
        // The branch is the argument's remainder against a divisor derived from the seed, so which
        // case runs depends on the seed as well as on the argument.
        int index = _int % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (index) {
            case 1:
                Checks.checkNotNull((AnalyticsLogger) AnalyticsCore.staticDispatch(109851, this.holder)).getCachedAppInstanceId(this.callback);
                return null;
            case 2:
                this.callback.deliverResult(null);
                return null;
            default:
                return super.dispatch(index, params);
        }
    }

    @Override
    public Object dispatch(int _int, Object... params) {
        return this.dispatchFetch(_int, params);
    }
}
