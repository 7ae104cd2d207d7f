/*
 * Adapts a View's ViewOverlay to DrawableListener. The add and remove callbacks pass the drawable
 * to dispatchOverlay, which calls add or remove on the overlay depending on which case the opcode
 * reaches.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

import loader.KeyProvider;

public class OverlayWrapper implements DrawableListener {
  public final ViewOverlay overlay;

  public OverlayWrapper(View view) {
    // The overlay is fetched once at construction and used for the wrapper's whole lifetime.
    overlay = view.getOverlay();
  }

  private Object dispatchOverlay(int _opCode, Object... args) {
    switch (_opCode % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
      case 630: {
        Drawable drawable = (Drawable) args[0];
        overlay.remove(drawable);
        break;
      }

      case 411: {
        Drawable drawable = (Drawable) args[0];
        overlay.add(drawable);
        break;
      }
    }
    // Both cases and any unmatched opcode return null.
    return null;
  }

  @Override
  public void onDrawableAdded(Drawable drawable) {
    dispatchOverlay( 245595, drawable);
  }

  @Override
  public void onDrawableRemoved(Drawable drawable) {
    dispatchOverlay( 199842, drawable);
  }

  @Override
  public Object dispatch(int _opCode, Object... args) {
    return dispatchOverlay(_opCode, args);
  }
}
