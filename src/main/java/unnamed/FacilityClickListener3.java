/*
 * Click listener that captures one facility row's context: the provider profile activity, the
 * facility details, its layout, the provider name and the index. It hands that context, with the
 * clicked view, to the activity's onFacilityClicked. Clicks and outside invoke calls both enter
 * the same dispatch.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.cynelix.healowmom.modules.openaccess.ProviderProfileActivity;
import com.cynelix.healowmom.pojo.openaccess.FacilityDetails;

import app.loader.FastRandomSource;

public final class FacilityClickListener3 implements View.OnClickListener{
    public final ProviderProfileActivity activity;
    public final  FacilityDetails facility;
    public final  RelativeLayout layout;
    public final String providerName;
    public final int index;
    public FacilityClickListener3(ProviderProfileActivity activity, FacilityDetails facility, RelativeLayout layout, String providerName, int index) {
        this.activity = activity;
        this.facility = facility;
        this.layout = layout;
        this.providerName = providerName;
        this.index = index;
    }

    private Object dispatch(int code, Object... arr) {
        // The code is reduced modulo a seed-dependent divisor. Any remainder other than the
        // handled case does nothing, and null is returned either way.
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1769:
                View view = (View) arr[0];
                activity.onFacilityClicked(facility, layout, providerName, index, view);
                break;
        }
        return null;
    }

    @Override
    public final void onClick(View v) {
        dispatch(65619, v);
    }

    public Object invoke(int code, Object... arr) {
        return dispatch(code, arr);
    }
}
