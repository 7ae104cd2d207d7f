package unnamed;

import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.cynelix.healowmom.modules.openaccess.ProviderProfileActivity;
import com.cynelix.healowmom.pojo.openaccess.FacilityDetails;

/** Passes a change of the visit-type choice of one facility card on to the provider profile. */
public final class VisitRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final ProviderProfileActivity activity;
    public final FacilityDetails facility;
    public final RelativeLayout parent;
    public final String acceptRequests;

    public VisitRadioListener(ProviderProfileActivity activity, FacilityDetails facility, RelativeLayout parent,
                              String acceptRequests) {
        this.activity = activity;
        this.facility = facility;
        this.parent = parent;
        this.acceptRequests = acceptRequests;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        activity.onVisitTypeChanged(facility, parent, acceptRequests, group, checkedId);
    }
}
