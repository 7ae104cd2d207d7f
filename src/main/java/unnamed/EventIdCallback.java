/*
 * Task run through an AnalyticsProxy that asks the proxy's delegate to generate an event id and
 * hand it to a BundleFuture. runTask makes the real call, and runFallback completes the same
 * future with null, so the listener gets a result on either path.
 */
package unnamed;

import app.integrity.Entropy;

public final class EventIdCallback extends AnalyticsProxy.BaseTask {
    public final BundleFuture listener;
    public final AnalyticsProxy outer;

    public EventIdCallback(AnalyticsProxy proxy, BundleFuture listener) {
        // Binds the inner BaseTask superclass to the given proxy instance.
        proxy.super();
        this.outer = proxy;
        this.listener = listener;
    }

    @Override
    public final void runTask() {
        AnalyticsProxy.getDelegate(this.outer).generateEventId(this.listener);
    }

    @Override
    public final void runFallback() {
        this.listener.deliver(null);
    }

    @Override
    public Object dispatch(int i, Object ... args) {
        final int op = i % (0x5eca1f1a ^ Entropy.getSeed());
        switch (op) {
        case 1:
                this.runTask();
                return null;
        case 2:
                this.runFallback();
                return null;
        default:
                // Codes other than 1 and 2 go to BaseTask with the already-reduced value.
                return super.dispatch(op, args);
        }
    }
}
