/*
 * Click listener that passes the clicked view to onViewMoreToggle on the PINActivity it was built
 * with, routing the call through a selector dispatcher.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.authentication.PINActivity;

import app.integrity.Entropy;

public final class PinClickListener3 implements View.OnClickListener {

	public final PINActivity activity;

	public PinClickListener3(PINActivity activity) {
		super();
		this.activity = activity;
	}

	private Object dispatch(int selector, Object... args) {
		switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
			case 1604:
				// The view is read from the first vararg, so callers of invoke must put it in that
				// position.
				this.activity.onViewMoreToggle((View) args[0]);
				return null;

			default:
				return null;
		}
	}

	@Override
	public final void onClick(View view) {
		dispatch(147366, view);
	}

	public Object invoke(int selector, Object... args) {
		return dispatch(selector, args);
	}
}
