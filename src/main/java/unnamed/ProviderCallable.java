/*
 * ValueProvider that holds a key and a resolver. provide passes them, with the given
 * ServiceLocator2, to ComponentFactories.createBinding and returns the result cast to StringPair2.
 * Action codes whose seed-based remainder is not 343 yield null.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class ProviderCallable implements ValueProvider {
    public final String key;
    public final ComponentFactories.Resolver factory;

    public ProviderCallable(String key, ComponentFactories.Resolver factory) {
        this.key = key;
        this.factory = factory;
    }

    private Object dispatchCreate(int action, Object... params) {
        switch (action % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 343:
                // The locator comes from the call, while key and factory were fixed at
                // construction, so one instance can serve several locators.
                return (StringPair2) ComponentFactories.createBinding(17881, key, factory, (ServiceLocator2) params[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object provide(ServiceLocator2 serviceLocator2) {
        return dispatchCreate(94841, serviceLocator2);
    }

    @Override
    public Object invoke(int integer, Object... objects) {
        return dispatchCreate(integer, objects);
    }
}
