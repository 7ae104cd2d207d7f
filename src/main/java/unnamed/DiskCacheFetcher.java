/*
 * Looks on disk for an already cached, transformed resource for a Glide load. It walks each
 * pairing of source key and registered resource class, builds a DiskCacheKey for each, and asks
 * the disk cache for a file. On a hit it tries that file's model loaders until one gives LoadData
 * whose data class is registered, then starts that fetcher with this object as its callback. The
 * index fields keep their position between calls, so a later start resumes after the last pairing
 * tried. The data and failure cases pass results on to the FetchCallback tagged
 * RESOURCE_DISK_CACHE.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.ReflectUtil;
import app.loader.SeedGenerator;
import app.loader.SlotStore;
import loader.StringDecoder;

import java.io.File;
import java.util.List;
import com.bumptech.glide.load.Options;

public class DiskCacheFetcher implements DataFetchJob, ResourceFetcher.DataCallback<Object> {

	public final LoadContext<?> helper;
	public final DataFetchJob.FetchCallback callback;
	/**
	 * Index into the helper's source keys; it advances only when cacheKeyIndex runs past the
	 * resource class list.
	 */
	public int sourceKeyIndex;
	/**
	 * Starts at -1 so the first increment in the search loop selects resource class 0.
	 */
	public int cacheKeyIndex = -1;
	public List<com.bumptech.glide.load.model.ModelLoader<File, ?>> modelLoaders;
	/**
	 * Next model loader to try for cacheFile; reset to 0 each time a new cache file is found.
	 */
	public int modelLoaderIndex;
	/**
	 * Declared volatile, so a write made during the search is visible to cancel and the callbacks
	 * on other threads.
	 */
	public volatile com.bumptech.glide.load.model.ModelLoader.LoadData<?> loadData;
	public File cacheFile;
	public DigestUpdatable sourceKey;
	public DiskCacheKey currentKey;

	public DiskCacheFetcher(LoadContext<?> context, DataFetchJob.FetchCallback callback) {
		this.helper = context;
		this.callback = callback;
	}

	@Override
	public boolean isStarted() {
		return (boolean) handleOp(64339);
	}

	private Object handleOp(int op, Object... args) {
		try {
			switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
				case 1:
					// True while model loaders for the current cache file remain untried.
					return this.modelLoaderIndex < this.modelLoaders.size();
				case 489:
					Tracing.dispatch(17880, StringDecoder.decode("", (short) (EntropyState.getCachedValue() ^ 0xffffafdd)));
					// every exit path below closes the trace section opened above
					try {
						List<DigestUpdatable> sourceKeys = this.helper.getSourceKeys();
						boolean started = false;
						// With no source keys nothing could have been cached, so the search
						// reports false at once.
						if (sourceKeys.isEmpty()) {
							return false;
						}
						List<Class<?>> resourceClassList = this.helper.getRegisteredResourceClasses();
						if (resourceClassList.isEmpty()) {
							// With no registered resource classes a File model just reports false;
							// any other model class ends in an IllegalStateException naming the
							// registered resource class and the model class.
							if (File.class.equals(this.helper.getModelClass())) {
								return false;
							}
							StringBuilder sb = new StringBuilder();
							short key = (short) (SeedGenerator.currentSeed() ^ 0x35f0);
							short offset = (short) (SeedGenerator.currentSeed() ^ 0xdeb);
							int[] codes = new int["".length()];
							CharStream stream = new CharStream("");
							int n = 0;
							while (stream.hasNext()) {
								int ch = stream.next();
								Codec codec = Codec.forChar(ch);
								codes[n] = codec.fromCode(codec.toCode(ch) - (key + n) - offset);
								n++;
							}
							sb.append(new String(codes, 0, n));
							sb.append(this.helper.getRegisteredResourceClass());
							sb.append(ReflectUtil.decode("", (short) (SlotStore.initSeed() ^ 0xffffb48e), (short) (SlotStore.initSeed() ^ 0xffffef39)));
							sb.append(this.helper.getModelClass());
							throw new IllegalStateException(sb.toString());
						}
						// modelLoaders stays null until the first cache hit, so the loop keeps
						// stepping through pairings until a file with untried loaders exists. With
						// 2 source keys and 3 classes the pairs go
						// (0,0),(0,1),(0,2),(1,0),(1,1),(1,2); the next step raises sourceKeyIndex
						// to 2 and returns false.
						while (this.modelLoaders == null || !((boolean) dispatch(140471))) {
							this.cacheKeyIndex++;
							if (this.cacheKeyIndex >= resourceClassList.size()) {
								this.sourceKeyIndex++;
								if (this.sourceKeyIndex >= sourceKeys.size()) {
									return false;
								}
								this.cacheKeyIndex = 0;
							}
							DigestUpdatable sourceId = sourceKeys.get(this.sourceKeyIndex);
							Class<?> resourceClass = resourceClassList.get(this.cacheKeyIndex);
							Transform transformation = this.helper.getTransformation(resourceClass);
							// The key mixes helper-supplied values with the source id, the
							// transformation and the resource class; a cache miss leaves cacheFile
							// null and the loop moves on.
							this.currentKey = new DiskCacheKey((BufferPool) this.helper.dispatch(30650), sourceId, (DigestUpdatable) this.helper.dispatch(17894), ((Integer) this.helper.dispatch(125166)).intValue(), ((Integer) this.helper.dispatch(176232)).intValue(), transformation, resourceClass, (Options) this.helper.dispatch(229871));
							File cacheFile2 = (File) ((Dispatcher17) this.helper.dispatch(30652)).dispatch(23585, this.currentKey);
							this.cacheFile = cacheFile2;
							if (cacheFile2 != null) {
								this.sourceKey = sourceId;
								this.modelLoaders = this.helper.getModelLoaders(cacheFile2);
								this.modelLoaderIndex = 0;
							}
						}
						// Cleared before trying loaders, so cancel and the callbacks only see
						// LoadData built in this pass.
						this.loadData = null;
						while (!started && ((boolean) dispatch(43419))) {
							List<com.bumptech.glide.load.model.ModelLoader<File, ?>> list = this.modelLoaders;
							int i = this.modelLoaderIndex;
							// The index advances before building, so a loader that returns null or
							// an unregistered data class is passed over for good.
							this.modelLoaderIndex = i + 1;
							this.loadData = list.get(i).buildLoadData(this.cacheFile, ((Integer) this.helper.dispatch(140490)).intValue(), ((Integer) this.helper.dispatch(35762)).intValue(), (Options) this.helper.dispatch(135373));
							if (this.loadData != null && this.helper.isResourceClassRegistered(this.loadData.fetcher.getDataClass())) {
								started = true;
								// Only the first accepted loader is started; started ends the loop
								// and becomes the return value.
								this.loadData.fetcher.loadData((Priority) this.helper.dispatch(224764), this);
							}
						}
						return started;
					} finally {
						Tracing.dispatch(5114);
					}
				case 733:
					Exception e = (Exception) args[0];
					// Reports the failure against currentKey, naming the fetcher that was started.
					this.callback.onFetchFailed(this.currentKey, e, this.loadData.fetcher, DataSource.RESOURCE_DISK_CACHE);
					break;
				case 761:
					com.bumptech.glide.load.model.ModelLoader.LoadData<?> loadData2 = this.loadData;
					if (loadData2 != null) {
						// Cancels only if LoadData was built; otherwise there is nothing in flight
						// to stop.
						loadData2.fetcher.cancel();
						break;
					}
					break;
				case 877:
					Object data = args[0];
					// Success carries the source key that led to the cache hit, with currentKey
					// passed as the final argument.
					this.callback.onFetchReady(this.sourceKey, data, this.loadData.fetcher, DataSource.RESOURCE_DISK_CACHE, this.currentKey);
					break;
			}
			return null;
		} catch (Throwable th) {
			throw rethrow(th);
		}
	}

	@Override
	public void cancel() {
		handleOp(141231);
	}

	@Override
	public void onDataReady(Object data) {
		handleOp(23863, data);
	}

	@Override
	public Object dispatch(int op, Object... args) {
		return handleOp(op, args);
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
