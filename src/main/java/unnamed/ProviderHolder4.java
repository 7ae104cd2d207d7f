/*
 * A singleton Provider whose constructor wraps a new ValueSourceImpl with ValueWrappers.wrapValue
 * and then ensureWrapped. get and the static helper route through id-keyed switches. The instance
 * case reads from the wrapped provider, and the static case calls getValue on the ValueSource the
 * singleton returns.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class ProviderHolder4 implements Provider {
    /**
     * Created eagerly during class initialization, and its constructor builds the wrapped provider
     * at the same time.
     */
    public static final ProviderHolder4 INSTANCE = new ProviderHolder4();
    public final Provider<ValueSource> provider;

    public ProviderHolder4() {
        Provider wrapped = ValueWrappers.wrapValue(new ValueSourceImpl());
        provider = ValueWrappers.ensureWrapped(wrapped);
    }

    public static Object invokeStatic(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 4:
                return ((ValueSource) INSTANCE.invoke(94499)).getValue();
            default:
                return null;
        }
    }

    private Object dispatch(int id, Object... args) {
        ValueSource source;
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                source = provider.get();
                break;
            case 2544:
                // Re-enters invoke with another id, so this case returns whatever that id's case
                // produces.
                source = (ValueSource) invoke(163457);
                break;
            default:
                return null;
        }
        return source;
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    @Override
    public final Object get() {
        return dispatch(137906);
    }
}
