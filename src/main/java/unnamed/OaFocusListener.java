/*
 * Relays focus changes from a view to the booking request activity's patient last-name handler.
 * The view and the new focus state pass through a numbered switch, and calls whose id matches no
 * branch are ignored.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.openaccess.OaAppointmentBookRequestActivity;

import app.loader.FastRandomSource;

public  final class OaFocusListener implements View.OnFocusChangeListener {

    public final OaAppointmentBookRequestActivity activity;

    public OaFocusListener(OaAppointmentBookRequestActivity activity)
    {
        this.activity = activity;
    }

    private Object dispatchFocus(int _ds,Object... _dsArgs) {
        switch(_ds % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1814:
                View view = (View)_dsArgs[0];
                // Both arguments are unboxed from the varargs array. A missing or non-Boolean
                // second argument fails with an index or cast exception.
                boolean hasFocus = (boolean)_dsArgs[1];
                activity.onPatientLastNameFocusChanged(view, hasFocus);
            break;
        }
        return null;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus)
    {
        dispatchFocus(96312,v,hasFocus);
    }

    public Object dispatch(final int _callsiteId,Object... args) {
        return dispatchFocus(_callsiteId,args);
    }

}
