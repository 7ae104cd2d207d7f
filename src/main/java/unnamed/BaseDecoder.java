package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Base of the image loader: its placeholder, its caches and their upkeep, run off the main thread.
public abstract class BaseDecoder {
    public final Resources resources;
    public Bitmap placeholder;
    public BitmapPool imageCache;
    public boolean refreshing;
    public boolean paused;
    public final Object pauseLock = new Object();
    public final ExecutorService cacheExecutor = Executors.newSingleThreadExecutor();
    public final ExecutorService loadExecutor = Executors.newFixedThreadPool(2);

    public BaseDecoder(Context context) {
        resources = context.getResources();
    }

    // The bitmap for the given data, made by the subclass (downloaded, decoded, scaled).
    public abstract Bitmap getBitmap(Object data);

    // Shows the bitmap for the data in the view: from the memory cache at once, else the placeholder while
    // the subclass makes it in the background (waiting while paused); the grid puts it in the view when done.
    public void loadInto(final Object data, final ImageView imageView, final GridView grid) {
        final String key = String.valueOf(data);
        BitmapDrawable cached = imageCache == null ? null : imageCache.memoryCache.get(key);
        if (cached != null) {
            imageView.setImageDrawable(cached);
            return;
        }
        imageView.setImageBitmap(placeholder);
        imageView.setTag(key);
        loadExecutor.execute(() -> {
            synchronized (pauseLock) {
                while (paused) {
                    try {
                        pauseLock.wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
            Bitmap bitmap = getBitmap(data);
            if (bitmap == null) {
                return;
            }
            final BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
            if (imageCache != null) {
                imageCache.memoryCache.put(key, drawable);
            }
            grid.post(() -> {
                // a recycled view may show another item by now
                if (key.equals(imageView.getTag())) {
                    imageView.setImageDrawable(drawable);
                }
            });
        });
    }

    public void setPlaceholder(int resId) {
        placeholder = BitmapFactory.decodeResource(resources, resId);
    }

    // Adds the memory cache and opens the disk caches in the background.
    public void init(FragmentManager fragmentManager, BitmapPool.ImageLoadOptionsBuilder options) {
        imageCache = new BitmapPool(options);
        cacheExecutor.execute(this::clearCache);
    }

    public BitmapPool getImageCache() {
        return imageCache;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        setPaused(false);
    }

    public void setPaused(boolean paused) {
        synchronized (pauseLock) {
            this.paused = paused;
            if (!paused) {
                pauseLock.notifyAll();
            }
        }
    }

    // Writes the disk caches out, in the background.
    public void resume() {
        cacheExecutor.execute(this::flushCache);
    }

    // Closes the caches, in the background.
    public void release() {
        cacheExecutor.execute(this::closeCache);
    }

    // Opens the caches.
    public void clearCache() {
    }

    // Empties the caches.
    public void deleteCache() {
        if (imageCache != null) {
            imageCache.clearCache();
        }
    }

    public void flushCache() {
    }

    public void closeCache() {
        imageCache = null;
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
