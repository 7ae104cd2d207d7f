/*
 * The adapter attaches this listener to rows whose entry is not editable. Its matched dispatch
 * case returns true, which tells Android the touch was consumed, so the row's own click handling
 * does not receive it.
 */
package com.cynelix.healowmom.mom.tracker.weight;

import android.view.MotionEvent;
import android.view.View;

import guard.DispatchKey;

/**
 * Consumes touches on entries that can't be edited.
 */
public class ItemTouchListener implements View.OnTouchListener {

	public final WeightViewHistoryActivity.WeightHistoryAdapter adapter;

	public ItemTouchListener(WeightViewHistoryActivity.WeightHistoryAdapter adapter) {
		this.adapter = adapter;
	}

	private Object dispatch(int key, Object... args) {
		switch (key % (0x5eca1f1a ^ DispatchKey.value())) {
			case 1774:
				return true;
			default:
				return null;
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return (Boolean) dispatch(192205, v, event);
	}

	public Object invoke(int key, Object... args) {
		return dispatch(key, args);
	}
}
