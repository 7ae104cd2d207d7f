/*
 * Glide model loader for which the model is its own data. Glide gets the loader through
 * LoaderFactory.createLoader, which returns the shared instance. It then calls handles and
 * buildLoadData, both routed through handle. buildLoadData wraps the model in a LoadData keyed by
 * an ObjectKey of the model, with a ModelFetcher as the fetcher. When asked to load, ModelFetcher
 * passes its stored model straight to the callback. Every public method and static accessor routes
 * a code through a switch on that code modulo a value derived from FastRandomSource's seed.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import app.loader.FastRandomSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;

public class ModelLoader<Model>
implements com.bumptech.glide.load.model.ModelLoader<Model, Model> {
    /**
     * Shared instance; handle reads no instance state, so one loader can serve every model type
     * once create casts it.
     */
    public static final ModelLoader<?> INSTANCE = new ModelLoader<>();

    @Deprecated
    public ModelLoader() {
    }

    /**
     * Returns the shared INSTANCE through staticDispatch, cast to the caller's type parameter,
     * instead of building a new loader.
     */
    public static <T> ModelLoader<T> create() {
        return (ModelLoader) ModelLoader.staticDispatch(194107);
    }

    @Override
    public boolean handles(Model model) {
        return (Boolean) this.handle(23658, model);
    }

    @Override
    public com.bumptech.glide.load.model.ModelLoader.LoadData<Model> buildLoadData(Model model, int width, int height, Options decodeOptions) {
        return (com.bumptech.glide.load.model.ModelLoader.LoadData) this.handle(25919, model, width, height, decodeOptions);
    }

    /**
     * The only case returns INSTANCE; any other remainder gives null.
     */
    public static Object staticDispatch(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 3:
                return INSTANCE;
            default:
                return null;
        }
    }

    /**
     * Each case unpacks args by position in the order its public caller passed them; a remainder
     * with no case returns null at once instead of reaching result.
     */
    private Object handle(int code, Object... args) {
        Object result;
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 379:
                {
                    Object model = (Object) args[0];
                    ((Integer) args[1]).intValue();
                    ((Integer) args[2]).intValue();
                    Options decodeOptions = (Options) args[3];
                    // The model itself is the data, keyed by the model
                    result = new com.bumptech.glide.load.model.ModelLoader.LoadData<>(new ObjectKey(model), new ModelFetcher<>(model));
                    break;
                }
            case 672:
                {
                    Object model = (Object) args[0];
                    // Any model is accepted, whatever its type or value.
                    result = true;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.handle(code, args);
    }

    /**
     * Factory handed to Glide's MultiModelLoaderFactory; it does not build a loader per call but
     * returns the shared ModelLoader.
     */
    public static class LoaderFactory<Model>
    implements Converter2<Model, Model> {
        /**
         * Shared factory instance, returned by create through staticDispatch in the same way as
         * the outer class.
         */
        public static final LoaderFactory<?> INSTANCE = new LoaderFactory<>();

        @Deprecated
        public LoaderFactory() {
        }

        public static <T> LoaderFactory<T> create() {
            return (LoaderFactory) LoaderFactory.staticDispatch(130257);
        }

        @Override
        public com.bumptech.glide.load.model.ModelLoader<Model, Model> createLoader(MultiModelLoaderFactory multiModelLoaderFactory) {
            return (com.bumptech.glide.load.model.ModelLoader) this.handle(158963, multiModelLoaderFactory);
        }

        public static Object staticDispatch(int code, Object... args) {
            switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 3:
                    return INSTANCE;
                default:
                    return null;
            }
        }

        private Object handle(int code, Object... args) {
            switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 615:
                    {
                        MultiModelLoaderFactory multiModelLoaderFactory = (MultiModelLoaderFactory) args[0];
                        // Every createLoader call yields the same ModelLoader object.
                        return ModelLoader.create();
                    }
                default:
                    return null;
            }
        }

        @Override
        public Object dispatch(int code, Object... args) {
            return this.handle(code, args);
        }
    }

    /**
     * Fetcher that already holds its data. Loading finishes synchronously by giving the stored
     * model to the callback, so there is no pending work for cancel or cleanup to stop or release.
     */
    public static class ModelFetcher<Model>
    implements DataFetcher<Model> {
        public final Model model;

        public ModelFetcher(Model model) {
            this.model = model;
        }

        @Override
        public Class<Model> getDataClass() {
            return (Class) this.handle(135701);
        }

        @Override
        public void cleanup() {
            this.handle(171740);
        }

        @Override
        public void cancel() {
            this.handle(205081);
        }

        @Override
        public void loadData(Priority priority, DataFetcher.DataCallback<? super Model> dataCallback) {
            this.handle(141497, priority, dataCallback);
        }

        private Object handle(int code, Object... args) {
            Object result = null;
            switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 339:
                    // The data class is the model's runtime class, so a null model would throw
                    // NullPointerException here.
                    result = this.model.getClass();
                    break;
                // The two no-op cases leave result null; nothing is held that needs stopping or
                // releasing.
                case 622:
                case 761:
                    break;
                case 952:
                    // The data is reported as local, since it comes straight from memory with no
                    // fetch.
                    result = DataSource.LOCAL;
                    break;
                case 1027:
                    {
                        Priority priority = (Priority) args[0];
                        ((DataFetcher.DataCallback) args[1]).onDataReady(this.model);
                        break;
                    }
                default:
                    return null;
            }
            return result;
        }

        @Override
        public Object dispatch(int code, Object... args) {
            return this.handle(code, args);
        }
    }
}
