/*
 * Wraps a Bitmap together with the BitmapPool it came from, so the image cache can hand out the
 * bitmap, report its byte size and return it to the pool when it is released. Every public member
 * forwards a numeric id to one of two dispatch methods. Each dispatch method reduces the id modulo
 * a value derived from Entropy.lazyHash() and switches on the remainder. Instances are built
 * either directly or through create, which yields null instead of a resource when the bitmap is
 * null.
 */
package unnamed;

import android.graphics.Bitmap;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.Prng;
import integrity.TextDecoder;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.util.Util;

public class BitmapResource implements Resource2, Initializable {

    /**
     * Destination for the bitmap once the resource is recycled; it is never null after
     * construction.
     */
    public final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool arrayPool;
    public final Bitmap bitmap;

    /**
     * Both arguments pass through Preconditions.requireNonNullWithMessage, so neither field can
     * hold null once construction returns.
     */
    public BitmapResource(Bitmap bitmap, com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool) {
        // The loop rebuilds the first check message one code point at a time. CodeStrategy maps
        // each character to a value, the loop subtracts three times the seed-derived s plus the
        // position n, and then maps the result back; n also counts the code points that go into
        // the String.
        short s = (short) (Prng.getSeed() ^ 0xffffef4f);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(ch);
            codes[n] = strategy.fromValue(strategy.toValue(ch) - (s + s + s + n));
            n++;
        }
        this.bitmap = Preconditions.requireNonNullWithMessage(bitmap, new String(codes, 0, n));
        // The pool's check message comes from TextDecoder, keyed by a short taken from
        // Entropy.lazyHash().
        this.arrayPool = Preconditions.requireNonNullWithMessage(pool, TextDecoder.decode("", (short) (Entropy.lazyHash() ^ 0x37a3)));
    }

    public static BitmapResource create(Bitmap bitmap, com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool) {
        // A remainder other than 3 in dispatchStatic, or a null bitmap, makes this return null
        // rather than a resource.
        return (BitmapResource) dispatchStatic(204540, bitmap, pool);
    }

    @Override
    public Object get() {
        return dispatch2(219591, new Object[0]);
    }

    @Override
    public Class<Bitmap> getResourceClass() {
        return (Class) dispatch2(165392, new Object[0]);
    }

    @Override
    public int getSize() {
        return ((Integer) dispatch2(101824, new Object[0])).intValue();
    }

    @Override
    public void recycle() {
        dispatch2(122865, new Object[0]);
    }

    @Override
    public void initialize() {
        dispatch2(358, new Object[0]);
    }

    public Bitmap getBitmap() {
        return (Bitmap) dispatch2(103445, new Object[0]);
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatch2(id, args);
    }

    // Maps an encoded call id to the instance member it stands for.
    private Object dispatch2(int id, Object... args) {
        // Remainders select one of these actions: return the bitmap, warm it with prepareToDraw,
        // put it back into the pool, measure it with Util.getBitmapByteSize, or name Bitmap.class.
        switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                return this.bitmap;
            case 358:
                this.bitmap.prepareToDraw();
                return null;
            case 613:
                // Returns the bitmap to the pool so later requests can reuse its memory; the
                // bitmap field still refers to it afterwards.
                this.arrayPool.put(this.bitmap);
                return null;
            case 731:
                return Integer.valueOf(Util.getBitmapByteSize(this.bitmap));
            case 822:
                return Bitmap.class;
            case 948:
                // Re-enters this switch through getBitmap with that method's own id.
                return getBitmap();
            default:
                return null;
        }
    }

    // Maps an encoded call id to the static member it stands for; a null bitmap yields no resource.
    public static Object dispatchStatic(int id, Object... args) {
        if (id % (0x5eca1f1a ^ Entropy.lazyHash()) != 3) {
            return null;
        }
        Bitmap bitmap = (Bitmap) args[0];
        com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool = (com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool) args[1];
        if (bitmap == null) {
            return null;
        }
        return new BitmapResource(bitmap, pool);
    }
}
