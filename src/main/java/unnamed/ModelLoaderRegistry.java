/*
 * Keeps model-to-data loader factories and hands out loader lists for a model class or a model
 * object. Registration appends to the MultiModelLoaderFactory and then notifies the cache;
 * getLoaders builds an unmodifiable list on a cache miss and stores it, while getLoadersFor
 * narrows that list to the loaders that handle the given model. The cache's HashMap is reached
 * from the synchronized register and getLoaders.
 */
package unnamed;

import com.bumptech.glide.Registry;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class ModelLoaderRegistry {
    public final MultiModelLoaderFactory wrapperTree;
    public final ModelLoaderCache cache = new ModelLoaderCache();

    public ModelLoaderRegistry(ObjectPool<List<Throwable>> exceptionListPool) {
        this(new MultiModelLoaderFactory(exceptionListPool));
    }

    public ModelLoaderRegistry(MultiModelLoaderFactory multiModelLoaderFactory) {
        this.wrapperTree = multiModelLoaderFactory;
    }

    public synchronized <Model, Data> void register(Class<Model> modelClass,
                                                    Class<Data> dataClass, Converter2<? extends Model, ? extends Data> factory) {
        wrapperTree.append(modelClass, dataClass, factory);
        // Sends a fixed selector to the cache after each append, so the cache is told of every
        // registration.
        cache.dispatch(204321);
    }

    public synchronized List<Class<?>> getModelLoaders(Class<?> clazz) {
        // Returns the data classes the factory tree lists for the given class.
        return wrapperTree.getDataClasses(clazz);
    }

    @SuppressWarnings("unchecked")
    public <A> List<com.bumptech.glide.load.model.ModelLoader<A, ?>> getLoadersFor(
            A model) {
        // Looks up by the model's runtime class, not its static type.
        List<com.bumptech.glide.load.model.ModelLoader<A, ?>> modelLoaders = getLoaders(getClassOf(model));

        // No loader is registered for the class at all, so the exception carries only the model.
        if (modelLoaders.isEmpty()) {
            throw new Registry.NoModelLoaderAvailableException(model);
        }
        int size = modelLoaders.size();
        // Starts from the shared empty list so that nothing is allocated when no loader matches.
        List<com.bumptech.glide.load.model.ModelLoader<A, ?>> filteredLoaders = Collections.emptyList();
        boolean isFilteredListEmpty = true;
        for (int i = 0; i < size; i++) {
            com.bumptech.glide.load.model.ModelLoader<A, ?> loader = modelLoaders.get(i);
            if (loader.handles(model)) {
                if (isFilteredListEmpty) {
                    // Capacity is the number of loaders left from the first match on: with 4
                    // loaders and the first match at index 1, the list holds up to 3.
                    filteredLoaders = new ArrayList<>(size - i);
                    isFilteredListEmpty = false;
                }
                filteredLoaders.add(loader);
            }
        }
        if (filteredLoaders.isEmpty()) {
            // Loaders exist but none handle this model; the exception carries the full candidate
            // list.
            throw new Registry.NoModelLoaderAvailableException(model, modelLoaders);
        }
        return filteredLoaders;
    }

    @SuppressWarnings("unchecked")
    public final synchronized <A> List<com.bumptech.glide.load.model.ModelLoader<A, ?>> getLoaders(
            Class<A> clazz) {

        // A miss gives null; a hit returns the same unmodifiable list shared with earlier callers.
        List<com.bumptech.glide.load.model.ModelLoader<A, ?>> result = cache.get(clazz);
        if (result == null) {
            // Wrapped so that callers cannot change the cached copy.
            result = Collections.unmodifiableList(wrapperTree.build(clazz));
            cache.put(clazz, result);
        }
        return result;
    }


    public static class ModelLoaderCache {

        public final Map<Class<?>, CacheEntry<?>> entries = new HashMap<>();

        @SuppressWarnings("unchecked")
        public <Model> List<com.bumptech.glide.load.model.ModelLoader<Model, ?>> get(Class<Model> modelClass) {
            CacheEntry<?> entry = entries.get(modelClass);
            // Unwraps the entry's list with an unchecked cast through List<?>; an absent class
            // gives null.
            return entry == null ? null : (List<com.bumptech.glide.load.model.ModelLoader<Model, ?>>) (List<?>) entry.loaders;
        }

        @SuppressWarnings({"rawtypes", "unchecked"})
        public <Model> void put(Class<Model> modelClass, List<com.bumptech.glide.load.model.ModelLoader<Model, ?>> loaders) {
            // The new entry is stored before the check, so a duplicate put replaces the old list
            // and then throws.
            CacheEntry<?> previous = entries.put(modelClass, new CacheEntry(loaders));

            if (previous == null) {
                return;
            }

            StringBuilder builder = new StringBuilder();
            // The message is a text prefix produced by running the Codec over each character with
            // this key and the character's index, followed by the model class.
            short key = (short) (EntropyState.nextValue() ^ 0xffffeb4c);
            int[] codePoints = new int[""
                    .length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.of(ch);
                codePoints[index] = codec.toChar(key + key + key + index + codec.toInt(ch));
                index++;
            }
            String message = builder.append(new String(codePoints, 0, index)).append(modelClass).toString();
            throw new IllegalStateException(message);
        }

        @SuppressWarnings({"rawtypes", "unchecked"})
        public Object dispatch(int selector, Object... rawArgs) {
            switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1:
                    // Empties the cache so that later getLoaders calls rebuild each list.
                    this.entries.clear();
                    return null;
                case 2:
                    return get((Class) rawArgs[0]);
                case 3:
                    put((Class) rawArgs[0], (List) rawArgs[1]);
                    return null;
                default:
                    return null;
            }
        }


        /**
         * Immutable holder for one class's loader list.
         */
        public static class CacheEntry<Model> {

            public final List<com.bumptech.glide.load.model.ModelLoader<Model, ?>> loaders;

            @SuppressWarnings("unchecked")
            public CacheEntry(List<com.bumptech.glide.load.model.ModelLoader<Model, ?>> loaders) {
                this.loaders = loaders;
            }
        }
    }

    public static <A> Class<A> getClassOf(A model) {
        // Unchecked cast of the runtime class; a null model throws NullPointerException.
        return (Class<A>) model.getClass();
    }

    public static Object dispatchStatic(int selector, Object... rawArgs) {
        switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 7:
                return rawArgs[0].getClass();
            default:
                return null;
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object dispatch(int selector, Object... rawArgs) {
        switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                register((Class) rawArgs[0], (Class) rawArgs[1], (Converter2) rawArgs[2]);
                return null;
            case 2:
                return getModelLoaders((Class) rawArgs[0]);
            case 3:
                return getLoadersFor(rawArgs[0]);
            case 4:
                return getLoaders((Class) rawArgs[0]);
            default:
                return null;
        }
    }
}
