/*
 * Click listener bound to one activity and one label; onClick sends a fixed id and the clicked
 * view to a runtime-keyed dispatcher, whose matching case passes the label and the view to the
 * activity's delivery-type picker.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.cynelix.healowmom.mom.more.pregnancy.PastPregnancyDetailActivity;

import app.loader.FastRandomSource;

public final class PregnancyClickListener implements View.OnClickListener {
   /**
    * Both fields are set once at construction, so each listener always acts on the same activity
    * and label.
    */
   public final PastPregnancyDetailActivity activity;
   public final TextView label;

   public PregnancyClickListener(PastPregnancyDetailActivity activity, TextView label) {
      this.activity = activity;
      this.label = label;
   }

   private Object dispatch(int op, Object... args) {
      switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
         case 1769: {
            View view = (View) args[0];
            // The label goes first and the clicked view second, the order pickDeliveryType takes
            // them.
            activity.pickDeliveryType(label, view);
            return null;
         }
         default:
            return null;
      }
   }

   public Object dispatchCall(int op, Object... args) {
      return this.dispatch(op, args);
   }

   @Override
   public final void onClick(View view) {
      this.dispatch(229075, view);
   }
}
