/*
 * Click listener that hands a click to PregnancyOutcomeActivity.onDueDateSelected, along with
 * three date TextViews and a Calendar captured at construction. onClick passes a fixed code and
 * the view to handleClick, which reduces the code by a modulus computed at runtime. It forwards
 * only when the result lands on its case, and otherwise drops the click. The activity and views
 * stay referenced as long as the listener is attached.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.cynelix.healowmom.mom.more.pregnancy.PregnancyOutcomeActivity;

import java.util.Calendar;

public final class PregnancyOutcomeClickListener5 implements View.OnClickListener {
    public final PregnancyOutcomeActivity activity;
    public final TextView startDateView;
    public final TextView endDateView;
    public final TextView dueDateView;
    public final Calendar calendar;

    private Object handleClick(int code, Object... args) {
        switch ( code % ( 0x5eca1f1a ^ app.integrity.Entropy.lazyHash() ) ) {
              case 1604:
                    View view = (View)args[0];
                    activity.onDueDateSelected(startDateView, endDateView, dueDateView, calendar, view); return null;
        }
      return null;
    }

    @Override
    final public void onClick(View view) {     handleClick(201439, view); }

    /**
     * Lets a caller choose the code directly; for the handled case, args[0] must be a View, or the
     * cast or the index fails.
     */
    public Object dispatch(int code, Object... args) {
          return handleClick(code, args);
    }

    public PregnancyOutcomeClickListener5(PregnancyOutcomeActivity activity, TextView startDateView, TextView endDateView, TextView dueDateView, Calendar calendar) {
        this.activity = activity;
        this.startDateView = startDateView;
        this.endDateView = endDateView;
        this.dueDateView = dueDateView;
        this.calendar = calendar;
    }
}
