/*
 * Forwards each click, with the clicked view, to PINActivity.onCloseClick on the activity given at
 * construction. The call goes through dispatchClick, which acts only when the fixed code, reduced
 * modulo a seed-derived divisor, lands on its single case.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.authentication.PINActivity;

import app.integrity.Entropy;

public final class PinClickListener implements View.OnClickListener {
  public final PINActivity pinActivity;

  private Object dispatchClick(int w, Object... a) {
    switch (w % (0x5eca1f1a ^ Entropy.getSeed())) {
      case 1604: {
        View v = (View) a[0];
        pinActivity.onCloseClick(v);
        break;
      }
    }
    return null;
  }

  public PinClickListener(PINActivity pinActivity) {
    this.pinActivity = pinActivity;
  }

  @Override
  public final void onClick(View v) {
    dispatchClick(102697, v);
  }

  public Object dispatch(int w, Object... a) {
    return dispatchClick(w, a);
  }
}
