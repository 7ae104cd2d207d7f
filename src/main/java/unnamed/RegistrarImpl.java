/*
 * Singleton Registrar that forwards register calls to RegistrationStore. getInstance returns
 * INSTANCE through handleStatic, and register passes its two arguments on to handle, which casts
 * them before storing.
 */
package unnamed;

import codec.Seed;

public final class RegistrarImpl implements Registrar {

    public static final RegistrarImpl INSTANCE = new RegistrarImpl();

    public static Registrar getInstance() {
        return (Registrar) handleStatic(82288);
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Seed.value())) {
            case 395:
                {
                    Object name = args[0];
                    Object builder = args[1];
                    // register accepts plain Objects, so arguments that are not a String and a
                    // ClientBuilder fail here with ClassCastException.
                    RegistrationStore.register((String) name, (ClientBuilder) builder);
                    return null;
                }
            default:
                return null;
        }
    }

    public static Object handleStatic(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Seed.value())) {
            case 3:
                return INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public void register(Object name, Object builder) {
        handle(160263, name, builder);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
