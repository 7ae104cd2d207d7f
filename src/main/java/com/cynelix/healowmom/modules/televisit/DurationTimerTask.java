/*
 * Periodic task that advances the call clock and sends the new values to the activity's UI
 * handler. A TimerTask runs on its timer's background thread, so it cannot update views itself.
 */
package com.cynelix.healowmom.modules.televisit;

import java.util.TimerTask;

public class DurationTimerTask extends TimerTask {
    public DurationTimerTask(TelevisitCallActivity activity) {
        this.activity = activity;
    }

    private final TelevisitCallActivity activity;


    @Override
    public void run() {
        if (this.activity.isCallConnected) {
            this.activity.callStartTime++;
            this.activity.uiHandler.sendMessage(TelevisitCallActivity.createTimerMessage(this.activity, 0, this.activity.callStartTime));
        }
        // This check is independent of the first one, so a single run can send both messages.
        if (TelevisitCallActivity.isConnectedState(this.activity)) {
            TelevisitCallActivity.getCallDuration(this.activity);
            this.activity.uiHandler.sendMessage(TelevisitCallActivity.createTimerMessage(this.activity, 1, TelevisitCallActivity.getCallStartTime(this.activity)));
        }
    }
}
