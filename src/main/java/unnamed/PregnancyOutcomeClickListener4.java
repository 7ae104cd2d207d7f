/*
 * Click listener that keeps an activity, a date TextView and a Calendar, and on each click passes
 * them with the clicked view to the activity's onBirthTimeSelected through a dispatch switch.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.integrity.Entropy;

import com.cynelix.healowmom.mom.more.pregnancy.PregnancyOutcomeActivity;

import java.util.Calendar;

public final class PregnancyOutcomeClickListener4 implements View.OnClickListener {

  public final PregnancyOutcomeActivity activity;
  public final TextView dateView;
  /**
   * This is the same Calendar object given to the constructor, so the activity sees and changes
   * that instance.
   */
  public final Calendar calendar;

  public PregnancyOutcomeClickListener4(PregnancyOutcomeActivity activity, TextView dateView,
      Calendar calendar) {
    this.activity = activity;
    this.dateView = dateView;
    this.calendar = calendar;
  }

  @Override
  public final void onClick(View view) {
    dispatch(69783, view);
  }

  public Object dispatch(int code, Object... args) {
    // The remainder of code against a value mixed from Entropy.lazyHash() selects the branch;
    // other remainders leave the click unhandled.
    switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1604:
        View view = (View) args[0];
        activity.onBirthTimeSelected(dateView, calendar, view);
        break;
    }
    return null;
  }
}
