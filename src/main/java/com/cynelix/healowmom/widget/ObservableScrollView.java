/*
 * Extends ScrollView so that one optional listener learns of each scroll-position change.
 * setScrollViewListener stores the listener, and onScrollChanged forwards the new and old offsets
 * to it after ScrollView has done its own handling.
 */
package com.cynelix.healowmom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {
    /**
     * Holds at most one listener; setting another replaces it, and null stops forwarding.
     */
    public ScrollListener scrollListener = null;

    public ObservableScrollView(Context p_context) {
        super(p_context);
    }

    public ObservableScrollView(Context p_context, AttributeSet p_attrs) {
        super(p_context, p_attrs);
    }

    public ObservableScrollView(Context p_context, AttributeSet p_attrs, int p_defStyleAttr) {
        super(p_context, p_attrs, p_defStyleAttr);
    }

    public void setScrollViewListener(ScrollListener p_listener) {
        scrollListener = p_listener;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Called after super so ScrollView has already applied the new offsets when the listener
        // runs.
        if (scrollListener != null) scrollListener.onScrollChanged2(this, l, t, oldl, oldt);
    }

    public interface ScrollListener {

        public void onScrollChanged2(ObservableScrollView p_scrollView, int x, int y, int oldx, int oldy);
    }
}
