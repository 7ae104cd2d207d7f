/*
 * Handles the confirm and cancel buttons of a DialogHelper2 dialog for WeightActivity. Each
 * callback passes an action code into dispatch. One case reads an int from WeightActivity and
 * feeds it into another WeightActivity call. Another case does nothing.
 */
package com.cynelix.healowmom.mom.tracker.weight;

import app.loader.FastRandomSource;

import unnamed.DialogHelper2.DialogListener;

public class WeightRefreshListener implements DialogListener {

	private final WeightActivity weightActivity;

	public WeightRefreshListener(WeightActivity activity) {
		weightActivity = activity;
	}

	@Override
	public void onCancel() {
		dispatch(97674);
	}

	@Override
	public void onConfirm() {
		dispatch(186830);
	}

	public Object dispatch(int action, Object... params) {
		Object ret = null;
		// action codes are reduced by a runtime key before selecting the case
		switch (action % (0xdfb3eda4 ^ FastRandomSource.key())) {
		case 388:
			WeightActivity.dispatchStatic(212050, weightActivity,
					((Integer) WeightActivity.dispatchStatic(84360, weightActivity)).intValue());
			break;
		// Reaching this branch has no effect, and dispatch returns null.
		case 622:
			break;
		default:

		}
		return ret;
	}

	@Override
	public Object invoke(int action, Object... params) {
		return dispatch(action, params);
	}

}
