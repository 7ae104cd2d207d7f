/*
 * Drives the resend lockout started by InviteDetailCallback.startCountdown, ticking every 1000 ms.
 * Each tick rewrites the timer label through parent.formatTimer. On finish it hides the label,
 * turns off adapter edit mode and re-enables the add action through finishCountdown.
 */
package com.cynelix.healowmom.modules.televisit.invitecontact;

import android.os.CountDownTimer;
import android.view.View;

import com.cynelix.healowmom.R;

public class ResendCountdownTimer extends CountDownTimer {
    public final InviteDetailCallback parent;

    public ResendCountdownTimer(InviteDetailCallback parent, long millisInFuture, long countdownInterval) {
        super(millisInFuture, countdownInterval);
        this.parent = parent;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        TelevisitContactActivity televisitContactActivity = this.parent.activity;
        TelevisitContactActivity.getBinding(televisitContactActivity).tvInviteLimitTimer.setText(televisitContactActivity.getString(R.string.invite_sent_timer_message, this.parent.formatTimer(millisUntilFinished)));
    }

    @Override
    public void onFinish() {
        // The activity's timer field is not cleared here, so a later lockout reuses this instance.
        TelevisitContactActivity.getBinding(this.parent.activity).tvInviteLimitTimer.setVisibility(View.GONE);
        if (TelevisitContactActivity.getAdapter(this.parent.activity) != null) {
            TelevisitContactActivity.getAdapter(this.parent.activity).setEditMode(false);
        }
        TelevisitContactActivity.finishCountdown(this.parent.activity);
    }
}
