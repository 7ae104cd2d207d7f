/*
 * Applies a Bitmap transformation to Drawable resources. transform converts the drawable into a
 * bitmap resource taken from the shared pool, runs the wrapped transformation, and wraps a changed
 * result back into a drawable resource. Equality, hashing and digest updates use only the wrapped
 * transformation, so two wrappers around equal bitmap transformations compare equal whatever their
 * requireResult. Every public method routes through one dispatcher, whose case is the call index
 * modulo a key from Entropy.lazyHash.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;

public class DrawableTransformation implements Transformation2<Drawable> {
    public final Transformation2<Bitmap> bitmapTransformation;
    /**
     * When true, a drawable with no bitmap conversion raises IllegalArgumentException. When false,
     * the input resource is returned unchanged.
     */
    public final boolean requireResult;

    public DrawableTransformation(Transformation2<Bitmap> bitmapTransformation, boolean requireResult) {
        this.bitmapTransformation = bitmapTransformation;
        this.requireResult = requireResult;
    }

    // Calls are routed by their index modulo the runtime key.
    private Object dispatch(int index, Object... args) {
        Object result = null;
        switch (index % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                result = this;
                break;
            case 2: {
                Context context = (Context) args[0];
                Resource2 resource = (Resource2) args[1];
                // Wraps a bitmap resource as a drawable using the context's Resources.
                result = LazyDrawableResource.obtain(context.getResources(), resource);
                break;
            }
            case 345: {
                Context context = (Context) args[0];
                Resource2 resource = (Resource2) args[1];
                // The input is the default result, so each early break below hands back the
                // original drawable resource.
                result = resource;
                int width = (Integer) args[2];
                int height = (Integer) args[3];
                // The pool comes from the ImageLoader for this context and is passed to the
                // conversion together with the requested width and height.
                com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool = ImageLoader.getInstance(context).getBitmapPool();
                Drawable drawable = (Drawable) resource.get();
                Resource2<Bitmap> converted = BitmapDrawables.toResource(bitmapPool, drawable, width, height);
                // When conversion yields null and requireResult is false, the original resource is
                // returned.
                if (converted == null) {
                    if (!this.requireResult) {
                        break;
                    }
                    StringBuilder builder = new StringBuilder();
                    // The message joins a transformed literal, the drawable's toString and a
                    // second decoded literal. In the first literal, each character is shifted down
                    // by the key plus its position.
                    short key = (short) (Entropy.lazyHash() ^ 0x17ee);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int next = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(next);
                        codes[length] = strategy.encode(strategy.decode(next) - (key + length));
                        length++;
                    }
                    String message = builder.append(new String(codes, 0, length)).append(drawable)
                            .append(SignatureUtil.decodeWithShift("", (short) (SeedStore.nextInt() ^ 0x22d8))).toString();
                    throw new IllegalArgumentException(message);
                }
                Resource2<Bitmap> transformed = this.bitmapTransformation.transform(context, converted, width, height);
                // An equal result means nothing changed: converted is recycled and the original
                // drawable resource is returned instead of a new wrapper.
                if (transformed.equals(converted)) {
                    transformed.recycle();
                    break;
                }
                // A changed bitmap is rewrapped through toDrawableResource, which re-enters this
                // dispatcher.
                result = this.toDrawableResource(context, transformed);
                break;
            }
            case 567: {
                MessageDigest digest = (MessageDigest) args[0];
                // Only the wrapped transformation contributes to the digest, which matches equals
                // and hashCode.
                this.bitmapTransformation.updateDigest(digest);
                break;
            }
            case 861: {
                Object other = args[0];
                boolean equal;
                if (other instanceof DrawableTransformation) {
                    DrawableTransformation that = (DrawableTransformation) other;
                    // requireResult is not compared, and any other type, including null, gives
                    // false.
                    equal = this.bitmapTransformation.equals(that.bitmapTransformation);
                } else {
                    equal = false;
                }
                result = equal;
                break;
            }
            case 1264:
                // The hash uses only the wrapped transformation, so it stays consistent with
                // equals.
                result = this.bitmapTransformation.hashCode();
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public Resource2<Drawable> transform(Context context, Resource2<Drawable> resource, int width, int height) {
        // The arguments are packed in the order the transform case reads them: context, resource,
        // width, height.
        return (Resource2) this.dispatch(92034, context, resource, width, height);
    }

    @Override
    public void updateDigest(MessageDigest digest) {
        this.dispatch(162786, digest);
    }

    public Transformation2<BitmapDrawable> getBitmapTransformation() {
        return (Transformation2) this.dispatch(159869);
    }

    public final Resource2<Drawable> toDrawableResource(Context context, Resource2<Bitmap> resource) {
        return (Resource2) this.dispatch(63479, context, resource);
    }

    @Override
    public boolean equals(Object other) {
        // The equality case returns a boxed Boolean, which is unboxed here.
        return (Boolean) this.dispatch(214802, other);
    }

    @Override
    public int hashCode() {
        return (Integer) this.dispatch(172887);
    }

    @Override
    public Object invokeById(int index, Object... args) {
        return this.dispatch(index, args);
    }
}
