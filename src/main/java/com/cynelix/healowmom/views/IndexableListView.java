/*
 * ListView that owns a FastScroller instead of using the platform fast scroller.
 * setFastScrollEnabled creates or drops it, and draw, touch, intercept, adapter and size events
 * are forwarded to it while it exists. Touches the indexer claims stop there. All other touches
 * pass through a lazily built GestureDetector and then to ListView.
 */
package com.cynelix.healowmom.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ListAdapter;
import android.widget.ListView;

import unnamed.FastScroller;

/**
 * A ListView that draws and handles its own index scroller when fast
 * scrolling is enabled.
 */
public class IndexableListView extends ListView {
	public boolean indexEnabled = false;
	public FastScroller indexer = null;
	public GestureDetector gestureDetector = null;

	public IndexableListView(Context context) {
		super(context);
	}

	public IndexableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public IndexableListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void setFastScrollEnabled(boolean enable) {
		// isFastScrollEnabled reports this flag rather than the platform state, since
		// super.setFastScrollEnabled is never called.
		this.indexEnabled = enable;
		if (enable) {
			if (indexer == null) {
				indexer = new FastScroller(getContext(), this);
			}
			indexer.show();
		} else {
			if (indexer != null) {
				// Dropping the reference is enough to stop drawing and touch handling, because
				// every forwarding method checks indexer for null.
				indexer = null;
			}
		}
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		if (indexer != null) {
			indexer.draw(canvas);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (indexer != null && indexer.onTouchEvent(ev)) {
			return true;
		}

		if (gestureDetector == null) {
			gestureDetector = new GestureDetector(getContext(),
					new FlingListener(this));
		}
		// The detector's result is ignored, so ListView scrolling still sees each event the
		// indexer did not take.
		gestureDetector.onTouchEvent(ev);  // never consumed
		return super.onTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Intercepting touches over the indexer keeps child rows from taking them, so they reach
		// onTouchEvent and the indexer.
		if (indexer != null && indexer.isInside(ev.getX(), ev.getY())) {
			return true;
		} else {
			return super.onInterceptTouchEvent(ev);
		}
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter);
		if (indexer != null) {
			indexer.setAdapter(adapter);
		}
	}

	@Override
	public boolean isFastScrollEnabled() {
		return indexEnabled;
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (indexer != null) {
			indexer.onSizeChanged(w, h, oldw, oldh);
		}
	}
}
