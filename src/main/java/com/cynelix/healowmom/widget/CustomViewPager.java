/*
 * Wraps ViewPager so that swipe paging can be switched off; when pagingEnabled is false, touch
 * events are neither intercepted nor handled by the pager.
 */
package com.cynelix.healowmom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    public boolean pagingEnabled = true;

    public CustomViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent event) {
        // Returning false leaves the gesture to the child views, so no page swipe begins while
        // paging is disabled.
        return pagingEnabled ? super.onInterceptTouchEvent(event) : false;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        return pagingEnabled ? super.onTouchEvent(event) : false;
    }

    public void setPagingEnabled(final boolean enabled) {
        pagingEnabled = enabled;
    }

}
