/*
 * Bridges a BitmapCallback to a BitmapLoader listener. When a bitmap arrives, it is handed with
 * the stored listener back to the owning loader's deliverBitmap. onBitmap and dispatch both go
 * through dispatchCallback, where the code's remainder picks the action.
 */
package unnamed;

import android.graphics.Bitmap;

import app.integrity.Entropy;

public final class BitmapCallbackAdapter implements BitmapCallback {
  public final BitmapLoader owner;
  public final BitmapLoader.BitmapListener listener;

  public BitmapCallbackAdapter(BitmapLoader owner, BitmapLoader.BitmapListener listener) {
    this.owner = owner;
    this.listener = listener;
  }

  private Object dispatchCallback(int code, Object... args) {
    // Only remainder 370 does any work. Any other remainder returns null with no effect.
    switch (code % (0x5eca1f1a ^ Entropy.get())) {
      case 370: {
        Bitmap bitmap = (Bitmap) args[0];
        owner.deliverBitmap(listener, bitmap);
        return null;
      }
      default:
        return null;
    }
  }

  @Override
  public final void onBitmap(Bitmap bmp) {
    dispatchCallback(73251, bmp);
  }

  @Override
  public Object dispatch(int code, Object... args) {
    return dispatchCallback(code, args);
  }
}
