/*
 * Click listener that hands each clicked View to AppointmentPastActivity.onViewClicked, when its
 * fixed code reduces to the handled case.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.appointments.AppointmentPastActivity;

import app.loader.FastRandomSource;

public final class PastAppointmentClickListener implements View.OnClickListener {

    public final AppointmentPastActivity activity;

    public PastAppointmentClickListener(AppointmentPastActivity activity) {
        this.activity = activity;
    }

    /**
     * Only a reduced value of 1769 calls the activity, with args[0] cast to View. Every other
     * value is a no-op, and the result is always null.
     */
    private Object handleClick(int code, Object... args) {
        switch (code % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {
            case 1769 -> {
                View v = (View) args[0];
                this.activity.onViewClicked(v);
                return null;
            }
            default -> {
                return null;
            }
        }
    }

    @Override
    public final void onClick(View v) {
        // The activity is called only if 106483 reduces to 1769 under the current seed.
        handleClick(106483, v);
    }

    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }
}
