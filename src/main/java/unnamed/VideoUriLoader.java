/*
 * A Glide ModelLoader that opens Uri models as InputStreams through LocalUriFetcher, gated by
 * checks on the target size and the requested video frame. Public methods box their arguments and
 * route through an id-keyed switch whose case depends on a runtime seed value. LoadData is built
 * only when UriUtils2 accepts the width and height and a second check on the Options passes;
 * otherwise the result is null. The nested factory creates a new loader, bound to the same
 * Context, on each createLoader call.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import app.loader.FastRandomSource;

import java.io.InputStream;
import com.bumptech.glide.load.data.LocalUriFetcher;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;

public class VideoUriLoader implements com.bumptech.glide.load.model.ModelLoader {
   public final Context appContext;

   public VideoUriLoader(Context context) {
      // Keeping the application context stops the loader from retaining a shorter-lived Context
      // such as an Activity.
      this.appContext = context.getApplicationContext();
   }

   private Object dispatch(int id, Object... args) {
      Object result;
      switch(id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1:
         Uri uri = (Uri)args[0];
         int width = ((Integer)args[1]).intValue();
         int height = ((Integer)args[2]).intValue();
         Options options = (Options)args[3];
         // Both checks must pass; the options check runs only when the size check succeeds,
         // because && short-circuits.
         if(((Boolean)UriUtils2.dispatchCheck(43422, Integer.valueOf(width), Integer.valueOf(height))).booleanValue() && ((Boolean)this.dispatch2(104717, options)).booleanValue()) {
            ObjectKey cacheKey = new ObjectKey(uri);
            // The fetcher is created by LocalUriFetcher's own dispatch from the application
            // context and the Uri.
            LocalUriFetcher fetcher = (LocalUriFetcher)LocalUriFetcher.dispatch(234973, this.appContext, uri);
            result = new com.bumptech.glide.load.model.ModelLoader.LoadData(cacheKey, fetcher);
            break;
         }

         // A null LoadData tells Glide this loader cannot serve this request.
         result = null;
         break;
      case 2:
         Uri candidate = (Uri)args[0];
         // Whether the Uri is handled is decided entirely by UriUtils2.
         result = Boolean.valueOf(((Boolean)UriUtils2.dispatchCheck(71515, candidate)).booleanValue());
         break;
      case 3:
         // True when the requested frame is the default one (-1).
         Options frameOptions = (Options)args[0];
         Long frame = frameOptions.getOption(VideoDecoder.TARGET_FRAME);
         // A missing frame option gives false, so such requests fail the options check in case 1.
         result = Boolean.valueOf(frame != null && frame.longValue() == -1L);
         break;
      case 379:
         Uri modelUri = (Uri)args[0];
         int loadWidth = ((Integer)args[1]).intValue();
         int loadHeight = ((Integer)args[2]).intValue();
         Options loadOptions = (Options)args[3];
         // The raw model is cast to Uri; any other type throws ClassCastException.
         result = this.buildUriLoadData(modelUri, loadWidth, loadHeight, loadOptions);
         break;
      case 672:
         Uri handledUri = (Uri)args[0];
         // Re-enters through dispatch2 and unboxes the Boolean; a null result would throw.
         result = Boolean.valueOf(((Boolean)this.dispatch2(109824, handledUri)).booleanValue());
         break;
      default:
         return null;
      }

      return result;
   }

   @Override
   public com.bumptech.glide.load.model.ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
      return (com.bumptech.glide.load.model.ModelLoader.LoadData)this.dispatch(379, model, Integer.valueOf(width), Integer.valueOf(height), options);
   }

   @Override
   public boolean handles(Object model) {
      // The Boolean is unboxed directly, so a remainder with no case would throw here.
      return ((Boolean)this.dispatch(10888, model)).booleanValue();
   }

   public com.bumptech.glide.load.model.ModelLoader.LoadData<InputStream> buildUriLoadData(Uri uri, int width, int height, Options options) {
      return (com.bumptech.glide.load.model.ModelLoader.LoadData)this.dispatch(130255, uri, Integer.valueOf(width), Integer.valueOf(height), options);
   }

   @Override
   public Object dispatch2(int id, Object... args) {
      return this.dispatch(id, args);
   }

   /**
    * Glide factory for VideoUriLoader; the MultiModelLoaderFactory argument is passed along but
    * not read by the case shown.
    */
   public static class VideoUriLoaderFactory implements Converter2<Uri, InputStream> {
      public final Context context;

      public VideoUriLoaderFactory(Context context) {
         this.context = context;
      }

      private Object dispatchFactory(int id, Object... args) {
         switch(id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
         case 615:
            MultiModelLoaderFactory factory = (MultiModelLoaderFactory)args[0];
            // A new loader is built per call, keeping this factory's Context as passed; the loader
            // itself switches to the application context.
            VideoUriLoader loader = new VideoUriLoader(this.context);
            return loader;
         default:
            return null;
         }
      }

      @Override
      public com.bumptech.glide.load.model.ModelLoader<Uri, InputStream> createLoader(MultiModelLoaderFactory factory) {
         return (com.bumptech.glide.load.model.ModelLoader)this.dispatchFactory(79789, factory);
      }

      @Override
      public Object dispatch(int id, Object... args) {
         return this.dispatchFactory(id, args);
      }
   }
}
