/*
 * Adapts an EventStore to TaskRunner5.Task. call and dispatch push an opcode through handle:
 * remainder 342 returns the delegate's cleanUp result, and any other remainder returns null.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class CallableAdapter implements TaskRunner5.Task {
    private Object handle(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 342: {
                return this.delegate.cleanUp();
            }
            default: {
                return null;
            }
        }
    }

    public final EventStore delegate;

    public CallableAdapter(EventStore delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object call() {
        return (Object) this.handle(125488, new Object[0]);
    }

    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.handle(n, array);
    }
}
