/*
 * Click listener tied to one adapter position. A click forwards that position and the clicked view
 * to EnvironmentAdapter.onEditAction. The position is fixed at construction, so it always names
 * the row the listener was created for.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.authentication.EnvironmentSelectionActivity;

import app.integrity.Entropy;

public final class EnvironmentClickListener2 implements View.OnClickListener {
  public final EnvironmentSelectionActivity.EnvironmentAdapter listener;
  public final int position;

  public EnvironmentClickListener2(EnvironmentSelectionActivity.EnvironmentAdapter listener, int position) {
    this.listener = listener;
    this.position = position;
  }

  private Object dispatchInternal(int methodId, Object... args) {
    switch (methodId % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1604: {
        View view = (View) args[0];
        // The index passed is the stored one, not a position looked up again at click time.
        listener.onEditAction(position, view);
        return null;
      }

      default:
        return null;
    }
  }

  @Override
  public final void onClick(View v) {
    dispatchInternal(206141, v);
  }

  public Object dispatch(int methodId, Object... args) {
    return dispatchInternal(methodId, args);
  }

}
