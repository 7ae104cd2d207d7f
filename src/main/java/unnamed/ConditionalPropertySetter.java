/*
 * Runs one analytics task: when run it passes its stored bundle and the base task's startMillis
 * value to the proxy's delegate through setConditionalUserProperty.
 */
package unnamed;

import android.os.Bundle;

import app.integrity.Entropy;

public final class ConditionalPropertySetter extends AnalyticsProxy.BaseTask {
    public final AnalyticsProxy proxy;
    public final Bundle bundle;

    public ConditionalPropertySetter(AnalyticsProxy proxy, Bundle bundle) {
        // BaseTask is an inner class of AnalyticsProxy, so its constructor must be bound to an
        // outer instance; the given proxy supplies it.
        proxy.super();
        this.proxy = proxy;
        this.bundle = bundle;
    }

    @Override // unnamed.AnalyticsProxy.BaseTask
    public final void runTask() {
        dispatch(98743);
    }

    @Override // unnamed.AnalyticsProxy.BaseTask
    public Object qL(int code, Object... args) {
        return dispatch(code, args);
    }

    // Handles its own operation and hands every other code to the base task.
    private Object dispatch(int code, Object... args) {
        // The key is read on each call, so runTask and qL both go through the same remainder
        // check.
        int selector = code % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (selector) {
            case 1:
                AnalyticsProxy.getDelegate(this.proxy).setConditionalUserProperty(this.bundle, this.startMillis);
                return null;
            default:
                // Any remainder other than this task's own operation goes to the base task's qL.
                return super.qL(selector, args);
        }
    }
}
