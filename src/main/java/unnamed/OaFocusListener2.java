/*
 * Relays focus changes to OaAppointmentBookRequestActivity.onFieldFocusChanged: onFocusChange
 * packs the view and flag into the keyed dispatcher, and only its one real case unpacks them and
 * calls the activity, while other selectors return null with no effect.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.modules.openaccess.OaAppointmentBookRequestActivity;

import app.loader.FastRandomSource;

public final class OaFocusListener2 implements View.OnFocusChangeListener {

	public final OaAppointmentBookRequestActivity activity;

	public OaFocusListener2(OaAppointmentBookRequestActivity activity) {
		this.activity = activity;
	}

	// The selector is reduced by a runtime key before it picks a case.
	private Object dispatchFocus(int id, Object... args) {
		switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
		case 1814: {
			View view = (View) args[0];
			// The flag arrives boxed in the varargs array and is unboxed here.
			boolean hasFocus = (Boolean) args[1];
			activity.onFieldFocusChanged(view, hasFocus);
			return null;
		}
		default:
			return null;
		}
	}

	@Override
	public final void onFocusChange(View view, boolean hasFocus) {
		dispatchFocus(160162, view, hasFocus);
	}

	public Object dispatch(int id, Object... args) {
		return dispatchFocus(id, args);
	}
}
