/*
 * Radio-group listener that captures one facility row: the activity, list position, facility data,
 * its container and a label. Each checked change goes to handle under a fixed code, branching on
 * the remainder modulo a seed-derived value. Its case passes the captured values plus the group
 * and checked id to the activity's onFacilityRadioChecked.
 */
package unnamed;

import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.cynelix.healowmom.modules.openaccess.ProviderProfileActivity;
import com.cynelix.healowmom.pojo.openaccess.FacilityDetails;

import app.loader.FastRandomSource;

public final class ProviderRadioListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Captured at construction, so each listener reports the row it was built for, even if the
     * list changes later.
     */
    public final ProviderProfileActivity activity;
    public final int position;
    public final FacilityDetails facility;
    public final RelativeLayout container;
    public final String label;

    public ProviderRadioListener(ProviderProfileActivity activity, int position,
                                 FacilityDetails facility, RelativeLayout container,
                                 String label) {
        this.activity = activity;
        this.position = position;
        this.facility = facility;
        this.container = container;
        this.label = label;
    }

    private Object handle(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1763:
                RadioGroup rg = (RadioGroup)args[0];
                int i = (int)args[1];

                // The captured row values come first and the event's group and checked id come
                // last, in the order onFacilityRadioChecked takes them.
                activity.onFacilityRadioChecked(position, facility, container, label, rg, i);
        }
        return null;
    }

    @Override
    public final void onCheckedChanged(RadioGroup rg, int i) {
        handle(152449, rg, i);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
