/*
 * Glide ModelLoader for string models. One branch tests a string against a prefix built by
 * StringDecoder, and another pairs a ModelKey with a PathFetcher; the fetcher opens the string
 * through a DataFetcherFactory when Glide calls loadData and closes the result on cleanup.
 * StringLoaderFactory supplies a factory that splits a string at its first comma, checks the
 * header against generated prefix and suffix texts, and turns the Base64 payload into a
 * ByteArrayInputStream. Malformed input raises IllegalArgumentException, which the fetcher reports
 * through onLoadFailed. Each class selects its behaviour by a code taken modulo a value derived
 * from Entropy.lazyHash().
 */
package unnamed;

import android.util.Base64;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyProvider;
import integrity.MaskProvider;
import integrity.OffsetProvider;
import integrity.ShiftProvider;
import integrity.StringCipher;
import integrity.StringDecoder;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.Options;

public final class StringLoader<Data> implements com.bumptech.glide.load.model.ModelLoader {
    /**
     * This factory is passed to every PathFetcher the loader builds, so it alone decides the data
     * type and how a path is opened and closed.
     */
    public final DataFetcherFactory<Data> fetcherFactory;

    /**
     * A fetcher relies on this contract: open turns the model string into data or throws
     * IllegalArgumentException, close releases that data, and getDataClass names the data type.
     */
    public interface DataFetcherFactory<Data> {
        Class<Data> getDataClass();

        void close(Data data) throws IOException;

        Data open(String path);

        Object dispatch(int key, Object... payload);
    }

    /**
     * Holds the opened data in a mutable field between loadData and cleanup, so cleanup closes
     * whatever the most recent open produced. Before any load the field is null, and close then
     * receives null.
     */
    public static final class PathFetcher<Data> implements DataFetcher<Data> {
        public Data data;
        public final DataFetcherFactory<Data> factory;
        public final String path;

        public PathFetcher(String path, DataFetcherFactory<Data> factory) {
            this.path = path;
            this.factory = factory;
        }

        private Object dispatchFetch(int key, Object... args) {
            switch (key % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 323:
                    return (Class<Data>) this.factory.getDataClass();
                case 543:
                    try {
                        this.factory.close(this.data);
                        return null;
                    } catch (IOException e) {
                        return null;
                    }
                case 647:
                    // Cancel does nothing; an open that has already started runs to completion.
                    return null;
                case 821:
                    // Reporting LOCAL tells Glide the bytes come from the model string itself
                    // rather than a remote fetch.
                    return DataSource.LOCAL;
                case 891:
                    Priority priority = (Priority) args[0];
                    DataFetcher.Callback callback = (DataFetcher.Callback) args[1];
                    try {
                        // The field is set before the callback runs so that cleanup can close this
                        // same data later.
                        this.data = this.factory.open(this.path);
                        callback.onDataReady(this.data);
                        return null;
                    } catch (IllegalArgumentException e) {
                        callback.onLoadFailed(e);
                        return null;
                    }
                default:
                    return null;
            }
        }

        @Override // unnamed.DataFetcher
        public Class<Data> getDataClass() {
            return (Class<Data>) ((Class) dispatchFetch(49694, new Object[0]));
        }

        @Override // unnamed.DataFetcher
        public void cleanup() {
            dispatchFetch(155709, new Object[0]);
        }

        @Override // unnamed.DataFetcher
        public void cancel() {
            dispatchFetch(64124, new Object[0]);
        }

        @Override // unnamed.DataFetcher
        public DataSource getDataSource() {
            return (DataSource) dispatchFetch(50192, new Object[0]);
        }

        @Override // unnamed.DataFetcher
        public void loadData(Priority priority, DataFetcher.Callback<? super Data> callback) {
            dispatchFetch(59666, priority, callback);
        }

        @Override // unnamed.DataFetcher
        public Object dispatch(int key, Object... payload) {
            return dispatchFetch(key, payload);
        }
    }

    public static final class StringLoaderFactory implements Converter2<String, InputStream> {
        /**
         * The factory instance that StringLoaderFactory hands to each loader it creates. Its data
         * type is InputStream, opening parses a comma-separated string into a
         * ByteArrayInputStream, and closing closes the stream.
         */
        public final DataFetcherFactory<InputStream> factory = new DataFetcherFactory() {
            @Override // unnamed.StringLoader.DataFetcherFactory
            public Class<InputStream> getDataClass() {
                return (Class) dispatchFactoryImpl(92012);
            }

            @Override // unnamed.StringLoader.DataFetcherFactory
            public void close(Object data) {
                dispatchFactoryImpl(68739, data);
            }

            @Override // unnamed.StringLoader.DataFetcherFactory
            public Object open(String data) {
                return dispatchFactoryImpl(160476, data);
            }

            // Typed wrapper that re-enters the switch with its own code.
            public void closeStream(InputStream openedData) {
                dispatchFactoryImpl(54074, openedData);
            }

            public InputStream openStream(String url) {
                return (InputStream) dispatchFactoryImpl(96393, url);
            }

            // Every Throwable raised inside the switch is rethrown through sneakyThrow, so a
            // checked IOException from closing a stream escapes methods that declare no exception.
            private Object dispatchFactoryImpl(int key, Object... args) {
                try {
                    Object result = null;
                    switch (key % (0x5eca1f1a ^ Entropy.lazyHash())) {
                        // Closing a ByteArrayInputStream releases nothing, but the branch closes
                        // any InputStream it receives.
                        case 1:
                            ((InputStream) args[0]).close();
                            break;
                        case 2: {
                            // The expected prefix, suffix and error messages are decoded at run time.
                            String url = (String) args[0];
                            // Key and shift come from ShiftProvider.shift() XORed with fixed
                            // constants and narrowed to short.
                            short prefixKey = (short) (ShiftProvider.shift() ^ 0x6d51);
                            short prefixShift = (short) (ShiftProvider.shift() ^ 0x117a);
                            int[] prefixCodes = new int["".length()];
                            CharCursor prefixCursor = new CharCursor("");
                            int prefixLength = 0;
                            while (prefixCursor.hasNext()) {
                                int code = prefixCursor.next();
                                CodeStrategy strategy = CodeStrategy.forCode(code);
                                // Each character code is mapped as fromValue(key + index +
                                // toValue(code) + shift); for index 3 and a code value of 10, the
                                // input to fromValue is prefixKey + 13 + prefixShift.
                                prefixCodes[prefixLength] = strategy.fromValue(prefixKey + prefixLength + strategy.toValue(code) + prefixShift);
                                prefixLength++;
                            }
                            // A string that lacks the prefix skips this block and ends in the
                            // exception built after it.
                            if (url.startsWith(new String(prefixCodes, 0, prefixLength))) {
                                // The first comma separates header from payload. Without a comma
                                // there is nothing to decode, so an IllegalArgumentException with
                                // a StringCipher.unmask message is thrown.
                                int comma = url.indexOf(',');
                                if (comma == -1) {
                                    String message = StringCipher.unmask("",
                                            (short) (OffsetProvider.offset() ^ 0xffffe0fa), (short) (OffsetProvider.offset() ^ 0xffffb76e));
                                    throw new IllegalArgumentException(message);
                                }
                                // For the input "abc,xyz" the header is "abc" and the payload is
                                // "xyz"; later commas stay in the payload.
                                String header = url.substring(0, comma);
                                short suffixKey = (short) (MaskProvider.mask() ^ 0xffff9303);
                                short suffixStep = (short) (MaskProvider.mask() ^ 0xffffedf9);
                                int[] suffixCodes = new int["".length()];
                                CharCursor suffixCursor = new CharCursor("");
                                int suffixLength = 0;
                                while (suffixCursor.hasNext()) {
                                    int code = suffixCursor.next();
                                    CodeStrategy strategy = CodeStrategy.forCode(code);
                                    // Inside the parentheses, multiplication binds before XOR, so
                                    // the value is ((index * step) XOR key) plus the code's value.
                                    // At index 0 this reduces to key plus the code's value.
                                    suffixCodes[suffixLength] = strategy.fromValue((suffixLength * suffixStep ^ suffixKey) + strategy.toValue(code));
                                    suffixLength++;
                                }
                                // The suffix must close the header, not the whole string, so the
                                // payload after the comma never affects this check.
                                if (header.endsWith(new String(suffixCodes, 0, suffixLength))) {
                                    // Flag 0 is Base64.DEFAULT, and malformed Base64 makes decode
                                    // throw IllegalArgumentException. The whole payload is decoded
                                    // into memory at once.
                                    byte[] bytes = Base64.decode(url.substring(comma + 1), 0);
                                    result = new ByteArrayInputStream(bytes);
                                    break;
                                }
                                // This point is reached only when the header lacks the suffix; the
                                // message built here goes into the exception below.
                                short encodingKey = (short) (OffsetProvider.offset() ^ 0xffff955d);
                                short encodingShift = (short) (OffsetProvider.offset() ^ 0xffffcd2f);
                                int[] encodingCodes = new int["".length()];
                                CharCursor encodingCursor = new CharCursor("");
                                int encodingLength = 0;
                                while (encodingCursor.hasNext()) {
                                    int code = encodingCursor.next();
                                    CodeStrategy strategy = CodeStrategy.forCode(code);
                                    // Mapping is fromValue(toValue(code) - (key + index) + shift),
                                    // which subtracts the position, unlike the prefix loop that
                                    // adds it.
                                    encodingCodes[encodingLength] = strategy.fromValue(strategy.toValue(code) - (encodingKey + encodingLength) + encodingShift);
                                    encodingLength++;
                                }
                                String encodingMessage = new String(encodingCodes, 0, encodingLength);
                                throw new IllegalArgumentException(encodingMessage);
                            }
                            short schemeKey = (short) (KeyProvider.key() ^ 0xffff8386);
                            short schemeShift = (short) (KeyProvider.key() ^ 0xffffa750);
                            int[] schemeCodes = new int["".length()];
                            CharCursor schemeCursor = new CharCursor("");
                            int schemeLength = 0;
                            while (schemeCursor.hasNext()) {
                                int code = schemeCursor.next();
                                CodeStrategy strategy = CodeStrategy.forCode(code);
                                // Mapping is fromValue(key + index + toValue(code) - shift), which
                                // subtracts the shift, unlike the prefix loop that adds it.
                                schemeCodes[schemeLength] = strategy.fromValue(schemeKey + schemeLength + strategy.toValue(code) - schemeShift);
                                schemeLength++;
                            }
                            String schemeMessage = new String(schemeCodes, 0, schemeLength);
                            // Reached only when the string does not start with the prefix, so
                            // every input takes exactly one of four outcomes: stream, no-comma
                            // error, suffix error or prefix error.
                            throw new IllegalArgumentException(schemeMessage);
                        }
                        case 323:
                            // Glide uses this class to pick decoders for the opened data.
                            result = InputStream.class;
                            break;
                        case 560:
                            closeStream((InputStream) args[0]);
                            break;
                        case 608:
                            result = openStream((String) args[0]);
                            break;
                        default:
                            return null;
                    }
                    return result;
                } catch (Throwable error) {
                    // The returned value is never used, because sneakyThrow always throws; writing
                    // throw keeps the compiler from expecting a return.
                    throw sneakyThrow(error);
                }
            }

            @Override // unnamed.StringLoader.DataFetcherFactory
            public Object dispatch(int key, Object... payload) {
                return dispatchFactoryImpl(key, payload);
            }

            // Rethrows checked exceptions without declaring them.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // T is inferred as RuntimeException at the call site, so the compiler treats the
                // rethrow as unchecked while the runtime throws the original object.
                throw (T) thrown;
            }
        };

        /**
         * The branch ignores the Source argument and builds a new StringLoader around this
         * object's factory. Loaders created by one StringLoaderFactory therefore share one factory
         * instance.
         */
        private Object dispatchFactory(int key, Object... args) {
            switch (key % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 527:
                    Source multiFactory = (Source) args[0];
                    return new StringLoader(this.factory);
                default:
                    return null;
            }
        }

        @Override // unnamed.Converter2
        public com.bumptech.glide.load.model.ModelLoader<String, InputStream> convert(Source multiFactory) {
            return (com.bumptech.glide.load.model.ModelLoader) dispatchFactory(24037, multiFactory);
        }

        @Override // unnamed.Converter2
        public Object dispatch(int key, Object... payload) {
            return dispatchFactory(key, payload);
        }
    }

    public StringLoader(DataFetcherFactory<Data> factory) {
        this.fetcherFactory = factory;
    }

    /**
     * Size and Options never reach the PathFetcher; the fetcher is built from the path string and
     * the loader's factory. The Impl wrappers re-enter this switch with other codes.
     */
    private Object dispatchLoader(int key, Object... args) {
        switch (key % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1: {
                String path = (String) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                Options pathOptions = (Options) args[3];
                return new com.bumptech.glide.load.model.ModelLoader.LoadData<>(new ModelKey(path), new PathFetcher<>(path, this.fetcherFactory));
            }
            case 2:
                // Only strings starting with the prefix from StringDecoder.decode are accepted. A
                // null model here fails with NullPointerException.
                return ((String) args[0]).startsWith(StringDecoder.decode("", (short) (KeyProvider.key() ^ 0xfffff067)));
            case 318:
                String model = (String) args[0];
                int width = ((Integer) args[1]).intValue();
                int height = ((Integer) args[2]).intValue();
                Options options = (Options) args[3];
                com.bumptech.glide.load.model.ModelLoader.LoadData loadData = buildLoadDataImpl(model, width, height, options);
                return loadData;
            case 577:
                String candidate = (String) args[0];
                Boolean handled = handlesImpl(candidate);
                return handled;
            default:
                return null;
        }
    }

    /**
     * Typed entry point that boxes width and height and casts the untyped result back to LoadData.
     */
    public com.bumptech.glide.load.model.ModelLoader.LoadData<Data> buildLoadDataImpl(String model, int width, int height, Options options) {
        return (com.bumptech.glide.load.model.ModelLoader.LoadData) dispatchLoader(35266, model, Integer.valueOf(width), Integer.valueOf(height), options);
    }

    /**
     * Unboxes the switch result, so the branch this code reaches must return a Boolean.
     */
    public boolean handlesImpl(String model) {
        return ((Boolean) dispatchLoader(190433, model)).booleanValue();
    }

    @Override // unnamed.ModelLoader2
    public Object dispatch(int key, Object... payload) {
        return dispatchLoader(key, payload);
    }

    @Override // unnamed.ModelLoader2
    public com.bumptech.glide.load.model.ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        // Glide's untyped entry point: the model is passed through as it is, and the branch that
        // handles it casts it to String.
        return (com.bumptech.glide.load.model.ModelLoader.LoadData) dispatchLoader(190749, model, Integer.valueOf(width), Integer.valueOf(height), options);
    }

    @Override // unnamed.ModelLoader2
    public boolean handles(Object model) {
        return ((Boolean) dispatchLoader(172200, model)).booleanValue();
    }
}
