/*
 * Shows a prepared text once a countdown ends. Ticks do nothing, and on finish it fills the
 * activity's duration text, hides the chat container and stops the camera icon's animation.
 */
package com.cynelix.healowmom.modules.televisit;

import android.graphics.drawable.AnimationDrawable;
import android.os.CountDownTimer;
import android.view.View;

public class AnimatedCountdownTimer extends CountDownTimer {

    private final TelevisitCallActivity activity;
    /**
     * Kept by reference, so the text shown is whatever the builder holds at the moment the
     * countdown finishes.
     */
    private final StringBuilder text;

    public AnimatedCountdownTimer(TelevisitCallActivity televisitCallActivity, long millisInFuture, long countDownInterval, StringBuilder text) {
        super(millisInFuture, countDownInterval);
        this.activity=televisitCallActivity;
        this.text=text;
    }

    @Override
    public void onTick(long leftTimeInMilliseconds) {
    }

    @Override
    public void onFinish() {
        this.activity.durationText.setText(this.text);
        this.activity.chatContainer.setVisibility(View.GONE);
        ((AnimationDrawable) this.activity.cameraToggleIcon.getDrawable()).stop();
    }
}
