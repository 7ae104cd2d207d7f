/*
 * Adapts a ProviderFactory to TaskRunner.Task. Each get passes the held factory to
 * ProviderFactory.wrap and returns whatever wrap produces on that call.
 */
package unnamed;

import app.integrity.Entropy;

public final class ProviderAdapter implements TaskRunner.Task {
    public final ProviderFactory provider;

    public ProviderAdapter(ProviderFactory c0212b) {
        this.provider = c0212b;
    }

    /**
     * Factory that exposes only the Task interface type.
     */
    public static TaskRunner.Task create(ProviderFactory c0212b) {
        return new ProviderAdapter(c0212b);
    }

    @Override
    public Object get() {
        return ProviderFactory.wrap(this.provider);
    }

    // Routes a call id to the matching member.
    @Override
    public Object dispatch(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Entropy.value())) {
            case 324:
                return get();
            default:
                return null;
        }
    }

    /**
     * Static routing: a remainder of 2 builds an adapter from args[0].
     */
    public static Object staticDispatch(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Entropy.value())) {
            case 2:
                return create((ProviderFactory) args[0]);
            default:
                return null;
        }
    }
}
