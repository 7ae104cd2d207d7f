/*
 * Drives reconnection while the device is offline. Each tick either resumes the session once the
 * device is online, or counts another attempt and restarts a 30-second ReconnectAttemptTimer for
 * the status text. If the countdown runs out, the timer text is shown along with a failure status.
 */
package com.cynelix.healowmom.modules.televisit;

import android.os.CountDownTimer;
import android.view.View;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.CommonUtilities;

public class ReconnectTimer extends CountDownTimer {

    public final TelevisitCallActivity activity;

    private ReconnectAttemptTimer attemptTimer;

    public ReconnectTimer(TelevisitCallActivity televisitCallActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity=televisitCallActivity;
    }

    @Override
    public void onTick(long leftTimeInMilliseconds) {
        // Once online, the activity's connectTimer and the pending attempt countdown are stopped
        // before the session is refreshed.
        if (CommonUtilities.isOnline(this.activity)) {
            this.activity.connectTimer.cancel();
            cancelAttemptTimer();
            TelevisitCallActivity.refreshSession(this.activity);
            return;
        }
        this.activity.callDurationSeconds++;
        // The previous attempt countdown is cancelled first, so at most one of them updates the
        // status at a time.
        cancelAttemptTimer();
        this.attemptTimer = new ReconnectAttemptTimer(this,30000, 1000);
        this.attemptTimer.start();
    }

    private void cancelAttemptTimer() {
        if (this.attemptTimer != null) {
            this.attemptTimer.cancel();
            this.attemptTimer = null;
        }
    }

    @Override
    public void onFinish() {
        cancelAttemptTimer();
        TelevisitCallActivity.getTimerText(this.activity).setVisibility(View.VISIBLE);
        TelevisitCallActivity.getStatusText(this.activity).setText(R.string.unable_to_reconnect_due_to_network_failure);
    }
}
