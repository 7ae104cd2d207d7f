/*
 * Click listener bound to one AppointmentsListActivity. onClick passes a fixed code and the view
 * to dispatchInternal, whose matching case calls the activity's onViewClicked with that view.
 * Every path returns null, and a code that reduces to no case does nothing, so the click is then
 * ignored.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.appointments.list.AppointmentsListActivity;

import app.integrity.Entropy;

public final class AppointmentsListClickListener implements View.OnClickListener {
    public final AppointmentsListActivity activity;

    public AppointmentsListClickListener(AppointmentsListActivity activity) {
        this.activity = activity;
    }

    private Object dispatchInternal(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1604:
                {
                    View view = (View) args[0];
                    activity.onViewClicked(view);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchInternal(6306, view);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }
}
