/*
 * Click listener that forwards the clicked view to FingerPrintUseActivity.handleNotNowClick.
 * onClick sends a fixed code to the private switch, which reduces it modulo a value from
 * Entropy.lazyHash; codes that do not match do nothing and return null.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.authentication.FingerPrintUseActivity;

import app.integrity.Entropy;

public final class FingerPrintClickListener implements View.OnClickListener {
  public final FingerPrintUseActivity activity;

  private Object dispatch(final int type, final Object... args) {
    switch (type % (0x5ECA1F1A ^ Entropy.lazyHash())) {
      case 1604: {
        View view = (View) args[0];
        this.activity.handleNotNowClick(view);
        return null;
      }
      default:
        return null;
    }
  }

  public FingerPrintClickListener(final FingerPrintUseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(final View view) {
    dispatch(8657, view);
  }

  public Object dispatch2(final int type, final Object... args) {
    return dispatch(type, args);
  }
}
