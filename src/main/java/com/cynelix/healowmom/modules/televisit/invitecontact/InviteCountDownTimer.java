/*
 * Counts down the invite limit for TelevisitContactActivity using Android's CountDownTimer,
 * passing onTick and onFinish to handleTimerEvent by integer code. Each tick rewrites the limit
 * text with the remaining time formatted by InviteCallback.formatTime. Finishing hides that text,
 * sends false to the adapter and calls back into the activity.
 */
package com.cynelix.healowmom.modules.televisit.invitecontact;

import android.os.CountDownTimer;
import android.view.View;

import com.cynelix.healowmom.R;

import app.loader.RandomSource;

import unnamed.InviteContactAdapter;
import unnamed.TelevisitContactBinding;

public class InviteCountDownTimer extends CountDownTimer {

    /**
     * Gives access to the activity whose views change, and is also passed to formatTime to build
     * the tick text.
     */
    public final InviteCallback callback;

    public InviteCountDownTimer(InviteCallback c, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.callback = c;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        handleTimerEvent(199215, millisUntilFinished);
    }

    @Override
    public void onFinish() {
        handleTimerEvent(194106);
    }

    private Object handleTimerEvent(int code, Object... args) {
        // The case depends on the code modulo a value from RandomSource, as in InviteCallback.
        switch (code % (0xdfb3eda4 ^ RandomSource.nextInt())) {
            case 2:
                TelevisitContactActivity activity = callback.activity;
                ((TelevisitContactBinding) TelevisitContactActivity.dispatchField(204328, activity)).tvInviteLimitTimer.setVisibility(View.GONE);
                TelevisitContactActivity contactActivity = callback.activity;
                if ((InviteContactAdapter) TelevisitContactActivity.dispatchField(43425, contactActivity) != null) {
                    TelevisitContactActivity contactActivity1 = callback.activity;
                    ((InviteContactAdapter) TelevisitContactActivity.dispatchField(43425, contactActivity1)).dispatch(252851, false);
                }
                TelevisitContactActivity contactActivity2 = callback.activity;
                TelevisitContactActivity.dispatchField(12781, contactActivity2);
                break;
            case 3:
                // Reads args[0] as a Long, so this case needs the remaining milliseconds that
                // onTick passes; the text is refreshed once per tick interval.
                TelevisitContactActivity contactActivity3 = callback.activity;
                ((TelevisitContactBinding) TelevisitContactActivity.dispatchField(204328, contactActivity3)).tvInviteLimitTimer
                        .setText(callback.activity.getString(R.string.invite_sent_timer_message,
                                (String) InviteCallback.formatTime(194110, callback, (Long) args[0])));
                break;
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return handleTimerEvent(code, args);
    }
}
