package unnamed;

public final class DefaultValueSupplier
    implements ValueProvider
{

    // Selects the operation from the command code reduced by the runtime modulus
    private Object dispatchInternal(int cmd, Object... args) {
        switch (cmd % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())) {
        case 2346:
            return AppSettings.defaultValue();

        default:
            return null;
        }
    }

    @Override
    public final Object get() {
        return dispatchInternal(72876);
    }

    @Override
    public Object dispatch(int cmd, Object... args) {
        return dispatchInternal(cmd, args);
    }

    public static final ValueProvider instance = new DefaultValueSupplier();

}
