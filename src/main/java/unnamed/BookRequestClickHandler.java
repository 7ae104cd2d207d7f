/*
 * Click listener tied to one OaAppointmentBookRequestActivity. onClick passes the clicked view to
 * dispatchClick, which reduces the action code modulo a value built from KeyProvider.getSeed();
 * its single case calls the activity's onDobViewClick with that view.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.openaccess.OaAppointmentBookRequestActivity;

import loader.KeyProvider;

public final class BookRequestClickHandler implements View.OnClickListener {

    public final OaAppointmentBookRequestActivity activity;

    public BookRequestClickHandler(OaAppointmentBookRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(63065, view);
    }

    public Object dispatch(int action, Object... args) {
        return dispatchClick(action, args);
    }

    /**
     * Any other remainder does nothing, and every path returns null.
     */
    private Object dispatchClick(int action, Object... args) {
        switch (action % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
            case 1769 -> {
                View view = (View) args[0];
                activity.onDobViewClick(view);
            }
        }
        return null;
    }
}
