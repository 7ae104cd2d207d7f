/*
 * Specialises HandlerScheduler for an AlarmJobScheduler parent: the branch for remainder 1 invokes
 * the parent, writes a log line through the parent's logger and then invokes the parent's engine,
 * in that order.
 */
package unnamed;

import app.loader.FastRandomSource;
import app.loader.KeySource;
import app.loader.ReflectUtil;

public final class ProxyTask extends HandlerScheduler {

    public final AlarmJobScheduler parent;

    public ProxyTask(AlarmJobScheduler parent, AppContext app) {
        super(app);
        this.parent = parent;
    }

    private Object dispatch(int i, Object... args) {
        int selector = i % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (selector) {
            case 0x1:
                parent.invoke(250294);
                ((LogChannel) parent.measurement.getLogger().invoke(61305))
                                   .invoke(99607,
                                    ReflectUtil.decode("", (short) (KeySource.getSeed() ^ 0xffffef23), (short) (KeySource.getSeed() ^ 0xffffce8f)));
                parent.engine.invoke(135390);
                return null;
            default:
                // Passes the reduced selector, not the original code, so the superclass receives
                // the remainder.
                return super.invoke(selector, args);
        }
    }

    @Override
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
