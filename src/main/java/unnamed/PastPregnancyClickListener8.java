/*
 * Handles a click by asking the past-pregnancy detail activity to pick a time for the stored title
 * view, passing along the view that was clicked. onClick and the public dispatch method share one
 * private handler, which selects its branch from the code modulo a run-time value. Other
 * remainders do nothing and return null.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.cynelix.healowmom.mom.more.pregnancy.PastPregnancyDetailActivity;

import app.integrity.Entropy;

public final class PastPregnancyClickListener8
        implements View.OnClickListener {
    public final PastPregnancyDetailActivity activity;
    public final TextView titleView;

    public PastPregnancyClickListener8(PastPregnancyDetailActivity activity, TextView titleView) {
        this.activity = activity;
        this.titleView = titleView;
    }

    private Object handleClick(int marker, Object... input) {
        switch (marker % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1604:
                {
                    // The clicked view must be the first argument, so callers of dispatch have to
                    // put it at index 0.
                    View clickedView = (View) input[0];
                    activity.pickTime(titleView, clickedView);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleClick(0x4FBC, view);
    }

    public Object dispatch(int marker, Object... input) {
        return handleClick(marker, input);
    }
}
