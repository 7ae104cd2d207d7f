/*
 * Forwards a view click to the LoginFragment's onArrowClick handler. onClick passes a fixed op
 * code and the clicked view to dispatchClick, which takes the code modulo a runtime-derived
 * divisor and calls the handler only when the remainder is 1604.
 */
package unnamed;

import android.view.View;

import app.integrity.Entropy;

public final class ClickDelegateListener implements View.OnClickListener {
   public final LoginFragment target;

   public ClickDelegateListener(LoginFragment target) {
      this.target = target;
   }

   private Object dispatchClick(int op, Object... args) {
      switch (op % (0x5eca1f1a ^ Entropy.lazyHash())) {
         case 1604:
            View view = (View) args[0];
            this.target.onArrowClick(view);
            break;
         default:
            return null;
      }

      return null;
   }

   public Object dispatch(int op, Object... args) {
      return this.dispatchClick(op, args);
   }

   @Override
   public final void onClick(View view) {
      this.dispatchClick(210843, view);
   }
}
