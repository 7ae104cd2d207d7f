/*
 * Toggles sliding on a LabResultDetailFragment from this web view's over-scroll and touch events.
 * setFragment must be called before any touch or over-scroll, because both cases call the fragment
 * without a null check. Each override forwards to dispatch, which reduces the method id modulo a
 * seed-derived value.
 */
package com.cynelix.healowmom.modules.results.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import unnamed.LabResultDetailFragment;

import app.integrity.SeedSource;

/**
 * WebView that switches sliding on its fragment. This class overrides
 * onTouchEvent and onOverScrolled: an over-scroll enables sliding on the
 * fragment, a touch down disables it.
 */
public class HorizontalScrollableWebView extends WebView {

    /**
     * Null until setFragment assigns it.
     */
    public LabResultDetailFragment scrollListener;

    public HorizontalScrollableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalScrollableWebView(Context context) {
        super(context);
    }

    private Object dispatch(int methodId, Object... v) {
        Object result = null;
        int f = methodId % (0x5eca1f1a ^ SeedSource.value());
        switch (f) {
        case 1:

            scrollListener = (LabResultDetailFragment) v[0];

            break;
        case 4:     
            int deltaX = (Integer) v[0];

            int deltaY = (Integer) v[1];

            boolean clampedX = (Boolean) v[2];

            boolean clampedY = (Boolean) v[3];

            // Sliding is enabled on the fragment before the base over-scroll handling runs.
            scrollListener.setSlidingEnabled(true);
            super.onOverScrolled(deltaX, deltaY, clampedX, clampedY);
            break;
        case 5:     
            MotionEvent event = (MotionEvent) v[0];

            // The base WebView handles every event first. Only ACTION_DOWN then turns sliding off,
            // so each gesture starts with sliding off until an over-scroll turns it back on.
            super.onTouchEvent(event);

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                scrollListener.setSlidingEnabled(false);
            }

            // Always reports the touch as consumed, whatever the base handler returned.
            result = (boolean) (true);
            break;
        default:
            break;
        }
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return (Boolean) dispatch(129310, event);
    }

    public void setFragment(LabResultDetailFragment _self) {
        dispatch(14107, _self);
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY,
            boolean clampedX, boolean clampedY) {
        dispatch(44673, scrollX, scrollY, clampedX, clampedY);
    }

    public Object dispatchCall(int methodID, Object... params) {
        return dispatch(methodID, params);
    }

}
