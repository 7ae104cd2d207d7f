/*
 * Stores a target manager and four call values at construction so the call can run later as a
 * Runnable. Both run and dispatch pass an op code through a switch whose divisor depends on the
 * seed, and that switch forwards the stored values to target.dispatch.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class DeferredCall implements Runnable {
    public final String key;
    public final String tag;
    public final MeasurementManager target;
    public final Object value;
    public final long delayMillis;

    private Object runDeferred(int op, Object... args) {
        // The divisor comes from the runtime seed. Any remainder other than the single listed case
        // does nothing and returns null.
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                target.dispatch(176255, key, tag, value, delayMillis);
                return null;
            default:
                return null;
        }
    }

    public DeferredCall(MeasurementManager target, String key, String tag, Object value, long delayMillis) {
        this.target = target;
        this.key = key;
        this.tag = tag;
        this.value = value;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        runDeferred(142616);
    }

    public Object dispatch(int op, Object... args) {
        return runDeferred(op, args);
    }
}
