/*
 * Runnable that passes one map entry and its consumer to a static EventBus dispatch when run. run
 * and invoke share one dispatcher, which ignores keys that do not reduce to its single case and
 * returns null for them.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.Map;

public final class EntryTask implements Runnable {
    public final Map.Entry entry;
    public final TypedHolder2 consumer;

    public EntryTask(Map.Entry entry, TypedHolder2 consumer) {
        this.entry = entry;
        this.consumer = consumer;
    }

    private Object dispatch(int p, Object... objArr) {
        switch (p % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                EventBus.dispatch(107273, entry, consumer);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        dispatch(48118);
    }

    public Object invoke(int p, Object... objArr) {
        return dispatch(p, objArr);
    }
}
