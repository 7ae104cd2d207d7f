/*
 * Adapts a source of frames to Glide's decoder interface and hands back each frame as a pooled
 * bitmap resource. The two untyped Glide entry points and the two typed frame methods all pass
 * their arguments to one dispatcher, which does the casting, checking and wrapping. The pool given
 * to the constructor is the only state, and every decoded resource is tied to it.
 */
package unnamed;

import android.graphics.Bitmap;

import app.integrity.Entropy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

public final class FrameBitmapDecoder implements ResourceDecoder {
  /**
   * Given to BitmapResource.obtain so that the returned resource can put its bitmap back into this
   * pool when Glide releases it.
   */
  public final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool;

  public FrameBitmapDecoder(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool) {
    this.bitmapPool = bitmapPool;
  }

  @Override
  public boolean handles(Object source, Options options) {
    // Glide calls this with an untyped source; the cast to FrameSource happens later in the
    // dispatcher.
    return (Boolean) dispatch(94618, source, options);
  }

  @Override
  public Resource decode(Object source, int width, int height, Options options) {
    return (Resource) dispatch(68525, source, width, height, options);
  }

  public boolean canDecodeFrame(FrameSource source, Options options) {
    return (Boolean) dispatch(164572, source, options);
  }

  public Resource<Bitmap> decodeFrame(
      FrameSource source, int requestedWidth, int requestedHeight, Options options) {
    return (Resource) dispatch(11756, source, requestedWidth, requestedHeight, options);
  }

  @Override
  public Object invoke(int stub, Object... objects) {
    return dispatch(stub, objects);
  }

  // The call code, reduced by the runtime modulus, selects the handler.
  private Object dispatch(int stub, Object... objArr) {
    switch (stub % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1:
        {
          // The requested width and height are unboxed and then dropped, so the frame comes back
          // at the size the source produces.
          FrameSource source = (FrameSource) objArr[0];
          ((Integer) objArr[1]).intValue();
          ((Integer) objArr[2]).intValue();
          Options options = (Options) objArr[3];
          // Glide's BitmapResource.obtain returns null for a null bitmap, so a source with no next
          // frame yields a null resource.
          return BitmapResource.obtain(source.getNextFrame(), bitmapPool);
        }
      case 2:
        {
          FrameSource source = (FrameSource) objArr[0];
          Options options = (Options) objArr[1];
          // Accepts every frame source, whatever options are given.
          return true;
        }
      case 346:
        {
          Object source = objArr[0];
          int width = (Integer) objArr[1];
          int height = (Integer) objArr[2];
          Options options = (Options) objArr[3];
          // A source that is not a FrameSource fails here with a ClassCastException.
          return decodeFrame((FrameSource) source, width, height, options);
        }
      case 578:
        {
          Object source = objArr[0];
          Options options = (Options) objArr[1];
          return canDecodeFrame((FrameSource) source, options);
        }
      default:
        // Unmatched codes give null, which makes the Boolean unboxing in the callers above throw a
        // NullPointerException.
        return null;
    }
  }
}
