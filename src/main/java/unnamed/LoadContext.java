/*
 * Holds the state of one image decode request and answers its lookups. init fills the fields, a
 * reset branch clears them, and between those calls most branches query the Registry held by
 * glideContext. Model-loader results and their source keys are built once on first use and cached
 * in loadDataList and sourceKeys; decodersLoaded and sourceKeysComputed guard the two caches.
 * Every public method sends a fixed code into dispatchLoad, which picks a branch from the code's
 * remainder against a divisor built from FastRandomSource.getSeed().
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.DecodeJob;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.RandomSource2;
import loader.TextDecoder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.UnitTransformation;
import com.bumptech.glide.load.Options;

public final class LoadContext<Transcode> {
  /**
   * LoadData from every model loader that accepted the model, built lazily and emptied only by the
   * reset branch.
   */
  public final List<com.bumptech.glide.load.model.ModelLoader.LoadData<?>> loadDataList = new ArrayList<>();
  /**
   * Distinct primary and alternate keys of the load data, in the order they were first seen.
   */
  public final List<DigestUpdatable> sourceKeys = new ArrayList<>();
  public GlideContext glideContext;
  public Object model;
  public int width;
  public int height;
  public Class<?> dataClass;
  public DecodeJob.e callback;
  public CachePolicy diskCacheStrategy;
  public Options options;
  public Priority priority;
  /**
   * Resource classes mapped to transformations; lookups try an exact key first, then any key that
   * is a supertype.
   */
  public Map<Class<?>, Transformation<?>> transcoders;
  public boolean isMemoryCacheable;
  public Class<Transcode> transcodeClass;
  public boolean onlyRetrieveFromCache;
  public DigestUpdatable signature;
  /**
   * Set once loadDataList has been filled for the current model; it must be cleared whenever that
   * list is.
   */
  public boolean decodersLoaded;
  public boolean sourceKeysComputed;

  private Object dispatchLoad(int code, Object... args) {
    Object result = null;
    int op = code % (0xDFB3EDA4 ^ FastRandomSource.getSeed());
    switch (op) {
      // Reset drops the request objects and empties both caches with their flags, so the next
      // lookups rebuild from the next init. width, height, callback, isMemoryCacheable and
      // onlyRetrieveFromCache are kept.
      case 1:
        glideContext = null;
        model = null;
        signature = null;
        dataClass = null;
        transcodeClass = null;
        options = null;
        priority = null;
        transcoders = null;
        diskCacheStrategy = null;
        loadDataList.clear();
        decodersLoaded = false;
        sourceKeys.clear();
        sourceKeysComputed = false;
        break;
      case 2:
        result = (RequestListeners) glideContext.dispatch(211984);
        break;
      // Collects each LoadData's sourceKey and then its alternateKeys, skipping any key already
      // present. Example: data with key A and alternate B, followed by data with key A and
      // alternate C, yields [A, B, C].
      case 3:
        if (!sourceKeysComputed) {
          sourceKeysComputed = true;
          sourceKeys.clear();
          // Getting the load data here can build that cache too, so reading the keys first still
          // works.
          List loadData = getLoadData();
          int size = loadData.size();
          for (int i = 0; i < size; i++) {
            com.bumptech.glide.load.model.ModelLoader.LoadData data = (com.bumptech.glide.load.model.ModelLoader.LoadData) loadData.get(i);
            if (!sourceKeys.contains(data.sourceKey)) {
              sourceKeys.add(data.sourceKey);
            }
            for (int j = 0; j < data.alternateKeys.size(); j++) {
              if (!sourceKeys.contains(data.alternateKeys.get(j))) {
                ((List) sourceKeys).add(data.alternateKeys.get(j));
              }
            }
          }
        }
        result = sourceKeys;
        break;
      case 4:
        result = (DiskCache) callback.yv(23366);
        break;
      case 5:
        result = diskCacheStrategy;
        break;
      case 6:
        result = height;
        break;
      // Builds the load data once per request from every model loader the registry returns for the
      // model; any loader that returns null from buildLoadData is left out.
      case 7:
        if (!decodersLoaded) {
          decodersLoaded = true;
          loadDataList.clear();
          List modelLoaders = ((Registry) glideContext.dispatch(140479)).i(model);
          int size = modelLoaders.size();
          for (int i = 0; i < size; i++) {
            // Uses the width, height and options stored by init, so load data built before a size
            // change stays cached until reset.
            com.bumptech.glide.load.model.ModelLoader.LoadData current = ((ModelLoader) modelLoaders.get(i)).buildLoadData(model, width, height, options);
            if (current != null) {
              loadDataList.add(current);
            }
          }
        }
        result = loadDataList;
        break;
      case 8: {
        Class dataType = (Class) args[0];
        result = ((Registry) glideContext.dispatch(99615)).h(dataType, dataClass, transcodeClass);
        break;
      }
      case 9:
        result = model.getClass();
        break;
      case 10: {
        File file = (File) args[0];
        result = ((Registry) glideContext.dispatch(140479)).i(file);
        break;
      }
      case 11:
        result = options;
        break;
      case 12:
        result = priority;
        break;
      case 13:
        // Dereferences model, so this branch throws NullPointerException before init or after
        // reset.
        result = ((Registry) glideContext.dispatch(227315)).j(model.getClass(), dataClass, transcodeClass);
        break;
      case 14: {
        com.bumptech.glide.load.engine.Resource value = (com.bumptech.glide.load.engine.Resource) args[0];
        result = ((Registry) glideContext.dispatch(10225)).k(value);
        break;
      }
      case 15: {
        Object data = args[0];
        result = ((Registry) glideContext.dispatch(63859)).l(data);
        break;
      }
      case 16:
        result = signature;
        break;
      case 17: {
        Object data = args[0];
        result = ((Registry) glideContext.dispatch(204329)).m(data);
        break;
      }
      case 18:
        result = transcodeClass;
        break;
      // With no exact entry, the first entry whose key is assignable from resourceClass wins; when
      // several supertypes match, the map's iteration order decides.
      case 19: {
        Class resourceClass = (Class) args[0];
        result = (Transformation<?>) transcoders.get(resourceClass);
        if (result == null) {
          for (Map.Entry<Class<?>, Transformation<?>> entry : transcoders.entrySet()) {
            if (entry.getKey().isAssignableFrom(resourceClass)) {
              result = entry.getValue();
              break;
            }
          }
        }
        if (result == null) {
          // Only an empty map combined with isMemoryCacheable is an error: it throws
          // IllegalArgumentException with a message that includes resourceClass. A non-empty map
          // with no match falls through to the fallback below.
          if (transcoders.isEmpty() && isMemoryCacheable) {
            StringBuilder builder = new StringBuilder()
                .append(TextDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xFFFF9970)))
                .append(resourceClass);
            short key = (short) (RandomSource2.nextInt2() ^ 0xFFFFCB57);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
              int ch = stream.next();
              Codec codec = Codec.of(ch);
              chars[count] = codec.encode(codec.decode(ch) - (key + key + key + count));
              count++;
            }
            String message = builder.append(new String(chars, 0, count)).toString();
            throw new IllegalArgumentException(message);
          }
          // No matching transformation: fall back to one that leaves the resource unchanged.
          result = UnitTransformation.get();
        }
        break;
      }
      case 20:
        result = width;
        break;
      case 21:
        // True when getLoadPath gives a non-null path for the class; a registry with no path for
        // that class, dataClass and transcodeClass gives false.
        result = getLoadPath((Class) args[0]) != null;
        break;
      // Stores the fourteen arguments in the order init passes them. The primitive casts at
      // args[3], args[4], args[11] and args[12] throw NullPointerException on null. The caches are
      // not touched, so earlier load data stays until the reset branch runs.
      case 22: {
        GlideContext glideContext = (GlideContext) args[0];
        Object model = (Object) args[1];
        DigestUpdatable signature = (DigestUpdatable) args[2];
        int width = (int) args[3];
        int height = (int) args[4];
        CachePolicy diskCacheStrategy = (CachePolicy) args[5];
        Class dataClass = (Class) args[6];
        Class transcodeClass = (Class) args[7];
        Priority priority = (Priority) args[8];
        Options options = (Options) args[9];
        Map transcoders = (Map) args[10];
        boolean isMemoryCacheable = (boolean) args[11];
        boolean onlyRetrieveFromCache = (boolean) args[12];
        DecodeJob.e callback = (DecodeJob.e) args[13];
        this.glideContext = glideContext;
        this.model = model;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.diskCacheStrategy = diskCacheStrategy;
        this.dataClass = dataClass;
        this.callback = callback;
        this.transcodeClass = transcodeClass;
        this.priority = priority;
        this.options = options;
        this.transcoders = transcoders;
        this.isMemoryCacheable = isMemoryCacheable;
        this.onlyRetrieveFromCache = onlyRetrieveFromCache;
        break;
      }
      case 23: {
        com.bumptech.glide.load.engine.Resource value = (com.bumptech.glide.load.engine.Resource) args[0];
        result = ((Registry) glideContext.dispatch(91953)).n(value);
        break;
      }
      case 24:
        result = onlyRetrieveFromCache;
        break;
      // Compares the key only with each LoadData's primary sourceKey, not its alternates, and
      // builds the load data if needed. Example: for data keyed A with alternate B, asking about B
      // gives false.
      case 25: {
        DigestUpdatable sourceKey = (DigestUpdatable) args[0];
        List loadData = getLoadData();
        int size = loadData.size();
        boolean found = false;
        for (int i = 0; i < size; i++) {
          if (((com.bumptech.glide.load.model.ModelLoader.LoadData) loadData.get(i)).sourceKey.equals(sourceKey)) {
            found = true;
            break;
          }
        }
        result = found;
        break;
      }
      default:
        return null;
    }
    return result;
  }

  /**
   * The result is the cached list itself, so a later reset empties what the caller holds.
   */
  public List<DigestUpdatable> getSourceKeys() {

    return (List<DigestUpdatable>) dispatchLoad(15327);
  }

  /**
   * The result is the cached list itself, not a copy, so callers must not modify it.
   */
  public List<com.bumptech.glide.load.model.ModelLoader.LoadData<?>> getLoadData() {

    return (List<com.bumptech.glide.load.model.ModelLoader.LoadData<?>>) dispatchLoad(66411);
  }

  public <Data> LoadPath<Data, ?, Transcode> getLoadPath(Class<Data> dataClass) {

    return (LoadPath<Data, ?, Transcode>                         ) dispatchLoad(30656, dataClass);
  }

  public Class<?> getRegisteredResourceClass() {

    return  (Class<?>                                                        ) dispatchLoad(204329);
  }

  public List<ModelLoader<File, ?>> getModelLoaders(File file) {

    return (List<ModelLoader<File, ?>>                        ) dispatchLoad(104724, file);
  }

  public List<Class<?>> getRegisteredResourceClasses() {

    return  (List<Class<?>>           ) dispatchLoad(199225);
  }

  public <Z> SourceEncoder<Z> getSourceEncoder(com.bumptech.glide.load.engine.Resource<Z> data) {

    return (SourceEncoder<Z>       ) dispatchLoad(63864, data);
  }

  public <T> Rewinder<T> getRewinder(T data) {

    return (Rewinder<T>     ) dispatchLoad(45987, data);
  }

  public <X> ResourceEncoder<X> getEncoder(X data) {

    return (ResourceEncoder<X>       ) dispatchLoad(56205, data);
  }

  public Class<?> getModelClass() {

    return (Class<?>    ) dispatchLoad(107286);
  }

  public <Z> Transformation<Z> getTransformation(Class<Z> resourceClass) {

    return (Transformation<Z>                 ) dispatchLoad(51099, resourceClass);
  }

  /**
   * A null result from dispatchLoad, as any unhandled code returns, makes the unboxing throw
   * NullPointerException.
   */
  public boolean isResourceClassRegistered(Class<?> resourceClass) {

    return (boolean    ) dispatchLoad(153261, resourceClass);
  }

  /**
   * Must come before the lookups, because most branches dereference glideContext, model or
   * transcoders. isTransformationRequired is stored in isMemoryCacheable, which makes a missing
   * transformation an error, and isScaleOnlyOrNoTransform is stored in onlyRetrieveFromCache.
   */
  public <R> void init(
      GlideContext glideContext,
      Object model,
      DigestUpdatable signature,
      int width,
      int height,
      CachePolicy diskCacheStrategy,
      Class<?> resourceClass,
      Class<R> transcodeClass,
      Priority priority,
      Options options,
      Map<Class<?>, Transformation<?>> transcoders,
      boolean isTransformationRequired,
      boolean isScaleOnlyOrNoTransform,
      DecodeJob.e callback) {
    dispatchLoad(89412, glideContext, model, signature, width, height, diskCacheStrategy, resourceClass, transcodeClass, priority, options, transcoders, isTransformationRequired, isScaleOnlyOrNoTransform, callback);
  }

  public boolean isSourceKnown(com.bumptech.glide.load.engine.Resource<?> value) {

    return  (boolean   ) dispatchLoad(15347, value);
  }

  public Object dispatch(int code, Object... args){
    return dispatchLoad(code, args);
  }
}
