/*
 * Applies a Bitmap transformation to a GifDrawable by running the wrapped transformation on a
 * Bitmap taken from the drawable and attaching the result back to it. The public overrides route
 * through one private dispatcher, whose selector is reduced modulo a seed-derived divisor; the
 * remainder picks the transform, digest, equality or hash case. Equality and hashing both depend
 * only on the wrapped transformation, so equal instances hash alike and write the same digest.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import app.loader.FastRandomSource;

import java.security.MessageDigest;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public class GifDrawableTransformation
implements ResourceTransform<GifDrawable> {
    /**
     * The Bitmap transformation that does the work; the constructor rejects null through
     * Preconditions4.
     */
    public final ResourceTransform<Bitmap> wrapped;

    public GifDrawableTransformation(ResourceTransform<Bitmap> transform) {
        this.wrapped = Preconditions4.requireNonNull(transform);
    }

    private Object dispatchTransform(int n, Object ... objectArray) {
        Object object2 = null;
        switch (n % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 322: {
                Context context = (Context)objectArray[0];
                com.bumptech.glide.load.engine.Resource valueHolder = (com.bumptech.glide.load.engine.Resource)objectArray[1];
                // The incoming resource is kept as the return value, so the same GIF resource
                // comes back, altered through its drawable, rather than a new one.
                object2 = valueHolder;
                int n3 = (Integer)objectArray[2];
                int n4 = (Integer)objectArray[3];
                GifDrawable gifDrawable = (GifDrawable)valueHolder.get();
                EventCallback eventCallback = (EventCallback)((GlideHolder)GlideHolder.dispatchStatic(166025, context)).dispatch(35759);
                Bitmap bitmap = (Bitmap)gifDrawable.dispatch(219648);
                // The Bitmap is wrapped in a BitmapResource with a callback obtained from the
                // context's GlideHolder, giving the wrapped transformation the Resource type it
                // takes.
                com.bumptech.glide.load.engine.Resource<Bitmap> bitmapHolder = new BitmapResource(bitmap, eventCallback);
                com.bumptech.glide.load.engine.Resource<Bitmap> transformed = this.wrapped.transform(context, bitmapHolder, n3, n4);
                // Only a temporary wrapper that the transformation replaced is reset; if it
                // returned the same holder, that holder still carries the result read on the next
                // line, so it is left alone.
                if (!bitmapHolder.equals(transformed)) {
                    bitmapHolder.reset();
                }
                Bitmap result = transformed.get();
                // Both the transformation and its output Bitmap are stored on the drawable through
                // setTransformation.
                gifDrawable.setTransformation(this.wrapped, result);
                break;
            }
            case 659: {
                MessageDigest messageDigest = (MessageDigest)objectArray[0];
                this.wrapped.updateDigest(messageDigest);
                break;
            }
            case 992: {
                Object other = objectArray[0];
                boolean bl;
                // Any object that is not a GifDrawableTransformation, null included, compares
                // unequal.
                if (other instanceof GifDrawableTransformation) {
                    GifDrawableTransformation transformation = (GifDrawableTransformation)other;
                    bl = this.wrapped.equals(transformation.wrapped);
                } else {
                    bl = false;
                }
                object2 = bl;
                break;
            }
            case 1416: {
                object2 = this.wrapped.hashCode();
                break;
            }
            default:
                return null;
        }
        return object2;
    }

    @Override
    public com.bumptech.glide.load.engine.Resource<GifDrawable> transform(Context context, com.bumptech.glide.load.engine.Resource<GifDrawable> valueHolder, int n, int n2) {
        return (com.bumptech.glide.load.engine.Resource)this.dispatchTransform(74388, context, valueHolder, n, n2);
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        this.dispatchTransform(64509, messageDigest);
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.dispatchTransform(n, objectArray);
    }

    @Override
    public boolean equals(Object object) {
        return (Boolean)this.dispatchTransform(29086, object);
    }

    @Override
    public int hashCode() {
        return (Integer)this.dispatchTransform(131670);
    }
}
