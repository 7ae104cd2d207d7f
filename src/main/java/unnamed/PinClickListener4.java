/*
 * Sends clicks to the PIN activity held in a final field. onClick passes a fixed code to the
 * dispatcher, which takes the code's remainder by a divisor computed at run time. Only remainder
 * 1604 calls onBottomSheetClick with the clicked view, and other codes return null.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.authentication.PINActivity;

import app.integrity.Entropy;

public final class PinClickListener4 implements View.OnClickListener {
  public final PINActivity activity;

  public PinClickListener4(PINActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    dispatchInternal(126207, v);
  }

  public Object dispatch(int sym, Object... args) {
    return dispatchInternal(sym, args);
  }

  // Runs the operation selected by the given code.
  private Object dispatchInternal(int sym, Object... args) {
    switch (sym % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1604:
        {
          View view = (View) args[0];
          activity.onBottomSheetClick(view);
          return null;
        }
      default:
        return null;
    }
  }
}
