/*
 * Holds the state of one load request and answers the decode job's queries about it. init stores
 * the request's context, model, size, classes, options, transformations and flags. The getters
 * either read those fields back or ask the context's registry for decode paths, load paths,
 * encoders, rewinders and model loaders. Load data and cache keys are built on first request and
 * kept until recycle clears them, so init must run before any getter that touches the context or
 * model. Every method passes a fixed id to handle, which picks a case from the id's remainder by a
 * runtime key.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DecodeJob;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.integrity.AppIntegrityManager;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.Prng;
import app.integrity.SeedStore;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;

public final class DecodeHelper<Transcode> {
   /**
    * Filled at most once per request, guarded by loadDataCached; final, so recycle clears it in
    * place.
    */
   public final List<com.bumptech.glide.load.model.ModelLoader.LoadData<?>> loadData = new ArrayList<>();
   public GlideContext glideContext;
   public Object model;
   public int width;
   public int height;
   public Class<?> resourceClass;
   public DecodeJob.e decodeCallback;
   public Options options;
   public Map<Class<?>, Transformation<?>> transformations;
   public Class<Transcode> transcodeClass;
   public boolean isMemoryCacheable;
   public boolean onlyRetrieveFromCache;
   public DigestUpdater signature;
   public Priority priority;
   public DiskCacheStrategy diskCacheStrategy;
   public boolean loadDataCached;
   /**
    * Built from the source and alternate keys of loadData without duplicates, guarded by
    * cacheKeysCached.
    */
   public final List<DigestUpdater> cacheKeys;
   public boolean cacheKeysCached;

   public DecodeHelper() {
      this.cacheKeys = new ArrayList<>();
   }

   // Routes each call by its id modulo a runtime key.
   private Object handle(int id, Object... args) {
      Object result = null;
      // The divisor is the constant XOR Entropy.get(), so the case each fixed id reaches depends
      // on that value. A remainder with no case returns null, and a divisor of zero makes % throw
      // ArithmeticException. The ids used here are positive, so the remainder is never negative
      // whatever the divisor's sign.
      switch (id % (0x5eca1f1a ^ Entropy.get())) {
      case 1:
         // Resets the per-request fields but leaves width, height, decodeCallback,
         // isMemoryCacheable and onlyRetrieveFromCache untouched. Dropping both flags makes the
         // next read rebuild the lists.
         this.glideContext = null;
         this.model = null;
         this.signature = null;
         this.resourceClass = null;
         this.transcodeClass = null;
         this.options = null;
         this.priority = null;
         this.transformations = null;
         this.diskCacheStrategy = null;
         this.loadData.clear();
         this.loadDataCached = false;
         this.cacheKeys.clear();
         this.cacheKeysCached = false;
         break;
      case 2:
         result = this.glideContext.getArrayPool();
         break;
      case 3:
         if (!this.cacheKeysCached) {
            // The flag is set before building, so a second call returns the same list even if this
            // one throws partway.
            this.cacheKeysCached = true;
            this.cacheKeys.clear();
            // This goes back through handle, so it may build loadData first.
            List list = getLoadData();
            int size = list.size();

            for (int i = 0; i < size; ++i) {
               com.bumptech.glide.load.model.ModelLoader.LoadData data = (com.bumptech.glide.load.model.ModelLoader.LoadData) list.get(i);
               // The contains checks use equals. Example: sourceKey A with alternates [B], then
               // sourceKey B with alternates [A], yields [A, B].
               if (!this.cacheKeys.contains(data.sourceKey)) {
                  this.cacheKeys.add(data.sourceKey);
               }

               for (int j = 0; j < data.alternateKeys.size(); ++j) {
                  if (!this.cacheKeys.contains(data.alternateKeys.get(j))) {
                     ((List) this.cacheKeys).add(data.alternateKeys.get(j));
                  }
               }
            }
         }

         // The live field list is returned, so callers see later rebuilds and clears.
         result = this.cacheKeys;
         break;
      case 4:
         result = this.decodeCallback.a();
         break;
      case 5:
         result = this.diskCacheStrategy;
         break;
      case 6:
         result = this.height;
         break;
      case 7:
         if (!this.loadDataCached) {
            this.loadDataCached = true;
            this.loadData.clear();
            // Needs glideContext and model from init. After recycle, glideContext is null and this
            // throws NullPointerException.
            List loaders = this.glideContext.getRegistry().getModelLoaders(this.model);
            int size = loaders.size();

            for (int i = 0; i < size; ++i) {
               com.bumptech.glide.load.model.ModelLoader.LoadData data = ((ModelLoader) loaders.get(i)).buildLoadData(this.model, this.width, this.height, this.options);
               // Loaders that return null for this model, size and options are skipped.
               if (data != null) {
                  this.loadData.add(data);
               }
            }
         }

         result = this.loadData;
         break;
      case 8:
         // Looks up a decode path from the data class in args[0] to the stored resource and
         // transcode classes.
         result = this.glideContext.getRegistry().getDecodePath((Class) args[0], this.resourceClass, this.transcodeClass);
         break;
      case 9:
         result = this.model.getClass();
         break;
      case 10:
         result = this.glideContext.getRegistry().getModelLoaders((File) args[0]);
         break;
      case 11:
         result = this.options;
         break;
      case 12:
         result = this.priority;
         break;
      case 13:
         // Unlike case 8, this keys the lookup on the model's runtime class rather than a data
         // class.
         result = this.glideContext.getRegistry().getLoadPaths(this.model.getClass(), this.resourceClass, this.transcodeClass);
         break;
      case 14:
         result = this.glideContext.getRegistry().isResultEncodable((Resource) args[0]);
         break;
      case 15:
         result = this.signature;
         break;
      case 16:
         result = this.glideContext.getRegistry().getRewinder(args[0]);
         break;
      case 17:
         result = this.transcodeClass;
         break;
      case 18: {
         Class type = (Class) args[0];
         // An exact class match wins. Otherwise the map's iteration order decides which assignable
         // supertype entry is used.
         result = (Transformation<?>) this.transformations.get(type);
         if (result == null) {
            // Falls back to the first transformation registered for a supertype.
            for (Map.Entry<Class<?>, Transformation<?>> entry : this.transformations.entrySet()) {
               if (entry.getKey().isAssignableFrom(type)) {
                  result = entry.getValue();
                  break;
               }
            }
         }

         if (result == null) {
            // Throws only when nothing matched, the map is empty and isMemoryCacheable is set. In
            // every other no-match case the identity transformation is returned.
            if (this.transformations.isEmpty() && this.isMemoryCacheable) {
               // The message joins a decoded prefix, the requested type and a suffix built by the
               // loop below.
               StringBuilder builder = new StringBuilder()
                     .append(AppIntegrityManager.decode("", (short) (SeedStore.get() ^ 0xffffd948)))
                     .append(type);
               short key = (short) (Prng.get() ^ 0x1b7d);
               int[] chars = new int["".length()];
               CharCursor cursor = new CharCursor("");
               int count = 0;
               while (cursor.hasNext()) {
                  int codePoint = cursor.next();
                  CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                  // Each suffix character is fromValue of twice the key, plus its position, plus
                  // toValue of the source code point.
                  chars[count] = strategy.fromValue(key + key + count + strategy.toValue(codePoint));
                  count++;
               }
               String message = builder.append(new String(chars, 0, count)).toString();
               throw new IllegalArgumentException(message);
            }

            result = Transformations.identity();
         }
         break;
      }
      case 19:
         result = this.width;
         break;
      case 20:
         // Calls the public getLoadPath, which re-enters handle with its own id.
         result = (DecodePath) getLoadPath((Class) args[0]) != null;
         break;
      case 21:
         this.glideContext = (GlideContext) args[0];
         this.model = args[1];
         this.signature = (DigestUpdater) args[2];
         // These unboxings need non-null Integer and Boolean values. init always passes
         // primitives, so they succeed.
         this.width = (Integer) args[3];
         this.height = (Integer) args[4];
         this.diskCacheStrategy = (DiskCacheStrategy) args[5];
         this.resourceClass = (Class) args[6];
         // The callback is read from the last slot, args[13], matching init's parameter order.
         this.decodeCallback = (DecodeJob.e) args[13];
         this.transcodeClass = (Class) args[7];
         this.priority = (Priority) args[8];
         this.options = (Options) args[9];
         this.transformations = (Map) args[10];
         this.isMemoryCacheable = (Boolean) args[11];
         this.onlyRetrieveFromCache = (Boolean) args[12];
         break;
      case 22:
         result = this.glideContext.getRegistry().getResultEncoder((Resource) args[0]);
         break;
      case 23:
         result = this.onlyRetrieveFromCache;
         break;
      case 24: {
         DigestUpdater key = (DigestUpdater) args[0];
         List list = getLoadData();
         int size = list.size();
         boolean found = false;

         for (int i = 0; i < size; ++i) {
            // Calls equals on each sourceKey, so a null key gives false.
            if (((com.bumptech.glide.load.model.ModelLoader.LoadData) list.get(i)).sourceKey.equals(key)) {
               found = true;
               break;
            }
         }

         // Scans loadData only, ignoring alternate keys, unlike the cacheKeys list.
         result = found;
         break;
      }
      default:
         return null;
      }

      return result;
   }

   /**
    * Each public method below only forwards a fixed id and its arguments to handle and casts the
    * result. The case that serves it is set by the runtime key, not by the method's name.
    */
   public void recycle() {
      handle(138710);
   }

   public List<DigestUpdater> getCacheKeys() {
      return (List) handle(124606);
   }

   @SuppressWarnings("unchecked")
   public <Data> DecodePath<Data, ?, Transcode> getLoadPath(Class<Data> dataClass) {
      return (DecodePath) handle(131664, dataClass);
   }

   public DiskCacheStrategy getDiskCacheStrategy() {
      return (DiskCacheStrategy) handle(232754);
   }

   @SuppressWarnings("unchecked")
   public <Z> Transformation<Z> getTransformation(Class<Z> type) {
      return (Transformation) handle(157535, type);
   }

   public int getWidth() {
      // Unboxing throws NullPointerException if the id reaches a case that leaves result null.
      return (Integer) handle(221000);
   }

   public boolean isMemoryCacheable() {
      return (Boolean) handle(63500);
   }

   public boolean hasCacheKey(DigestUpdater key) {
      return (Boolean) handle(112872, key);
   }

   public int getHeight() {
      return (Integer) handle(204556);
   }

   /**
    * Lets outside callers reach handle with any id.
    */
   public Object dispatch(int id, Object... args) {
      return handle(id, args);
   }

   public Options getOptions() {
      return (Options) handle(188091);
   }

   public boolean hasResourceClass(Class<?> type) {
      return (Boolean) handle(216312, type);
   }

   public <R> void init(GlideContext glideContext, Object model, DigestUpdater signature, int width, int height, DiskCacheStrategy diskCacheStrategy, Class<?> resourceClass, Class<R> transcodeClass, Priority priority, Options options, Map<Class<?>, Transformation<?>> transformations, boolean isMemoryCacheable, boolean onlyRetrieveFromCache, DecodeJob.e decodeCallback) {
      // The arguments are boxed in parameter order, with decodeCallback last, as case 21 expects.
      handle(166942, glideContext, model, signature, width, height, diskCacheStrategy, resourceClass, transcodeClass, priority, options, transformations, isMemoryCacheable, onlyRetrieveFromCache, decodeCallback);
   }

   public FileStore getSourceFactory() {
      return (FileStore) handle(197488);
   }

   @SuppressWarnings("unchecked")
   public <Z> EncodeStrategyProvider<Z> getResultEncoder(Resource<Z> resource) {
      return (EncodeStrategyProvider) handle(211604, resource);
   }

   @SuppressWarnings("unchecked")
   public <X> FileWriter<X> getRewinder(X data) {
      return (FileWriter) handle(230414, data);
   }

   public ArrayPool getDiskCache() {
      return (ArrayPool) handle(223347);
   }

   public boolean isResultEncodable(Resource<?> resource) {
      return (Boolean) handle(126976, resource);
   }

   public List<ModelLoader<File, ?>> getFileModelLoaders(File file) {
      return (List) handle(129315, file);
   }

   public Priority getPriority() {
      return (Priority) handle(141072);
   }

   public DigestUpdater getSignature() {
      return (DigestUpdater) handle(39982);
   }

   public List<Class<?>> getRegisteredResourceClasses() {
      return (List) handle(77596);
   }

   public List<com.bumptech.glide.load.model.ModelLoader.LoadData<?>> getLoadData() {
      return (List) handle(47027);
   }

   public Class<?> getModelClass() {
      return (Class) handle(91706);
   }

   public Class<?> getResourceClass() {
      return (Class) handle(49380);
   }
}
