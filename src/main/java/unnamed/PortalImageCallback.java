/*
 * Callback that, when a bitmap is delivered, hands it to PortalAdapter.setPracticeLogo along with
 * the ImageView captured at construction. The bitmap always goes to that captured view, however
 * late it arrives. onBitmap and dispatch both pass through dispatchInternal, where a reduced id
 * selects the case.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.cynelix.healowmom.authentication.SelectLinkedPortalActivity;

import app.integrity.Entropy;

public final class PortalImageCallback implements BitmapCallback {
  public final SelectLinkedPortalActivity.PortalAdapter activityListener;
  public final ImageView imageView;

  public PortalImageCallback(SelectLinkedPortalActivity.PortalAdapter activityListener, ImageView imageView) {
    this.activityListener = activityListener;
    this.imageView = imageView;
  }

  private Object dispatchInternal(int methodId, Object... args) {
    switch (methodId % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 370: {
        Bitmap bitmap = (Bitmap) args[0];
        activityListener.setPracticeLogo(imageView, bitmap);
        return null;
      }

      default:
        return null;
    }
  }

  @Override
  public final void onBitmap(Bitmap bitmap) {
    dispatchInternal(37986, bitmap);
  }

  @Override
  public Object dispatch(int methodId, Object... args) {
    return dispatchInternal(methodId, args);
  }

}
