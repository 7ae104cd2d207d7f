/*
 * Implements Glide's BitmapPool without holding any bitmaps: the class has no fields, and every
 * public method routes through one private switch keyed by an integer code. Its branches either do
 * nothing, allocate a new Bitmap, recycle a bitmap passed in, or delegate back to get.
 */
package unnamed;

import android.graphics.Bitmap;

import app.integrity.Entropy;

// Bitmap pool that keeps nothing: bitmaps are allocated on request and recycled when put back.
public class BitmapPoolImpl implements com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool {
    /**
     * The branch is chosen by code modulo (0x5eca1f1a XOR Entropy.lazyHash()), so which branch a
     * caller's code reaches depends on that runtime hash. Each branch casts its untyped arguments
     * in the order its public wrapper passed them.
     */
    private Object dispatchPool(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 360:
                ((Integer) args[0]).intValue();
                return null;
            case 543: {
                return null;
            }
            case 595:
                // Each call makes a fresh bitmap, so no caller receives one that was used before.
                // Bitmap.createBitmap rejects a width or height that is not positive.
                return Bitmap.createBitmap(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue(), ((Bitmap.Config) args[2]));
            // Recycling frees the pixel memory, so the bitmap can no longer be drawn.
            case 748:
                ((Bitmap) args[0]).recycle();
                return null;
            case 817:
                return get(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue(), ((Bitmap.Config) args[2]));
            default:
                return null;
        }
    }

    @Override // unnamed.BitmapPool3
    public void trimMemory(int i) {
        dispatchPool(61486, Integer.valueOf(i));
    }

    @Override // unnamed.BitmapPool3
    public void clearMemory() {
        dispatchPool(228590, new Object[0]);
    }

    @Override // unnamed.BitmapPool3
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return (Bitmap) dispatchPool(202781, Integer.valueOf(width), Integer.valueOf(height), config);
    }

    @Override // unnamed.BitmapPool3
    public void put(Bitmap bitmap) {
        dispatchPool(198232, bitmap);
    }

    @Override // unnamed.BitmapPool3
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return (Bitmap) dispatchPool(36082, Integer.valueOf(width), Integer.valueOf(height), config);
    }

    /**
     * Lets a caller pass any code with an untyped payload straight into the same switch.
     */
    @Override // unnamed.BitmapPool3
    public Object dispatch(int key, Object... payload) {
        return dispatchPool(key, payload);
    }
}
