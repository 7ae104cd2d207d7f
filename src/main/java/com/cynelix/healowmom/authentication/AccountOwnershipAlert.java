/*
 * Shows the account ownership alert and reports the user's choice to the activity that started it.
 * Accepting sets result code 100 with a boolean extra of true and finishes. Declining goes through
 * DeclineClickListener, which only finishes the screen; this class makes no setResult call on that
 * path.
 */
package com.cynelix.healowmom.authentication;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity;

import app.integrity.Gz;
import app.integrity.Oa;
import app.integrity.QL;
import app.integrity.Yl;
import app.integrity.lX;
import app.integrity.yl;

public class AccountOwnershipAlert extends CustomNewTitleActivity {
    /**
     * Click callback of the accept button, which returns the claim result
     * to the caller and closes the screen.
     *
     * @param view Accept button view instance
     */
    public void acceptAccountOwnership(View view) {
        Intent data = new Intent();
        // The extra name comes from QL.Tl at runtime, fed two keys derived from yl.XC().
        data.putExtra(QL.Tl("", (short) (yl.XC() ^ 0x4a5d), (short) (yl.XC() ^ 0x2846)), true);
        setResult(100, data);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.is_account_ownership_alert);
        backEnabled = false;
        setTitle(R.string.title_acc_ownership_alert);
        hideLeftActionText();
        hideRightAction();
        Intent intent = getIntent();
        short key = (short) (Oa.XC() ^ 0x6d8);
        short step = (short) (Oa.XC() ^ 0x45e8);
        // The extra name read below is built one code point at a time. Each value from the lX
        // codec is reduced by a Yl.XC table entry XORed with the position times step plus key; +
        // binds tighter than ^. The codec then maps the value back.
        int[] codes = new int["".length()];
        Gz cursor = new Gz("");
        int length = 0;
        while (cursor.Tl()) {
            int codePoint = cursor.zl();
            lX codec = lX.XC(codePoint);
            int value = codec.xh(codePoint);
            short[] table = Yl.XC;
            codes[length] = codec.jh(value - (table[length % table.length] ^ length * step + key));
            length++;
        }
        intent.getStringExtra(new String(codes, 0, length));
        findViewById(R.id.btnIDoNotAccept).setOnClickListener(new DeclineClickListener(this));

    }
}
