package unnamed;

import android.widget.RelativeLayout;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.modules.openaccess.ProviderProfileActivity;
import com.cynelix.healowmom.pojo.openaccess.ProviderAppointmentSlotsResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;

/** Receives the next slots of one day's column on the provider profile and adds them under that column. */
public final class BookResponseCallback implements Callback5 {
    public final ProviderProfileActivity activity;
    public final ProviderProfileActivity.SlotTag slotTag;
    public final RelativeLayout selected;

    public BookResponseCallback(ProviderProfileActivity activity, ProviderProfileActivity.SlotTag slotTag,
                                RelativeLayout selected) {
        this.activity = activity;
        this.slotTag = slotTag;
        this.selected = selected;
    }

    @Override
    public void onResult(Object result) {
        activity.slotLoading = false;
        activity.addSlotsToColumn(slotTag.date, slotTag.column, (ProviderAppointmentSlotsResponse) result, selected);
    }

    @Override
    public void onMessage(String message) {
        activity.slotLoading = false;
        if (message == null) {
            message = activity.getString(R.string.appt_search_error_msg);
        }
        CommonUtilities.showDialogSafely(activity, DialogHelper.createSimpleMessage(message, activity));
    }
}
