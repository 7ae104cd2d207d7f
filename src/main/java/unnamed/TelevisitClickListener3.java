/*
 * Click listener that forwards each click to the given TelevisitCallActivity's onInfoClicked with
 * the clicked view. onClick passes a fixed code to handle, which picks the forwarding case from
 * the remainder of the code modulo a runtime value.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.televisit.TelevisitCallActivity;

import app.integrity.Entropy;

public final class TelevisitClickListener3 implements View.OnClickListener {
  public final TelevisitCallActivity activity;

  public TelevisitClickListener3(TelevisitCallActivity televisitCallActivity) {
    this.activity = televisitCallActivity;
  }

  private Object handle(int i, Object... os) {
    switch (i % (0x5eca1f1a ^ Entropy
                                      .lazyHash())) {
      case 1604:
        View view = (View) os[0];
        activity.onInfoClicked(view);
        return null;
      default:
        return null;
    }
  }

  @Override
  public final void onClick(View view) {
    handle(182631, view);
  }

  public Object dispatch(int i, Object... os) {
    return handle(i, os);
  }
}
