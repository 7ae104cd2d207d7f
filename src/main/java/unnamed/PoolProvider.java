/*
 * Provider that wraps another Provider of MessageDispatcher. get() routes through dispatch to the
 * wrapped provider, and the static isEnabled() asks the dispatcher of the shared INSTANCE. The
 * no-argument constructor wraps a fixed BooleanFlags2 instance.
 */
package unnamed;

import app.integrity.Entropy;

public final class PoolProvider implements Provider {

    public static Object executeStatic(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 4:
                return ((MessageDispatcher)INSTANCE.get()).isEnabled();
            default:
                return null;
        }
    }

    public final Provider<MessageDispatcher> provider;

    @Override
    public Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2346:
                return (MessageDispatcher)provider.get();
            default:
                return null;
        }
    }

    public PoolProvider() {
        this(Providers.ofInstance(new BooleanFlags2()));
    }

    public PoolProvider(Provider<MessageDispatcher> provider) {
        this.provider = Providers.wrap(provider);
    }

    public static PoolProvider INSTANCE = new PoolProvider();

    public static boolean isEnabled() {
        // The cast unboxes the result, so if executeStatic returns null because no case matched,
        // this call throws NullPointerException.
        return (boolean)executeStatic(56428);
    }

    @Override
    public final Object get() {
        return (Object)dispatch(75227);
    }
}
