/*
 * Touch listener tied to a blood pressure history adapter. onTouch passes its view and event to a
 * private handler that chooses its action by an integer code, and dispatch gives outside callers
 * the same handler.
 */
package com.cynelix.healowmom.mom.tracker.bloodpressure;

import android.view.MotionEvent;
import android.view.View;

import textcodec.DispatchSeed;

public class ConsumeTouchListener implements View.OnTouchListener {

    public final BloodPressureViewHistoryActivity.BloodPressureListingAdapter adapter;

    public ConsumeTouchListener(BloodPressureViewHistoryActivity.BloodPressureListingAdapter adapter) {
        this.adapter = adapter;
    }

    private Object handle(int i, Object... args) {
        // The code is reduced modulo a value mixed from DispatchSeed.value(), so which case runs
        // depends on that seed; a code that matches no case yields null.
        switch (i % (0xdfb3eda4 ^ DispatchSeed.value())) {
            case 1943:
                // Consumes every touch on rows that cannot be edited.
                return true;
            default:
                return null;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return (Boolean) handle(208817, v, event);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
