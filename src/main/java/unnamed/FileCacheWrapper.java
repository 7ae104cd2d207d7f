/*
 * Wraps another image transform so that each transform it creates is handed to a
 * DatabaseCopyHelper, along with the request's owner, the wrapper string, the cache file and the
 * config revision. Both create and the generic dispatch entry go through one private dispatcher
 * keyed by an integer op code.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.io.File;

public class FileCacheWrapper implements ImageTransformFramework.ImageTransform {
   public final String wrapper;
   public final File cacheFile;
   public final ImageTransformFramework.ImageTransform delegate;

   public FileCacheWrapper(String wrapper, File cacheFile, ImageTransformFramework.ImageTransform delegate) {
      this.wrapper = wrapper;
      this.cacheFile = cacheFile;
      this.delegate = delegate;
   }

   private Object dispatchCreate(int op, Object... args) {
       // The op code is reduced modulo a value derived from the runtime seed. Any result other
       // than 334 falls through and yields null.
       switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 334: {
                ImageTransformFramework.TransformRequest req = (ImageTransformFramework.TransformRequest) args[0];
                return new DatabaseCopyHelper(req.owner, this.wrapper, this.cacheFile, req.config.revision, this.delegate.create(req));
            }
       }
       return null;
   }

   @Override
   public ImageTransformFramework create(ImageTransformFramework.TransformRequest req) {
      // Yields null unless this op code reduces to 334.
      return (ImageTransformFramework) this.dispatchCreate(161236, req);
   }

    @Override
    public Object dispatch(int op, Object... args) {
      return dispatchCreate(op, args);
    }
}
