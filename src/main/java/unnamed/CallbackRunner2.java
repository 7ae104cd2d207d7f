/*
 * Runnable wrapper pairing a connection manager with a message request. run and dispatch both feed
 * a selector into a switch reduced by a seed-derived modulus, and only the 2146 branch does any
 * work: it calls the manager's dispatch with 196660 and the request's type.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class CallbackRunner2 implements Runnable {
    public final ConnectionManager3 target;
    public final MessageRequest result;

    private Object dispatchRun(int i, Object... args) {
        // The selector is taken modulo a value derived from FastRandomSource.getSeed(). Every
        // remainder other than 2146 returns null without touching target or result.
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                this.target.dispatch(196660, this.result.type);
                return null;
            default:
                return null;
        }
    }

    public CallbackRunner2(ConnectionManager3 connectionManager, MessageRequest messageRequest) {
        this.target = connectionManager;
        this.result = messageRequest;
    }

    @Override
    public final void run() {
        dispatchRun(7254);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchRun(i, args);
    }
}
