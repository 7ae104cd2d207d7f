/*
 * Touch listener that holds a weight-history adapter and routes each touch through one
 * integer-coded dispatch method, where a matching branch reports the event as consumed.
 */
package com.cynelix.healowmom.mom.tracker.weight;

import android.view.MotionEvent;
import android.view.View;

import app.loader.FastRandomSource;

public class ConsumeTouchListener implements View.OnTouchListener {
    public final WeightViewHistoryActivity.WeightHistoryAdapter adapter;

    public ConsumeTouchListener(WeightViewHistoryActivity.WeightHistoryAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The branch comes from the remainder of the code divided by a constant XORed with
     * FastRandomSource's seed; only remainder 1943 returns true.
     */
    private Object dispatchTouch(int a, Object... b) {
        switch (a % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1943: {
                View view = (View) b[0];
                MotionEvent event = (MotionEvent) b[1];
                // Returning true tells Android the touch was handled here.
                return true;
            }
            default:
                return null;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return (Boolean) dispatchTouch(242019, v, event);
    }

    /**
     * Gives outside callers the same coded dispatch that onTouch uses.
     */
    public Object invoke(int ai, Object... aobj) {
        return dispatchTouch(ai, aobj);
    }
}
