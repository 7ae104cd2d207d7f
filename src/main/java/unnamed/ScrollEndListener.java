package unnamed;

import android.widget.RelativeLayout;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.openaccess.AppointmentAvailability;
import com.cynelix.healowmom.pojo.openaccess.ProviderAppointmentSlotsResponse;
import com.cynelix.healowmom.widget.ObservableScrollView;

/** Asks for the next slots of a search result's day column when its list is scrolled to the end. */
public final class ScrollEndListener implements ObservableScrollView.ScrollListener {
    public final AppointmentAvailabilityAdapter adapter;
    public final String openVtRule1;
    public final String openVtRule2;
    public final String openVtRule3;
    public final RelativeLayout facilityLayout;
    public final ProviderAppointmentSlotsResponse searchResponse;
    public final AppointmentAvailability availability;

    public ScrollEndListener(AppointmentAvailabilityAdapter adapter, String openVtRule1, String openVtRule2,
                             String openVtRule3, RelativeLayout facilityLayout,
                             ProviderAppointmentSlotsResponse searchResponse, AppointmentAvailability availability) {
        this.adapter = adapter;
        this.openVtRule1 = openVtRule1;
        this.openVtRule2 = openVtRule2;
        this.openVtRule3 = openVtRule3;
        this.facilityLayout = facilityLayout;
        this.searchResponse = searchResponse;
        this.availability = availability;
    }

    @Override
    public void onScrollChanged2(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (adapter.slotsPending || scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom()
                - (scrollView.getHeight() + scrollView.getScrollY()) != 0) {
            return;
        }
        AppointmentAvailabilityAdapter.SlotTag tag = (AppointmentAvailabilityAdapter.SlotTag) scrollView.getTag();
        if (tag != null) {
            adapter.slotsPending = true;
            int id = scrollView.getId();
            String openVtRule = id == R.id.time1ScrollableContainer ? openVtRule1
                    : id == R.id.time2ScrollableContainer ? openVtRule2 : id == R.id.time3ScrollableContainer ? openVtRule3 : null;
            adapter.loadMoreSlots(tag, facilityLayout, openVtRule, searchResponse.getResponse().getDegree(), availability);
        }
    }
}
