/*
 * Lets Glide load images whose model string carries Base64 text. One case of the loader's
 * dispatchEvent accepts models whose string starts with a fixed prefix, and another keys the
 * request by the model and wraps its string in a DataUriFetcher. The fetcher asks a DataUriDecoder
 * to turn that string into data. The factory builds loaders around one decoder, which checks the
 * header, Base64-decodes the text after the first comma and serves it as a ByteArrayInputStream.
 * Decoded data stays on the fetcher from loadData until cleanup so it can be closed.
 */
package unnamed;

import android.util.Base64;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import app.loader.BinaryUtils;
import app.loader.EntropyState;
import app.loader.ElfUtils;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.RandomSource;
import app.loader.ReflectionUtils;
import app.loader.SlotStore;
import loader.StringDecoder;
import app.loader.ZipUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;

public final class DataUriLoader<Model, Data> implements com.bumptech.glide.load.model.ModelLoader<Model, Data> {
    /**
     * Shared by every fetcher this loader builds; it does all the parsing and closing.
     */
    public final DataUriDecoder<Data> decoder;

    /**
     * One data type's strategy: decode turns the model string into data and signals malformed
     * input with IllegalArgumentException, and close releases what decode returned.
     */
    public interface DataUriDecoder<Data> {
        Class<Data> getDataClass();

        Data decode(String str);

        void close(Data data);

        Object dispatch(int i, Object... objArr);
    }

    public static final class DataUriFetcher<Data> implements DataFetcher<Data> {
        public final DataUriDecoder<Data> decoder;
        /**
         * Set by loadData on success and closed during cleanup; stays null when decoding failed.
         */
        public Data data;
        public final String path;

        public DataUriFetcher(String str, DataUriDecoder<Data> dataUriDecoder) {
            this.path = str;
            this.decoder = dataUriDecoder;
        }

        private Object dispatchEvent(int i, Object... objArr) {
            switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 339:
                    return this.decoder.getDataClass();
                case 622:
                    try {
                        // Keeps the IOException catch reachable for the compiler.
                        if (false) {
                            throw (IOException) null;
                        }
                        // Closes whatever loadData stored; an IOException from close is swallowed
                        // so cleanup does not fail the request.
                        this.decoder.close(this.data);
                    } catch (IOException e) {
                    }
                    return null;
                case 761:
                    return null;
                case 952:
                    // The bytes come from the model string itself, with no network or disk read.
                    return DataSource.LOCAL;
                case 1027:
                    Priority priority = (Priority) objArr[0];
                    DataFetcher.DataCallback dataCallback = (DataFetcher.DataCallback) objArr[1];
                    // Only IllegalArgumentException, the decoder's signal for a malformed string,
                    // is caught and handed to the callback's dispatch; other exceptions reach the
                    // caller.
                    try {
                        Data decode = this.decoder.decode(this.path);
                        this.data = decode;
                        dataCallback.onDataReady(decode);
                    } catch (IllegalArgumentException e2) {
                        dataCallback.dispatch(238255, e2);
                    }
                    return null;
                default:
                    return null;
            }
        }

        @Override
        public Class<Data> getDataClass() {
            return (Class) dispatchEvent(245523, new Object[0]);
        }

        @Override
        public void cleanup() {
            dispatchEvent(245806, new Object[0]);
        }

        @Override
        public void cancel() {
            dispatchEvent(97813, new Object[0]);
        }

        @Override
        public void loadData(Priority priority, DataFetcher.DataCallback<? super Data> dataCallback) {
            dispatchEvent(210455, priority, dataCallback);
        }

        @Override
        public Object dispatch(int i, Object... objArr) {
            return dispatchEvent(i, objArr);
        }
    }

    public static final class DataUriLoaderFactory<Model> implements Converter2<Model, InputStream> {
        /**
         * The decoder keeps no state, so this one instance serves every loader the factory
         * creates.
         */
        public final DataUriDecoder<InputStream> streamDecoder = new DataUriDecoder<InputStream>() {
            @Override
            public Class<InputStream> getDataClass() {
                return (Class) dispatchEvent(130593);
            }

            @Override
            public void close(InputStream inputStream) {
                dispatchEvent(64499, inputStream);
            }

            @Override
            public InputStream decode(String str) {
                return (InputStream) dispatchEvent(102868, str);
            }

            private Object dispatchEvent(int i, Object... objArr) {
                try {
                    switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                        // An IOException from close leaves through rethrow unwrapped, which is
                        // what the fetcher's cleanup catch relies on.
                        case 1:
                            ((InputStream) objArr[0]).close();
                            return null;
                        case 2:
                            String str = (String) objArr[0];
                            // Three checks in order, each with its own IllegalArgumentException: a
                            // required prefix, a comma (char 44), and a header before that comma
                            // ending in a required suffix. Then the text after the first comma is
                            // decoded with default flags, so ",aGk=" yields the two bytes of "hi".
                            // Base64.decode also throws IllegalArgumentException on bad input, and
                            // the fetcher reports it the same way.
                            if (str.startsWith(ReflectionUtils.decodeLiteral("", (short) (RandomSource.nextInt() ^ 0xffffd0d4)))) {
                                int indexOf = str.indexOf(44);
                                if (indexOf != -1) {
                                    if (str.substring(0, indexOf).endsWith(ElfUtils.decodeName("", (short) (SlotStore.initSeed() ^ 0xfffff021)))) {
                                        byte[] decode = Base64.decode(str.substring(indexOf + 1), 0);
                                        return new ByteArrayInputStream(decode);
                                    }
                                    throw new IllegalArgumentException(ReflectionUtils.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffffc98e)));
                                }
                                throw new IllegalArgumentException(StringDecoder.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffc39c)));
                            }
                            throw new IllegalArgumentException(BinaryUtils.decodeText("", (short) (EntropyState.getCachedValue() ^ 0xffff85ad), (short) (EntropyState.getCachedValue() ^ 0xffffc727)));
                        case 339:
                            return InputStream.class;
                        case 649:
                            dispatch(10217, (InputStream) objArr[0]);
                            return null;
                        case 708:
                            return (InputStream) dispatch(214538, (String) objArr[0]);
                        default:
                            return null;
                    }
                } catch (Throwable th) {
                    throw rethrow(th);
                }
            }

            @Override
            public Object dispatch(int i, Object... objArr) {
                return dispatchEvent(i, objArr);
            }

            // Throws any Throwable unchecked by casting to an inferred type parameter; the
            // RuntimeException return type lets callers write throw rethrow(th).
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };

        private Object dispatchEvent(int i, Object... objArr) {
            switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 615:
                    MultiModelLoaderFactory multiModelLoaderFactory = (MultiModelLoaderFactory) objArr[0];
                    // Each call returns a new loader around the shared streamDecoder; the
                    // MultiModelLoaderFactory is not consulted.
                    return new DataUriLoader(this.streamDecoder);
                default:
                    return null;
            }
        }

        @Override
        public com.bumptech.glide.load.model.ModelLoader<Model, InputStream> createLoader(MultiModelLoaderFactory multiModelLoaderFactory) {
            return (com.bumptech.glide.load.model.ModelLoader) dispatchEvent(102775, multiModelLoaderFactory);
        }

        @Override
        public Object dispatch(int i, Object... objArr) {
            return dispatchEvent(i, objArr);
        }
    }

    public DataUriLoader(DataUriDecoder<Data> dataUriDecoder) {
        this.decoder = dataUriDecoder;
    }

    private Object dispatchEvent(int i, Object... objArr) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 379:
                int intValue = ((Integer) objArr[1]).intValue();
                int intValue2 = ((Integer) objArr[2]).intValue();
                Options decodeOptions = (Options) objArr[3];
                // ObjectKey over the model gives equal model values the same cache key; width,
                // height and options do not affect the result.
                return new com.bumptech.glide.load.model.ModelLoader.LoadData(new ObjectKey(objArr[0]), new DataUriFetcher(objArr[0].toString(), this.decoder));
            case 672:
                // A model qualifies when its toString starts with a fixed prefix; the decoder
                // checks the full header only at load time.
                return Boolean.valueOf(objArr[0].toString().startsWith(ZipUtil.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffff86c6))));
            default:
                return null;
        }
    }

    @Override
    public com.bumptech.glide.load.model.ModelLoader.LoadData<Data> buildLoadData(Model model, int i, int i2, Options decodeOptions) {
        return (com.bumptech.glide.load.model.ModelLoader.LoadData) dispatchEvent(105093, model, Integer.valueOf(i), Integer.valueOf(i2), decodeOptions);
    }

    @Override
    public boolean handles(Model model) {
        return ((Boolean) dispatchEvent(8334, model)).booleanValue();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchEvent(i, objArr);
    }
}
