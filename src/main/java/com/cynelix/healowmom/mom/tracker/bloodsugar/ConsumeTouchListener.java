/*
 * Touch listener for rows of the blood sugar history screen. Every touch goes through one handler
 * that picks a branch from an integer call code. When the code reduces to the 1943 branch, the
 * listener reports the touch as consumed and does nothing else.
 */
package com.cynelix.healowmom.mom.tracker.bloodsugar;

import android.view.MotionEvent;
import android.view.View;

import app.loader.FastRandomSource;

public class ConsumeTouchListener implements View.OnTouchListener {
    public final BloodSugarViewHistoryActivity.HistoryRowListeners rowListeners;

    public ConsumeTouchListener(BloodSugarViewHistoryActivity.HistoryRowListeners rowListeners) {
        this.rowListeners = rowListeners;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The handler's Boolean is unboxed here, and returning true tells Android that no other
        // listener should handle this touch.
        return ((Boolean) handleTouch(244573, view, event)).booleanValue();
    }

    private Object handleTouch(int i, Object... objArr) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1943:
                View view = (View) objArr[0];
                MotionEvent event = (MotionEvent) objArr[1];
                return true;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handleTouch(i, objArr);
    }
}
