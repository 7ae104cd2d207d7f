/*
 * Supplies an AppointmentFlag through one shared instance and answers whether it is enabled. The
 * static check calls the shared instance's get(), which goes through a dispatcher to the delegate
 * held in provider, then asks that result isEnabled(). Each dispatcher picks its branch from the
 * remainder of the given code divided by a value derived from Entropy.lazyHash(), and returns null
 * for any other remainder.
 */
package unnamed;

import app.integrity.Entropy;

public final class AppointmentFlagProvider implements Provider {

    /**
     * Built at class load with the DefaultAppointmentFlag delegate; it is public and not final, so
     * reassigning it changes what isAppointmentFlag reads.
     */
    public static AppointmentFlagProvider instance = new AppointmentFlagProvider();
    public final Provider<AppointmentFlag> provider;

    public AppointmentFlagProvider() {
        this(Providers.create(new DefaultAppointmentFlag()));
    }

    public AppointmentFlagProvider(Provider<AppointmentFlag> delegate) {
        this.provider = Providers.memoize(delegate);
    }

    public static boolean isAppointmentFlag() {
        return (Boolean) dispatchFlag(0x10a57);
    }

    public static Object dispatchFlag(int code, Object... args) {
        int opcode = code % (Entropy.lazyHash() ^ 0x5eca1f1a);
        switch (opcode) {
            case 4:
                return ((AppointmentFlag) instance.get()).isEnabled();

            default:
                return null;
        }
    }

    private Object dispatchGet(int opcode, Object... args) {
        int opcodeCopy = opcode % (Entropy.lazyHash() ^ 0x5eca1f1a);
        switch (opcodeCopy) {
            case 2346:
                return (AppointmentFlag) provider.get();
            default:
                return null;
        }
    }

    @Override
    public final Object get() {
        return (Object) dispatchGet(0x27077);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchGet(opcode, args);
    }
}
