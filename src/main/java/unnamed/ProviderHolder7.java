/*
 * Holds one shared Provider whose value comes from a ConfigFlags object, wrapped once by
 * ValueWrappers at construction. provide and dispatch both route through get, whose cases either
 * read the wrapped provider or re-dispatch with another code. The static getStaticValue asks
 * INSTANCE for a FeatureFlag4 and returns its isEnabled result.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class ProviderHolder7 implements Provider {

    public static final ProviderHolder7 INSTANCE = new ProviderHolder7();
    public final Provider<FeatureFlag4> provider;

    public ProviderHolder7() {
        provider = ValueWrappers.ensureWrapped(ValueWrappers.wrapValue(new ConfigFlags()));
    }

    public static Object getStaticValue(int method, Object... args) {
        Object returnObject;
        switch (method % (0xdfb3eda4 ^ FastRandomSource.nextInt())) {
            case 4:
                // Unknown codes come back as null, and a null flag would throw
                // NullPointerException on the next line.
                FeatureFlag4 flag = (FeatureFlag4) INSTANCE.dispatch(132809);
                returnObject = flag.isEnabled();
                break;
            default:
                returnObject = null;
                break;
        }
        return returnObject;
    }

    private Object get(int method, Object... args) {
        FeatureFlag4 returnObject;
        switch (method % (0xdfb3eda4 ^ FastRandomSource.nextInt())) {
            case 1:
                returnObject = provider.provide();
                break;
            case 2544:
                returnObject = (FeatureFlag4) dispatch(194105);
                break;
            default:
                returnObject = null;
                break;
        }
        return returnObject;
    }

    @Override
    public Object dispatch(int method, Object... args) {
        return get(method, args);
    }

    @Override
    public final Object provide() {
        return get(84272);
    }
}
