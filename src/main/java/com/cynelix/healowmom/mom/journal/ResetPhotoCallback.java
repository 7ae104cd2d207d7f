/*
 * Handles the two buttons of a dialog on JournalAddEntryActivity: the left button only writes an
 * info log line, and the right button resets the photo area. Every field and view it touches is
 * reached through JournalAddEntryActivity.access with fixed codes. The right button reverses the
 * visibility changes that PhotoTarget makes when a bitmap arrives.
 */
package com.cynelix.healowmom.mom.journal;

import android.util.Log;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import unnamed.Dialogs;

import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.PcgRandom;

public class ResetPhotoCallback implements Dialogs.TwoButtonCallback {
    private final JournalAddEntryActivity activity;

    public ResetPhotoCallback(JournalAddEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        // decode log tag
        short tagKey = (short) (PcgRandom.getSeed() ^ 0x2134);
        // Each tag code point is shifted up by tagKey plus its index, so index 2 adds tagKey + 2.
        // The array is sized by the UTF-16 length, which is never less than the code point count.
        int[] tagChars = new int["".length()];
        var tagCursor = new CharCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            var strategy = CodeStrategy.forCodePoint(codePoint);
            tagChars[tagLength] = strategy.fromValue(tagKey + tagLength + strategy.toValue(codePoint));
            tagLength++;
        }
        var tag = new String(tagChars, 0, tagLength);

        // decode log message
        short messageKey = (short) (BitHash.getSeed() ^ 0xffff8772);
        // Message code points are shifted by three times messageKey plus the index, so index 1
        // adds 3 * messageKey + 1.
        int[] messageChars = new int["".length()];
        var messageCursor = new CharCursor("");
        int messageLength = 0;
        while (messageCursor.hasNext()) {
            int codePoint = messageCursor.next();
            var strategy = CodeStrategy.forCodePoint(codePoint);
            messageChars[messageLength] = strategy.fromValue(messageKey + messageKey + messageKey + messageLength + strategy.toValue(codePoint));
            messageLength++;
        }
        Log.i(tag, new String(messageChars, 0, messageLength));
    }

    @Override
    public void onRightClick() {
        // The call with code 224828 and true happens only when the value under code 69027 is
        // non-null.
        if (JournalAddEntryActivity.access(69027, activity) != null) {
            JournalAddEntryActivity.access(224828, activity, true);
        }
        // Whatever came before, code 250374 then receives null. After that, the view PhotoTarget
        // hid is shown again, the other two views become invisible, and the image view gets the
        // bitmap held under code 145659.
        JournalAddEntryActivity.access(250374, activity, null);
        ((View) JournalAddEntryActivity.access(153312, activity)).setVisibility(View.VISIBLE);
        ((View) JournalAddEntryActivity.access(61369, activity)).setVisibility(View.INVISIBLE);
        ((View) JournalAddEntryActivity.access(15398, activity)).setVisibility(View.INVISIBLE);
        ((ImageView) JournalAddEntryActivity.access(102235, activity)).setImageBitmap((Bitmap) JournalAddEntryActivity.access(145659, activity));
    }

    @Override
    public Object dispatch(int what, Object... args) {
        return null;
    }
}
