/*
 * Forwards a click in the contraction counter to the activity, passing both the view captured at
 * construction and the view actually clicked. onClick sends a fixed key into a switch whose
 * divisor is computed at runtime, so the forward happens only when that key lands on the handled
 * case.
 */
package unnamed;

import android.view.View;

import app.integrity.Entropy;

import com.cynelix.healowmom.mom.counter.contraction.ContractionCounterActivity;

public final class ContractionClickListener implements View.OnClickListener {
   public final ContractionCounterActivity activity;
   public final View view;

   public ContractionClickListener(ContractionCounterActivity activity, View view) {
      this.activity = activity;
      this.view = view;
   }

   // Routes a call by key; the modulus is computed at runtime.
   private Object dispatchClick(int key, Object... args) {
      switch(key % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1604:
         View clicked = (View)args[0];
         // The captured view is passed first and the clicked view second.
         this.activity.onRemoveDetail(this.view, clicked);
         return null;
      default:
         return null;
      }
   }

   @Override
   public final void onClick(View clicked) {
      this.dispatchClick(128558, clicked);
   }

   /**
    * Gives other code access to the same switch with a key of its own choosing.
    */
   public Object dispatch(int key, Object... args) {
      return this.dispatchClick(key, args);
   }
}
