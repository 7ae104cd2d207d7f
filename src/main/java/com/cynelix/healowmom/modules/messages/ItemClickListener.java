/*
 * Toggles one referral's selection when its row is clicked, then syncs the activity's select-all
 * button and redraws the list. It reaches the activity through the adapter's outer reference, so
 * it compares the activity's shared referrals list and count. Calls go through a dispatch that
 * switches on the opcode modulo a hash-derived divisor, and unmatched remainders return null.
 */
package com.cynelix.healowmom.modules.messages;

import android.view.View;

import com.cynelix.healowmom.pojo.referrals.Referrals;

import app.integrity.Entropy;

public class ItemClickListener implements View.OnClickListener {

	/**
	 * The adapter sets this each time it binds a row, so it follows the item currently shown in a
	 * recycled view.
	 */
	public final Referrals referrals;
	public final ReferralsListRequestActivity.ReferralsAdapter adapter;

	public ItemClickListener(ReferralsListRequestActivity.ReferralsAdapter referralsAdapter,
			Referrals referrals) {
		adapter = referralsAdapter;
		this.referrals = referrals;
	}

	// routes each call to its handler by opcode
	private Object dispatch(int opcode, Object... args) {
		switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
		case 1604: {
			View v = (View) args[0];

			if (referrals.isselect()) {
				referrals.setIsselect(false);
			} else {
				referrals.setIsselect(true);
			}
			// Select-all is checked only when every referral is selected. For example, 3 of 3
			// selected checks it, while 2 of 3 clears it.
			if (adapter.outer.countSelected() == adapter.outer.referrals
					.size()) {
				adapter.outer.selectAllBox.setChecked(true);
			} else {
				adapter.outer.selectAllBox.setChecked(false);
			}

			// adapter stays null when the feature check in onCreate hid the list.
			if (adapter.outer.adapter != null) {
				adapter.outer.adapter.notifyDataSetChanged();
			}
			return null;
		}
		default:
			return null;
		}
	}

	@Override
	public void onClick(View v) {
		dispatch(88591, v);
	}

	public Object invoke(int opcode, Object... args) {
		return dispatch(opcode, args);
	}

}
