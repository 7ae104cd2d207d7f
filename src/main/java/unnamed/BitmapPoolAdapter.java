/*
 * Adapts Glide's bitmap pool and array pool to the FrameDecoder.Cache interface, so a frame
 * decoder can borrow and return bitmaps and byte or int buffers. Each public method passes an
 * integer id and its arguments to dispatch. Dispatch takes the remainder of that id modulo a value
 * built from Entropy.seed() and runs one pool operation for it. Bitmap cases use bitmapPool
 * directly. Array cases use arrayPool when it is present; otherwise they allocate fresh arrays on
 * get and drop arrays on put.
 */
package unnamed;

import android.graphics.Bitmap;

import app.integrity.Entropy;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class BitmapPoolAdapter implements FrameDecoder.Cache {

    /**
     * Dereferenced without a null check in both bitmap cases, so it must be non-null.
     */
    public final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool;

    /**
     * May be null; each array case checks it before use.
     */
    public final ArrayPool arrayPool;

    public BitmapPoolAdapter(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool, ArrayPool arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    // Routes the operation ids used by the public methods to their implementations.
    private Object dispatch(int id, Object... args) {
        Object result = null;
        // A remainder that matches no case returns null and touches neither pool.
        switch (id % (0x5eca1f1a ^ Entropy.seed())) {
            case 295:
                {
                    int width = (Integer) args[0];
                    int height = (Integer) args[1];
                    Bitmap.Config config = (Bitmap.Config) args[2];
                    // Glide's getDirty does not erase the pixels of a reused bitmap, so the caller
                    // must overwrite every pixel it reads.
                    result = bitmapPool.getDirty(width, height, config);
                    break;
                }
            case 573:
                {
                    byte[] bytes = (byte[]) args[0];
                    ArrayPool arrayPool = this.arrayPool;
                    // With no array pool the returned buffer is simply left for garbage
                    // collection.
                    if (arrayPool == null) {
                        break;
                    }
                    arrayPool.put(bytes);
                    break;
                }
            case 637:
                {
                    int size = (Integer) args[0];
                    ArrayPool arrayPool = this.arrayPool;
                    // Without a pool this allocates a zeroed array of exactly size; Glide's
                    // ArrayPool.get may hand back an array of at least that length.
                    result = arrayPool == null ? new byte[size] : (byte[]) arrayPool.get(size, byte[].class);
                    break;
                }
            case 760:
                {
                    int[] ints = (int[]) args[0];
                    ArrayPool arrayPool = this.arrayPool;
                    if (arrayPool == null) {
                        break;
                    }
                    arrayPool.put(ints);
                    break;
                }
            case 843:
                {
                    int size = (Integer) args[0];
                    ArrayPool arrayPool = this.arrayPool;
                    // Same rule as the byte case: exact-size allocation when there is no pool,
                    // pooled array otherwise.
                    result = arrayPool == null ? new int[size] : (int[]) arrayPool.get(size, int[].class);
                    break;
                }
            case 887:
                {
                    Bitmap bitmap = (Bitmap) args[0];
                    // Ownership passes to the pool here, so the caller must not draw into or
                    // recycle the bitmap afterwards.
                    bitmapPool.put(bitmap);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public Bitmap obtainBitmap(int width, int height, Bitmap.Config config) {
        return (Bitmap) dispatch(16752, width, height, config);
    }

    @Override
    public void putByteArray(byte[] bytes) {
        dispatch(73454, new Object[]{bytes});
    }

    @Override
    public byte[] getByteArray(int size) {
        return (byte[]) dispatch(101730, size);
    }

    @Override
    public void putIntArray(int[] ints) {
        dispatch(118310, new Object[]{ints});
    }

    @Override
    public int[] getIntArray(int size) {
        return (int[]) dispatch(71373, size);
    }

    @Override
    public void putBitmap(Bitmap bitmap) {
        dispatch(186616, bitmap);
    }

    /**
     * Lets callers reach dispatch with a raw id; the same remainder rule applies.
     */
    @Override
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
