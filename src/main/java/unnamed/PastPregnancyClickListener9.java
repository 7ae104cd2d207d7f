/*
 * Opens the past-pregnancy screen's full date picker when a view is clicked, passing along the
 * three text views captured at construction. onClick sends a fixed id through handle. Only
 * remainder 1604 reaches pickDateFull; any other remainder does nothing and returns null.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.cynelix.healowmom.mom.more.pregnancy.PastPregnancyDetailActivity;

import app.integrity.Entropy;

public final class PastPregnancyClickListener9 implements View.OnClickListener {
    public final PastPregnancyDetailActivity activity;
    public final TextView endDateView;
    public final TextView noteView;
    public final TextView startDateView;

    /**
     * Views are taken in the order start, end, note. pickDateFull receives them in that same
     * order, followed by the clicked view.
     */
    public PastPregnancyClickListener9(PastPregnancyDetailActivity activity1, TextView startDateView1, TextView endDateView1, TextView noteView1) {
        activity = activity1;
        startDateView = startDateView1;
        endDateView = endDateView1;
        noteView = noteView1;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1604: {
                View view = (View) args[0];
                activity.pickDateFull(startDateView, endDateView, noteView, view);
                return null;
            }
            default: return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handle(177929, view);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
