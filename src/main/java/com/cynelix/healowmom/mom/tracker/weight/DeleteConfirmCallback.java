package com.cynelix.healowmom.mom.tracker.weight;

import unnamed.Dialogs;

import guard.DispatchKey;

public class DeleteConfirmCallback implements Dialogs.TwoButtonCallback {

	public final DeleteClickListener clickListener;

	public DeleteConfirmCallback(DeleteClickListener clickListener) {
		this.clickListener = clickListener;
	}

	private Object dispatch(int key, Object... args) {
		switch (key % (0x5eca1f1a ^ DispatchKey.value())) {
			case 358: {
				DeleteClickListener listener = clickListener;
				WeightViewHistoryActivity.deleteWeightEntry(listener.adapter.getHostActivity(), listener.entry.logId);
				break;
			}
			case 543:
				break;
			default:
				return null;
		}
		return null;
	}

	@Override
	public void onLeftClick() {
		dispatch(42676);
	}

	@Override
	public void onRightClick() {
		dispatch(212133);
	}

	@Override
	public Object invoke(int key, Object... args) {
		return dispatch(key, args);
	}
}
