/*
 * Handles the two outcomes of a provider appointment-slot request for an
 * AppointmentAvailabilityAdapter. onMessage and onResult each pass a fixed code and their argument
 * to route. The matching case clears the adapter's slotsPending flag. It then either hands a
 * message to CommonUtilities.openUrlInBrowser or, when the status matches, fills in the response
 * and asks the adapter to add a slot cell. The fields captured at construction tell route which
 * date, slot index, layout and availability the new cell belongs to.
 */
package unnamed;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.openaccess.AppointmentAvailability;
import com.cynelix.healowmom.pojo.openaccess.ProviderAppointmentSlotsResponse;
import com.cynelix.healowmom.pojo.openaccess.ProviderApptSlotsResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;

import app.integrity.AppEnvironment;
import app.integrity.Entropy;
import app.integrity.XorShiftRandom;

/**
 * This is for getting provider appointment slots
 */

public class AppointmentSlotsCallback implements Callback5 {

    /**
     * Both result cases read this adapter's activity and search fields and reset its slotsPending
     * flag.
     */
    public final AppointmentAvailabilityAdapter adapter;
    /**
     * Passed to setDegree on the inner response before the slot cell is added.
     */
    public final String degree;
    /**
     * Supplies the date and slotIndex arguments for addSlotCell.
     */
    public final AppointmentAvailabilityAdapter.SlotTag slot;
    public final RelativeLayout layout;
    public final AppointmentAvailability availability;

    public AppointmentSlotsCallback(AppointmentAvailabilityAdapter adapter, String str, AppointmentAvailabilityAdapter.SlotTag slot, RelativeLayout relativeLayout, AppointmentAvailability availability) {
        this.adapter = adapter;
        this.degree = str;
        this.slot = slot;
        this.layout = relativeLayout;
        this.availability = availability;
    }

    // Routes a call code to its handler; the divisor is computed at runtime.
    private Object route(int i, Object... args) {
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 223:
                String message = (String) args[0];
                // Cleared first in both result cases, so the adapter stops treating the request as
                // outstanding even when it fails.
                this.adapter.slotsPending = false;
                // A null message falls back to the availability-failure string resource, so the
                // browser call gets text either way.
                if (message == null) {
                    message = this.adapter.activity.getResources().getString(R.string.appt_availibility_failure_msg);
                }
                CommonUtilities.openUrlInBrowser(this.adapter.activity, message);
                return null;
            case 560:
                this.adapter.slotsPending = false;
                ProviderAppointmentSlotsResponse providerApptSlotResp = (ProviderAppointmentSlotsResponse) args[0];
                if (providerApptSlotResp != null) {
                    String status = providerApptSlotResp.getStatus();
                    // Only a status equal to this decoded string reaches addSlotCell; a null
                    // response object or any other status falls through to the failure message
                    // below.
                    if (AppEnvironment.decodeStringWithKeys("", (short) (XorShiftRandom.nextInt() ^ 0xffffa61a), (short) (XorShiftRandom.nextInt() ^ 0xffffc46c)).equals(status)) {
                        ProviderApptSlotsResponse response = providerApptSlotResp.getResponse();
                        // A null inner response skips the field copying, but addSlotCell is still
                        // called with the outer response.
                        if (response != null) {
                            response.setProviderFname(this.adapter.searchLocation);
                            response.setProviderLname(this.adapter.searchSpecialty);
                            response.setFacilityDetails(this.adapter.selectedFacility);
                            response.setDegree(this.degree);
                        }
                        this.adapter.addSlotCell(this.slot.date, this.slot.slotIndex, providerApptSlotResp, this.layout, this.availability);
                        return null;
                    }
                }
                Activity activity = this.adapter.activity;
                CommonUtilities.openUrlInBrowser(activity, activity.getResources().getString(R.string.appt_availibility_failure_msg));
                return null;
            // Codes whose remainder matches no case do nothing and return null.
            default:
                return null;
        }
    }

    @Override
    public void onMessage(String str) {
        route(40190, str);
    }

    @Override
    public void onResult(Object obj) {
        route(186289, obj);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        // Lets other code reach route with any code; the same remainder rule picks the case.
        return route(i, args);
    }
}
