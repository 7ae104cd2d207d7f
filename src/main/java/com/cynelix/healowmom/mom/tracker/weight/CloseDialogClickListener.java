/*
 * Dismisses a dialog shown from WeightActivity when its close view is clicked. onClick hands the
 * clicked view to dispatch, whose case branch checks the view id before closing the dialog it was
 * constructed with.
 */
package com.cynelix.healowmom.mom.tracker.weight;

import android.app.Dialog;
import android.view.View;

import com.cynelix.healowmom.R;

import app.loader.FastRandomSource;

public class CloseDialogClickListener implements View.OnClickListener {

	private final WeightActivity weightActivity;
	private final Dialog dialog;

	public CloseDialogClickListener(WeightActivity activity, Dialog dialog) {
		weightActivity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dispatch(124361, v);
	}

	private Object dispatch(int action, Object... params) {
		Object ret = null;
		// action codes are reduced by a runtime key before selecting the case
		switch (action % (0xdfb3eda4 ^ FastRandomSource.key())) {
		case 1769:
			View v = (View) params[0];
			// Only the view with id ivClose dismisses the dialog; a click from any other view that
			// reaches this branch does nothing.
			if (v.getId() == R.id.ivClose) {
				dialog.dismiss();
			}
			break;
		default:

		}
		return ret;
	}

	/**
	 * Public route into the same dispatch for callers that supply their own action code and
	 * arguments; every shown path returns null.
	 */
	public Object invoke(int action, Object... params) {
		return dispatch(action, params);
	}

}
