/*
 * Takes a ValueSupplier2 result through onResult or dispatch and routes it through one seed-keyed
 * switch, whose matching case passes it to DeferredProvider.deliver with the constant 5. One
 * shared instance is built at class load.
 */
package unnamed;

import app.loader.FastRandomSource;

/** A shared listener that hands the task to {@link DeferredProvider}. */
public final class CallbackSingleton implements ResultCallback6 {
    @Override
    public final void onResult(ValueSupplier2 task) {
        handleResult(253323, task);
    }

    /**
     * Any code that does not match that case is ignored and the method returns null.
     */
    private Object handleResult(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 477:
                ValueSupplier2 task = (ValueSupplier2) args[0];
                DeferredProvider.deliver(5, task);
                break;
        }

        return null;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handleResult(op, args);
    }

    public static final CallbackSingleton INSTANCE;

    static {
        INSTANCE = new CallbackSingleton();
    }
}
