/*
 * Callback for a two-button dialog that holds a ContractionCounterActivity and the record view
 * offered for removal. The left button, the right button and dispatch all feed handleEvent.
 * handleEvent reduces its code modulo a divisor derived from Entropy.nextInt(). A remainder of 358
 * removes the stored view through ContractionCounterActivity.removeRecordView; every other
 * remainder returns null without doing anything.
 */
package com.cynelix.healowmom.mom.counter.contraction;

import android.view.View;

import app.integrity.Entropy;

import unnamed.Dialogs;

public class ContractionCounterActivity$RemoveCallback implements Dialogs.TwoButtonCallback {
    public final View view;
    public final ContractionCounterActivity activity;

    public ContractionCounterActivity$RemoveCallback(ContractionCounterActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    private Object handleEvent(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.nextInt())) {
            case 358:
                View view = this.view;
                ContractionCounterActivity.removeRecordView(activity, view);
                return null;

            case 543:
                return null;

            default:
                return null;
        }
    }

    @Override
    public void onLeftClick() {
        // Each button passes a fixed code; which case it reaches depends on the divisor computed
        // at run time.
        handleEvent(207246);
    }

    @Override
    public void onRightClick() {
        handleEvent(96934);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleEvent(code, args);
    }
}
