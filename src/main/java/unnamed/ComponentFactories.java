/*
 * Builds component descriptors for StringPair2 through one switch. createSimple and
 * createWithContext pass a fixed action code to createBinding. createBinding divides that code by
 * a seed-derived value and branches on the remainder. One branch wraps a ready pair in a
 * descriptor. Another builds a pair from a Context taken out of a service locator. A third builds
 * a descriptor that declares a Context dependency and a ProviderCallable factory. Any remainder
 * not listed yields null.
 */
package unnamed;

import android.content.Context;

import app.loader.FastRandomSource;

public class ComponentFactories {

    public static ComponentDescriptor<?> createSimple(String depId, String depName) {
        return (ComponentDescriptor<?>) createBinding(240077, depId, depName);
    }

    public static ComponentDescriptor<?> createWithContext(String depId, Resolver<Context> res) {
        return (ComponentDescriptor<?>) createBinding(183890, depId, res);
    }

    public static Object createBinding(int action, Object... args) {
        // Only remainders 1, 2 and 3 produce a value, so the result depends on the current seed as
        // well as the action code.
        switch (action % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {
            case 1:
                return ComponentDescriptor.of((StringPair2) StringPair2.createPair(53638, (String) args[0], (String) args[1]), StringPair2.class);
            case 3:
                // Fetches the Context from the locator in args[2], turns it into a String through
                // the resolver, and pairs that String with the id in args[0].
                return (StringPair2) StringPair2.createPair(53638, (String) args[0], ((Resolver<Context>) args[1]).resolve((Context) ((ServiceLocator2) args[2]).get2(Context.class)));
            case 2:
                String cmpId = (String) args[0];
                Resolver<Context> resolver = (Resolver<Context>) args[1];
                // Lists Context as the descriptor's dependency and installs a factory that holds
                // the id and the resolver.
                return ComponentDescriptor.newBuilder(StringPair2.class)
                        .withDependency(ClassHandle.ofMode(Context.class))
                        .withFactory(new ProviderCallable(cmpId, resolver))
                        .build();
        }
        return null;
    }

    public interface Resolver<T> {
        String resolve(T target);
        Object dispatch(int actionId, Object... params);
    }
}
