package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.openaccess.ProviderProfileActivity;
import com.cynelix.healowmom.pojo.openaccess.FacilityDetails;

/** Opens the appointment request form for a facility that has no open slot but takes requests. */
public final class SendRequestClickListener implements View.OnClickListener {
    public final ProviderProfileActivity activity;
    public final FacilityDetails facility;

    public SendRequestClickListener(ProviderProfileActivity activity, FacilityDetails facility) {
        this.activity = activity;
        this.facility = facility;
    }

    @Override
    public void onClick(View v) {
        // the booking listener reads the facility from the clicked view's tag
        v.setTag(facility);
        activity.bookClickListener.onClick(v);
    }
}
