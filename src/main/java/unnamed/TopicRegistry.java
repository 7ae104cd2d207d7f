/*
 * Groups converters under string keys and looks them up by input and output class. register stores
 * each converter under a key through getSubscriptions, which creates the key's list on first use
 * and appends the key to the keys list. findHandlers and findOutputTypes walk the keys in list
 * order, so updateKeys sets lookup priority. Every method that touches the list or the map locks
 * on this instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopicRegistry {

    /**
     * Order in which lookups visit keys; getSubscriptions appends a key only if it is absent.
     */
    public final List<String> keys = new ArrayList<>();
    public final Map<String, List<Subscription<?, ?>>> subscriptions = new HashMap<>();

    public <T, R> void register(String key, Converter<T, R> converter, Class<T> inputType, Class<R> outputType) {
        synchronized (this) {
            getSubscriptions(key).add(new Subscription<>(inputType, outputType, converter));
        }
    }

    /**
     * Returns matching converters in key order, then in registration order within a key;
     * duplicates are kept, and an empty list means nothing matched.
     */
    public <T, R> List<Converter<T, R>> findHandlers(Class<T> inputType, Class<R> outputType) {
        synchronized (this) {
            List<Converter<T, R>> matches = new ArrayList<>();
            for (String key : keys) {
                List<Subscription<?, ?>> registeredSubscriptions = subscriptions.get(key);
                // updateKeys can list keys that were never registered, so those keys have no map
                // entry.
                if (registeredSubscriptions == null) continue;
                for (Subscription<?, ?> subscription : registeredSubscriptions) {
                    if (subscription.accepts(inputType, outputType)) {
                        @SuppressWarnings("unchecked")
                        Converter<T, R> converter = (Converter<T, R>) subscription.converter;
                        matches.add(converter);
                    }
                }
            }
            return matches;
        }
    }

    public final List<Subscription<?, ?>> getSubscriptions(String key) {
        synchronized (this) {
            if (!keys.contains(key)) {
                keys.add(key);
            }

            List<Subscription<?, ?>> registered = subscriptions.get(key);
            if (registered == null) {
                registered = new ArrayList<>();
                subscriptions.put(key, registered);
            }

            return registered;
        }
    }

    public <T, R> List<Class<R>> findOutputTypes(Class<T> inputType, Class<R> outputType) {
        synchronized (this) {
            List<Class<R>> types = new ArrayList<>();
            for (String key : keys) {
                List<Subscription<?, ?>> registeredSubscriptions = subscriptions.get(key);
                if (registeredSubscriptions == null) continue;
                for (Subscription<?, ?> subscription : registeredSubscriptions) {
                    if (subscription.accepts(inputType, outputType)) {
                        @SuppressWarnings("unchecked")
                        Class<R> candidate = (Class<R>) subscription.outputType;
                        // Several subscriptions can share an output class; only its first
                        // occurrence in key order is kept.
                        if (!types.contains(candidate)) {
                            types.add(candidate);
                        }
                    }
                }
            }
            return types;
        }
    }

    /**
     * Puts newKeys first in their given order, then appends the earlier keys missing from newKeys
     * in their old order. Example: keys [a, b, c] with newKeys [c, x] become [c, x, a, b].
     */
    public void updateKeys(List<String> newKeys) {
        synchronized (this) {
            List<String> previousKeys = new ArrayList<>(keys);
            keys.clear();
            keys.addAll(newKeys);
            for (String key : previousKeys) {
                if (!newKeys.contains(key)) {
                    keys.add(key);
                }
            }
        }
    }

    public static class Subscription<T, R> {
        public final Class<T> inputType;
        public final Class<R> outputType;
        public final Converter<T, R> converter;

        public Subscription(Class<T> inputType, Class<R> outputType, Converter<T, R> converter) {
            this.inputType = inputType;
            this.outputType = outputType;
            this.converter = converter;
        }

        /**
         * Matches when the requested input can be passed to the converter and its output can serve
         * as the requested output; for example, an Object-to-String subscription accepts an
         * Integer-to-CharSequence request.
         */
        public boolean accepts(Class<?> requestedInput, Class<?> requestedOutput) {
            return inputType.isAssignableFrom(requestedInput) && requestedOutput.isAssignableFrom(outputType);
        }
    }
}
