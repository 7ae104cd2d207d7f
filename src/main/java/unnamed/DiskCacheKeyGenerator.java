/*
 * Tries to serve a Glide load from the disk data cache. For each source key in turn it builds a
 * DataCacheKey with a value from the helper and looks up the cached file. It then walks that
 * file's model loaders until one gives a fetcher whose data class the helper accepts. That fetcher
 * is started with this object as its callback. Its data or failure goes to the FetchCallback,
 * tagged DATA_DISK_CACHE with the current source key. sourceIndex, loaderIndex and currentLoaders
 * persist between calls, so a later start resumes where the last one stopped.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.RandomMixer;

import java.io.File;
import java.util.List;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.Options;

public class DiskCacheKeyGenerator implements FetcherGenerator, DataFetcher.DataCallback<Object> {
    public DigestUpdatable currentKey;
    public List<com.bumptech.glide.load.model.ModelLoader<File, ?>> currentLoaders;
    public int loaderIndex;
    /**
     * Volatile because cancel can run on another thread while the start path replaces it.
     */
    public volatile com.bumptech.glide.load.model.ModelLoader.LoadData<?> loadData;
    public File cacheFile;
    /**
     * Starts at -1 so the first advance selects index 0.
     */
    public int sourceIndex = -1;
    public final List<DigestUpdatable> cacheKeys;
    public final LoadContext<?> helper;
    public final FetcherGenerator.FetchCallback callback;

    public DiskCacheKeyGenerator(LoadContext<?> context, FetcherGenerator.FetchCallback callback) {
        this(context.getSourceKeys(), context, callback);
    }

    @Override
    public boolean isStarted() {
        return (Boolean) dispatchEvent(26029);
    }

    @Override
    public void cancel() {
        dispatchEvent(220405);
    }

    @Override
    public void onDataReady(Object data) {
        dispatchEvent(18755, data);
    }

    public DiskCacheKeyGenerator(List<DigestUpdatable> cacheKeys, LoadContext<?> context, FetcherGenerator.FetchCallback callback) {
        this.cacheKeys = cacheKeys;
        this.helper = context;
        this.callback = callback;
    }

    private Object dispatchEvent(int event, Object... args) {
        switch (event % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                // True while loaderIndex has not run past the current file's loaders.
                return this.loaderIndex < this.currentLoaders.size() ? Boolean.TRUE : Boolean.FALSE;
            case 489: {
                short s = (short) (RandomMixer.nextRandomInt() ^ 30000);
                int[] iArr = new int["".length()];
                CharStream stream = new CharStream("");
                int i = 0;
                while (stream.hasNext()) {
                    int nextChar = stream.nextChar();
                    Codec select = Codec.select(nextChar);
                    iArr[i] = select.encode(i + (s + select.decode(nextChar)));
                    i++;
                }
                // Paired with the log call in the finally block, so the closing entry is written
                // even when a loader throws.
                WhitespaceFilterOutputBuffer.log(17880, new String(iArr, 0, i));
                boolean started = false;
                try {
                    while (true) {
                        // Moves to the next source key while no loader list is active or the
                        // current one is used up; a cache miss leaves currentLoaders as it was,
                        // and the loop keeps advancing.
                        if (this.currentLoaders == null || !((Boolean) dispatch(97053)).booleanValue()) {
                            this.sourceIndex++;
                            // Running past the last key ends the search, and the method returns
                            // false.
                            if (this.sourceIndex >= this.cacheKeys.size()) {
                                break;
                            }
                            DigestUpdatable digestUpdatable = (DigestUpdatable) this.cacheKeys.get(this.sourceIndex);
                            DataCacheKey dataCacheKey = new DataCacheKey(digestUpdatable, (DigestUpdatable) this.helper.dispatch(166026));
                            File file = (File) ((Dispatcher17) this.helper.dispatch(20436)).dispatch(166609, dataCacheKey);
                            this.cacheFile = file;
                            if (file != null) {
                                this.currentKey = digestUpdatable;
                                this.currentLoaders = this.helper.getModelLoaders(this.cacheFile);
                                this.loaderIndex = 0;
                            }
                        } else {
                            this.loadData = null;
                            // Tries loaders in order and stops at the first with non-null load
                            // data whose fetcher data class the helper has registered. loaderIndex
                            // moves first, so the next attempt starts one loader later; after this
                            // pass the method returns, whether or not a fetch started.
                            while (!started && ((Boolean) dispatch(242631)).booleanValue()) {
                                com.bumptech.glide.load.model.ModelLoader modelLoader = (com.bumptech.glide.load.model.ModelLoader) this.currentLoaders.get(this.loaderIndex);
                                this.loaderIndex++;
                                this.loadData = modelLoader.buildLoadData(this.cacheFile, ((Integer) this.helper.dispatch(25560)).intValue(), ((Integer) this.helper.dispatch(109828)).intValue(), (Options) this.helper.dispatch(214547));
                                if (this.loadData != null && this.helper.isResourceClassRegistered(this.loadData.fetcher.getDataClass())) {
                                    started = true;
                                    this.loadData.fetcher.loadData((Priority) this.helper.dispatch(89402), this);
                                }
                            }
                            break;
                        }
                    }
                    return Boolean.valueOf(started);
                } finally {
                    WhitespaceFilterOutputBuffer.log(5114);
                }
            }
            case 733:
                this.callback.onFetchFailed(this.currentKey, (Exception) args[0], this.loadData.fetcher, DataSource.DATA_DISK_CACHE);
                return null;
            case 761:
                // Read once into a local, so a concurrent reset to null between the check and the
                // cancel cannot cause a NullPointerException.
                com.bumptech.glide.load.model.ModelLoader.LoadData loadData = this.loadData;
                if (loadData != null) {
                    loadData.fetcher.cancel();
                }
                return null;
            case 877:
                // The current source key is passed both as the data's key and as the key that was
                // tried.
                this.callback.onFetchReady(this.currentKey, args[0], this.loadData.fetcher, DataSource.DATA_DISK_CACHE, this.currentKey);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchEvent(i, objArr);
    }
}
