/*
 * Turns GlideUrl models into Glide load data backed by an HttpStreamFetcher, with a read timeout
 * taken from the request options. The Factory owns one ModelCache and hands that same cache to
 * every loader it creates. As a result, loaders from one factory map equal URLs to a single
 * GlideUrl instance. All public methods forward fixed ids to a dispatcher that picks a branch by
 * id modulo a value from Entropy.lazyHash().
 */
package unnamed;

import java.io.InputStream;

import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.Prng;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;

public class HttpGlideUrlLoader implements ModelLoader {
    public static final Option<Integer> TIMEOUT;
    public final ModelCache<GlideUrl, GlideUrl> modelCache;

    static {
        Integer defaultTimeout = 2500;
        // The option key is built per code point: decode it, add the index times step XORed with
        // key, and re-encode. Option.create then pairs the key with the default of 2500.
        short key = (short) (Prng.getSeed() ^ 0xfffffada);
        short step = (short) (Prng.getSeed() ^ 0xffffce81);
        int[] codes = new int[""
                .length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodeStrategy strategy = CodeStrategy.of(codePoint);
            codes[length] = strategy.encode((length * step ^ key) + strategy.decode(codePoint));
            length++;
        }
        TIMEOUT = Option.create(new String(codes, 0, length), defaultTimeout);
    }

    public HttpGlideUrlLoader(ModelCache<GlideUrl, GlideUrl> modelCache) {
        this.modelCache = modelCache;
    }

    private Object call(int id, Object... args) {
        Object result;
        switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                {
                    GlideUrl url = (GlideUrl) args[0];
                    ((Integer) args[1]).intValue();
                    ((Integer) args[2]).intValue();
                    Options options = (Options) args[3];
                    ModelCache<GlideUrl, GlideUrl> modelCache = this.modelCache;
                    if (modelCache != null) {
                        // A miss stores the url as its own value. A hit replaces the argument with
                        // the stored instance, so a later equal URL reuses the first object.
                        GlideUrl cached = modelCache.get(url, 0, 0);
                        if (cached == null) {
                            this.modelCache.put(url, 0, 0, url);
                        } else {
                            url = cached;
                        }
                    }
                    // options.get falls back to the option's default, so a request that sets no
                    // timeout yields 2500.
                    int timeout = options.get(TIMEOUT).intValue();
                    result = new com.bumptech.glide.load.model.ModelLoader.LoadData<>(url, new HttpStreamFetcher(url, timeout));
                    break;
                }
            case 2:
                {
                    GlideUrl url = (GlideUrl) args[0];
                    // Every GlideUrl is reported as handled, with no check of its content.
                    result = true;
                    break;
                }
            case 318:
                {
                    Object model = args[0];
                    int width = (Integer) args[1];
                    int height = (Integer) args[2];
                    Options options = (Options) args[3];
                    // This is the generic entry point. The model is cast to GlideUrl, so any other
                    // model type throws ClassCastException here.
                    result = buildLoadData((GlideUrl) model, width, height, options);
                    break;
                }
            case 577:
                result = handles((GlideUrl) args[0]);
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public com.bumptech.glide.load.model.ModelLoader.LoadData createLoadData(Object model, int width, int height, Options options) {
        return (com.bumptech.glide.load.model.ModelLoader.LoadData) call(75550, model, width, height, options);
    }

    @Override
    public boolean canHandle(Object model) {
        return (Boolean) call(21736, model);
    }

    public com.bumptech.glide.load.model.ModelLoader.LoadData<InputStream> buildLoadData(GlideUrl url, int width, int height, Options options) {
        return (com.bumptech.glide.load.model.ModelLoader.LoadData) call(166922, url, width, height, options);
    }

    public boolean handles(GlideUrl url) {
        return (Boolean) call(119903, url);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return call(id, args);
    }

    public static class Factory implements Converter2<GlideUrl, InputStream> {
        /**
         * Created once per factory with 500 as its size, then shared by every loader that convert
         * returns.
         */
        public final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<>(500L);

        private Object call(int id, Object... args) {
            switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 527:
                    {
                        Source source = (Source) args[0];
                        return new HttpGlideUrlLoader(modelCache);
                    }
                default:
                    return null;
            }
        }

        @Override
        public ModelLoader<GlideUrl, InputStream> convert(Source source) {
            return (ModelLoader) call(132183, source);
        }

        @Override
        public Object dispatch(int id, Object... args) {
            return call(id, args);
        }
    }
}
