/*
 * Forwards each click to PastPregnancyCreateActivity.handleDeliveryDateFieldClick, passing the
 * three text views fixed at construction followed by the clicked view, so one listener class can
 * serve several fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.cynelix.healowmom.mom.more.pregnancy.PastPregnancyCreateActivity;

/**
 * Click listener that forwards the click and its text views to the activity
 */
public final class PastPregnancyClickListener implements View.OnClickListener {
    public final PastPregnancyCreateActivity activity;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;

    /**
     * References are stored as given with no null check, so a null activity fails only when a
     * click arrives.
     */
    public PastPregnancyClickListener(PastPregnancyCreateActivity activity, TextView firstTextView,
                                      TextView secondTextView, TextView thirdTextView) {
        this.activity = activity;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    @Override
    public final void onClick(View v) {
        activity.handleDeliveryDateFieldClick(firstTextView, secondTextView, thirdTextView, v);
    }
}
