/*
 * Hands out new BuiltinFunctions objects through one shared Callable. Both call() and dispatch
 * pass an op code to createSimpleValue, which reduces it modulo a seed-derived value and creates a
 * fresh object only for the matching case, returning null otherwise.
 */
package unnamed;

import loader.KeyProvider;

import java.util.concurrent.Callable;

public final class BuiltinFunctionsCallable implements Callable {

    public static final Callable instance = new BuiltinFunctionsCallable();

    private Object createSimpleValue(int opCode, Object... args) {
        switch (opCode % (0xDFB3EDA4 ^ KeyProvider.getSeed())) {
            case 753:
                return new BuiltinFunctions();

            default:
                return null;
        }
    }

    @Override
    public final Object call() {
        return createSimpleValue(245937);
    }

    public Object dispatch(int opCode, Object... args) {
        return createSimpleValue(opCode, args);
    }
}
