/*
 * Ticks the televisit countdown once per second on the java.util.Timer thread that
 * QuestionnaireActivity.startCountdown schedules it on. Each tick decrements the activity's shared
 * secondsRemaining, formats the new value with formatCountdownFor, and sends the text and a
 * finished flag to the activity's countdownHandler. That handler is a WaitingHandler on the main
 * looper, because views may only be changed on the UI thread.
 */
package com.cynelix.healowmom.modules.televisit;

import android.os.Bundle;
import android.os.Message;

import java.util.TimerTask;

import integrity.Bias;
import integrity.CharCodec;
import integrity.CharCursor;
import integrity.Pepper;
import integrity.Seed;
import integrity.TextCipher;

public class CountdownTask extends TimerTask {
    public final QuestionnaireActivity activity;

    public CountdownTask(QuestionnaireActivity activity) {
        this.activity = activity;
    }

    @Override//run function of the timertask called every second
    public void run() {
        if (activity.secondsRemaining > 0) {
            // Example: at 1 second left this drops to 0, so finished is true and the message tells
            // the handler to end the countdown.
            activity.secondsRemaining--;
            boolean finished = activity.secondsRemaining <= 0;
            String remainingTime = QuestionnaireActivity.formatCountdownFor(activity, activity.secondsRemaining);
            Message msg = new Message();
            Bundle countdownBundle = new Bundle();
            short key = (short) (Pepper.value() ^ 0xffffa880);
            short shift = (short) (Pepper.value() ^ 0xffffe18a);
            int[] codes = new int["6(<9".length()];
            CharCursor cursor = new CharCursor("6(<9");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[index] = codec.fromCode(codec.toCode(ch) - (key + index) - shift);
                index++;
            }
            countdownBundle.putString(new String(codes, 0, index), remainingTime);
            countdownBundle.putBoolean(TextCipher.reveal("", (short) (Bias.value() ^ 0xffffc851)), finished);
            msg.setData(countdownBundle);
            activity.countdownHandler.sendMessage(msg);
        } else {
            // Reached only when a tick finds no time left; calls onCountdownFinished directly
            // rather than through the handler.
            QuestionnaireActivity.onCountdownFinished(activity);
        }

    }

    // Routes a numeric call code to the matching method.
    public Object dispatch(int i, Object... objects) {
        switch (i % (0x5eca1f1a ^ Seed.value())) {
            case 1969:
                run();
                return null;
            default:
                return null;
        }
    }
}
