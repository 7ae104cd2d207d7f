package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.LruCache;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

// The image loader's memory cache of decoded bitmaps; bitmaps it evicts are kept softly for reuse by decoding.
public class BitmapPool {
    public final LruCache<String, BitmapDrawable> memoryCache;
    public final Set<SoftReference<Bitmap>> reusableBitmaps = Collections.synchronizedSet(new HashSet<SoftReference<Bitmap>>());
    public final ImageLoadOptionsBuilder options;

    public BitmapPool(ImageLoadOptionsBuilder options) {
        this.options = options;
        this.memoryCache = new LruCache<String, BitmapDrawable>(options.memoryCacheSize) {
            @Override
            protected void entryRemoved(boolean evicted, String key, BitmapDrawable oldValue, BitmapDrawable newValue) {
                if (oldValue != null && oldValue.getBitmap() != null && oldValue.getBitmap().isMutable()) {
                    reusableBitmaps.add(new SoftReference<>(oldValue.getBitmap()));
                }
            }

            @Override
            protected int sizeOf(String key, BitmapDrawable value) {
                int size = value.getBitmap() == null ? 0 : value.getBitmap().getAllocationByteCount() / 1024;
                return size == 0 ? 1 : size;
            }
        };
    }

    // A pooled bitmap that the decode described by the options can draw into, or null.
    public Bitmap getReusableBitmap(BitmapFactory.Options options) {
        synchronized (reusableBitmaps) {
            Iterator<SoftReference<Bitmap>> iterator = reusableBitmaps.iterator();
            while (iterator.hasNext()) {
                Bitmap item = iterator.next().get();
                if (item == null || !item.isMutable()) {
                    iterator.remove();
                } else if (canUseForInBitmap(item, options)) {
                    iterator.remove();
                    return item;
                }
            }
        }
        return null;
    }

    public static boolean canUseForInBitmap(Bitmap candidate, BitmapFactory.Options targetOptions) {
        int sampleSize = Math.max(1, targetOptions.inSampleSize);
        int width = targetOptions.outWidth / sampleSize;
        int height = targetOptions.outHeight / sampleSize;
        int bytesPerPixel = candidate.getConfig() == Bitmap.Config.RGB_565 ? 2 : 4;
        return width * height * bytesPerPixel <= candidate.getAllocationByteCount();
    }

    public void clearCache() {
        memoryCache.evictAll();
    }

    // Where and how large the loader's caches are.
    public static class ImageLoadOptionsBuilder {
        public final File diskCacheDir;
        public int memoryCacheSize = 1024 * 5;

        public ImageLoadOptionsBuilder(Context context, String diskCacheDirectoryName) {
            diskCacheDir = DiskCacheUtils.getCacheDir(context, diskCacheDirectoryName);
        }

        // The share of the app's available memory, in KB, that the memory cache may use (0.01 to 0.8).
        public void setMemoryPercent(float percent) {
            if (percent < 0.01f || percent > 0.8f) {
                throw new IllegalArgumentException("setMemoryPercent - percent must be between 0.01 and 0.8 (inclusive)");
            }
            memoryCacheSize = Math.round(percent * Runtime.getRuntime().maxMemory() / 1024);
        }
    }
}
