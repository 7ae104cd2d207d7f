/*
 * Counts down to the next reconnect try and shows the attempt count and the seconds left in the
 * activity's status text. When the wait ends, the status switches to a connecting message.
 */
package com.cynelix.healowmom.modules.televisit;

import android.os.CountDownTimer;

import com.cynelix.healowmom.R;

import java.util.concurrent.TimeUnit;

public class ReconnectAttemptTimer extends CountDownTimer {

    private final ReconnectTimer reconnectTimer;

    public ReconnectAttemptTimer(ReconnectTimer reconnectTimer, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.reconnectTimer=reconnectTimer;
    }

    @Override
    public void onFinish() {
        TelevisitCallActivity.getStatusText(this.reconnectTimer.activity).setText(R.string.trying_to_connect);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // toSeconds truncates, so 29,500 ms left shows as 29. The attempt count is the activity's
        // callDurationSeconds, which ReconnectTimer increments.
        TelevisitCallActivity.getStatusText(this.reconnectTimer.activity).setText(
                this.reconnectTimer.activity.getString(R.string.failed_toreconnect_attempcountval_retrying_in,
                this.reconnectTimer.activity.callDurationSeconds, TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)));
    }
}
