package unnamed;

import app.integrity.Entropy;

public final class ProviderHolder2 implements Provider {
    public final Provider<ValueSource> provider;
    public static ProviderHolder2 INSTANCE = new ProviderHolder2();

    public static boolean isEnabled() {
        return (Boolean) handleStatic(9408);
    }

    // Runs the static case picked by the call id under the runtime key.
    public static Object handleStatic(int i, Object... os) {
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 4:
                return ((ValueSource) INSTANCE.get()).isEnabled();
            default:
                return null;
        }
    }

    public ProviderHolder2(Provider<ValueSource> provider) {
        this.provider = Providers.wrap(provider);
    }

    @Override
    public final Object get() {
        return handle(126949);
    }

    // Runs the case picked by the call id under the runtime key.
    private Object handle(int i, Object... os) {
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2346:
                return (ValueSource) this.provider.get();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }

    public ProviderHolder2() {
        this(Providers.of(new BooleanFlag5()));
    }
}
