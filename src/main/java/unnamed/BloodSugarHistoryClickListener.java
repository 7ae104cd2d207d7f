/*
 * Click listener for a day header in the blood sugar history list. It keeps the adapter, the
 * header holder and the day section it was built for. On each click it forwards all three, plus
 * the clicked view, to the adapter's toggleDay through route.
 */
package unnamed;

import android.view.View;

import app.integrity.Entropy;
import com.cynelix.healowmom.mom.tracker.bloodsugar.BloodSugarViewHistoryActivity;

/**
 * OnClickListener for a day header; delegates to toggleDay.
 */
public final class BloodSugarHistoryClickListener implements View.OnClickListener {

    public final BloodSugarViewHistoryActivity.BloodSugarListAdapter first;

    public final BloodSugarViewHistoryActivity.DayHeaderHolder second;
    public final BloodSugarViewHistoryActivity.DaySection third;

    public BloodSugarHistoryClickListener(BloodSugarViewHistoryActivity.BloodSugarListAdapter first, BloodSugarViewHistoryActivity.DayHeaderHolder second, BloodSugarViewHistoryActivity.DaySection third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // Routes a call to its body by operation code.
    private Object route(int code, Object... args) {
        // The entry code is reduced by a seed-dependent modulus; only a remainder of 1604 reaches
        // toggleDay, and others return null.
        switch (code % (0x5eca1f1a ^ Entropy.seed())) {
            case 1604: {
                View view = (View) args[0];
                this.first.toggleDay(this.second, this.third, view);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        route(112101, view);
    }

    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
