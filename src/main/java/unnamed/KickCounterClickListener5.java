/*
 * A click listener that ties one captured view to KickCounterActivity.onEntryRemove. onClick
 * passes the clicked view to handleClick as args[0]. On remainder 1604, handleClick calls
 * onEntryRemove with the stored view first and the clicked view second.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.mom.counter.kick.KickCounterActivity;

import app.integrity.Entropy;

public final class KickCounterClickListener5 implements View.OnClickListener {
   public final KickCounterActivity activity;
   public final View view;

   public KickCounterClickListener5(KickCounterActivity activity, View view) {
      this.activity = activity;
      this.view = view;
   }

   private Object handleClick(int command, Object... args) {
      switch (command % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1604: {
         // Callers of dispatch must put a View in args[0]. Any other type throws
         // ClassCastException, and an empty args array throws ArrayIndexOutOfBoundsException.
         View clicked = (View) args[0];
         this.activity.onEntryRemove(this.view, clicked);
         return null;
      }
      default:
         return null;
      }
   }

   @Override
   public final void onClick(View clicked) {
      this.handleClick(201439, clicked);
   }

   public Object dispatch(int command, Object... args) {
      return this.handleClick(command, args);
   }
}
