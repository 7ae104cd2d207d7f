/*
 * Boolean check built on SelectionTracker. Both evaluate and dispatch pass an opcode into handle.
 * handle reduces the opcode by a seed-derived modulus and either reads a Boolean from a wrapped
 * value's constraints, re-dispatches on itself, negates a Boolean argument, or defers to the
 * superclass.
 */
package unnamed;

import android.content.Context;

import app.loader.FastRandomSource;

public class BooleanResultHandler extends SelectionTracker {
    public BooleanResultHandler(Context context, Settings2 executor) {
        // The parent tracker comes from the StoreRegistry instance for this context and executor.
        // Its dispatch result must be a StateTracker, or this cast fails during construction.
        super((StateTracker) ((StoreRegistry) StoreRegistry.getInstance(61302, context, executor)).dispatch(28098));
    }

    private Object handle(int op, Object... args) {
        // The remainder picks the case. Remainders not listed here fall through to
        // SelectionTracker's dispatch with the reduced code.
        int code = op % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (code) {
            case 1: {
                return ((Boolean) ((ValueWrapper2) args[0]).constraints.dispatch(173681)).booleanValue();
            }
            case 2: {
                return ((Boolean) this.dispatch(204328, (Boolean) (Object) args[0])).booleanValue();
            }
            case 8: {
                // Unboxing throws NullPointerException when args[0] is null.
                return !(Boolean) args[0];
            }
            default: {
                return super.dispatch(code, args);
            }
        }
    }

    @Override
    public boolean evaluate(final Object o) {
        return (Boolean) this.handle(30650, o);
    }

    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.handle(n, array);
    }
}
