/*
 * Forwards a view click to ProviderProfileActivity.onFacilityClick, with the slot index, item
 * index, label and facility captured when the listener was built. onClick and dispatch both go
 * through handle. Its case comes from the id's remainder against a value derived from
 * PcgRandom.nextSeed(), and unmatched ids return null.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.openaccess.ProviderProfileActivity;
import com.cynelix.healowmom.pojo.openaccess.FacilityDetails;

import app.loader.PcgRandom;

public final class FacilityClickListener implements View.OnClickListener {
    public final ProviderProfileActivity activity;
    public final FacilityDetails facility;
    public final int itemIndex;
    public final String label;
    public final int slotIndex;

    public FacilityClickListener(ProviderProfileActivity activity, int slotIndex, int itemIndex, String label, FacilityDetails facility) {
        this.activity = activity;
        this.slotIndex = slotIndex;
        this.itemIndex = itemIndex;
        this.label = label;
        this.facility = facility;
    }

    /**
     * In the matched case args[0] must be the clicked View. It is passed last, after the four
     * captured fields.
     */
    private Object handle(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ PcgRandom.nextSeed())) {
        case 1769:
            View view = (View) args[0];
            this.activity.onFacilityClick(this.slotIndex, this.itemIndex, this.label, this.facility, view);
            return null;
        default:
            return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        handle(27309, view);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
