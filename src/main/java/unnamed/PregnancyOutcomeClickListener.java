/*
 * Forwards a click to PregnancyOutcomeActivity.onBirthDateSelected together with the three text
 * views and the calendar captured at construction. onClick sends a fixed key into a switch whose
 * divisor is computed at runtime. The forward happens only when that key lands on the handled
 * case, and any other remainder does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.integrity.Entropy;

import com.cynelix.healowmom.mom.more.pregnancy.PregnancyOutcomeActivity;

import java.util.Calendar;

public final class PregnancyOutcomeClickListener implements View.OnClickListener {
   /**
    * Holds the same Calendar instance the caller passed, so changes made through either reference
    * are seen by both.
    */
   public final Calendar calendar;
   public final PregnancyOutcomeActivity activity;
   public final TextView dueDateView;
   public final TextView resultView;
   public final TextView startDateView;

   public PregnancyOutcomeClickListener(PregnancyOutcomeActivity activity, TextView startDateView, TextView dueDateView, TextView resultView, Calendar calendar) {
      this.activity = activity;
      this.startDateView = startDateView;
      this.dueDateView = dueDateView;
      this.resultView = resultView;
      this.calendar = calendar;
   }

   // Routes a call by key; the modulus is computed at runtime.
   private Object dispatchClick(int key, Object... args) {
      switch(key % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1604:
         View clicked = (View)args[0];
         // The arguments go in this order: start date, due date, result view, calendar, then the
         // clicked view.
         this.activity.onBirthDateSelected(this.startDateView, this.dueDateView, this.resultView, this.calendar, clicked);
         return null;
      default:
         return null;
      }
   }

   @Override
   public final void onClick(View clicked) {
      // The click's return value is ignored, so a key that misses the case leaves no trace.
      this.dispatchClick(154419, clicked);
   }

   /**
    * Gives other code access to the same switch with a key of its own choosing.
    */
   public Object dispatch(int key, Object... args) {
      return this.dispatchClick(key, args);
   }
}
