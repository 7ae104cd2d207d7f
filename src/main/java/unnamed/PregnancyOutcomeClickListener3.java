/*
 * Click listener that keeps three TextViews and a Calendar given at construction and hands them,
 * together with the clicked View, to PregnancyOutcomeActivity.onStartDateSelected. The Calendar
 * field holds the same reference the creator passed in, so both sides see any changes made to it.
 * onClick passes a fixed code to invoke, and only a remainder of 1604, modulo a value computed
 * from Entropy.lazyHash(), reaches the activity.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.integrity.Entropy;

import com.cynelix.healowmom.mom.more.pregnancy.PregnancyOutcomeActivity;

import java.util.Calendar;

public final class PregnancyOutcomeClickListener3 implements View.OnClickListener {
   final public PregnancyOutcomeActivity activity;
   final public TextView firstTextView;
   final public TextView secondTextView;
   final public TextView thirdTextView;
   final public Calendar calendar;

   public PregnancyOutcomeClickListener3(PregnancyOutcomeActivity activity, TextView firstTextView, TextView secondTextView, TextView thirdTextView, Calendar calendar) {
      this.activity = activity;
      this.firstTextView = firstTextView;
      this.secondTextView = secondTextView;
      this.thirdTextView = thirdTextView;
      this.calendar = calendar;
   }

   @Override
   final public void onClick(View v) {
      this.invoke(220247, v);
   }

   // Dispatches on an obfuscated operation code.
   public Object invoke(int i, Object... args) {
      switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
         case 1604: {
            View v = (View) args[0];
            // The arguments keep the constructor's order, first, second, third, then the calendar,
            // with the clicked View last.
            this.activity.onStartDateSelected(this.firstTextView, this.secondTextView, this.thirdTextView, this.calendar, v);
            return null;
         }
         default: {
            return null;
         }
      }
   }
}
