/*
 * A store built from a Context and Settings2 whose superclass gets a PowerStateMonitor from the
 * shared StoreRegistry. Its own switch handles three reduced opcodes and hands every other one to
 * SelectionTracker.
 */
package unnamed;

import android.content.Context;

import app.loader.FastRandomSource;

public class ContextBackedStore extends SelectionTracker {

    public ContextBackedStore(Context context, final Settings2 settings) {
        super((PowerStateMonitor) ((StoreRegistry) StoreRegistry.getInstance(61302, context, settings)).dispatch(122594));
    }

    private Object dispatchStoreOp(int opcode, Object... args) {
        int reduced = opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (reduced) {
            case 1:
                return (Boolean) ((ValueWrapper2) args[0]).value.dispatch(89396);
            case 2:
                // Re-enters this class's dispatch, so the opcode goes through this switch again
                // before any superclass handling.
                return (Boolean) dispatch(155802, (Boolean) args[0]);
            case 8:
                // Negates a boxed Boolean, so a null argument throws when unboxed.
                return !(Boolean) args[0];
            default:
                // The superclass gets the reduced opcode, not the one the caller passed.
                return super.dispatch(reduced, args);
        }
    }
    @Override
    public boolean matches(Object obj) {
        return (Boolean) dispatchStoreOp(86838, obj);
    }
    @Override
    public Object dispatch(int opcode, Object ... args) {
        return dispatchStoreOp(opcode, args);
    }
}
