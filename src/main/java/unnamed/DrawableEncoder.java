/*
 * Encodes a drawable resource by taking the Bitmap out of its BitmapDrawable and wrapping it in a
 * BitmapResource tied to the given pool. That resource, the target file and the options then go to
 * the Bitmap encoder passed in at construction. encode and encodeDrawable both lead into encodeOp.
 * A separate case asks the delegate for its EncodeStrategy, so the delegate alone decides both the
 * strategy and the encoding.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.EncodeStrategy;

import loader.KeyProvider;

import java.io.File;
import com.bumptech.glide.load.Options;

/**
 * An {@link AsyncSource} that writes {@link BitmapDrawable}s to a file.
 *
 * <p>This encoder uses delegation to encode the contained {@link Bitmap} using the
 * {@link AsyncSource} provided in the constructor.
 */
public class DrawableEncoder implements AsyncSource {
  public final EventCallback bitmapPool;
  public final AsyncSource<Bitmap> delegate;

  public DrawableEncoder(EventCallback bitmapPool, AsyncSource<Bitmap> delegate) {
    this.bitmapPool = bitmapPool;
    this.delegate = delegate;
  }

  @Override
  public boolean encode(Object data, File file, Options options) {
    return (boolean) encodeOp(64352, data, file, options);
  }

  private Object encodeOp(int opcode, Object... args) {
    switch (opcode % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
      case 1: {
        final com.bumptech.glide.load.engine.Resource drawable = (com.bumptech.glide.load.engine.Resource) args[0];
        final File file = (File) args[1];
        final Options options = (Options) args[2];
        // The resource must hold a BitmapDrawable or the cast throws ClassCastException. The
        // delegate's boolean success result is returned unchanged.
        return (boolean) delegate.encode(new BitmapResource(
            ((BitmapDrawable) drawable.get()).getBitmap(), bitmapPool), file, options);
      }
      case 502: {
        final Object drawable = (Object) args[0];
        final File file = (File) args[1];
        final Options options = (Options) args[2];
        return (boolean) encodeDrawable((com.bumptech.glide.load.engine.Resource<BitmapDrawable>) drawable, file, options);
      }
      case 596: {
        final Options options = (Options) args[0];
        // The options go to the delegate's dispatch, and whatever it returns is given back as the
        // EncodeStrategy.
        return (EncodeStrategy) delegate.dispatch(184484, options);
      }
      default:
        break;
    }
    return null;
  }

  public boolean encodeDrawable(com.bumptech.glide.load.engine.Resource<BitmapDrawable> data, File file, Options options) {
    return (boolean) encodeOp(163457, data, file, options);
  }

  @Override
  public Object dispatch(int opcode, Object... args) {
    return encodeOp(opcode, args);
  }

}
