/*
 * Forwards a view click to PINActivity.onUsePinClick. onClick wraps the view in an argument array
 * and passes a fixed op code to dispatchClick. dispatchClick takes the code modulo a
 * runtime-derived divisor and calls the activity only for remainder 1604; other remainders do
 * nothing.
 */
package unnamed;

import android.view.View;

import app.integrity.Entropy;

import com.cynelix.healowmom.authentication.PINActivity;

public final class PinClickListener2 implements View.OnClickListener {
   public final PINActivity activity;

   public PinClickListener2(PINActivity activity) {
      this.activity = activity;
   }

   private Object dispatchClick(int op, Object... args) {
      switch (op % (0x5eca1f1a ^ Entropy.lazyHash())) {
         case 1604:
            View view = (View) args[0];
            this.activity.onUsePinClick(view);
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
      this.dispatchClick(11008, new Object[]{view});
   }
}
