/*
 * A Glide ModelLoader for Uri models that turns a matching Uri into LoadData, pairing a Uri-based
 * cache key with a fetcher for an asset path. Each public method boxes its arguments and calls the
 * private dispatch, which picks a case from the id's remainder against a runtime seed value. The
 * asset path is the Uri string with its first ASSET_PATH_START characters cut off. The fetcher
 * comes from an AssetFetcherFactory, so the data type depends on the factory. The two nested
 * factories each build their own kind of fetcher and create loaders that hold the factory itself,
 * which ties the loader to that factory's data type.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.net.Uri;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.SecurityUtils;
import app.loader.SlotStore;

import java.io.InputStream;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;

public class AssetUriLoader<Data> implements com.bumptech.glide.load.model.ModelLoader {
   // Number of leading URI characters dropped to get the asset path.
   public static final int ASSET_PATH_START;
   /**
    * Passed unchanged to the fetcher factory for every fetcher this loader builds.
    */
   public final AssetManager assetManager;
   /**
    * Decides the fetcher and so the Data type; the nested factories pass themselves here.
    */
   public final AssetFetcherFactory<Data> fetcherFactory;

   public AssetUriLoader(AssetManager assetManager, AssetFetcherFactory<Data> fetcherFactory) {
      this.assetManager = assetManager;
      this.fetcherFactory = fetcherFactory;
   }

   /**
    * The case is chosen by id % (0xdfb3eda4 ^ FastRandomSource.getSeed()), so the same id can land
    * on a different case if the seed differs; remainders with no case return null, and callers
    * that cast and unbox that result would throw NullPointerException.
    */
   private Object dispatch(int id, Object... args) {
      Object result;
      switch(id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1:
         Uri uri = (Uri)args[0];
         int width = ((Integer)args[1]).intValue();
         int height = ((Integer)args[2]).intValue();
         Options options = (Options)args[3];
         // With ASSET_PATH_START at 22, a Uri string of 30 characters leaves an 8-character path;
         // a string shorter than 22 makes substring throw StringIndexOutOfBoundsException.
         String assetPath = uri.toString().substring(ASSET_PATH_START);
         // The key wraps the whole Uri, not the cut path, so two Uris that differ only in the
         // dropped prefix still cache apart.
         ObjectKey cacheKey = new ObjectKey(uri);
         DataFetcher fetcher = this.fetcherFactory.buildFetcher(this.assetManager, assetPath);
         result = new com.bumptech.glide.load.model.ModelLoader.LoadData(cacheKey, fetcher);
         break;
      case 2:
         Uri candidate = (Uri)args[0];
         // The Uri is accepted only if its scheme equals a string built from a keyed character
         // stream and its first path segment equals a second decoded string.
         String scheme = candidate.getScheme();
         short key = (short)(SlotStore.initSeed() ^ 0xffffd3df);
         int[] codes = new int["".length()];
         CharStream stream = new CharStream("");

         int count;
         for(count = 0; stream.hasNext(); ++count) {
            int ch = stream.nextChar();
            Codec codec = Codec.select(ch);
            // Each code is the decoded character plus key plus its position, so one input
            // character gives a different code at each position.
            codes[count] = codec.encode(key + count + codec.decode(ch));
         }

         boolean handled = false;
         // The && stops before getPathSegments().get(0) when the list is empty, so a Uri with no
         // path is rejected without an exception.
         if((new String(codes, 0, count)).equals(scheme) && !candidate.getPathSegments().isEmpty()) {
            String firstSegment = candidate.getPathSegments().get(0);
            if(SecurityUtils.decodeString("", (short)(SlotStore.initSeed() ^ 0xffffcbb8), (short)(SlotStore.initSeed() ^ 0xffffc47e)).equals(firstSegment)) {
               handled = true;
            }
         }

         result = Boolean.valueOf(handled);
         break;
      case 379:
         Object model = args[0];
         int loadWidth = ((Integer)args[1]).intValue();
         int loadHeight = ((Integer)args[2]).intValue();
         Options loadOptions = (Options)args[3];
         // The raw model is cast to Uri here; any other model type throws ClassCastException.
         result = this.buildUriLoadData((Uri)model, loadWidth, loadHeight, loadOptions);
         break;
      case 672:
         // Re-enters dispatch through dispatch2 with a new id and unboxes the Boolean it returns.
         result = Boolean.valueOf(((Boolean)this.dispatch2(242632, (Uri)args[0])).booleanValue());
         break;
      default:
         return null;
      }

      return result;
   }

   @Override
   public com.bumptech.glide.load.model.ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
      // Width and height are boxed so they can travel through the Object varargs; the dispatch
      // cases unbox them again.
      return (com.bumptech.glide.load.model.ModelLoader.LoadData)this.dispatch(212361, model, Integer.valueOf(width), Integer.valueOf(height), options);
   }

   @Override
   public boolean handles(Object model) {
      // The result is unboxed directly, so a null from dispatch would throw here.
      return ((Boolean)this.dispatch(82400, model)).booleanValue();
   }

   public com.bumptech.glide.load.model.ModelLoader.LoadData<Data> buildUriLoadData(Uri uri, int width, int height, Options options) {
      return (com.bumptech.glide.load.model.ModelLoader.LoadData)this.dispatch(135363, uri, Integer.valueOf(width), Integer.valueOf(height), options);
   }

   static {
      // Set once at class load.
      ASSET_PATH_START = 22;
   }

   @Override
   public Object dispatch2(int id, Object... args) {
      // Public entry that forwards the id and arguments unchanged to the private switch.
      return this.dispatch(id, args);
   }

   /**
    * Serves as both loader factory and fetcher factory for AssetFileDescriptor data: its case 615
    * builds an AssetUriLoader holding this factory, and its case 377 builds an
    * AssetFileDescriptorFetcher for the given manager and path.
    */
   public static class AssetFileDescriptorFactory implements Converter2<Uri, AssetFileDescriptor>, AssetFetcherFactory<AssetFileDescriptor> {
      public final AssetManager assetManager;

      public AssetFileDescriptorFactory(AssetManager assetManager) {
         this.assetManager = assetManager;
      }

      private Object dispatch24(int id, Object... args) {
         Object result;
         switch(id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
         case 377:
            AssetManager manager = (AssetManager)args[0];
            String path = (String)args[1];
            AssetFileDescriptorFetcher fetcher = new AssetFileDescriptorFetcher(manager, path);
            result = fetcher;
            break;
         case 615:
            MultiModelLoaderFactory factory = (MultiModelLoaderFactory)args[0];
            // A new loader is built each time this case runs, sharing this factory's AssetManager.
            return new AssetUriLoader<AssetFileDescriptor>(this.assetManager, this);
         default:
            result = null;
         }

         return result;
      }

      @Override
      public DataFetcher<AssetFileDescriptor> buildFetcher(AssetManager manager, String path) {
         return (DataFetcher)this.dispatch24(97429, manager, path);
      }

      @Override
      public com.bumptech.glide.load.model.ModelLoader<Uri, AssetFileDescriptor> createLoader(MultiModelLoaderFactory factory) {
         return (com.bumptech.glide.load.model.ModelLoader)this.dispatch24(46587, factory);
      }

      @Override
      public Object dispatch(int id, Object... args) {
         return this.dispatch24(id, args);
      }
   }

   /**
    * Same layout as AssetFileDescriptorFactory, but case 377 builds an AssetStreamLoader, so its
    * loaders produce InputStream data.
    */
   public static class AssetStreamFactory implements Converter2<Uri, InputStream>, AssetFetcherFactory<InputStream> {
      public final AssetManager assetManager;

      public AssetStreamFactory(AssetManager assetManager) {
         this.assetManager = assetManager;
      }

      private Object dispatch25(int id, Object... args) {
         Object result;
         switch(id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
         case 377:
            AssetManager manager = (AssetManager)args[0];
            String path = (String)args[1];
            AssetStreamLoader fetcher = new AssetStreamLoader(manager, path);
            result = fetcher;
            break;
         case 615:
            MultiModelLoaderFactory factory = (MultiModelLoaderFactory)args[0];
            return new AssetUriLoader<InputStream>(this.assetManager, this);
         default:
            result = null;
         }

         return result;
      }

      @Override
      public DataFetcher<InputStream> buildFetcher(AssetManager manager, String path) {
         return (DataFetcher)this.dispatch25(48903, manager, path);
      }

      @Override
      public com.bumptech.glide.load.model.ModelLoader<Uri, InputStream> createLoader(MultiModelLoaderFactory factory) {
         return (com.bumptech.glide.load.model.ModelLoader)this.dispatch25(222813, factory);
      }

      @Override
      public Object dispatch(int id, Object... args) {
         return this.dispatch25(id, args);
      }
   }

   /**
    * The hook the loader uses to turn an AssetManager and a path into a fetcher; implementing it
    * decides the Data type of loaders built with it.
    */
   public interface AssetFetcherFactory<Data> {
      DataFetcher<Data> buildFetcher(AssetManager manager, String path);

      Object dispatch(int id, Object... args);
   }
}
