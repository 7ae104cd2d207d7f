/*
 * Applies countdown updates from CountdownTask on the main looper that QuestionnaireActivity
 * builds it with, so ticks running on the timer thread can change the waiting text. Each message
 * either ends the countdown through onCountdownFinished or shows the formatted remaining time.
 */
package com.cynelix.healowmom.modules.televisit;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cynelix.healowmom.utilities.CommonUtilities;

import integrity.CharCodec;
import integrity.CharCursor;
import integrity.Mask;
import integrity.Seed;
import integrity.TextCipher;

public class WaitingHandler extends Handler {
    public final QuestionnaireActivity activity;

    public WaitingHandler(QuestionnaireActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        Bundle bundle = msg.getData();
        //Message from handler obtained in the main ui thread
        short key = (short) (Mask.value() ^ 0x1ce4);
        short shift = (short) (Mask.value() ^ 0x5233);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[index] = codec.fromCode(codec.toCode(ch) - (key + index) - shift);
            index++;
        }

        // Bundle.getBoolean returns false for a missing key, so a message without the flag is
        // treated as a progress update.
        if (bundle.getBoolean(new String(codes, 0, index))) {
            QuestionnaireActivity.onCountdownFinished(activity);
        } else {
            // The remaining-time text goes through parseHtml before it is set, so it may carry
            // HTML markup.
            activity.waitingText.setText(CommonUtilities.parseHtml(msg.getData()
                    .getString(TextCipher.reveal("", (short) (Seed.value() ^ 0x6202)))));
        }
    }

    // Routes a numeric call code to the matching method.
    public Object dispatch(int i, Object... objects) {
        switch (i % (0x5eca1f1a ^ Seed.value())) {
            case 2:
                handleMessage((Message) objects[0]);
                return null;
            default:
                return null;
        }
    }
}
