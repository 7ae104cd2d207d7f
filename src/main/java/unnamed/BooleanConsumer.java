/*
 * Stateless two-argument consumer shared through the single INSTANCE. The accept method pushes
 * both arguments through the seed-reduced opcode switch, and the matching case casts them to a
 * Boolean and a Dispatcher18 and hands both to CallbackRegistry's static dispatch.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class BooleanConsumer implements ResultHolder2 {

    public static final BooleanConsumer INSTANCE;

    static {
        INSTANCE = new BooleanConsumer();
    }

    private java.lang.Object handle(int opcode, java.lang.Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            // Arguments of other types fail here with ClassCastException; codes that match no case
            // do nothing and return null.
            case 456:
                Object first = args[0];
                Object second = args[1];
                Boolean success = (Boolean) first;
                Dispatcher18 completer = (Dispatcher18) second;
                CallbackRegistry.dispatchStatic(171132, success, completer);
                break;
        }

        return null;
    }

    @Override
    public final void accept(java.lang.Object p0, java.lang.Object p1) {
        handle(202222, p0, p1);
    }

    @Override
    public java.lang.Object dispatch(int opcode, java.lang.Object... args) {
        return handle(opcode, args);
    }
}
