/*
 * A Runnable that holds a provider and a supplier and, when run or dispatched with a matching
 * code, passes both to ComponentContainer.staticDispatch. Call codes are reduced modulo a value
 * mixed from FastRandomSource.getSeed(), and keys with no case return null without acting.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class DeferredAction implements Runnable {
    public final DeferredProvider service;
    public final ValueSupplier2 request;

    public DeferredAction(DeferredProvider service, ValueSupplier2 request) {
        this.service = service;
        this.request = request;
    }

    private Object route(int code, Object... args) {
        // Reduce the call code to a case key.
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                ComponentContainer.staticDispatch(160918, this.service, this.request);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        route(211574);
    }

    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
