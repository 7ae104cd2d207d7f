/*
 * Relays a click on a facility entry to ProviderProfileActivity, together with the start date,
 * facility, container, name and end date captured when the listener was built. onClick passes a
 * fixed code into dispatch. Dispatch reduces that code by a value taken from FastRandomSource and
 * acts only on the matching branch.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.cynelix.healowmom.modules.openaccess.ProviderProfileActivity;
import com.cynelix.healowmom.pojo.openaccess.FacilityDetails;

import app.loader.FastRandomSource;

import java.util.Calendar;

public final class FacilityClickListener2 implements View.OnClickListener {

    public final ProviderProfileActivity activity;
    public final Calendar startDate;
    public final FacilityDetails facility;
    public final RelativeLayout container;
    public final String facilityName;
    public final Calendar endDate;

    public FacilityClickListener2(ProviderProfileActivity activity, Calendar startDate, FacilityDetails facility, RelativeLayout container, String facilityName, Calendar endDate) {
        this.activity = activity;
        this.startDate = startDate;
        this.facility = facility;
        this.container = container;
        this.facilityName = facilityName;
        this.endDate = endDate;

    }

    @Override
    public final void onClick(View v) {
        dispatch(231629, v);
    }

    /**
     * Codes whose remainder matches no case fall to default, do nothing and return null.
     */
    private Object dispatch(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1769: { // onClick()
                View v = (View) args[0];
                activity.onFacilityItemClick(startDate, facility, container, facilityName, endDate, v);

                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Gives outside callers the same code-routed entry that onClick uses.
     */
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
