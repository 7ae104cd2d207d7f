/*
 * Gesture listener that IndexableListView creates lazily. onFling defers to the default, which
 * returns false, so flings are never consumed here.
 */
package com.cynelix.healowmom.views;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class FlingListener extends
		GestureDetector.SimpleOnGestureListener {
	private final IndexableListView listView;

	public FlingListener(IndexableListView listView1) {
		super();
		listView = listView1;
	}


	@Override
	public boolean onFling(MotionEvent event1, MotionEvent event2,
			float velocityX, float velocityY) {
		return super.onFling(event1, event2, velocityX, velocityY);
	}

}
