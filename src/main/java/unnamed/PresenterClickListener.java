/*
 * Sends clicks to the static LoginFragment.onViewClicked, passing the fragment held at
 * construction together with the clicked view. The dispatcher takes the code's remainder by a
 * run-time divisor. Only remainder 1604 makes the call, and other codes return null.
 */
package unnamed;

import android.view.View;

import app.integrity.Entropy;

public final class PresenterClickListener implements View.OnClickListener {
  public final LoginFragment presenter;

  public PresenterClickListener(LoginFragment presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onClick(View v) {
    dispatchInternal(100346, v);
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
          LoginFragment.onViewClicked(presenter, view);
          return null;
        }
      default:
        return null;
    }
  }
}
