/*
 * Receives the button choice from the delete confirmation dialog. One branch asks
 * WeightViewHistoryActivity to delete the entry held by the originating DeleteClickListener, using
 * its adapter's host activity and the entry's logId; the other branch does nothing and leaves the
 * list as it is.
 */
package com.cynelix.healowmom.mom.tracker.weight;

import unnamed.Dialogs;

import guard.DispatchKey;

public class DeleteConfirmCallback implements Dialogs.TwoButtonCallback {

	public final DeleteClickListener clickListener;

	public DeleteConfirmCallback(DeleteClickListener clickListener) {
		this.clickListener = clickListener;
	}

	private Object handle(int key, Object... args) {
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
		handle(42676);
	}

	@Override
	public void onRightClick() {
		handle(212133);
	}

	@Override
	public Object dispatch(int key, Object... args) {
		return handle(key, args);
	}
}
