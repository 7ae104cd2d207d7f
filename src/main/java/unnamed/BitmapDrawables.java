/*
 * Turns a Drawable into a Bitmap, or into a Bitmap resource tied to a pool, for a requested size.
 * The resource path resolves the drawable's current child and branches three ways: a
 * BitmapDrawable's own bitmap is reused, an Animatable gives a null bitmap, and any other drawable
 * is drawn into a pooled ARGB_8888 bitmap under a shared draw lock. Only a bitmap drawn here is
 * paired with the caller's pool; otherwise noOpPool is used, so a bitmap the drawable still holds
 * is not handed out for reuse. The public methods reach the work through dispatch with fixed
 * codes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.util.concurrent.locks.Lock;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.Prng;
import app.integrity.SeedStore;
import integrity.StringCipher;
import app.integrity.Utils;

public final class BitmapDrawables {
    // Pool that ignores returned bitmaps, used for bitmaps the drawable still owns.
    public static final BitmapPool2 noOpPool = new BitmapPoolImpl() {
        // The incoming code is reduced modulo a constant XOR Entropy.lazyHash(). Case 748 drops
        // the bitmap without storing it, and any other code goes to the superclass dispatch.
        private Object handle(int i, Object... objArr) {
            int i2 = i % (0x5eca1f1a ^ Entropy.lazyHash());
            switch (i2) {
                case 748:
                    Bitmap bitmap = (Bitmap) objArr[0];
                    return null;
                default:
                    return super.dispatch(i2, objArr);
            }
        }

        @Override
        public void put(Bitmap bitmap) {
            // Put does not store the bitmap itself; it only forwards it to handle with a fixed
            // code.
            handle(130053, bitmap);
        }

        @Override
        public Object dispatch(int i, Object... objArr) {
            return handle(i, objArr);
        }
    };

    public static Object dispatch(int i, Object... objArr) {
        Bitmap bitmap;
        // Which case a wrapper's code reaches depends on the runtime value of Entropy.lazyHash().
        // Any code that matches no case returns null.
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2:
                BitmapPool2 bitmapPool2 = (BitmapPool2) objArr[0];
                Drawable drawable = (Drawable) objArr[1];
                int intValue = ((Integer) objArr[2]).intValue();
                int intValue2 = ((Integer) objArr[3]).intValue();
                // For container drawables, getCurrent returns the child now shown, so the type
                // checks below apply to that child and not to the container.
                Drawable current = drawable.getCurrent();
                boolean z = current instanceof BitmapDrawable;
                boolean drawn = false;
                if (z) {
                    bitmap = ((BitmapDrawable) current).getBitmap();
                } else if (!(current instanceof Animatable)) {
                    bitmap = drawToBitmap(bitmapPool2, current, intValue, intValue2);
                    drawn = true;
                } else {
                    bitmap = null;
                }
                // A bitmap taken from a BitmapDrawable, or a null one, is paired with noOpPool.
                // Releasing the resource then never recycles a bitmap the drawable still draws
                // with.
                if (!drawn) {
                    bitmapPool2 = noOpPool;
                }
                return BitmapResource.create(bitmap, bitmapPool2);
            case 3:
                Bitmap bitmap2 = null;
                BitmapPool2 bitmapPool22 = (BitmapPool2) objArr[0];
                Drawable drawable2 = (Drawable) objArr[1];
                int intValue3 = ((Integer) objArr[2]).intValue();
                int intValue4 = ((Integer) objArr[3]).intValue();
                String prefix = Utils.decodeString("", (short) (Prng.getSeed() ^ 0xffffb0e8));
                String str = StringCipher.decodeString("", (short) (SeedStore.nextInt() ^ 0x5ce2));
                // A width of Integer.MIN_VALUE asks for the drawable's own width. When the
                // drawable has none, there is nothing to size by, so a warning is logged (level 5
                // is Log.WARN) and null is returned.
                if (intValue3 == Integer.MIN_VALUE && drawable2.getIntrinsicWidth() <= 0) {
                    if (Log.isLoggable(str, 5)) {
                        StringBuilder sb = new StringBuilder().append(prefix).append(drawable2);
                        short s2 = (short) (Entropy.lazyHash() ^ 0x4413);
                        short s3 = (short) (Entropy.lazyHash() ^ 0x2b1c);
                        int[] iArr = new int["".length()];
                        CharCursor charCursor = new CharCursor("");
                        int i3 = 0;
                        while (charCursor.hasNext()) {
                            int index = charCursor.nextInt();
                            CodeStrategy strategyFor = CodeStrategy.strategyFor(index);
                            iArr[i3] = strategyFor.encode(strategyFor.decode(index) - (s2 + i3) - s3);
                            i3++;
                        }
                        Log.w(str, sb.append(new String(iArr, 0, i3)).toString());
                    }
                } else if (intValue4 != Integer.MIN_VALUE || drawable2.getIntrinsicHeight() > 0) {
                    if (drawable2.getIntrinsicWidth() > 0) {
                        intValue3 = drawable2.getIntrinsicWidth();
                    }
                    if (drawable2.getIntrinsicHeight() > 0) {
                        intValue4 = drawable2.getIntrinsicHeight();
                    }
                    // The shared lock stays held from pool.get through the draw. It is released in
                    // finally, so a drawable that throws while drawing does not leave it locked.
                    Lock c = DecodeLocks.getDrawLock();
                    c.lock();
                    Bitmap bitmap3 = bitmapPool22.get(intValue3, intValue4, Bitmap.Config.ARGB_8888);
                    try {
                        Canvas canvas = new Canvas(bitmap3);
                        // Bounds are set to the full bitmap so that the drawable fills it,
                        // whatever bounds it had before.
                        drawable2.setBounds(0, 0, intValue3, intValue4);
                        drawable2.draw(canvas);
                        // Detaching the bitmap from the canvas leaves the caller as the bitmap's
                        // only user.
                        canvas.setBitmap(null);
                        bitmap2 = bitmap3;
                    } finally {
                        c.unlock();
                    }
                } else {
                    // Reached when the width is usable but the height is Integer.MIN_VALUE and the
                    // drawable has no intrinsic height. A warning is logged and null is returned,
                    // as in the width case.
                    if (Log.isLoggable(str, 5)) {
                        StringBuilder sb = new StringBuilder().append(prefix).append(drawable2);
                        short s2 = (short) (SeedStore.nextInt() ^ 0x2588);
                        int[] iArr = new int["".length()];
                        CharCursor charCursor = new CharCursor("");
                        int i3 = 0;
                        while (charCursor.hasNext()) {
                            int index = charCursor.nextInt();
                            CodeStrategy strategyFor = CodeStrategy.strategyFor(index);
                            iArr[i3] = strategyFor.encode(strategyFor.decode(index) - (s2 + i3));
                            i3++;
                        }
                        Log.w(str, sb.append(new String(iArr, 0, i3)).toString());
                    }
                }
                // The result is null in both warning branches and the drawn pooled bitmap
                // otherwise.
                return bitmap2;
            default:
                return null;
        }
    }

    /**
     * The caller's pool applies only if a new bitmap gets drawn; width and height are boxed for
     * dispatch.
     */
    public static Resource<Bitmap> toResource(BitmapPool2 bitmapPool2, Drawable drawable, int i, int i2) {
        return (Resource) dispatch(225698, bitmapPool2, drawable, Integer.valueOf(i), Integer.valueOf(i2));
    }

    /**
     * The bitmap comes from bitmapPool2, and the caller takes over returning it to that pool.
     */
    public static Bitmap drawToBitmap(BitmapPool2 bitmapPool2, Drawable drawable, int i, int i2) {
        return (Bitmap) dispatch(176328, bitmapPool2, drawable, Integer.valueOf(i), Integer.valueOf(i2));
    }
}
