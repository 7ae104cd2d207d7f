/*
 * Forwards a click to ProviderProfileActivity.onVisitTimeClick. The call carries the facility,
 * layout and label captured when the listener was created, plus the view that was clicked. onClick
 * passes that view to handle under a fixed opcode, reduced modulo a value derived from
 * Entropy.lazyHash(). Only remainder 1604 makes the call, and every other remainder returns null
 * with no effect. The activity, facility, layout and label stay fixed for the listener's life.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.cynelix.healowmom.modules.openaccess.ProviderProfileActivity;
import com.cynelix.healowmom.pojo.openaccess.FacilityDetails;

import app.integrity.Entropy;

public final class ProviderClickListener implements View.OnClickListener {
    public final ProviderProfileActivity activity;
    public final FacilityDetails facility;
    public final String label;
    public final RelativeLayout layout;

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1604:
                View view = (View) args[0];
                activity.onVisitTimeClick(facility, layout, label, view);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    public ProviderClickListener(ProviderProfileActivity activity, FacilityDetails facility, RelativeLayout layout, String label) {
        this.activity = activity;
        this.facility = facility;
        this.layout = layout;
        this.label = label;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        handle(184982, view);
    }
}
