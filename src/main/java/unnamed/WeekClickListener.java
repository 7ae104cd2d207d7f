/*
 * Relays a click on a timeline week item to the WeekFragment.ItemClickListener given at
 * construction. onClick sends a fixed key into a switch whose divisor is computed at runtime. Only
 * a remainder matching the handled case reaches the listener, and any other returns null silently.
 */
package unnamed;

import android.view.View;

import app.integrity.Entropy;

import com.cynelix.healowmom.mom.timeline.WeekFragment;

public final class WeekClickListener implements View.OnClickListener {
   public final WeekFragment.ItemClickListener listener;

   public WeekClickListener(WeekFragment.ItemClickListener listener) {
      this.listener = listener;
   }

   // Routes a call by key; the modulus is computed at runtime.
   private Object dispatchClick(int key, Object... args) {
      switch(key % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1604:
         View clicked = (View)args[0];
         this.listener.onItemClick(clicked);
         return null;
      default:
         return null;
      }
   }

   @Override
   public final void onClick(View clicked) {
      this.dispatchClick(50975, clicked);
   }

   /**
    * Gives other code access to the same switch with a key of its own choosing.
    */
   public Object dispatch(int key, Object... args) {
      return this.dispatchClick(key, args);
   }
}
