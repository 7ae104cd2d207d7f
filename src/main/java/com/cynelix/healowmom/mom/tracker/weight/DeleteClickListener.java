/*
 * Handles a tap on an entry's delete button by showing a yes/no confirmation dialog on the
 * adapter's host activity. The DeleteConfirmCallback it passes keeps this listener, so the chosen
 * button can later reach the adapter's activity and the entry's logId.
 */
package com.cynelix.healowmom.mom.tracker.weight;

import android.app.Activity;
import android.view.View;

import com.cynelix.healowmom.R;

import unnamed.Dialogs;

import guard.DispatchKey;

/**
 * Asks for confirmation before deleting an entry.
 */
public class DeleteClickListener implements View.OnClickListener {

	public final WeightViewHistoryActivity.WeightHistoryAdapter adapter;

	public final WeightViewHistoryActivity.WeightEntry entry;

	public DeleteClickListener(WeightViewHistoryActivity.WeightHistoryAdapter adapter, WeightViewHistoryActivity.WeightEntry entry) {
		this.adapter = adapter;
		this.entry = entry;
	}

	private Object dispatch(int key, Object... args) {
		// The key is reduced modulo a divisor derived from DispatchKey, and the remainder picks
		// the case; an unmatched key does nothing and returns null.
		switch (key % (0x5eca1f1a ^ DispatchKey.value())) {
			case 1604: {
				Activity activity = adapter.getHostActivity();
				Dialogs.showTwoButtonDialog(activity,
						activity.getString(R.string.ask_before_delete),
						R.string.yes, R.string.no, false, new DeleteConfirmCallback(this));
				return null;
			}
			default:
				return null;
		}
	}

	@Override
	public void onClick(View v) {
		dispatch(126207, v);
	}

	public Object invoke(int key, Object... args) {
		return dispatch(key, args);
	}
}
