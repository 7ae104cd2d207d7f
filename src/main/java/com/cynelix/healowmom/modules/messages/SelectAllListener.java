/*
 * Flips the select-all button and copies its new state to every referral's isselect flag, then
 * redraws the list. It shares the activity's referrals list and button with ItemClickListener,
 * which resets the button from the per-item count. Calls go through the same hash-routed dispatch
 * as the other listeners.
 */
package com.cynelix.healowmom.modules.messages;

import android.view.View;

import app.integrity.Entropy;

public class SelectAllListener implements View.OnClickListener {

	public final ReferralsListRequestActivity activity;

	public SelectAllListener(
			ReferralsListRequestActivity referralsListRequestActivity) {
		activity = referralsListRequestActivity;
	}

	// routes each call to its handler by opcode
	private Object dispatch(int opcode, Object... args) {
		switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
		case 1604: {
			View v = (View) args[0];

			// The button itself is unclickable, so this header click is what toggles it.
			if (activity.selectAllBox.isChecked()) {
				activity.selectAllBox.setChecked(false);
			} else {
				activity.selectAllBox.setChecked(true);
			}

			// Each item takes the new button state; for example, turning it on marks all three of
			// three items selected.
			for (int i = 0; i < activity.referrals.size(); i++) {
				activity.referrals.get(i).setIsselect(
						activity.selectAllBox.isChecked());
			}

			// adapter is null when onCreate hid the list.
			if (activity.adapter != null) {
				activity.adapter.notifyDataSetChanged();
			}
			return null;
		}
		default:
			return null;
		}
	}

	@Override
	public void onClick(View v) {
		dispatch(159121, v);
	}

	public Object invoke(int opcode, Object... args) {
		return dispatch(opcode, args);
	}

}
