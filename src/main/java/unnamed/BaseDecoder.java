package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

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

    public BaseDecoder(Context context) {
        resources = context.getResources();
    }

    // The bitmap for the given data, made by the subclass (downloaded, decoded, scaled).
    public abstract Bitmap getBitmap(Object data);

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
