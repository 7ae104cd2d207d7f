/*
 * Wraps arbitrary data objects into Resource instances using factories registered by type. wrap
 * prefers a factory for the exact runtime class, then any factory whose type is a supertype, and
 * finally DEFAULT_FACTORY, whose IdentityWrapper simply holds the object. Lookup and registration
 * both lock the registry.
 */
package unnamed;

import app.loader.FastRandomSource;
import app.loader.SeedGenerator;
import app.loader.TextDecoder;

import java.util.HashMap;
import java.util.Map;

import unnamed.Resource.ResourceFactory;

public class WrapperRegistry {
    /**
     * Keyed by each factory's getType; registering another factory for the same type replaces the
     * earlier one.
     */
    public final Map<Class<?>, ResourceFactory<?>> factories = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> Resource<T> wrap(T data) {
        ResourceFactory<T> factory;
        synchronized (this) {
            Preconditions4.requireNonNull(data);
            factory = (ResourceFactory<T>) factories.get(data.getClass());
            if (factory == null) {
                // The supertype fallback takes the first match in HashMap iteration order, which
                // is not defined, so with several matching factories the choice is not fixed.
                for (ResourceFactory<?> candidate : factories.values()) {
                    if (candidate.getType().isAssignableFrom(data.getClass())) {
                        factory = (ResourceFactory<T>) candidate;
                        break;
                    }
                }
            }
            if (factory == null) {
                // With no match at all, the data is wrapped unchanged by the default factory.
                factory = (ResourceFactory<T>) DEFAULT_FACTORY;
            }
            return factory.wrap(data);
        }
    }

    public void register(ResourceFactory<?> factory) {
        synchronized (this) {
            factories.put(factory.getType(), factory);
        }
    }

    public Object dispatch(int selector, Object... rawArgs) {
        switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                return wrap(rawArgs[0]);
            case 2:
                register((ResourceFactory<?>) rawArgs[0]);
                return null;
            default:
                return null;
        }
    }

    public static final ResourceFactory<?> DEFAULT_FACTORY = new ResourceFactory<Object>() {
        @Override
        public Class<Object> getType() {
            // getType always throws, so passing the default factory to register, which calls
            // getType first, throws as well.
            throw new UnsupportedOperationException(TextDecoder.decode("", (short) (SeedGenerator.nextSeed() ^ 0x2e9a),
                    (short) (SeedGenerator.nextSeed() ^ 0x7f8c)));
        }

        @Override
        public Resource<Object> wrap(Object resource) {
            // Builds a new wrapper on each call; nothing is pooled.
            return new IdentityWrapper(resource);
        }

        @Override
        public Object dispatch(int selector, Object... rawArgs) {
            switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 339:
                    return getType();
                case 616:
                    return wrap(rawArgs[0]);
                default:
                    return null;
            }
        }
    };

    public static final class IdentityWrapper implements Resource<Object> {
        public final Object value;

        public IdentityWrapper(Object value) {
            this.value = value;
        }

        @Override
        public Object get() {
            return value;
        }

        @Override
        public void recycle() { }

        @Override
        public Object dispatch(int selector, Object... rawArgs) {
            switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 342:
                    return get();
                case 622:
                    recycle();
                    return null;
                default:
                    return null;
            }
        }
    }
}
