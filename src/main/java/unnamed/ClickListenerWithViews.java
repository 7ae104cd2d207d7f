/*
 * Hands each click to PastPregnancyCreateActivity.handleDateFieldsClick together with the three
 * date TextViews captured at construction, so one listener instance carries every field the
 * activity needs. onClick and invoke both use the same private dispatch switch, which returns null
 * whether or not a case matches.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.cynelix.healowmom.mom.more.pregnancy.PastPregnancyCreateActivity;

import app.integrity.Entropy;

public final class ClickListenerWithViews implements View.OnClickListener {

    public final PastPregnancyCreateActivity activity;
    public final TextView startDateText;
    public final TextView endDateText;
    public final TextView dueDateText;

    public ClickListenerWithViews(PastPregnancyCreateActivity activity, TextView startDateText, TextView endDateText, TextView dueDateText) {
        this.activity = activity;
        this.startDateText = startDateText;
        this.endDateText = endDateText;
        this.dueDateText = dueDateText;
    }

    @Override
    public final void onClick(View view) {
        dispatch(11008, view);
    }

    public Object invoke(int dispatchKey, Object... objArray) {
        return dispatch(dispatchKey, objArray);
    }

    private Object dispatch(int dispatchKey, Object... args) {
        switch (dispatchKey % (0x5ECA1F1A ^ Entropy.lazyHash())) {
            case 1604:
                // The date views go in start, end, due order ahead of the clicked view, and the
                // activity method's parameter order must match them.
                activity.handleDateFieldsClick(startDateText, endDateText, dueDateText, (View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
