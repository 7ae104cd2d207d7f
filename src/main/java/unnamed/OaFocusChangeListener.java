/*
 * Passes focus changes from a view on the appointment booking screen to the activity's
 * onLastNameFocusChanged. onFocusChange boxes the flag and hands the view and flag to handle. Only
 * a remainder of 1814 unpacks them and calls the activity; every other remainder does nothing.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.openaccess.OaAppointmentBookRequestActivity;

import guard.DispatchSeed;

public final class OaFocusChangeListener implements View.OnFocusChangeListener {
    public OaFocusChangeListener(OaAppointmentBookRequestActivity activity) {
        this.activity = activity;
    }

    private Object handle(int seed, Object... args) {
        switch (seed % (0xdfb3eda4 ^ DispatchSeed.get())) {
            case 1814:
                {
                    View view = (View) args[0];
                    boolean hasFocus = (Boolean) args[1];
                    this.activity.onLastNameFocusChanged(view, hasFocus);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        handle(68218, view, hasFocus);
    }

    public Object dispatch(int seed, Object... args) {
        return handle(seed, args);
    }

    /**
     * Assigned once in the constructor, before any callback can arrive.
     */
    public final OaAppointmentBookRequestActivity activity;
}
