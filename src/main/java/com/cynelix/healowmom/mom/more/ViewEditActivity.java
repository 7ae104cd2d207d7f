/*
 * Lets the user edit a labor-announcement message and returns it to the caller as an activity
 * result. The text arrives and leaves under the same extra key, messageExtraKey. Creation
 * pre-fills the EditText from the intent and defaults the result to RESULT_CANCELED. Clicking the
 * title bar's done action either returns the trimmed text with RESULT_OK or shows a prompt when it
 * is empty. Both entry points go through dispatch. Codes it does not handle are passed to
 * BaseActivity.dispatch.
 */
package com.cynelix.healowmom.mom.more;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.app.BaseActivity;
import com.cynelix.healowmom.utilities.CommonUtilities;

import unnamed.DialogHelper;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.MessageDecoder;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

/**
 * Activity for editing message.
 */
public class ViewEditActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled in once by the static block below. It is public so callers can use the same key to
     * send and receive the message.
     */
    public static String messageExtraKey = "";

    static {
        // Each code point is offset by (position * key2) XOR key1, computed from XorShiftRandom
        // values.
        short key1 = (short) (XorShiftRandom.value() ^ 0xffff8197);
        short key2 = (short) (XorShiftRandom.value() ^ 0xffffd9f7);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int next = cursor.next();
            CodeStrategy strategy = CodeStrategy.forCode(next);
            codes[index] = strategy.charOf((index * key2 ^ key1) + strategy.codeOf(next));
            index++;
        }
        messageExtraKey = new String(codes, 0, index);
    }

    public EditText messageEditText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(16460, savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        dispatch(187333, v);
    }

    /**
     * Public route into dispatch, with the code and arguments unchanged.
     */
    public Object qL(int i, Object... os) {
        return dispatch(i, os);
    }

    // Runs the body that belongs to the given action code; unknown codes go to the base class.
    public Object dispatch(int m, Object... objects) {
        View v;
        // The remainder is computed once. The base class receives this reduced value, not the
        // original code.
        int action = m % (0x5eca1f1a ^ Entropy.value());
        switch (action) {
            case 3:
                Bundle savedInstanceState = (Bundle) objects[0];
                // The superclass must be created before titleBar is used. Any failure after this
                // point is logged, and the activity is kept open.
                super.onCreate(savedInstanceState);
                try {
                    titleBar.setTitle(R.string.labor_announcement);
                    titleBar.show();
                    titleBar.setRightAction(R.drawable.mom_current_pregnancy_edit_usecase_done, this);
                    setContentView(R.layout.mom_labor_announce_view_edit_msg);
                    messageEditText = (EditText) findViewById(R.id.editMessageId);
                    Intent intent = getIntent();
                    if (intent != null) {
                        // getStringExtra gives null when the key is absent, so the editor may
                        // start empty.
                        messageEditText.setText(intent.getStringExtra(messageExtraKey));
                    }
                    findViewById(R.id.rightAction1).setOnClickListener(this);
                    // Sets the default result, so leaving without pressing done reports
                    // RESULT_CANCELED.
                    setResult(Activity.RESULT_CANCELED);
                } catch (Exception e) {
                    CommonUtilities.logException(e, false, BaseActivity.TAG, MessageDecoder.decode("", (short) (TwisterRandom.value() ^ 0x15b6)) + e.getMessage());
                }
                return null;
            case 1604:
                v = (View) objects[0];
                break;
            default:
                return super.dispatch(action, objects);
        }
        try {
            if (v.getId() == R.id.rightAction1) {
                // Leading and trailing whitespace is dropped, so "  hi  " is returned as "hi" and
                // an all-space entry counts as empty.
                String message = messageEditText.getText().toString().trim();
                if (!TextUtils.isEmpty(message)) {
                    Intent intent = new Intent(ViewEditActivity.this, LaborAnnounceActivity.class);
                    intent.putExtra(ViewEditActivity.messageExtraKey, message);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    // An empty message keeps the activity open and shows an enter-message dialog
                    // owned by this activity.
                    Dialog dialog = DialogHelper.createSimpleMessage(ViewEditActivity.this.getString(R.string.enter_message),
                            ViewEditActivity.this);
                    dialog.setOwnerActivity(ViewEditActivity.this);
                    dialog.show();
                }
            }
        } catch (Exception e) {
            CommonUtilities.logException(e, false, BaseActivity.TAG, MessageDecoder.unmask("", (short) (TwisterRandom.value() ^ 0x3827)) + e.getMessage());
        }
        return null;
    }
}
