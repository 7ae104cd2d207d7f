/*
 * A flag set through setPagingEnabled gates the pager's own touch handling and its check for
 * scrollable children. Each override passes its arguments to dispatch, which reduces the method id
 * modulo a seed-derived value and runs the matching case.
 */
package com.cynelix.healowmom.modules.results.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import unnamed.CrashHandler;

import app.integrity.SeedSource;

/**
 * ViewPager whose paging can be disabled. This class overrides canScroll,
 * onTouchEvent and onInterceptTouchEvent, which all return false while
 * paging is disabled.
 */
public class HorizontalScrollableViewPager extends ViewPager {

    /**
     * Starts true, so the pager swipes normally until paging is turned off.
     */
    public boolean scrollEnabled = true;

    private Object dispatch(int methodId, Object... v) {
        Object result = null;
        int caseId = methodId % (0x5eca1f1a ^ SeedSource.value());
        switch (caseId) {
        case 29:     

            View v1 = (View) v[0];
            boolean checkV = (Boolean) v[1];
            int dx = (Integer) v[2];
            int x = (Integer) v[3];
            int y = (Integer) v[4];

            // The && short-circuits, so with paging off the base canScroll is not consulted and
            // false is returned.
            result = (boolean) (scrollEnabled && super.canScroll(v1, checkV,
                    dx, x, y));
            break;

        case 1:     

            scrollEnabled = (Boolean) v[0];
            break;

        case 65: {    
            MotionEvent ev = (MotionEvent) v[0];

            // Returning false while disabled reports the event as not consumed.
            result = (boolean) (scrollEnabled && super.onTouchEvent(ev));
        }
            break;
        case 64:     

            MotionEvent event = (MotionEvent) v[0];

            boolean result1 = false;
            // An IllegalArgumentException from the base intercept is logged instead of thrown, and
            // the method then returns false, so the event is not intercepted.
            try {
                result1 = (scrollEnabled && super.onInterceptTouchEvent(event));
            } catch (IllegalArgumentException e) {
                CrashHandler.logException(e, HorizontalScrollableViewPager.class.getName());
            }

            result = result1;
            break;

        default:
            break;
        }
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return (Boolean) dispatch(228112, event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return (Boolean) dispatch(101157, event);
    }

     public HorizontalScrollableViewPager(Context context,
            AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        return (Boolean) dispatch(188109, v, checkV, dx, x, y);
    }

    /**
     * Only changes the flag, so it takes effect from the next touch event or scroll check.
     */
    public void setPagingEnabled(boolean b) {
        dispatch(157518, b);
    }

    public Object dispatchCall(int methodID, Object... params) {
        return dispatch(methodID, params);
    }

}
