/*
 * Adapts a CallableSource to Callable. call sends a call key to handle, which may forward to
 * source.compute(). If the key matches no case, call returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

import app.integrity.Entropy;

public final class CallableTask implements Callable {
    /**
     * Supplies the value for call, which runs compute on whatever thread invokes it.
     */
    public final CallableSource source;

    public CallableTask(CallableSource callableSource) {
        this.source = callableSource;
    }

    @Override
    public final Object call() {
        return handle(146401);
    }

    private Object handle(int i, Object... args) {
        switch (i % (0x5eca1f1a ^ Entropy.key())) {
            case 639:
                return this.source.compute();
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
