/*
 * A deferred task that carries a property name, value, persist flag and result future. Dispatch
 * reduces the code by a seed-derived modulus; one case hands these four values to the AdUnitHost
 * obtained from the context, another completes the future with null, and any other goes to the
 * superclass.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class SetUserPropertyTask2 extends DeferredTask {
    public final AnalyticsCore context;
    public final String name;
    public final String value;
    public final boolean persist;
    public final BundleFuture callback;

    public SetUserPropertyTask2(AnalyticsCore context, String name, String value, boolean persist, BundleFuture callback) {
        super(context, true);
        this.context = context;
        this.name = name;
        this.value = value;
        this.persist = persist;
        this.callback = callback;
    }

    private Object runTask(int code, Object ... args) {
        int operation = code % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (operation) {
            case 1:
                Preconditions2.checkNotNull((AdUnitHost) AnalyticsCore.staticDispatch(109851, context)).getUserProperties(name, value, persist, callback);
                return null;
            case 2:
                // Completes the future with no result, without contacting the host.
                callback.setResult(null);
                return null;
            default:
                // Operations not handled here reach DeferredTask's dispatch with the already
                // reduced value, not the original code.
                return super.dispatch(operation, args);
        }
    }

    @Override
    public Object dispatch(int code, Object ... args) {
        return runTask(code, args);
    }
}
