/*
 * A click listener that forwards the OK tap to PrenatalDialogActivity.okayClicked. onClick passes
 * the clicked view as args[0] to handleClick. handleClick calls okayClicked only on remainder 1604
 * and returns null on every path.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.mom.more.PrenatalDialogActivity;

import app.integrity.Entropy;

public final class PrenatalDialogClickListener implements View.OnClickListener {
   public final PrenatalDialogActivity activity;

   public PrenatalDialogClickListener(PrenatalDialogActivity activity) {
      this.activity = activity;
   }

   private Object handleClick(int command, Object... args) {
      if (command % (0x5eca1f1a ^ Entropy.lazyHash()) != 1604) {
         return null;
      } else {
         // Callers of dispatch must supply a View in args[0]. Anything else throws
         // ClassCastException, and an empty array throws ArrayIndexOutOfBoundsException.
         View view = (View) args[0];
         this.activity.okayClicked(view);
         return null;
      }
   }

   @Override
   public final void onClick(View view) {
      this.handleClick(79187, view);
   }

   public Object dispatch(int command, Object... args) {
      return this.handleClick(command, args);
   }
}
