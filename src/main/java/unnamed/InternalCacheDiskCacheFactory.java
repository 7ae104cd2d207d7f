/*
 * Disk-cache factory that places the cache in a named subdirectory of the app's internal cache
 * directory, with a default size of 250 MB. The directory is resolved when the superclass asks the
 * getter for it, not at construction, so the context is kept until then.
 */
package unnamed;

import android.content.Context;

import java.io.File;

import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.SeedSource;

 public final class InternalCacheDiskCacheFactory extends DiskCacheFactory {
  public InternalCacheDiskCacheFactory(Context context) {
    // 250 MB
    this(context, decodeDirectoryName(), 262144000L);
  }

  // Decodes the default cache directory name.
  private static String decodeDirectoryName() {
    short key = (short) (SeedSource.getSeed() ^ 0xffffdc86);
    short offset = (short) (SeedSource.getSeed() ^ 0xffffe647);
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int length = 0;
    while (cursor.hasNext()) {
      int next = cursor.next();
      CodeStrategy strategy = CodeStrategy.forChar(next);
      codes[length] = strategy.charOf(strategy.codeOf(next) - (key + length) + offset);
      length++;
    }
    return new String(codes, 0, length);
  }

  public InternalCacheDiskCacheFactory(final Context context, final String cacheName, long diskCacheSize) {
    super(
        new DiskCacheFactory.CacheDirectoryGetter() {
          private Object dispatch(int i, Object... args) {
            Object o = null;
            switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
              // If getCacheDir returns null, the result is null. A null cacheName uses the cache
              // directory itself rather than a subdirectory.
              case 320:File cacheDirectory=context.getCacheDir();
                File result = null;
                if (cacheDirectory != null) {
                  if (cacheName != null) {
                    result = new File(cacheDirectory, cacheName);
                  } else {
                    result = cacheDirectory;
                  }
                }
                o=result;
                break;
            }
return o;
          }

          @Override
          public File getCacheDirectory() {
            return (File)dispatch(134327);
          }

          @Override
          public Object dispatch2(int i, Object... args) {
            return dispatch(i,args);
          }
        },
        diskCacheSize);
  }
}
