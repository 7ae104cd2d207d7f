/*
 * Click listener that captures an activity, three TextViews and a Calendar. On each click it hands
 * them to the activity's U0 method, with the clicked view last.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.cynelix.healowmom.mom.more.pregnancy.PregnancyOutcomeActivity;

import app.loader.FastRandomSource;

import java.util.Calendar;

public final class PregnancyDateClickListener implements View.OnClickListener {
    public final PregnancyOutcomeActivity activity;
    public final Calendar calendar;
    public final TextView dueView;
    public final TextView endView;
    public final TextView startView;

    /**
     * Argument order matters: the first TextView becomes startView, the second endView and the
     * third dueView. U0 receives them in that same order, followed by the calendar and the clicked
     * view.
     */
    public PregnancyDateClickListener(PregnancyOutcomeActivity pregnancyOutcomeActivity, TextView textView, TextView textView2, TextView textView3, Calendar calendar2) {
        this.activity = pregnancyOutcomeActivity;
        this.startView = textView;
        this.endView = textView2;
        this.dueView = textView3;
        this.calendar = calendar2;
    }

    private Object handleClick(int i, Object... objArr) {
        switch (i % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 1769:
                this.activity.U0(this.startView, this.endView, this.dueView, this.calendar, (View) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleClick(190765, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }
}
