/*
 * A Glide model loader for Uri models whose scheme is in a fixed set built once in the static
 * initializer. For an accepted Uri it returns LoadData keyed by an ObjectKey of the Uri, with the
 * fetcher supplied by a UriOpener. Three nested factories each act as that opener, creating a
 * fetcher for an InputStream, a ParcelFileDescriptor or an AssetFileDescriptor from their
 * ContentResolver. Each factory also builds a UriLoader wired to itself. Every method here except
 * the constructor routes through a selector switch.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.RandomMixer;
import app.loader.ZipUtil;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;

public class UriLoader<Data> implements com.bumptech.glide.load.model.ModelLoader {
    /**
     * The accepted schemes; the set is unmodifiable, so it can be shared but not changed.
     */
    public static final Set<String> schemes;
    public final UriOpener<Data> opener;

    static {
        // The scheme strings are assembled here with Codec loops and a ZipUtil decode; this runs
        // once, when the class loads.
        short s = (short) (EntropyState.getSeed() ^ 0xffffe9a5);
        short s1 = (short) (EntropyState.getSeed() ^ 0xffff8ddf);
        int[] is = new int["".length()];
        CharStream stream = new CharStream("");
        int i = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.forChar(ch);
            int value = codec.decode(ch);
            short[] keys = KeyTable.keys;
            is[i] = codec.encode((keys[i % keys.length] ^ s + s + i * s1) + value);
            i++;
        }
        String first = new String(is, 0, i);
        String second = ZipUtil.decode("", (short) (RandomMixer.getSeed() ^ 0x1300));
        short s4 = (short) (EntropyState.getSeed() ^ 0xffff9558);
        short s5 = (short) (EntropyState.getSeed() ^ 0xffffead7);
        int[] is1 = new int["".length()];
        CharStream stream1 = new CharStream("");
        int i1 = 0;
        while (stream1.hasNext()) {
            int ch = stream1.next();
            Codec codec = Codec.forChar(ch);
            is1[i1] = codec.encode(codec.decode(ch) - (i1 * s5 ^ s4));
            i1++;
        }
        // Copying into a HashSet collapses any repeated scheme, so the set may hold fewer than
        // three entries.
        List<String> list = Arrays.asList(new String[]{first, second, new String(is1, 0, i1)});
        schemes = Collections.unmodifiableSet(new HashSet<>(list));
    }

    private Object dispatchLoad(int i, Object... objArr) {
        Object o;
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                {
                    Uri uri = (Uri) objArr[0];
                    ((Integer) objArr[1]).intValue();
                    ((Integer) objArr[2]).intValue();
                    Options options = (Options) objArr[3];
                    // Width, height and options are unboxed or read but do not affect the result;
                    // the key depends only on the Uri, so the same Uri requested at different
                    // sizes shares one key.
                    o = new com.bumptech.glide.load.model.ModelLoader.LoadData<>(new ObjectKey(uri), this.opener.open(uri));
                    break;
                }
            case 2:
                {
                    Uri uri = (Uri) objArr[0];
                    // A Uri without a scheme gives null, which is never in the set, so that Uri is
                    // rejected.
                    o = schemes.contains(uri.getScheme());
                    break;
                }
            case 379:
                {
                    Object model = objArr[0];
                    int width = (Integer) objArr[1];
                    int height = (Integer) objArr[2];
                    Options options = (Options) objArr[3];
                    // The generic entry casts the model to Uri, so a model of another type throws
                    // ClassCastException here.
                    o = buildUriLoadData((Uri) model, width, height, options);
                    break;
                }
            case 672:
                // Re-enters dispatch with the model cast to Uri and unboxes the answer.
                o = ((Boolean) dispatch(209430, (Uri) objArr[0])).booleanValue();
                break;
            default:
                return null;
        }
        return o;
    }

    @Override
    public com.bumptech.glide.load.model.ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        return (com.bumptech.glide.load.model.ModelLoader.LoadData) this.dispatchLoad(74445, obj, i, i2, options);
    }

    @Override
    public boolean handles(Object obj) {
        return (Boolean) this.dispatchLoad(250964, obj);
    }

    public com.bumptech.glide.load.model.ModelLoader.LoadData<Data> buildUriLoadData(Uri uri, int i, int i2, Options options) {
        return (com.bumptech.glide.load.model.ModelLoader.LoadData) this.dispatchLoad(33203, uri, i, i2, options);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return this.dispatchLoad(i, objArr);
    }

    /**
     * Opener and loader factory for InputStream data read through the ContentResolver.
     */
    public static class InputStreamFactory implements Converter2<Uri, InputStream>, UriOpener<InputStream> {
        public final ContentResolver resolver;

        private Object dispatchFactory(int i, Object... objArr) {
            Object o;
            switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 378:
                    {
                        Uri uri = (Uri) objArr[0];
                        // Each open creates a new fetcher bound to this resolver and the Uri;
                        // nothing is cached between calls.
                        o = new InputStreamOpener(this.resolver, uri);
                        break;
                    }
                case 615:
                    {
                        MultiModelLoaderFactory multiFactory = (MultiModelLoaderFactory) objArr[0];
                        // The MultiModelLoaderFactory is not used; the new loader opens data
                        // through this same factory.
                        o = new UriLoader<>(this);
                        break;
                    }
                default:
                    return null;
            }
            return o;
        }

        @Override
        public DataFetcher<InputStream> open(Uri uri) {
            return (DataFetcher) dispatchFactory(23364, uri);
        }

        @Override
        public com.bumptech.glide.load.model.ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return (com.bumptech.glide.load.model.ModelLoader) dispatchFactory(120653, multiFactory);
        }

        public InputStreamFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public Object dispatch(int i, Object... objArr) {
            return dispatchFactory(i, objArr);
        }
    }

    /**
     * Same shape as InputStreamFactory, but the fetcher yields a ParcelFileDescriptor.
     */
    public static class ParcelFileDescriptorFactory implements Converter2<Uri, ParcelFileDescriptor>, UriOpener<ParcelFileDescriptor> {
        public final ContentResolver resolver;

        private Object dispatchFactory(int i, Object... objArr) {
            Object o;
            switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 378:
                    {
                        Uri uri = (Uri) objArr[0];
                        o = new FileDescriptorFetcher(this.resolver, uri);
                        break;
                    }
                case 615:
                    {
                        MultiModelLoaderFactory multiFactory = (MultiModelLoaderFactory) objArr[0];
                        o = new UriLoader<>(this);
                        break;
                    }
                default:
                    return null;
            }
            return o;
        }

        @Override
        public DataFetcher<ParcelFileDescriptor> open(Uri uri) {
            return (DataFetcher) dispatchFactory(179158, uri);
        }

        @Override
        public com.bumptech.glide.load.model.ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return (com.bumptech.glide.load.model.ModelLoader) dispatchFactory(138531, multiFactory);
        }

        public ParcelFileDescriptorFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public Object dispatch(int i, Object... objArr) {
            return dispatchFactory(i, objArr);
        }
    }

    /**
     * Supplies the fetcher for one Uri; the loader calls open each time it builds LoadData.
     */
    public interface UriOpener<Data> {
        Object dispatch(int i, Object... objArr);

        DataFetcher<Data> open(Uri uri);
    }

    /**
     * Same shape again, with a fetcher that yields an AssetFileDescriptor.
     */
    public static final class AssetFileDescriptorFactory implements Converter2<Uri, AssetFileDescriptor>, UriOpener<AssetFileDescriptor> {
        public final ContentResolver resolver;

        private Object dispatchFactory(int i, Object... objArr) {
            Object o;
            switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 378:
                    {
                        Uri uri = (Uri) objArr[0];
                        o = new AssetFileDescriptorFetcher(this.resolver, uri);
                        break;
                    }
                case 615:
                    {
                        MultiModelLoaderFactory multiFactory = (MultiModelLoaderFactory) objArr[0];
                        o = new UriLoader<>(this);
                        break;
                    }
                default:
                    return null;
            }
            return o;
        }

        @Override
        public DataFetcher<AssetFileDescriptor> open(Uri uri) {
            return (DataFetcher) dispatchFactory(31026, uri);
        }

        @Override
        public com.bumptech.glide.load.model.ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return (com.bumptech.glide.load.model.ModelLoader) dispatchFactory(164071, multiFactory);
        }

        public AssetFileDescriptorFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public Object dispatch(int i, Object... objArr) {
            return dispatchFactory(i, objArr);
        }
    }

    /**
     * The opener fixes the Data type and how the Uri is read; the loader itself only filters by
     * scheme and builds the key.
     */
    public UriLoader(UriOpener<Data> opener) {
        this.opener = opener;
    }
}
