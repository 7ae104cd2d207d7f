/*
 * Adapts a UrlBitmapLoader to Callable: call() passes a fixed code to the dispatch method. The one
 * matching case there asks the loader's invoke for a value and casts it to Bitmap; any other case
 * returns null.
 */
package unnamed;

import android.graphics.Bitmap;

import app.loader.FastRandomSource;

import java.util.concurrent.Callable;

public final class BitmapCallable implements Callable {
   public final UrlBitmapLoader source;

   public BitmapCallable(UrlBitmapLoader source) {
      this.source = source;
   }

   private Object dispatch(int code, Object... args) {
      switch(code % (0xdfb3eda4 ^ FastRandomSource.nextInt())) {
         case 753:
            return (Bitmap)this.source.invoke(28098);
         default:
            return null;
      }
   }

   @Override
   public Object call() {
      return this.dispatch(164209);
   }

   public Object invoke(int code, Object... args) {
      return this.dispatch(code, args);
   }
}
