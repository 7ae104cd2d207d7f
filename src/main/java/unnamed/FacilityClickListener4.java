/*
 * Click listener that stores a profile activity, a facility, a specialty, a layout container and a
 * location string when built. On click it hands the clicked view to dispatch, which may forward
 * all five values to the activity's F0 method.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.cynelix.healowmom.modules.openaccess.ProviderProfileActivity;
import com.cynelix.healowmom.pojo.openaccess.FacilityDetails;

import app.loader.FastRandomSource;

public final class FacilityClickListener4 implements View.OnClickListener {
	
	public final ProviderProfileActivity activity;
	public final FacilityDetails facility;
	public final String specialty;
	public final RelativeLayout container;
	public final String locationText;
	
	public FacilityClickListener4(ProviderProfileActivity activity, FacilityDetails facility, String specialty, RelativeLayout container, String locationText)
	{
		this.activity = activity;
		this.facility = facility;
		this.specialty = specialty;
		this.container = container;
		this.locationText = locationText;
	}

	private Object dispatch(int seed, Object... args) {
		int seed1 =
		0xdfb3eda4 ^ FastRandomSource.getSeed();
		// The divisor comes from FastRandomSource at run time. A remainder of 1769 calls F0 with
		// the stored values and args[0] cast to View. Any other remainder does nothing and returns
		// null.
		switch(seed % seed1) {
		default:return null;case 1769:
			activity.F0(
			facility, specialty, container, locationText, (View) args[0]);return null;
		}
	}
	
	@Override
	public final void onClick(View v)
	{
		dispatch(106483, v);
		return;
	}
	
	public Object dispatch2(int seed, Object... args) {
		return dispatch(seed, args);
	}
	
}
