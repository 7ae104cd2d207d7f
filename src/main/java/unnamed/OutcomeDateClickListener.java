/*
 * Passes clicks on a date field to PregnancyOutcomeActivity.onDateClick, together with the day,
 * month and year TextViews and the Calendar captured when the listener was built. onClick and
 * dispatch both go through one seed-keyed switch.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.cynelix.healowmom.mom.more.pregnancy.PregnancyOutcomeActivity;

import app.loader.FastRandomSource;

import java.util.Calendar;

public final class OutcomeDateClickListener implements View.OnClickListener {
    public final PregnancyOutcomeActivity activity;
    public final TextView dayView;
    public final TextView monthView;
    public final TextView yearView;
    /**
     * The same Calendar object is handed over on every click, so changes made to it carry over to
     * later clicks.
     */
    public final Calendar calendar;

    private Object handleClick(int op, Object... o) {
        // Codes that do not match the click case do nothing and return null.
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1769:

                View v = (View) o[0];
                activity.onDateClick(dayView, monthView, yearView, calendar, v);
                return null;
        }

        return null;
    }

    @Override
    public final void onClick(View v) {
        handleClick(142239, v);
    }

    public Object dispatch(int op, Object... args) {
        return handleClick(op, args);
    }

    public OutcomeDateClickListener(PregnancyOutcomeActivity activity, TextView dayView,
                                    TextView monthView,
                                    TextView yearView,
                                    Calendar calendar) {
        this.activity = activity;
        this.dayView = dayView;
        this.monthView = monthView;
        this.yearView = yearView;
        this.calendar = calendar;
    }
}
