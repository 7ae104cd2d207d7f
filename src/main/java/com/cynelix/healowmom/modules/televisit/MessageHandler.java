/*
 * Receives timer messages on the given looper and writes the bundled text into the activity. A
 * what of 0 updates both elapsed-time views, 1 updates the call status text, and any other value
 * is ignored.
 */
package com.cynelix.healowmom.modules.televisit;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;

public class MessageHandler extends Handler {
    private final TelevisitCallActivity activity;

    public MessageHandler(TelevisitCallActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        Bundle data = message.getData();
        // The bundle key is rebuilt on every message: each character of the literal is decoded by
        // its CodeStrategy, reduced by twice the salt plus its index, and then re-encoded, so the
        // key depends on Entropy.seed().
        short salt = (short) (Entropy.seed() ^ 0x35a2);
        int[] codePoints = new int["2(-&!84)';-".length()];
        CharCursor cursor = new CharCursor("2(-&!84)';-");
        int length = 0;
        while (cursor.hasNext()) {
            int current = cursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(current);
            codePoints[length] = strategy.encode(strategy.decode(current) - (salt + salt + length));
            length++;
        }
        // Bundle.getString returns null when no entry exists under the rebuilt key, and setText
        // then receives null.
        String text = data.getString(new String(codePoints, 0, length));
        int what = message.what;
        if (what != 0) {
            if (what == 1) {
                this.activity.callStatusText.setText(text);
            }
        } else {
            this.activity.callTimeView.setText(text);
            TelevisitCallActivity.getDurationText(this.activity).setText(text);
        }
    }
}
